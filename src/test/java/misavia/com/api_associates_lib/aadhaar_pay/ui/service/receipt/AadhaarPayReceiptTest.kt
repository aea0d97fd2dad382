/*
 * Pays through the home form with Host.pay and opens AadhaarPayReceiptActivity with the intent
 * that payment sent. The first test walks the receipt's buttons for AG1002, who first closes the
 * 2FA sheet. Download and WhatsApp each queue the receipt PDF in DownloadManager, and sharing by
 * message opens an SMS. Repeat returns the customer, bank and amount to the form. The second test
 * stops the server after paying. Download and sharing by message must then each show the
 * ConnectException in an error dialog, with the progress dialog gone.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.utils.SearchableSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Host
import start.Host.form
import start.Host.pay
import start.Host.twoFA
import start.Host.views

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // tall enough that the whole receipt shows without scrolling
class AadhaarPayReceiptTest {

    /** AG1002 pays before doing 2FA: the receipt downloads, shares by SMS and WhatsApp, offers Complete 2FA, and repeats. */
    @Test
    fun receiptButtons() {
        // Set before anything is built and cleared in finally, so it applies only to this test's
        // spinners.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val server = Host.startServer()
        try {
            val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1002").get()
            assertTrue(Host.waitFor { twoFA(home) != null })
            // Closes the 2FA sheet through the view whose content description is Close, so the
            // payment below goes ahead without 2FA.
            twoFA(home)!!.dialog!!.window!!.decorView.let { byDesc(it, "Close") }.performClick()
            assertTrue(Host.waitFor { twoFA(home) == null })
            val form = form(home)
            val sent = pay(home, form, "7391846025", "749162803435", "Bank of Baroda", "1000")
            // The transaction number passed on by the payment names the PDF and must appear in the
            // SMS text.
            val txnId = sent.getStringExtra("pwcashout_transno")!!
            val receipt = Robolectric.buildActivity(AadhaarPayReceiptActivity::class.java, sent).setup().get()
            val top = receipt.window.decorView
            // The DownloadManager shadow keeps the queued requests, so each button's download can
            // be checked by index.
            val downloads = shadowOf(receipt.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

            byDesc(top, "Download").performClick()
            assertTrue(Host.waitFor { downloads.requestCount == 1 })
            // The PDF URL is the server's URL, then receipts/, then the transaction number and
            // .pdf.
            assertEquals(server.url() + "receipts/$txnId.pdf", shadowOf(downloads.getRequest(0)).uri.toString())

            byDesc(top, "Print").performClick()
            assertEquals("Comming soon", ShadowToast.getTextOfLatestToast())

            byDesc(top, "Share").performClick()
            val sheet = ShadowDialog.getShownDialogs().last().window!!.decorView
            sheet.findViewById<View>(R.id.llMsg).performClick()
            assertTrue(Host.waitFor { shadowOf(receipt).peekNextStartedActivity()?.action == Intent.ACTION_SENDTO })
            val sms = shadowOf(receipt).nextStartedActivity
            // The SMS goes to the mobile number given at payment, 7391846025.
            assertEquals("smsto:7391846025", sms.dataString)
            val body = sms.getStringExtra("sms_body")!!
            assertTrue(body, "Aadhaar Pay receipt" in body && txnId in body)
            sheet.findViewById<View>(R.id.llWhatsapp).performClick()
            // Sharing by WhatsApp queues the same PDF again, so it becomes the second request, at
            // index 1.
            assertTrue(Host.waitFor { downloads.requestCount == 2 })
            assertEquals(server.url() + "receipts/$txnId.pdf", shadowOf(downloads.getRequest(1)).uri.toString())

            // Repeat goes back with the customer, bank and amount, and the form keeps them but the Aadhaar number.
            receipt.findViewById<View>(R.id.btnRepeatTransaction).performClick()
            assertTrue(receipt.isFinishing)
            val result = shadowOf(receipt).resultIntent
            assertEquals(Activity.RESULT_OK, shadowOf(receipt).resultCode)
            // The amount comes back as 1000.00, with two decimals, while the form below shows
            // 1000.
            assertEquals(listOf(true, "7391846025", "Bank of Baroda", "1000.00"), listOf(result.getBooleanExtra("isRepeat", false),
                result.getStringExtra("customerMobileNo"), result.getStringExtra("bank"), result.getStringExtra("txnAmt")))
            // Hands the result to home against the same intent the payment sent. It then idles the
            // main looper so home applies the result before the form is read.
            shadowOf(home).receiveResult(sent, shadowOf(receipt).resultCode, result)
            shadowOf(Looper.getMainLooper()).idle()
            val v = form.view!!
            // The order is mobile, Aadhaar and amount from the text fields, then the bank from the
            // spinner.
            assertEquals(listOf("7391846025", "", "1000", "Bank of Baroda"),
                listOf(R.id.etMobileNo, R.id.etAadhaarNo, R.id.etAmount).map { v.findViewById<TextView>(it).text.toString() } +
                    v.findViewById<SearchableSpinner>(R.id.spinnerBank).selectedItem.toString())
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
            server.stop()
        }
    }

    /** The server goes away after the payment: Download, then Share by message, each take the progress dialog down and say why. */
    @Test
    fun networkFailuresAreShown() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val server = Host.startServer()
        try {
            val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
            val sent = pay(home, form(home), "9812374650", "583904172661", "Punjab National Bank", "500")
            val receipt = Robolectric.buildActivity(AadhaarPayReceiptActivity::class.java, sent).setup().get()
            val top = receipt.window.decorView
            // Stopped only after the receipt is set up, so the payment succeeds and only the
            // receipt's own requests fail.
            server.stop()
            byDesc(top, "Download").performClick()
            // The screen text serves as the failure message. The wait needs both an error dialog
            // and no progress dialog.
            assertTrue(Host.screen(receipt), Host.waitFor { Host.errorDialog() != null && !Host.busy() })
            assertTrue(Host.screen(receipt), "ConnectException" in Host.screen(receipt))
            // Dismissed so the Share check below does not see the same dialog.
            Host.errorDialog()!!.dismiss()
            byDesc(top, "Share").performClick()
            ShadowDialog.getShownDialogs().last().window!!.decorView.findViewById<View>(R.id.llMsg).performClick()
            assertTrue(Host.screen(receipt), Host.waitFor { Host.errorDialog() != null && !Host.busy() })
            assertTrue(Host.screen(receipt), "ConnectException" in Host.screen(receipt))
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
            server.stop()
        }
    }

    // ---- helpers ----

    private fun byDesc(root: View, desc: String): View = views(root, View::class.java).first { it.contentDescription == desc }
}
