/*
 * Exercises the eKYC sheet (EKYCFragment) and the OTP sheet it opens as a child
 * (EKYCValidationFragment) on the AEPS home screen. The tests cover Aadhaar checks, the QR scan,
 * sending and resending the OTP, the device choice, the OTP check and the biometric capture
 * answered through Host. Each test gets a fresh server from the Before method, and After stops it;
 * the stopped-server test starts a new one and reassigns the field, so After stops that one. The
 * OTP is read back from the server's sentMessages, so sendOtp must run before otp(). The sheet
 * lookups return null while a sheet is absent.
 */
package misavia.com.api_associates_lib.aeps.ui.service.ekyc

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.utils.ScannedBarcodeActivity
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.twofa.ui.TwoFAFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rdservice.RdServiceStandIn.Mode
import server.AepsServer
import start.Host
import start.Host.views

/**
 * The agent's eKYC, from the start: AG1002's eKYC is not done and mandatory (its 2FA is pending too);
 * AG1004's is not done and not mandatory, with no 2FA. The OTP is read from what the server "sent".
 */
@RunWith(RobolectricTestRunner::class)
class EKYCTest {
    /**
     * Reassigned mid-test in the stopped-server test, so stop() acts on the latest server.
     */
    private lateinit var server: AepsServer

    @Before
    fun start() {
        server = Host.startServer()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun ekycFromTheStart() {
        val activity = openWithEkyc()
        val ekyc = ekyc(activity)!!
        assertEquals("mandatory: no close", View.GONE, ekyc.requireView().findViewById<View>(R.id.imgBack).visibility)

        // The number is typed before Send OTP; the returned OTP sheet is the child of this eKYC
        // sheet.
        val validation = sendOtp(activity, ekyc, "395182746307")
        println(Host.screen(activity))
        assertTrue(Host.screen(activity), Host.screen(activity).contains("OTP has been sent to your registered mobile number XXXXXX7365"))

        // Resend: a new OTP reaches the agent's phone, and it is the one the server now accepts
        validation.requireView().findViewById<View>(R.id.tvResendOtp).performClick()
        // Two messages are expected, the first OTP and the resend; otp() reads the last, so the
        // code typed below is the resent one.
        assertTrue(Host.waitFor { server.sentMessages().size == 2 })
        assertTrue(Host.waitFor { ShadowToast.getTextOfLatestToast() == "OTP has been sent to your registered mobile number XXXXXX7365" })

        chooseDevice(validation)
        validation.requireView().findViewById<TextView>(R.id.etOtp).text = otp()
        validation.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // answerCapture is false when no capture was asked (the wrong-OTP test relies on that), so
        // this polls until the OTP check passes and the capture starts.
        assertTrue("capture asked", Host.waitFor { Host.answerCapture(activity, Mode.OK) })
        assertTrue(Host.screen(activity), Host.waitFor { ShadowToast.getTextOfLatestToast() == "eKYC completed successfully" })
        assertTrue(Host.waitFor { validation.dialog?.isShowing != true && ekyc.dialog?.isShowing != true })
        println(Host.screen(activity))

        // A second open of AG1002 fetches master info again; after the completed eKYC only the 2FA
        // sheet follows.
        val again = Host.open(AepsHomeActivity::class.java, "AG1002").get()
        assertTrue(Host.waitFor { again.supportFragmentManager.fragments.any { it is TwoFAFragment } })
        assertNull("no eKYC sheet on the next master info", ekyc(again))
    }

    @Test
    fun aadhaarIsCheckedAndTheSheetsCloseWhenNotMandatory() {
        val activity = Host.open(AepsHomeActivity::class.java, "AG1004").get()
        assertTrue(Host.waitFor { ekyc(activity)?.dialog?.isShowing == true })
        val ekyc = ekyc(activity)!!
        val field = ekyc.requireView().findViewById<TextView>(R.id.etAadhaarNo)
        val submit = ekyc.requireView().findViewById<View>(R.id.btnSubmit)
        // Each pair is an Aadhaar input and the toast Submit must show; the input is the assertion
        // message, so a failure names its case.
        listOf(
            "" to "Please enter Aadhaar number",
            "128640193715" to "Please enter valid Aadhaar number",
            "52864019" to "Please enter 12 digit Aadhaar number",
            "528640193716" to "Please enter valid Aadhaar number",
            "583904172661" to "This Aadhaar number is not registered for agent AG1004"
        ).forEach { (aadhaar, message) ->
            field.text = aadhaar
            assertEquals(aadhaar, message, toastOf { submit.performClick() })
        }
        // None of the refused numbers reached the OTP step, so the server sent no message.
        assertTrue(server.sentMessages().isEmpty())

        // scanned: an empty QR read is refused, a good one fills the field
        ekyc.requireView().findViewById<View>(R.id.imgBtnScanner).performClick()
        // The scanner click starts ScannedBarcodeActivity for a result; an empty uid in that
        // result is refused with a toast.
        assertEquals("Unable to read the Aadhaar QR code. Please try again.", toastOf { scanned(activity, "") })
        ekyc.requireView().findViewById<View>(R.id.imgBtnScanner).performClick()
        scanned(activity, "528640193715")
        assertEquals("528640193715", field.text.toString())

        // null leaves the scanned number in the field for Send OTP.
        val validation = sendOtp(activity, ekyc, null)
        // AG1004's eKYC is not mandatory, so the OTP sheet shows its back icon; closing it returns
        // to the Aadhaar sheet, which stays open until its own back icon is tapped.
        assertEquals(View.VISIBLE, validation.requireView().findViewById<View>(R.id.imgBack).visibility)
        validation.requireView().findViewById<View>(R.id.imgBack).performClick()
        assertTrue(Host.waitFor { validation.dialog?.isShowing != true })
        assertTrue(ekyc.dialog!!.isShowing)
        ekyc.requireView().findViewById<View>(R.id.imgBack).performClick()
        assertTrue(Host.waitFor { ekyc.dialog?.isShowing != true })
    }

    @Test
    fun wrongOtpAndFailedCaptureShowTheirMessages() {
        val activity = Host.open(AepsHomeActivity::class.java, "AG1004").get()
        assertTrue(Host.waitFor { ekyc(activity)?.dialog?.isShowing == true })
        val ekyc = ekyc(activity)!!
        val validation = sendOtp(activity, ekyc, "528640193715")
        val otpField = validation.requireView().findViewById<TextView>(R.id.etOtp)
        val submit = validation.requireView().findViewById<View>(R.id.btnSubmit)

        // The checks come in this order: device first, then the OTP's format, then the server's
        // verdict on the code.
        assertEquals("Please select device", toastOf { submit.performClick() })
        chooseDevice(validation)
        assertEquals("Please enter valid OTP", toastOf { submit.performClick() })
        // A wrong code is whichever of 000000 and 000001 differs from the real OTP, so the test
        // never types the right one by chance.
        otpField.text = if (otp() == "000000") "000001" else "000000"
        assertEquals("Invalid OTP", toastOf { submit.performClick() })
        // A refused OTP must not start a capture.
        assertFalse(Host.answerCapture(activity))

        otpField.text = otp()
        submit.performClick()
        // Mode.FAIL answers the capture with a failure; the OTP sheet stays open and the error is
        // on screen.
        assertTrue(Host.waitFor { Host.answerCapture(activity, Mode.FAIL) })
        assertTrue(Host.screen(activity), Host.screen(activity).contains("Capture timed out"))
        assertTrue(validation.dialog!!.isShowing)

        // the OTP stays verified: Submit goes straight to a new capture
        submit.performClick()
        assertTrue(Host.waitFor { Host.answerCapture(activity, Mode.OK) })
        assertTrue(Host.waitFor { ShadowToast.getTextOfLatestToast() == "eKYC completed successfully" })
        assertTrue(Host.waitFor { ekyc.dialog?.isShowing != true && validation.dialog?.isShowing != true })
    }

    private fun scanned(activity: AepsHomeActivity, uid: String) {
        // Takes the next activity started for result, checks it is the scanner, and feeds back
        // result code 201 with the uid extra.
        val sent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScannedBarcodeActivity::class.java.name, sent.intent.component?.className)
        shadowOf(activity).receiveResult(sent.intent, 201, Intent().putExtra("uid", uid))
        Host.waitFor { true }
    }

    private fun toastOf(action: () -> Unit): String? {
        // Counts toasts before the action and returns the newest text only if the count grew, else
        // null; a missing toast thus fails the comparison instead of matching a stale one.
        val shown = ShadowToast.shownToastCount()
        action()
        Host.waitFor { ShadowToast.shownToastCount() > shown }
        return if (ShadowToast.shownToastCount() > shown) ShadowToast.getTextOfLatestToast() else null
    }

    private fun openWithEkyc(): AepsHomeActivity {
        val activity = Host.open(AepsHomeActivity::class.java, "AG1002").get()
        assertTrue("eKYC sheet opens", Host.waitFor { ekyc(activity)?.dialog?.isShowing == true })
        // the 2FA sheet opens over it: the agent closes it, as a person would
        Host.waitFor { activity.supportFragmentManager.fragments.any { it is TwoFAFragment } }
        // Each 2FA sheet's close control is found by its content description "Close"; first throws
        // if a sheet has none.
        activity.supportFragmentManager.fragments.filterIsInstance<TwoFAFragment>().forEach { f ->
            val close = ArrayList<View>()
            f.requireView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            close.first().performClick()
        }
        // Waits until no TwoFAFragment is left, so the eKYC sheet is the one taking input.
        Host.waitFor { activity.supportFragmentManager.fragments.none { it is TwoFAFragment } }
        return activity
    }

    private fun sendOtp(activity: AepsHomeActivity, ekyc: EKYCFragment, aadhaar: String?): EKYCValidationFragment {
        // A null aadhaar keeps the field as it is; after Submit, this waits for the child OTP
        // sheet and fails with the screen text if it never shows.
        aadhaar?.let { ekyc.requireView().findViewById<TextView>(R.id.etAadhaarNo).text = it }
        ekyc.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(Host.screen(activity), Host.waitFor { validation(ekyc)?.dialog?.isShowing == true })
        return validation(ekyc)!!
    }

    private fun chooseDevice(validation: EKYCValidationFragment) {
        validation.requireView().findViewById<SearchableSpinner>(R.id.spinnerDevice).performClick()
        val list = views((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView, ListView::class.java).first()
        // Taps the row at position 1 of the device dialog's list; before any pick, Submit is
        // refused with "Please select device".
        list.performItemClick(null, 1, 1)
        Host.waitFor { true }
    }

    /**
     * Takes the last message, then the text between its first ": " and the next space; "Your OTP
     * is: 123456 valid" gives 123456.
     */
    private fun otp() = server.sentMessages().last().substringAfter(": ").substringBefore(" ")

    private fun ekyc(activity: AepsHomeActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<EKYCFragment>().firstOrNull()

    private fun validation(ekyc: EKYCFragment) =
        ekyc.childFragmentManager.fragments.filterIsInstance<EKYCValidationFragment>().firstOrNull()

    @Test
    fun stepsOnAStoppedServerSayWhyAndTheProgressGoes() {
        // Resend, the OTP check and Send OTP, after the server has gone.
        var activity = Host.open(AepsHomeActivity::class.java, "AG1004").get()
        assertTrue(Host.waitFor { ekyc(activity)?.dialog?.isShowing == true })
        var ekyc = ekyc(activity)!!
        var validation = sendOtp(activity, ekyc, "528640193715")
        // The OTP was sent before the stop, so the resend, the OTP check and Send OTP each fail
        // with a ConnectException in their message.
        server.stop()
        validation.requireView().findViewById<View>(R.id.tvResendOtp).performClick()
        // Waits for both the error toast and Host.busy() turning false, so the progress has gone
        // after the failure.
        assertTrue("resend", Host.waitFor { ShadowToast.getTextOfLatestToast().orEmpty().contains("ConnectException") && !Host.busy() })
        ShadowToast.reset()
        chooseDevice(validation)
        // otp() still reads the messages the stopped server recorded earlier.
        validation.requireView().findViewById<TextView>(R.id.etOtp).text = otp()
        validation.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue("OTP check", Host.waitFor { ShadowToast.getTextOfLatestToast().orEmpty().contains("ConnectException") && !Host.busy() })
        assertFalse(Host.answerCapture(activity))
        validation.requireView().findViewById<View>(R.id.imgBack).performClick()
        assertTrue(Host.waitFor { validation.dialog?.isShowing != true })
        ekyc.requireView().findViewById<TextView>(R.id.etAadhaarNo).text = "528640193715"
        ekyc.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // Send OTP reports its failure through what Host.message() reads, not through a toast.
        assertTrue("send OTP", Host.waitFor { Host.message().contains("ConnectException") && !Host.busy() })

        // The biometric step: the capture dialog closes with the error.
        server = Host.startServer()
        activity = Host.open(AepsHomeActivity::class.java, "AG1004").get()
        assertTrue(Host.waitFor { ekyc(activity)?.dialog?.isShowing == true })
        ekyc = ekyc(activity)!!
        validation = sendOtp(activity, ekyc, "528640193715")
        chooseDevice(validation)
        validation.requireView().findViewById<TextView>(R.id.etOtp).text = otp()
        validation.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(Host.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null })
        server.stop()
        ShadowToast.reset()
        assertTrue(Host.answerCapture(activity, Mode.OK))
        assertTrue("biometric", Host.waitFor {
            ShadowToast.getTextOfLatestToast().orEmpty().contains("ConnectException") && validation.dialog?.isShowing != true && !Host.busy()
        })
    }

    @Test
    fun biometricRefusedShowsTheServerMessage() {
        // The Aadhaar number is changed on the OTP sheet before the capture: the server refuses it.
        val activity = Host.open(AepsHomeActivity::class.java, "AG1004").get()
        assertTrue(Host.waitFor { ekyc(activity)?.dialog?.isShowing == true })
        val validation = sendOtp(activity, ekyc(activity)!!, "528640193715")
        // The number is changed after the OTP went out for 528640193715, so the capture is
        // submitted with a different Aadhaar from the eKYC request.
        validation.requireView().findViewById<TextView>(R.id.etAadhaarNo).text = "583904172661"
        chooseDevice(validation)
        validation.requireView().findViewById<TextView>(R.id.etOtp).text = otp()
        validation.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue("capture asked", Host.waitFor { Host.answerCapture(activity, Mode.OK) })
        assertTrue(Host.screen(activity), Host.waitFor { ShadowToast.getTextOfLatestToast() == "Aadhaar number does not match the eKYC request" })
        assertTrue(Host.waitFor { validation.dialog?.isShowing != true })
    }
}
