/*
 * Each test starts a new AepsServer and opens AepsHomeActivity as agent AG1001, fills one child
 * tab's form through the helpers, and ends at a receipt, a toast, a dialog or screen text. All
 * helpers work through the one `home` field. form() finds the three-tab layout, clicks the named
 * tab, takes that position's fragment from the pager adapter and taps its overlay. proceed()
 * clicks Submit, waits for a started-for-result intent and answers it with Host.answerCapture,
 * then waits again and builds a ReceiptActivity from the intent it takes. frames() advances the
 * main looper after each change so posted view work has run before the next read.
 */
package misavia.com.api_associates_lib.aeps.ui.service.transaction

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.RadioButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rdservice.RdServiceStandIn
import server.AepsServer
import start.Host
import start.Host.views
import java.time.Duration

/**
 * The AEPS transactions, from the home screen to the receipt and back, for agent AG1001 (no 2FA):
 * each child tab's form is filled as a person would, the capture is answered by the RD-service
 * stand-in and the receipt shows what the server stand-in computed. A tall screen keeps the whole
 * form and receipt in view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1800dp")
class AepsTransactionTest {

    /**
     * Replaced before each test and stopped after it, so no test sees another test's server.
     */
    private lateinit var server: AepsServer
    private lateinit var home: AepsHomeActivity

    @Before
    fun open() {
        // Robolectric's default spinner hands a null view to onItemSelected; a real spinner does not.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        server = Host.startServer()
        home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
    }

    @After
    fun close() {
        server.stop()
        // System properties are global to the JVM, so clearing it keeps the real-spinner setting
        // out of later test classes.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun cashWithdrawal() {
        val form = form("Cash Withdrawal")
        type(form, R.id.etMobileNo, "9812374650")
        type(form, R.id.etAadhaarNo, "583904172661")
        pickBank(form, "State Bank of India")
        type(form, R.id.etAmount, "500")
        // proceed returns the intent and the receipt; only the receipt's screen text is checked
        // here.
        val receipt = proceed(form)
        val shown = Host.screen(receipt.second)
        assertTrue(shown, shown.contains("Your transaction is successful !"))
        // A label and its value are matched as consecutive lines of the screen text.
        assertTrue(shown, shown.contains("Balance\n2000.00"))
        assertTrue(shown, shown.contains("Amount\n500.00"))
    }

    @Test
    fun cashDeposit() {
        val form = form("Cash Deposit")
        type(form, R.id.etMobileNo, "9045718263")
        type(form, R.id.etAadhaarNo, "852037491185")
        // Canara Bank's logo and the 1000 chip.
        item(form, R.id.bankRv, 3, R.id.llBank).performClick()
        frames()
        item(form, R.id.amountRv, 2, R.id.llAmount).performClick()
        frames()
        // Tapping the logo and the chip fills the bank spinner and the amount field, checked here
        // before submitting.
        assertEquals("Canara Bank", form.requireView().findViewById<Spinner>(R.id.spinnerBank).selectedItem)
        assertEquals("1000", text(form, R.id.etAmount))
        val receipt = proceed(form)
        val shown = Host.screen(receipt.second)
        assertTrue(shown, shown.contains("Your transaction is successful !"))
        assertTrue(shown, shown.contains("Service\nDEPOSIT"))
        assertTrue(shown, shown.contains("Balance\n1150.50"))
    }

    @Test
    fun balanceEnquiry() {
        val form = form("Balance / Mini Statement")
        // The mobile number comes from the contacts app.
        Robolectric.buildContentProvider(PickedContact::class.java).create("jobtxn.contacts")
        form.requireView().findViewById<View>(R.id.imgBtnContact).performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The stored number "+91 62839 40571" arrives in the field as 6283940571: country code and
        // spaces are dropped.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://jobtxn.contacts/phone/1")))
        frames()
        assertEquals("6283940571", text(form, R.id.etMobileNo))
        type(form, R.id.etAadhaarNo, "961482573098")
        pickBank(form, "Punjab National Bank")
        // The mode is chosen by tap; the receipt's "Service\nBALANCE" confirms what was sent.
        form.requireView().findViewById<View>(R.id.mode1).performClick()
        frames()
        val receipt = proceed(form)
        val shown = Host.screen(receipt.second)
        assertTrue(shown, shown.contains("Service\nBALANCE"))
        assertTrue(shown, shown.contains("Balance\n7000.00"))
    }

    @Test
    fun miniStatement() {
        val form = form("Balance / Mini Statement")
        type(form, R.id.etMobileNo, "7391846025")
        // The Aadhaar number comes from the QR scanner.
        form.requireView().findViewById<View>(R.id.imgBtnScanner).performClick()
        val scan = shadowOf(home).nextStartedActivityForResult
        // The scanner answers with result code 201 rather than RESULT_OK and puts the number in
        // the "uid" extra.
        shadowOf(home).receiveResult(scan.intent, 201, Intent().putExtra("uid", "749162803435"))
        frames()
        assertEquals("749162803435", text(form, R.id.etAadhaarNo))
        pickBank(form, "Bank of Baroda")
        // Mini statement is the default mode where the bank offers it.
        assertTrue(form.requireView().findViewById<RadioButton>(R.id.mode2).isChecked)
        val receipt = proceed(form)
        val shown = Host.screen(receipt.second)
        assertTrue(shown, shown.contains("Service\nMINISTATE"))
        // Each statement line shows type, amount and narration on consecutive lines; the trailing
        // newline stops a longer id from matching.
        assertTrue(shown, shown.contains("CR\n1000.00\nAEPS DEPOSIT TXN1000000002\n"))
        assertTrue(shown, shown.contains("CR\n2000.00\nAEPS DEPOSIT TXN1000000007\n"))
    }

    @Test
    fun wrongFieldsAreRefused() {
        val form = form("Cash Withdrawal")
        // Resetting first means a toast left from an earlier step cannot satisfy the check. Each
        // later step fixes one field and expects the next message, so the form checks mobile,
        // Aadhaar, bank, amount, consent, then declaration.
        fun refused(expected: String) {
            ShadowToast.reset()
            form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
            frames()
            assertEquals(expected, ShadowToast.getTextOfLatestToast())
        }
        refused("Please enter customer mobile number")
        // 5812374650 has ten digits but starts with 5 and is refused as invalid; 98123 starts with
        // 9 and is then refused for its length.
        type(form, R.id.etMobileNo, "5812374650")
        refused("Please enter valid customer mobile number")
        type(form, R.id.etMobileNo, "98123")
        refused("Please enter 10 digit customer mobile number")
        type(form, R.id.etMobileNo, "9812374650")
        refused("Please enter Aadhaar number")
        type(form, R.id.etAadhaarNo, "183904172661")
        refused("Please enter valid Aadhaar number")
        type(form, R.id.etAadhaarNo, "5839041")
        refused("Please enter 12 digit Aadhaar number")
        // 583904172662 differs from the accepted 583904172661 only in its last digit, so the form
        // checks more than length and first digit.
        type(form, R.id.etAadhaarNo, "583904172662")
        refused("Please enter valid Aadhaar number")
        type(form, R.id.etAadhaarNo, "583904172661")
        refused("Please select bank")
        pickBank(form, "State Bank of India")
        refused("Please enter amount")
        // 50 and 20000 fall outside the 100 to 10000 range, both ends inclusive, that the two
        // messages give.
        type(form, R.id.etAmount, "50")
        refused("Please enter amount greater than or equal to 100")
        type(form, R.id.etAmount, "20000")
        refused("Please enter amount less than or equal to 10000")
        type(form, R.id.etAmount, "500")
        // Both boxes start checked: one tap unchecks the consent, and the second tap checks it
        // again before the agent box is tested.
        form.requireView().findViewById<View>(R.id.cbTncCustomer).performClick()
        refused("Please accept the customer consent")
        form.requireView().findViewById<View>(R.id.cbTncCustomer).performClick()
        form.requireView().findViewById<View>(R.id.cbTncAgent).performClick()
        refused("Please accept the agent declaration")

        // Canara Bank offers a balance enquiry only, so no mode is chosen for it.
        val mini = form("Balance / Mini Statement")
        type(mini, R.id.etMobileNo, "9045718263")
        type(mini, R.id.etAadhaarNo, "852037491185")
        pickBank(mini, "Canara Bank")
        assertEquals(View.GONE, mini.requireView().findViewById<View>(R.id.mode2).visibility)
        ShadowToast.reset()
        mini.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        frames()
        assertEquals("Please select transaction type", ShadowToast.getTextOfLatestToast())
        // No capture request was started, so the refusal came before any capture.
        assertNull(shadowOf(home).peekNextStartedActivityForResult())
    }

    @Test
    fun refusedTransactions() {
        // Meena Patil has 800.00 at State Bank of India.
        val form = form("Cash Withdrawal")
        type(form, R.id.etMobileNo, "8826451937")
        type(form, R.id.etAadhaarNo, "638291047578")
        pickBank(form, "State Bank of India")
        // 2000 against a balance of 800.00 is refused by the server, yet a receipt still opens,
        // showing FAILED and the unchanged balance.
        type(form, R.id.etAmount, "2000")
        val receipt = proceed(form)
        val shown = Host.screen(receipt.second)
        assertTrue(shown, shown.contains("Transaction FAILED"))
        assertTrue(shown, shown.contains("Message\nInsufficient balance in account"))
        assertTrue(shown, shown.contains("Balance\n800.00"))

        // A failed capture stops the deposit before it reaches the server.
        val deposit = form("Cash Deposit")
        type(deposit, R.id.etMobileNo, "6283940571")
        type(deposit, R.id.etAadhaarNo, "961482573098")
        pickBank(deposit, "Punjab National Bank")
        type(deposit, R.id.etAmount, "300")
        deposit.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // frames(1) inside the condition advances the looper on every poll, so the posted work
        // that starts the capture can run while waiting.
        assertTrue(Host.waitFor { frames(1); shadowOf(home).peekNextStartedActivityForResult() != null })
        assertTrue(Host.answerCapture(home, RdServiceStandIn.Mode.FAIL))
        frames()
        val failed = Host.screen(home)
        assertTrue(failed, failed.contains("Capture timed out"))
        // After a failed capture no receipt intent follows.
        assertNull(shadowOf(home).peekNextStartedActivityForResult())
    }

    /** Hands out one phone number, as the contacts app's data would. */
    class PickedContact : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores uri, projection, selection and sort, and returns the same single mobile row for
         * any query.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone.NUMBER, Phone.TYPE)).apply { addRow(arrayOf<Any>("+91 62839 40571", Phone.TYPE_MOBILE)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Lets layout passes and posted work run. */
    private fun frames(n: Int = 5) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** Opens the child tab and taps the overlay that covers its form until it is touched. */
    private fun form(tab: String): Fragment {
        // Only the transaction pager's layout has three tabs; the wait covers the time before its
        // tabs are added.
        assertTrue(Host.waitFor { views(home.window.decorView, TabLayout::class.java).any { it.tabCount == 3 } })
        val tabs = views(home.window.decorView, TabLayout::class.java).first { it.tabCount == 3 }
        val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == tab }
        tabs.getTabAt(index)!!.view.performClick()
        frames()
        val pager = views(home.window.decorView, ViewPager2::class.java).first { it.adapter is TransactViewPagerAdapter }
        // Assumes the adapter's item positions match the tab positions.
        val form = (pager.adapter as TransactViewPagerAdapter).getItem(index)
        overlay(form).performClick()
        frames()
        return form
    }

    /**
     * Depends on the form's layout: a NestedScrollView root whose FrameLayout child holds the
     * overlay as its second child; a different layout fails the casts.
     */
    private fun overlay(form: Fragment): View = ((form.requireView() as NestedScrollView).getChildAt(0) as FrameLayout).getChildAt(1)

    private fun type(form: Fragment, id: Int, text: String) {
        form.requireView().findViewById<EditText>(id).setText(text)
        // One frame lets work posted by the text change run before the next step.
        frames(1)
    }

    private fun text(form: Fragment, id: Int) = form.requireView().findViewById<EditText>(id).text.toString()

    private fun item(form: Fragment, list: Int, position: Int, id: Int): View =
        form.requireView().findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    /** Taps the bank spinner and picks the bank in its search dialog. */
    private fun pickBank(form: Fragment, name: String) {
        Host.pick(form.requireView().findViewById(R.id.spinnerBank), name)
        frames()
    }

    /** Proceed, answer the capture, and open the receipt the form starts: the intent and the screen. */
    private fun proceed(form: Fragment): Pair<Intent, ReceiptActivity> {
        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // The first intent started for a result is the capture request, which answerCapture
        // handles.
        assertTrue(Host.waitFor { frames(1); shadowOf(home).peekNextStartedActivityForResult() != null })
        assertTrue(Host.answerCapture(home))
        // The second one, started once the capture is answered, is the receipt.
        assertTrue(Host.waitFor { frames(1); shadowOf(home).peekNextStartedActivityForResult() != null })
        // nextStartedActivityForResult removes the intent, so the next test step starts with an
        // empty queue.
        val sent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(ReceiptActivity::class.java.name, sent.component!!.className)
        // setup() takes the receipt through create, start and resume, as it would run on screen.
        val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, sent).setup().get()
        frames()
        return sent to receipt
    }

    @Test
    fun singleDeviceParamAndAStoppedServer() {
        // The device's PID carries a single additional_info Param: the withdrawal still goes through.
        val form = form("Cash Withdrawal")
        type(form, R.id.etMobileNo, "9812374650")
        type(form, R.id.etAadhaarNo, "583904172661")
        pickBank(form, "State Bank of India")
        type(form, R.id.etAmount, "500")
        form.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(Host.waitFor { frames(1); shadowOf(home).peekNextStartedActivityForResult() != null })
        val capture = shadowOf(home).nextStartedActivityForResult.intent
        val pid = RdServiceStandIn.answer(capture, RdServiceStandIn.Mode.OK).resultData.getStringExtra("PID_DATA")!!
            .replace(Regex("<Param name=\"sysid\"[^>]*/><Param name=\"ts\"[^>]*/>"), "")
        assertTrue(pid.contains("<additional_info><Param name=\"srno\""))
        // The edited PID is delivered directly as the capture result instead of through
        // Host.answerCapture.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("PID_DATA", pid))
        assertTrue(Host.screen(home), Host.waitFor { frames(1); shadowOf(home).peekNextStartedActivityForResult() != null })
        assertEquals(ReceiptActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)

        // The server gone: the start of a deposit, and then its validation, show the connection error.
        val deposit = form("Cash Deposit")
        type(deposit, R.id.etMobileNo, "6283940571")
        type(deposit, R.id.etAadhaarNo, "961482573098")
        pickBank(deposit, "Punjab National Bank")
        type(deposit, R.id.etAmount, "300")
        deposit.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(Host.waitFor { frames(1); shadowOf(home).peekNextStartedActivityForResult() != null })
        // Stopped after the capture request is made but before it is answered, so the call that
        // follows the capture cannot connect.
        server.stop()
        assertTrue(Host.answerCapture(home))
        // The wait also needs Host.busy() to be false, so the progress indicator must close along
        // with the error.
        assertTrue("start", Host.waitFor { frames(1); Host.message().contains("ConnectException") && !Host.busy() })
        // tvOk closes the error dialog; the following wait lasts until no message is showing.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.tvOk).performClick()
        Host.waitFor { Host.message().isEmpty() }
        // A second Submit, with the server still gone, shows the same error for the validation
        // call, and no receipt intent is queued.
        deposit.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue("validation", Host.waitFor { frames(1); Host.message().contains("ConnectException") && !Host.busy() })
        assertNull(shadowOf(home).peekNextStartedActivityForResult())
    }
}
