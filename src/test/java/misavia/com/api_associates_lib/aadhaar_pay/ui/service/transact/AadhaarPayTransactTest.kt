/*
 * Fills the Aadhaar Pay transaction form on the home screen under Robolectric and checks where
 * Proceed leads: a receipt, a refusing toast, or an error dialog once the server is gone. A server
 * is started before each test and stopped after it. The real-spinner-selection property is set
 * around each test, and one test clears it to cover a selection that comes without a view. Host
 * supplies form, fill and pay. The helpers here read the toast that Proceed shows, hand the
 * receipt's result back to home and read the form's fields.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptActivity
import misavia.com.api_associates_lib.utils.SearchableSpinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AepsServer
import start.Host
import start.Host.fill
import start.Host.form
import start.Host.pay

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // tall enough that the whole receipt shows without scrolling
class AadhaarPayTransactTest {
    /**
     * Created in start and stopped in stop, so each test has its own server.
     */
    private lateinit var server: AepsServer

    @Before
    fun start() {
        // Robolectric's own spinner selection calls onItemSelected with no view; the real one passes it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        server = Host.startServer()
    }

    @After
    fun stop() {
        // A system property outlives the test, so it is cleared before other tests in the same JVM
        // run.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        server.stop()
    }

    /** Two customers pay: the first is paid out and the form clears for the next; the second lacks the balance and is refused. */
    @Test
    fun paymentsForTwoCustomers() {
        val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
        val form = form(home)

        // pay returns the intent sent to the receipt screen, here carrying the successful reply.
        val paid = pay(home, form, "9812374650", "583904172661", "Punjab National Bank", "500")
        // With false as the default, this passes only when isFromTxn is present and true, the
        // opposite of the receipt opened from the report.
        assertEquals(true, paid.getBooleanExtra("isFromTxn", false))
        val receipt = Robolectric.buildActivity(AadhaarPayReceiptActivity::class.java, paid).setup().get()
        var shown = Host.screen(receipt)
        // The Aadhaar number shows masked to its last four digits. The transaction number is read
        // from the same intent, so it matches whatever the server assigned.
        assertTrue(shown, listOf("Your transaction is successful !", "500.00", "Punjab National Bank", "XXXXXXXX2661",
            "Transaction successful", paid.getStringExtra("pwcashout_transno")!!).all { it in shown })
        receipt.findViewById<View>(R.id.btnNewTransaction).performClick()
        // New Transaction finishes the receipt. Its result is delivered to home by hand, since
        // Robolectric does not route activity results on its own.
        back(home, paid, receipt)
        // After that result, the three text fields are blank and the bank spinner is back on its
        // prompt.
        assertEquals(listOf("", "", "", "Select Bank"), fields(form))

        // The second customer is refused, so the receipt is built from a failed reply and shows
        // its reason.
        val refused = pay(home, form, "8826451937", "638291047578", "State Bank of India", "900")
        val failed = Robolectric.buildActivity(AadhaarPayReceiptActivity::class.java, refused).setup().get()
        shown = Host.screen(failed)
        assertTrue(shown, listOf("Transaction FAILED", "900.00", "State Bank of India", "Insufficient balance in account").all { it in shown })
        // No "successful" text at all, so the success banner is absent too.
        assertFalse(shown, "successful" in shown)
    }

    /** Each wrong field is refused on the form with its message, and nothing goes to the server. */
    @Test
    fun wrongFieldsAreRefused() {
        val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
        val form = form(home)
        // One valid value per field, in the order fill takes them: mobile, Aadhaar, bank, amount.
        val good = listOf("9812374650", "583904172661", "Punjab National Bank", "500")
        // Each case pairs four inputs with the toast expected. A null keeps the good value, so
        // only one field is wrong at a time.
        val cases = listOf(
            listOf("", null, null, null) to "Please enter customer mobile number",
            listOf("5812374650", null, null, null) to "Please enter valid customer mobile number",   // prefix
            listOf("9999999912", null, null, null) to "Please enter valid customer mobile number",   // 8 repeated digits
            listOf("9876543210", null, null, null) to "Please enter valid customer mobile number",   // a full run
            listOf("9993456789", null, null, null) to "Please enter valid customer mobile number",   // a long ascending run
            listOf("9191999919", null, null, null) to "Please enter valid customer mobile number",   // one digit 7 times
            listOf("981237465", null, null, null) to "Please enter 10 digit customer mobile number",
            listOf(null, "", null, null) to "Please enter Aadhaar number",
            listOf(null, "183904172661", null, null) to "Please enter valid Aadhaar number",       // prefix
            listOf(null, "58390417266", null, null) to "Please enter 12 digit Aadhaar number",
            listOf(null, "583904172662", null, null) to "Please enter valid Aadhaar number",       // Verhoeff
            listOf(null, null, "Select Bank", null) to "Please select bank",
            listOf(null, null, null, "") to "Please enter amount",
            listOf(null, null, null, "0") to "Please enter valid amount",
            listOf(null, null, null, "10001") to "Please enter amount less than or equal to 10000",
            listOf(null, null, null, "9") to "Please enter amount greater than or equal to 10")
        for ((values, message) in cases) {
            // Every field is refilled for each case, so an earlier case's bad value never carries
            // over.
            val row = values.mapIndexed { i, v -> v ?: good[i] }
            fill(form, row[0], row[1], row[2], row[3])
            // The joined inputs are the assertion message, so a failure names the row that gave
            // the wrong toast.
            assertEquals(row.joinToString(), message, submit(form))
        }
        fill(form, good[0], good[1], good[2], good[3])
        // With all fields valid, unticking customer consent is the only fault. It is ticked again
        // before the agent declaration is tried.
        form.view!!.findViewById<View>(R.id.cbTncCustomer).performClick()
        assertEquals("Please accept the customer consent", submit(form))
        form.view!!.findViewById<View>(R.id.cbTncCustomer).performClick()
        form.view!!.findViewById<View>(R.id.cbTncAgent).performClick()
        assertEquals("Please accept the agent declaration", submit(form))
        // No refused submit started any activity for result.
        assertNull(shadowOf(home).nextStartedActivityForResult)
    }

    /** The spinner reports the chosen bank with no row view, as Robolectric's own selection does: the form takes the bank and pays. */
    @Test
    fun bankChosenWithoutARowView() {
        // Clearing the property set in start makes this test alone use Robolectric's own spinner
        // selection.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
        pay(home, form(home), "9812374650", "583904172661", "Punjab National Bank", "500")
        // The bank reaches the response the receipt screen reads, even though onItemSelected got
        // no view.
        assertEquals("Punjab National Bank", AadhaarPayReceiptActivity.response.bank)
    }

    /** The server goes away after the capture starts: the payment, then a new try, each take the progress dialog down and say why. */
    @Test
    fun networkFailuresAreShown() {
        val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
        val form = form(home)
        fill(form, "9812374650", "583904172661", "Punjab National Bank", "500")
        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // Proceed first starts the capture for result. peek leaves that intent queued for
        // Host.answerCapture.
        assertTrue(Host.screen(home), Host.waitFor { shadowOf(home).peekNextStartedActivityForResult() != null })
        // Stopping the server only now lets the capture start, so it is the payment request that
        // fails to connect.
        server.stop()
        assertTrue(Host.answerCapture(home))
        assertTrue(Host.screen(home), Host.waitFor { Host.errorDialog() != null && !Host.busy() })
        assertTrue(Host.screen(home), "ConnectException" in Host.screen(home))
        Host.errorDialog()!!.dismiss()
        // A second Proceed must fail the same way and again clear the progress indicator.
        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(Host.screen(home), Host.waitFor { Host.errorDialog() != null && !Host.busy() })
        assertTrue(Host.screen(home), "ConnectException" in Host.screen(home))
    }

    // ---- helpers ----

    /** Taps Proceed and gives the toast it shows, if any. */
    private fun submit(form: Fragment): String? {
        // Cleared so a toast from an earlier case cannot be read as this one's.
        ShadowToast.reset()
        form.view!!.findViewById<View>(R.id.btnSubmit).performClick()
        // waitFor's result is ignored, so a submit that shows no toast in the allowed time returns
        // null.
        Host.waitFor(2000) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Hands the receipt's result back to the home screen that opened it. */
    private fun back(home: Activity, sent: Intent, receipt: Activity) {
        // The receipt must have finished itself before its result is passed on.
        assertTrue(receipt.isFinishing)
        shadowOf(home).receiveResult(sent, shadowOf(receipt).resultCode, shadowOf(receipt).resultIntent)
        // Idling runs home's result handling before the fields are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives the mobile, Aadhaar and amount texts, then the bank spinner's selected item as text,
     * which reads "Select Bank" while only the prompt is selected.
     */
    private fun fields(form: Fragment): List<String> = form.view!!.let { v ->
        listOf(R.id.etMobileNo, R.id.etAadhaarNo, R.id.etAmount).map { v.findViewById<TextView>(it).text.toString() } +
            v.findViewById<SearchableSpinner>(R.id.spinnerBank).selectedItem.toString()
    }
}
