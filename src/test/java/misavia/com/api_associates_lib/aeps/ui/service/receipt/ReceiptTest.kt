/*
 * Covers ReceiptActivity as opened from a finished AEPS transaction or from a Report row: status
 * text, colour and animation, info lists, mini-statement tables, and its buttons. transact fills a
 * home tab's form, answers the capture and returns the intent home started; the test then builds
 * the receipt from that intent. It hands the receipt's result back to home with receiveResult, the
 * way the framework would. awaitDownload does DownloadManager's part by fetching each request's
 * file from the test server and broadcasting completion. The Before method sets the spinner
 * property and the storage roots, and After clears the property.
 */
package misavia.com.api_associates_lib.aeps.ui.service.receipt

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.tabs.TabLayout
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.utils.SearchableSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import start.Host
import start.Host.form
import start.Host.views

/** The AEPS receipt, reached from a finished transaction or a report row, and its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ReceiptTest {

    @Before
    fun device() {
        // Robolectric's spinner otherwise reports a selection at once with a null view; on a device
        // the selected view is reported after layout, as the framework's own code does here.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // On a device the public Downloads folder lies inside external storage, where the
        // FileProvider's external-path root points; Robolectric keeps them apart. FileProvider
        // caches its roots statically, so the cache of an earlier test's storage is dropped.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // getDeclaredField throws if the field is absent, which would fail every test at setup
        // rather than mid-test.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun spinner() {
        // Cleared after each test so the property does not carry over to other tests run in the
        // same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun withdrawalReceiptShowsDownloadsAndRepeats() {
        val server = Host.startServer()
        try {
            val home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
            // A withdrawal of 500 that returns the intent opening the receipt; the transaction
            // number is among its extras.
            val sent = transact(home, "Withdraw", "9812374650", "583904172661", "State Bank of India", "500")
            val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, sent).setup().get()
            // A condition that never holds runs waitFor to its limit, letting the receipt's
            // requests and layout finish.
            Host.waitFor(300) { false }
            val txnId = sent.getStringExtra("pwcashout_transno")!!
            val shown = Host.screen(receipt)
            assertTrue(shown, shown.contains("Your transaction is successful !\n"))
            assertEquals(ContextCompat.getColor(receipt, R.color.greenColor), receipt.findViewById<TextView>(R.id.tvTxnStatus).currentTextColor)
            // Confetti first; three seconds later the success tick.
            val status = receipt.findViewById<LottieAnimationView>(R.id.lvTxnStatus)
            // Before three seconds pass the status view holds no LottieDrawable; idling the main
            // looper for three seconds brings the tick.
            assertTrue(status.drawable !is LottieDrawable)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertTrue(Host.waitFor { status.composition != null })
            assertEquals("5449-success-tick.json", animation(status))
            // Only these labels are compared, so extra rows do not fail the test; Amount shows two
            // decimals (500 becomes 500.00) and the Aadhaar keeps only its last four digits.
            assertEquals(
                mapOf("Transaction ID" to txnId, "Amount" to "500.00", "Balance" to "2000.00", "Service" to "WITHDRAW", "Status" to "SUCCESS",
                    "Bank" to "State Bank of India", "Aadhaar" to "XXXXXXXX2661", "Message" to "Transaction successful"),
                rows(receipt, R.id.rvTransInfo).filterKeys { it in setOf("Transaction ID", "Amount", "Balance", "Service", "Status", "Bank", "Aadhaar", "Message") })
            assertEquals(mapOf("BC Name" to "Ravi Kumar", "Agent ID" to "AG1001", "Location" to "Shivaji Nagar, Pune", "Terminal ID" to "TRM1001"),
                rows(receipt, R.id.rvBcInfo))
            // A withdrawal carries no mini statement, so the table has no rows.
            assertEquals(0, receipt.findViewById<TableLayout>(R.id.miniStatementTable).childCount)
            assertFalse("AG1001 owes no 2FA", receipt.findViewById<View>(R.id.btnComplete2FA).isShown)

            click(receipt, "Print")
            assertEquals("Comming soon", ShadowToast.getTextOfLatestToast())

            click(receipt, "Download")
            // Expected URL: the server's receipts path with the transaction id and .pdf, e.g.
            // TXN1000000003 gives receipts/TXN1000000003.pdf.
            val url = server.url() + "receipts/$txnId.pdf"
            assertEquals(url, awaitDownload(receipt).toString())
            assertEquals("Download completed", ShadowToast.getTextOfLatestToast())

            receipt.findViewById<View>(R.id.btnRepeatTransaction).performClick()
            val back = shadowOf(receipt)
            // Repeat finishes the receipt with RESULT_OK and the extras home refills the form
            // from; txnMode is empty for a withdrawal.
            assertTrue(receipt.isFinishing)
            assertEquals(Activity.RESULT_OK, back.resultCode)
            val extras = back.resultIntent.extras!!
            assertEquals(listOf(true, "WITHDRAW", "9812374650", "State Bank of India", "500.00", ""),
                listOf("isRepeat", "aepsMode", "customerMobileNo", "bank", "txnAmt", "txnMode").map { extras.get(it) })
            // After the result comes back, the Aadhaar field stays empty and the amount shows as
            // typed, 500 rather than 500.00.
            shadowOf(home).receiveResult(sent, back.resultCode, back.resultIntent)
            Host.waitFor(300) { false }
            val form = form(home, "Withdraw").view!!
            assertEquals(listOf("9812374650", "", "500"),
                listOf(R.id.etMobileNo, R.id.etAadhaarNo, R.id.etAmount).map { form.findViewById<EditText>(it).text.toString() })
            assertEquals("State Bank of India", form.findViewById<SearchableSpinner>(R.id.spinnerBank).selectedItem)
        } finally {
            server.stop()
        }
    }

    @Test
    fun reportRowReceiptSharesBySmsAndWhatsApp() {
        val server = Host.startServer()
        try {
            val home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
            var report: TabLayout.Tab? = null
            assertTrue(Host.waitFor {
                // The Report tab is looked up inside the wait, so the test goes on only once the
                // tabs are filled.
                report = tabs(home).firstOrNull()?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! }.firstOrNull { it.text == "Report" } }
                report != null
            })
            report!!.view.performClick()
            // Report opens a filter dialog; shown() then returns the newest dialog still showing.
            Host.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing } }
            // A person takes a moment before Search; the filter ignores it in the first second after boot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            shown().findViewById<View>(R.id.btnSearch).performClick()
            val list = home.findViewById<RecyclerView>(R.id.rvReport)
            // Looks only at laid-out rows and returns null until the transaction's row appears.
            fun row(txnId: String) = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvTransNo).text == txnId }
            assertTrue(Host.screen(home), Host.waitFor { row("TXN1000000003") != null })
            row("TXN1000000003")!!.findViewById<View>(R.id.tvGetReceipt).performClick()
            // A report row starts the receipt with a plain start, not for a result, so
            // nextStartedActivity holds it.
            val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            Host.waitFor(300) { false }
            val shown = Host.screen(receipt)
            assertTrue(shown, shown.contains("Transaction FAILED\n"))
            assertEquals(ContextCompat.getColor(receipt, R.color.red), receipt.findViewById<TextView>(R.id.tvTxnStatus).currentTextColor)
            val status = receipt.findViewById<LottieAnimationView>(R.id.lvTxnStatus)
            assertTrue(Host.waitFor { status.composition != null })
            assertEquals("33273-failure.json", animation(status))
            assertEquals("Insufficient balance in account", rows(receipt, R.id.rvTransInfo)["Message"])
            // A failed receipt from the report shows none of Repeat, New Transaction and Complete
            // 2FA.
            assertEquals(listOf(false, false, false), listOf(R.id.btnRepeatTransaction, R.id.btnNewTransaction, R.id.btnComplete2FA)
                .map { receipt.findViewById<View>(it).isShown })

            click(receipt, "Share")
            val sheet = shown()
            sheet.findViewById<View>(R.id.llMsg).performClick()
            assertTrue(Host.waitFor { shadowOf(receipt).peekNextStartedActivity() != null })
            // The SMS goes to the customer's mobile from the report row, with the receipt's fields
            // as its body.
            val sms = shadowOf(receipt).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, sms.action)
            assertEquals(Uri.parse("smsto:8826451937"), sms.data)
            val text = sms.getStringExtra("sms_body")!!
            assertTrue(text, text.contains("txnId: TXN1000000003") && text.contains("responseMsg: Insufficient balance in account"))

            // A download before the share is announced once: it toasts, and the share sends one intent.
            click(receipt, "Download")
            awaitDownload(receipt)
            assertEquals("Download completed", ShadowToast.getTextOfLatestToast())
            sheet.findViewById<View>(R.id.llWhatsapp).performClick()
            // The second request is the share's own download; the share intent goes out only once
            // that file is announced, and no further intent follows.
            assertEquals(server.url() + "receipts/TXN1000000003.pdf", awaitDownload(receipt, 2).toString())
            val share = shadowOf(receipt).nextStartedActivity
            assertNull(shadowOf(receipt).peekNextStartedActivity())
            assertEquals(listOf(Intent.ACTION_SEND, "application/pdf", "com.whatsapp", "918826451937@s.whatsapp.net"),
                listOf(share.action, share.type, share.`package`, share.getStringExtra("jid")))
            val pdf = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // The uri comes from FileProvider under the library's authority; its external_files
            // path maps onto external storage because of the roots set in device().
            assertEquals("misavia.com.aepslib.lib_provider", pdf.authority)
            assertEquals("/external_files/Download/TXN1000000003.pdf", pdf.path)
            // The shared uri names the downloaded receipt under the provider's external-path root.
            val bytes = File(Environment.getExternalStorageDirectory(), pdf.path!!.removePrefix("/external_files/")).readText(Charsets.ISO_8859_1)
            // ISO_8859_1 maps each byte to one char, so the binary PDF reads without decoding
            // errors.
            assertTrue(bytes.startsWith("%PDF") && bytes.contains("txnId: TXN1000000003"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun miniStatementTablesAndNewTransaction() {
        val server = Host.startServer()
        try {
            val home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
            val sent = transact(home, "MiniState", "9812374650", "583904172661", "State Bank of India", null, "Mini Statement")
            val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, sent).setup().get()
            Host.waitFor(300) { false }
            val rows = table(receipt)
            // Row 0 is the header; each data row drops its first cell, the date, so the check does
            // not depend on when the test runs.
            assertEquals(listOf("Date", "Type", "Amount", "Narration"), rows[0])
            assertEquals(listOf(listOf("DR", "500.00", "AEPS WITHDRAW TXN1000000001")), rows.drop(1).map { it.drop(1) })

            receipt.findViewById<View>(R.id.btnNewTransaction).performClick()
            val back = shadowOf(receipt)
            // New Transaction returns isRepeat false, so home clears the form: empty fields and
            // the bank spinner back at position 0.
            assertEquals(listOf(false, "MINISTATE", "Mini Statement"),
                listOf("isRepeat", "aepsMode", "txnMode").map { back.resultIntent.extras!!.get(it) })
            shadowOf(home).receiveResult(sent, back.resultCode, back.resultIntent)
            Host.waitFor(300) { false }
            val form = form(home, "MiniState").view!!
            assertEquals(listOf("", ""), listOf(R.id.etMobileNo, R.id.etAadhaarNo).map { form.findViewById<EditText>(it).text.toString() })
            assertEquals(0, form.findViewById<SearchableSpinner>(R.id.spinnerBank).selectedItemPosition)

            // Punjab National Bank sends its statement as bare rows, without a header.
            val next = transact(home, "MiniState", "9812374650", "583904172661", "Punjab National Bank", null, "Mini Statement")
            val second = Robolectric.buildActivity(ReceiptActivity::class.java, next).setup().get()
            Host.waitFor(300) { false }
            // Every row here is data, so each row drops only its date cell and nothing is taken as
            // a header.
            assertEquals(listOf(listOf("DR", "250.00", "AADHAAR PAY WITHDRAW TXN1000000006")), table(second).map { it.drop(1) })

            // Cash Withdrawal opens the withdrawal tab with the customer's mobile and bank.
            second.findViewById<View>(R.id.btnRepeatWithdraw).performClick()
            // The Cash Withdrawal result moves home to the withdrawal tab with the mobile and bank
            // carried over and the Aadhaar left empty.
            shadowOf(home).receiveResult(next, shadowOf(second).resultCode, shadowOf(second).resultIntent)
            Host.waitFor(300) { false }
            assertEquals("Cash Withdrawal", tabs(home)[1].let { it.getTabAt(it.selectedTabPosition)!!.text })
            val withdraw = form(home, "Withdraw").view!!
            assertEquals(listOf("9812374650", ""), listOf(R.id.etMobileNo, R.id.etAadhaarNo).map { withdraw.findViewById<EditText>(it).text.toString() })
            assertEquals("Punjab National Bank", withdraw.findViewById<SearchableSpinner>(R.id.spinnerBank).selectedItem)
            // The other tabs keep their own mode: a deposit is still a deposit.
            val deposit = transact(home, "Deposit", "8826451937", "638291047578", "State Bank of India", "650")
            val third = Robolectric.buildActivity(ReceiptActivity::class.java, deposit).setup().get()
            Host.waitFor(300) { false }
            // The Service row reads DEPOSIT, so the earlier switch to withdrawal did not change
            // this tab's mode.
            assertEquals("DEPOSIT", rows(third, R.id.rvTransInfo)["Service"])
        } finally {
            server.stop()
        }
    }

    /** Plays DownloadManager's part: waits for the [nth] request, fetches its file to its destination and announces it. */
    private fun awaitDownload(activity: Activity, nth: Int = 1): Uri {
        // Request ids start at 0, so the nth request has id nth - 1. Waits until that many were
        // enqueued, writes the server's bytes to the request's destination and broadcasts the id
        // so the app's receiver runs.
        val dm = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertTrue(Host.screen(activity), Host.waitFor { dm.requestCount >= nth })
        val id = nth - 1L
        val request = shadowOf(dm.getRequest(id))
        val file = File(request.destination.path!!)
        file.parentFile!!.mkdirs()
        file.writeBytes(URL(request.uri.toString()).readBytes())
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        Host.waitFor(300) { false }
        return request.uri
    }

    /** The asset the status animation was loaded from (Lottie keeps it only in a private field). */
    private fun animation(view: LottieAnimationView): Any? =
        LottieAnimationView::class.java.getDeclaredField("animationName").apply { isAccessible = true }.get(view)

    /** The mini-statement table, row by row. */
    private fun table(activity: Activity): List<List<String>> {
        val table = activity.findViewById<TableLayout>(R.id.miniStatementTable)
        // Every child must be a TableRow of TextViews, or the casts throw ClassCastException.
        return (0 until table.childCount).map { r -> (table.getChildAt(r) as TableRow).let { row -> (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() } } }
    }

    /** The label → value rows a receipt list shows. */
    private fun rows(activity: Activity, list: Int): Map<String, String> {
        val rv = activity.findViewById<RecyclerView>(list)
        // associate keeps the last value if a label repeats; only laid-out rows are read.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tvName).text.toString() to it.findViewById<TextView>(R.id.tvValue).text.toString()
        }
    }

    private fun click(activity: Activity, description: String) = click(activity.window.decorView, description)

    private fun click(dialog: Dialog, description: String) = click(dialog.window!!.decorView, description)

    /**
     * Finds views by content description; single throws unless exactly one matches, so a missing
     * or ambiguous button fails the test. The short wait lets the click's work run.
     */
    private fun click(root: View, description: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        Host.waitFor(200) { false }
    }

    /**
     * Newest dialog that is still showing; throws NoSuchElementException if none is.
     */
    private fun shown(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    private fun tabs(activity: Activity): List<TabLayout> = views(activity.window.decorView, TabLayout::class.java)

    /** Fills the form of the tab as a person would, captures, and returns the intent that opens the receipt. */
    private fun transact(home: FragmentActivity, tabType: String, mobile: String, aadhaar: String, bank: String, amount: String?, mode: String? = null): Intent {
        // The second TabLayout holds the transaction tabs: Withdraw at 0, Deposit at 1, any other
        // type at 2.
        Host.waitFor { tabs(home).size > 1 }
        tabs(home)[1].let { t -> t.getTabAt(when (tabType) { "Withdraw" -> 0; "Deposit" -> 1; else -> 2 })!!.view.performClick() }
        val root = form(home, tabType).view!!
        ((root as NestedScrollView).getChildAt(0) as FrameLayout).getChildAt(1).performClick()
        root.findViewById<EditText>(R.id.etMobileNo).setText(mobile)
        root.findViewById<EditText>(R.id.etAadhaarNo).setText(aadhaar)
        Host.pick(root.findViewById(R.id.spinnerBank), bank)
        Host.waitFor(300) { false }
        // amount and mode are optional: the mini statement passes no amount and picks its radio
        // button by text.
        if (amount != null) root.findViewById<EditText>(R.id.etAmount).setText(amount)
        if (mode != null) views(root, RadioButton::class.java).first { it.text == mode }.performClick()
        root.findViewById<View>(R.id.btnSubmit).performClick()
        // Two waits: first for the capture request, which answerCapture answers, then for the
        // receipt's start, whose intent is taken and returned.
        assertTrue("capture asked\n" + Host.screen(home), Host.waitFor { shadowOf(home).peekNextStartedActivityForResult() != null })
        Host.answerCapture(home)
        assertTrue("receipt opened\n" + Host.screen(home), Host.waitFor { shadowOf(home).peekNextStartedActivityForResult() != null })
        return shadowOf(home).nextStartedActivityForResult.intent
    }

    @Test
    fun downloadAndShareOnAStoppedServerSayWhy() {
        val server = Host.startServer()
        try {
            val home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
            val receipt = Robolectric.buildActivity(ReceiptActivity::class.java,
                transact(home, "Withdraw", "9812374650", "583904172661", "State Bank of India", "500")).setup().get()
            Host.waitFor(300) { false }
            // The server stops after the receipt has loaded, so only the Download and Share
            // requests fail.
            server.stop()
            click(receipt, "Download")
            assertTrue("download", Host.waitFor { Host.message().contains("ConnectException") && !Host.busy() })
            // The error dialog's OK closes it and clears Host.message(), so the Share check below
            // cannot match the download's error.
            ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.tvOk).performClick()
            Host.waitFor { Host.message().isEmpty() }
            click(receipt, "Share")
            shown().findViewById<View>(R.id.llMsg).performClick()
            assertTrue("share", Host.waitFor { Host.message().contains("ConnectException") && !Host.busy() })
        } finally {
            server.stop()
        }
    }
}
