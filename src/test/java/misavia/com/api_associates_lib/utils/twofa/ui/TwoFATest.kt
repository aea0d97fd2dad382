/*
 * Drives the two-factor sheet end to end through the AEPS home, AEPS receipt, Aadhaar Pay home and
 * Aadhaar Pay receipt screens, with a local server that each test starts and stops in finally. A
 * scenario opens a screen for an agent, waits for the sheet, types an Aadhaar number and taps
 * Proceed, then answers each fingerprint capture the screen starts. The outcome is read from the
 * provider rows as text, from dialogs found by their title, or from the sheet closing while the
 * view model's master data is replaced by a new object. click and proceed idle the main looper
 * after acting, so the state read next already reflects the action. One test drives
 * ProviderAdapter directly.
 */
package misavia.com.api_associates_lib.utils.twofa.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptActivity
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptActivity
import misavia.com.api_associates_lib.utils.ScannedBarcodeActivity
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.twofa.data.ActiveProviderDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rdservice.RdServiceStandIn.Mode
import start.Host
import start.Host.form
import start.Host.twoFA
import start.Host.views

/**
 * Two-factor authentication of the agent, driven from the screens that open its sheet. AG1002's
 * provider P1 fails its first verify; AG1003 (eKYC done) has P1, and P2 that fails its first verify.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFATest {
    /**
     * The Aadhaar number the server has registered for each agent. Others that are well formed are
     * refused by the server, as 583904172661 shows in the failure test.
     */
    private val aadhaar1002 = "395182746307"
    private val aadhaar1003 = "472619385043"

    @Test
    fun twoFactorFromTheAepsMasterInfo() {
        val server = Host.startServer()
        try {
            val home = Host.open(AepsHomeActivity::class.java, "AG1002").get()
            val s = sheet(home)
            // The sheet opens on its own because AG1002's 2FA is pending.
            assertTrue(s.shown("Two Factor Authentication"))

            val consent = s.findViewById<TextView>(R.id.tvConsentText)
            val short = consent.text.toString()
            // The consent text is cut short with a " Show more" suffix. One tap shows the longer
            // text ending in " Show less", and a second tap restores exactly the short text.
            assertTrue(short, short.endsWith(" Show more"))
            click(consent)
            assertTrue(consent.text.endsWith(" Show less") && consent.text.length > short.length)
            click(consent)
            assertEquals(short, consent.text.toString())

            // Cancel must leave the device as it was ("mantra"), while Save switches it. The
            // capture below then has to go to the package of the picked device.
            changeDevice(s, "morpho", save = false)
            assertTrue("Cancel keeps the device", s.shown("mantra"))
            changeDevice(s, "startek", save = true)
            assertTrue("Save takes the pick", s.shown("startek"))

            click(s.byDesc("Scan Aadhaar QR"))
            val scan = shadowOf(home).nextStartedActivityForResult
            assertEquals(ScannedBarcodeActivity::class.java.name, scan.intent.component!!.className)
            // The sheet takes result code 201 with a "uid" extra as a scanner answer and puts the
            // uid into its own Aadhaar field.
            shadowOf(home).receiveResult(scan.intent, 201, Intent().putExtra("uid", aadhaar1002))
            idle()
            assertEquals(aadhaar1002, s.findViewById<EditText>(R.id.etAadhaarNo).text.toString())

            // Kept for an identity check: a different object later means the master info was
            // fetched again.
            val master = home.viewModel.validateRequestData
            click(s.findViewById(R.id.tvProceedTxn))
            // Before any capture the row shows only its name and "Pending".
            assertTrue(Host.waitFor { rows(s) == listOf("P - 1 Pending") })
            assertEquals("the chosen device captures", "com.acpl.registersdk", capture(home, Mode.OK))
            // AG1002's P1 fails its first verify, so the row shows Retry plus the server's
            // message, and the sheet offers Retry and Proceed.
            assertTrue(rows(s).toString(), Host.waitFor { rows(s) == listOf("P - 1 Retry Fingerprint did not match at P1, please retry") })
            assertTrue(s.findViewById<View>(R.id.tvRetry).isShown && s.findViewById<View>(R.id.tvProceed).isShown)
            println(Host.screen(home))

            // Tapping the row's status starts a capture for that provider alone. This is P1's
            // second verify, which passes.
            click(status(s, 0))
            capture(home, Mode.OK)
            assertTrue("the sheet closes", Host.waitFor { twoFA(home) == null })
            assertTrue("master info asked again", Host.waitFor { home.viewModel.validateRequestData !== master })
            // The overlay is clicked with 2FA complete, so it hides and no sheet opens.
            val overlay = overlay(form(home, "Withdraw"))
            click(overlay)
            assertFalse("no 2FA needed: the withdrawal form opens", overlay.isShown)
            assertTrue(twoFA(home) == null)
            println(Host.screen(home))
        } finally {
            server.stop()
        }
    }

    @Test
    fun wrongAadhaarFailurePopupsAndForceRefresh() {
        val server = Host.startServer()
        try {
            val home = Host.open(AepsHomeActivity::class.java, "AG1002").get()
            val s = sheet(home)
            // Each bad entry must raise its own toast and leave the sheet on the Aadhaar step. The
            // last entry differs from aadhaar1002 only in its final digit.
            for ((typed, message) in listOf(
                "" to "Please enter Aadhaar number",
                "123456789012" to "Please enter valid Aadhaar number",
                "39518274" to "Please enter 12 digit Aadhaar number",
                "395182746308" to "Please enter valid Aadhaar number"
            )) {
                // Resetting makes each round read only the toast that round produced.
                ShadowToast.reset()
                proceed(s, typed)
                assertEquals(typed, message, ShadowToast.getTextOfLatestToast())
                assertTrue(s.findViewById<View>(R.id.tvProceedTxn).isShown)
            }
            // A well-formed number that is not registered for this agent gets the server's Error
            // dialog rather than a toast.
            proceed(s, "583904172661")
            val error = dialog("Error")
            assertEquals("This Aadhaar number is not registered for agent AG1002", error.text(R.id.tvDes))
            click(error.findViewById(R.id.tvOk))

            // the device gives up: the row offers Retry and Proceed brings the full-failure popup
            proceed(s, aadhaar1002)
            // In FAIL mode the device reports a failed capture, so the row offers Retry with the
            // timeout message.
            capture(home, Mode.FAIL)
            assertTrue(Host.waitFor { rows(s).single().startsWith("P - 1 Retry Capture timed out") })
            // Proceed with no provider verified brings the full-failure popup.
            click(s.findViewById(R.id.tvProceed))
            val full = dialog("Authentication failed")
            assertEquals("No provider verified you", full.text(R.id.tvSubTitle))
            assertEquals("Cancel", full.text(R.id.tvCancel))
            click(full.findViewById(R.id.tvOk))   // "Retry"
            // The failed capture never reached verify, so this capture is P1's first verify, which
            // the server fails.
            capture(home, Mode.OK)
            assertTrue(Host.waitFor { rows(s) == listOf("P - 1 Retry Fingerprint did not match at P1, please retry") })
            // Retry here re-runs the failed providers from the sheet-level button, not from a
            // single row. It is P1's second verify, which passes.
            click(s.findViewById(R.id.tvRetry))   // retry all
            capture(home, Mode.OK)
            assertTrue("verified: the sheet closes", Host.waitFor { twoFA(home) == null })
            // Closing the sheet must not finish the screen it sits on.
            assertFalse(home.isFinishing)

            // AG1003: P1 passes and the walk goes on to P2, which fails: the partial-failure popup
            val home3 = Host.open(AepsHomeActivity::class.java, "AG1003").get()
            val second = sheet(home3)
            proceed(second, aadhaar1003)
            // The walk captures once per provider in order: P1 passes, then P2 fails its first
            // verify.
            capture(home3, Mode.OK)
            capture(home3, Mode.OK)
            assertTrue(Host.waitFor { rows(second) == listOf("P - 1 Verified", "P - 2 Retry Fingerprint did not match at P2, please retry") })
            click(second.findViewById(R.id.tvProceed))
            val partial = dialog("Partly verified")
            assertEquals("Some providers did not verify you", partial.text(R.id.tvSubTitle))
            // The cancel button closes the sheet but keeps the screen open.
            click(partial.findViewById(R.id.tvCancel))   // "Later"
            assertTrue(Host.waitFor { twoFA(home3) == null })
            assertFalse(home3.isFinishing)

            // force-refresh: the refresh dialog, then the screen opens again, on the button or after its reload time
            click(overlay(form(home3, "Withdraw")))
            // With "0" the test presses Reload. With "1" it presses nothing and at least 1000 ms
            // pass before the screen reopens itself.
            server.forceRefresh("AG1003", "0")
            proceed(sheet(home3), aadhaar1003)
            val refresh = dialog("Update available")
            assertEquals("Your settings have changed. Please reload the screen.", refresh.text(R.id.tvDes))
            assertEquals("Reload", refresh.text(R.id.tvOk))
            click(refresh.findViewById(R.id.tvOk))
            val again = reopened(home3)
            server.forceRefresh("AG1003", "1")
            val asked = System.currentTimeMillis()
            proceed(sheet(again), aadhaar1003)
            // The first "Update available" dialog stays in Robolectric's list of shown dialogs, so
            // the count reaches 2 when the second one appears.
            assertTrue(Host.waitFor { ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Update available" } == 2 })
            reopened(again)
            assertTrue("reopened by itself after a second", System.currentTimeMillis() - asked >= 1000)
        } finally {
            server.stop()
        }
    }

    @Test
    fun eachOtherPlaceOpensTheSheet() {
        val server = Host.startServer()
        // Robolectric's own spinner selection reports no selected view, which the form's listener does not take
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            // the AEPS receipt's "Complete 2FA" (after a deposit; AG1003's 2FA is pending)
            val home = Host.open(AepsHomeActivity::class.java, "AG1003").get()
            // The sheet is closed while 2FA is still pending, so a deposit can be made and its
            // receipt offers Complete 2FA.
            click(sheet(home).byDesc("Close"))
            tab(home, "Cash Deposit")
            // transact returns the intent the home screen sent, and the test builds the receipt
            // from it as the system would.
            val receipt = Robolectric.buildActivity(ReceiptActivity::class.java,
                transact(home, form(home, "Deposit"), "State Bank of India")).setup().get()
            val complete = receipt.findViewById<TextView>(R.id.btnComplete2FA)
            assertTrue(complete.isShown && complete.text.toString() == "Complete 2FA")
            click(complete)
            val r = sheet(receipt)
            proceed(r, aadhaar1003)
            capture(receipt, Mode.OK)
            assertTrue("one of two verified: the sheet stays", Host.waitFor { rows(r) == listOf("P - 1 Verified", "P - 2 Pending") })
            capture(receipt, Mode.OK)
            assertTrue(Host.waitFor { rows(r) == listOf("P - 1 Verified", "P - 2 Retry Fingerprint did not match at P2, please retry") })
            // With P2 failed the sheet stays open, and the receipt keeps offering Complete 2FA.
            assertTrue(twoFA(receipt) != null && complete.isShown)
            click(r.byDesc("Close"))

            // the AEPS withdrawal overlay: P1 is verified, the walk captures P2
            tab(home, "Cash Withdrawal")
            click(overlay(form(home, "Withdraw")))
            val s = sheet(home)
            var master = home.viewModel.validateRequestData
            proceed(s, aadhaar1003)
            // P1 is already verified and P2 has already failed once, so a single capture verifies
            // P2 and the sheet closes.
            capture(home, Mode.OK)
            assertTrue(Host.waitFor { twoFA(home) == null && home.viewModel.validateRequestData !== master })
            val overlay = overlay(form(home, "Withdraw"))
            click(overlay)
            assertFalse(overlay.isShown)

            // after a withdrawal the overlay asks again; all providers are verified, so the final Proceed succeeds
            val sent = transact(home, form(home, "Withdraw"), "State Bank of India")
            val withdrawal = Robolectric.buildActivity(ReceiptActivity::class.java, sent).setup().get()
            assertFalse(withdrawal.findViewById<View>(R.id.btnComplete2FA).isShown)
            click(withdrawal.findViewById(R.id.imgBack))
            // Delivers the receipt's result to the home screen the way returning from it would,
            // after which the overlay asks again.
            shadowOf(home).receiveResult(sent, shadowOf(withdrawal).resultCode, shadowOf(withdrawal).resultIntent)
            idle()
            val asks = overlay(form(home, "Withdraw"))
            assertTrue(asks.isShown)
            click(asks)
            val t = sheet(home)
            proceed(t, aadhaar1003)
            // With both providers already verified no capture is started; only the final Proceed
            // is offered.
            assertTrue(Host.waitFor { rows(t) == listOf("P - 1 Verified", "P - 2 Verified") && t.findViewById<View>(R.id.tvProceed).isShown })
            master = home.viewModel.validateRequestData
            click(t.findViewById(R.id.tvProceed))
            assertTrue(Host.waitFor { twoFA(home) == null && home.viewModel.validateRequestData !== master })
            val passes = overlay(form(home, "Withdraw"))
            click(passes)
            assertFalse(passes.isShown)

            // Aadhaar Pay: a payment while 2FA is pending; its receipt offers "Complete 2FA"
            val pay = Host.open(AadhaarPayHomeActivity::class.java, "AG1003").get()
            click(sheet(pay).byDesc("Close"))
            val payReceipt = Robolectric.buildActivity(AadhaarPayReceiptActivity::class.java,
                transact(pay, form(pay, null), "Punjab National Bank")).setup().get()
            val payComplete = payReceipt.findViewById<TextView>(R.id.btnComplete2FA)
            assertTrue(payComplete.isShown)

            // the Aadhaar Pay master info: a force-refresh shows its dialog and reopens the screen
            val before = Host.open(AadhaarPayHomeActivity::class.java, "AG1003").get()
            server.forceRefresh("AG1003", "0")
            proceed(sheet(before), aadhaar1003)
            click(dialog("Update available").findViewById(R.id.tvOk))
            val after = reopened(before)
            // there the sheet stays after P1 and closes once P2 is verified too
            val w = sheet(after)
            proceed(w, aadhaar1003)
            capture(after, Mode.OK)
            assertTrue(Host.waitFor { rows(w) == listOf("P - 1 Verified", "P - 2 Pending") })
            assertTrue(twoFA(after) != null)
            capture(after, Mode.OK)
            assertTrue(Host.waitFor { twoFA(after) == null })

            // the receipt's sheet with every provider verified: the final Proceed
            click(payComplete)
            val p = sheet(payReceipt)
            proceed(p, aadhaar1003)
            assertTrue(Host.waitFor { rows(p) == listOf("P - 1 Verified", "P - 2 Verified") && p.findViewById<View>(R.id.tvProceed).isShown })
            click(p.findViewById(R.id.tvProceed))
            // A successful final Proceed both closes the sheet and hides the receipt's Complete
            // 2FA button.
            assertTrue(Host.waitFor { twoFA(payReceipt) == null && !payComplete.isShown })
            assertFalse(payReceipt.isFinishing)
        } finally {
            // Cleared so other tests keep Robolectric's default spinner selection.
            System.clearProperty("robolectric.useRealSpinnerSelection")
            server.stop()
        }
    }

    /** A provider row's holder that showed Retry, recycled for a verified or a pending row, starts no capture on a tap. */
    @Test
    fun recycledProviderRowTakesNoStaleRetry() {
        val app = RuntimeEnvironment.getApplication()
        // Rows in order: verified, pending with no error, and failed with a message. Only the
        // failed row shows Retry.
        val rows = listOf(true to "", false to "", false to "Fingerprint did not match").map { (ok, error) ->
            ActiveProviderDetails().apply { verified = ok; errorMessage = error }
        }
        val tapped = mutableListOf<Int>()
        val adapter = ProviderAdapter(app, object : ProviderAdapter.ProviderListener {
            override fun onProviderClicked(position: Int) { tapped += position }
        }, ArrayList(rows))
        // One holder is created and then rebound to different rows, as a RecyclerView would
        // recycle it.
        val holder = adapter.onCreateViewHolder(RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }, 0)
        adapter.onBindViewHolder(holder, 2)
        holder.binding.tvStatus.performClick()
        // Tapping the failed row reports its own position.
        assertEquals(listOf(2), tapped)
        for (row in 0..1) {
            adapter.onBindViewHolder(holder, row)
            holder.binding.tvStatus.performClick()
        }
        // After the same holder is rebound to the verified and pending rows, taps report nothing
        // new.
        assertEquals(listOf(2), tapped)
    }

    /** The server gone: asking for the providers shows the error, verifying one marks its row; the progress goes either way. */
    @Test
    fun serverGoneDuringTwoFactor() {
        val server = Host.startServer()
        try {
            val home = Host.open(AepsHomeActivity::class.java, "AG1002").get()
            val s = sheet(home)
            // The second screen and its sheet are opened while the server is still up.
            val other = Host.open(AepsHomeActivity::class.java, "AG1003").get()
            val t = sheet(other)
            proceed(s, aadhaar1002)
            assertTrue(Host.waitFor { rows(s) == listOf("P - 1 Pending") })
            // Stopped after P1 shows Pending, so the next capture's verify call finds no server.
            server.stop()

            capture(home, Mode.OK)
            // The row shows the connection error as its Retry message. busy() is false once the
            // progress display has ended.
            assertTrue(rows(s).toString(), Host.waitFor { rows(s).single().startsWith("P - 1 Retry java.net.ConnectException") && !Host.busy() })

            proceed(t, aadhaar1003)
            val error = dialog("Error")
            // Asking for the providers without a server shows the exception text in the Error
            // dialog.
            assertTrue(error.text(R.id.tvDes), error.text(R.id.tvDes).startsWith("java.net.ConnectException"))
            assertFalse(Host.busy())
        } finally {
            server.stop()
        }
    }


    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(v: View) {
        // performClick returns false when no click listener ran, so a view that does not react
        // fails here.
        assertTrue("clickable: $v", v.performClick())
        idle()
    }

    private fun sheet(a: FragmentActivity): View {
        assertTrue("the 2FA sheet opens\n" + Host.screen(a), Host.waitFor { twoFA(a) != null })
        // Returns the fragment's root view, the view all the sheet lookups start from.
        return twoFA(a)!!.requireView()
    }

    private fun proceed(s: View, aadhaar: String) {
        // Idles after typing so anything the text change queued runs before Proceed is tapped.
        s.findViewById<EditText>(R.id.etAadhaarNo).setText(aadhaar)
        idle()
        click(s.findViewById(R.id.tvProceedTxn))
    }

    /** Answers the next capture the screen asks the RD service for; returns the device app's package. */
    private fun capture(a: Activity, mode: Mode): String {
        // Waits for the capture request. Its package must be set, because it names the device app
        // this helper returns.
        assertTrue("capture asked\n" + Host.screen(a), Host.waitFor { shadowOf(a).peekNextStartedActivityForResult() != null })
        val pkg = shadowOf(a).peekNextStartedActivityForResult().intent.`package`!!
        Host.answerCapture(a, mode)
        return pkg
    }

    private fun changeDevice(s: View, device: String, save: Boolean) {
        // The first child of the text1 group opens the device picker dialog.
        click((s.findViewById<ViewGroup>(R.id.text1)).getChildAt(0))
        // The newest showing dialog that contains the device list.
        val d = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.rvDevice) != null }
        idle()
        click(d.findViewById<View>(R.id.rvDevice).byText(device))
        click(d.findViewById(if (save) R.id.btnSave else R.id.btnCancel))
    }

    private fun rows(s: View): List<String> {
        val rv = s.findViewById<RecyclerView>(R.id.rvProvider)
        // Each laid-out row joins its visible name, status and error texts with spaces. A verified
        // row hides its error, for example giving "P - 1 Verified".
        return (0 until rv.childCount).map { i ->
            listOf(R.id.tvProviderName, R.id.tvStatus, R.id.tvProviderErrMsg).map { rv.getChildAt(i).findViewById<TextView>(it) }
                .filter { it.isShown }.joinToString(" ") { it.text }
        }
    }

    private fun status(s: View, row: Int): View =
        s.findViewById<RecyclerView>(R.id.rvProvider).getChildAt(row).findViewById(R.id.tvStatus)

    private fun dialog(title: String): Dialog {
        var d: Dialog? = null
        assertTrue("dialog $title", Host.waitFor {
            // lastOrNull picks the newest dialog with that title, since older ones stay in the
            // shown list.
            d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title }
            d != null
        })
        return d!!
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The screen finished and started itself again, as the refresh dialog does; the system then creates it. */
    private fun <T : Activity> reopened(old: T): T {
        // Allows up to 5 s because the automatic reload waits at least a second.
        assertTrue(Host.waitFor(5000) { old.isFinishing && shadowOf(old).peekNextStartedActivity() != null })
        val intent = shadowOf(old).nextStartedActivity
        shadowOf(old).nextStartedActivityForResult   // Robolectric lists every start there too; captures come next
        assertEquals(old.javaClass.name, intent.component!!.className)
        // The restarted screen must carry "receipt" set to true and the same "header" as the old
        // one.
        assertTrue(intent.getBooleanExtra("receipt", false))
        assertEquals(old.intent.getStringExtra("header"), intent.getStringExtra("header"))
        return Robolectric.buildActivity(old.javaClass, intent).setup().get()
    }

    private fun tab(a: Activity, name: String) {
        // Finds, anywhere in the window, the TabLayout that has a tab with this name.
        val tabs = a.window.decorView.all().filterIsInstance<TabLayout>()
            .first { t -> (0 until t.tabCount).any { t.getTabAt(it)!!.text == name } }
        click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.view)
    }

    /**
     * The overlay is child 1 of the FrameLayout under the form's scroll view, drawn above the form
     * at child 0. This depends on the form's layout.
     */
    private fun overlay(form: Fragment): View = ((form.requireView() as NestedScrollView).getChildAt(0) as FrameLayout).getChildAt(1)

    /** Fills the form as a person would and captures; returns the intent that opens the receipt. */
    private fun transact(a: FragmentActivity, form: Fragment, bank: String): Intent {
        val root = form.requireView()
        root.findViewById<EditText>(R.id.etMobileNo).setText("9812374650")
        root.findViewById<EditText>(R.id.etAadhaarNo).setText("583904172661")
        val spinner = root.findViewById<SearchableSpinner>(R.id.spinnerBank)
        // Selects by the item's text, and first() throws if the bank is not in the list.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == bank })
        root.findViewById<EditText>(R.id.etAmount).setText("100")
        // Only visible, unchecked boxes are clicked, since a click would uncheck a box that is
        // already checked.
        listOf(R.id.cbTncCustomer, R.id.cbTncAgent).map { root.findViewById<CheckBox>(it) }
            .filter { it.isShown && !it.isChecked }.forEach { click(it) }
        idle()
        click(root.findViewById(R.id.btnSubmit))
        capture(a, Mode.OK)
        assertTrue("receipt opens\n" + Host.screen(a), Host.waitFor { shadowOf(a).peekNextStartedActivityForResult() != null })
        // The intent is taken rather than peeked, so it is off the queue before the next capture
        // is awaited.
        return shadowOf(a).nextStartedActivityForResult.intent
    }

    private fun View.all(): List<View> = views(this, View::class.java)

    /**
     * Matches the first visible TextView whose text equals t.
     */
    private fun View.byText(t: String): View = all().first { it is TextView && it.isShown && it.text.toString() == t }

    private fun View.byDesc(d: String): View = all().first { it.contentDescription == d }

    /**
     * True when any visible TextView's text equals t.
     */
    private fun View.shown(t: String) = all().any { it is TextView && it.isShown && it.text.toString() == t }
}
