package misavia.com.api_associates_lib.aeps.ui.service.report

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptActivity
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiFragment
import misavia.com.api_associates_lib.utils.BaseFragment
import misavia.com.api_associates_lib.utils.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.AepsServer
import start.Host
import start.Host.views

/** The AEPS report (ReportFragment, ReportViewModel, AepsReportAdapter, BaseActivity.reportFilterDialog). */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    private lateinit var server: AepsServer
    private lateinit var home: AepsHomeActivity
    private val today = LocalDate.now()

    @Before
    fun start() {
        // Robolectric's own spinner selection calls onItemSelected with no view; the real one passes it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        server = Host.startServer()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** From the start: a deposit, then the Report tab lists today's successful rows, and a row's receipt opens. */
    @Test
    fun reportListsTheTransactionsMadeFromTheStart() {
        openHome()
        val txnId = deposit(home, "7391846025", "749162803435", "Bank of Baroda", "500")

        tab(home, "Report").select()
        val sheet = sheet()
        assertEquals(listOf("$today", "$today"), listOf(sheet.text(R.id.etFromDate), sheet.text(R.id.etToDate)))
        assertEquals(listOf("ALL", "WITHDRAW", "DEPOSIT", "BALANCE", "MINISTATE"), items(sheet.findViewById(R.id.spnReportType)))
        assertEquals(listOf("ALL", "SUCCESS", "FAILED", "PENDING"), items(sheet.findViewById(R.id.spnReportStatus)))
        search(sheet, status = "SUCCESS")
        // Today's successful AEPS rows, newest first: yesterday's, failed and pending ones stay out.
        assertEquals(listOf(txnId, "TXN1000000001"), rows(home).map { it.text(R.id.tvTransNo) })
        val row = rows(home).first()
        assertEquals(listOf("$today", "500.00", "7391846025", "DEPOSIT", "SUCCESS"),
            listOf(row.text(R.id.tvDate).take(10), row.text(R.id.tvAmount), row.text(R.id.tvCustomerNo),
                row.text(R.id.tvMode), row.text(R.id.tvTransStatus)))
        assertEquals("$today To $today", home.findViewById<TextView>(R.id.tvSelectedDate).text.toString())
        rows(home).forEach { r -> println(listOf(R.id.tvDate, R.id.tvTransNo, R.id.tvAmount, R.id.tvCustomerNo, R.id.tvMode, R.id.tvTransStatus).joinToString(" | ") { r.text(it) }) }

        row.findViewById<View>(R.id.tvGetReceipt).performClick()
        val sent = shadowOf(home).nextStartedActivity
        assertEquals(ReceiptActivity::class.java.name, sent.component!!.className)
        assertEquals(txnId, sent.getStringExtra("pwcashout_transno"))
        val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, sent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Host.screen(receipt)
        println(shown)
        assertTrue(shown, "Your transaction is successful !" in shown && "Bank of Baroda" in shown)
    }

    /** The sheet's pickers, type and status narrow the list; no rows and a date the server refuses say so. */
    @Test
    fun filterSheetNarrowsTheList() {
        openHome()
        tab(home, "Report").select()
        var sheet = sheet()
        // The To picker opens with From as its earliest day.
        sheet.findViewById<View>(R.id.img_btn_to_date).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today, LocalDate.ofInstant(Instant.ofEpochMilli(picker().datePicker.minDate + 1000), ZoneId.systemDefault()))
        picker().dismiss()
        // Choosing From sets it and puts To back to today.
        pick(sheet, R.id.img_btn_from_date, today.minusDays(5))
        pick(sheet, R.id.img_btn_to_date, today.minusDays(3))
        assertEquals(listOf("${today.minusDays(5)}", "${today.minusDays(3)}"), listOf(sheet.text(R.id.etFromDate), sheet.text(R.id.etToDate)))
        pick(sheet, R.id.img_btn_from_date, today.minusDays(1))
        assertEquals(listOf("${today.minusDays(1)}", "$today"), listOf(sheet.text(R.id.etFromDate), sheet.text(R.id.etToDate)))
        search(sheet, type = "DEPOSIT", status = "ALL")
        assertEquals(listOf("TXN1000000002"), rows(home).map { it.text(R.id.tvTransNo) })

        // The filter icon reopens the sheet with the last range, type and status.
        home.findViewById<View>(R.id.filter).performClick()
        sheet = sheet()
        assertEquals(listOf("${today.minusDays(1)}", "$today", "DEPOSIT", "ALL"), listOf(sheet.text(R.id.etFromDate), sheet.text(R.id.etToDate),
            sheet.findViewById<Spinner>(R.id.spnReportType).selectedItem, sheet.findViewById<Spinner>(R.id.spnReportStatus).selectedItem))
        search(sheet, type = "ALL", status = "ALL")
        val all = rows(home)
        assertEquals(listOf("TXN1000000004", "TXN1000000003", "TXN1000000001", "TXN1000000002"), all.map { it.text(R.id.tvTransNo) })
        assertEquals(listOf("PENDING", "FAILED", "SUCCESS", "SUCCESS"), all.map { it.text(R.id.tvTransStatus) })
        assertEquals(listOf(true, false, false, false), all.map { it.findViewById<View>(R.id.tvGetStatus).visibility == View.VISIBLE })

        // A filter that matches nothing shows "No data found".
        home.findViewById<View>(R.id.filter).performClick()
        search(sheet(), type = "DEPOSIT", status = "FAILED")
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tvNoDataFound).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.rvReport).visibility)

        // A typed date the server cannot read comes back as an error dialog.
        home.findViewById<View>(R.id.filter).performClick()
        sheet = sheet()
        sheet.findViewById<EditText>(R.id.etFromDate).setText("17/12/2026")
        search(sheet, status = "ALL")
        assertEquals("Error: Please choose valid dates", message())
    }

    /** A pending row: no receipt yet, Get Status shows the server's message and puts the server's row in its place. */
    @Test
    fun pendingRowStatusAndReceipt() {
        openHome()
        tab(home, "Report").select()
        search(sheet(), status = "PENDING")
        val row = rows(home).single()
        assertEquals("TXN1000000004", row.text(R.id.tvTransNo))

        row.findViewById<View>(R.id.tvGetReceipt).performClick()
        assertEquals("Receipt not generated", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)

        val list = home.findViewById<RecyclerView>(R.id.rvReport).adapter
        row.findViewById<View>(R.id.tvGetStatus).performClick()
        assertTrue(Host.waitFor { message() != null })
        assertEquals("Status: Transaction TXN1000000004 is PENDING", message())
        val updated = rows(home).single()
        assertNotSame(list, home.findViewById<RecyclerView>(R.id.rvReport).adapter) // the list is rebuilt with the server's row
        assertEquals(listOf("TXN1000000004", "PENDING", "1500.00"),
            listOf(updated.text(R.id.tvTransNo), updated.text(R.id.tvTransStatus), updated.text(R.id.tvAmount)))
    }

    // ---- helpers ----

    private fun openHome() {
        home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
        assertTrue(Host.waitFor { views(home.window.decorView, TabLayout::class.java).any { it.tabCount > 0 } })
    }

    /** A cash deposit on the form, as an agent makes it; gives the transaction id of its receipt. */
    private fun deposit(home: AepsHomeActivity, mobile: String, aadhaar: String, bank: String, amount: String): String {
        tab(home, "Cash Deposit").select()
        lateinit var form: View
        assertTrue(Host.waitFor {
            Host.fragments(home).filterIsInstance<AepsUiFragment>()
                .firstOrNull { it.isResumed && it.arguments?.getString("tabType") == "Deposit" }?.view?.also { form = it } != null
        })
        ((form as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick() // the overlay over the form
        form.findViewById<EditText>(R.id.etMobileNo).setText(mobile)
        form.findViewById<EditText>(R.id.etAadhaarNo).setText(aadhaar)
        Host.pick(form.findViewById(R.id.spinnerBank), bank)
        form.findViewById<EditText>(R.id.etAmount).setText(amount)
        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(Host.screen(home), Host.waitFor { shadowOf(home).peekNextStartedActivityForResult() != null })
        Host.answerCapture(home)
        lateinit var id: String
        assertTrue(Host.screen(home), Host.waitFor {
            shadowOf(home).peekNextStartedActivityForResult()?.intent?.getStringExtra("pwcashout_transno")?.also { id = it } != null
        })
        shadowOf(home).nextStartedActivityForResult
        return id
    }

    /** The report filter sheet that is showing. */
    private fun sheet(): View {
        lateinit var sheet: View
        assertTrue(Host.waitFor {
            ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }
                .lastOrNull { it.findViewById<View>(R.id.btnSearch) != null }?.also { sheet = it } != null
        })
        return sheet
    }

    /** The message dialog that is showing, as "title: message". */
    private fun message(): String? = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
        .mapNotNull { d -> d.findViewById<TextView>(R.id.tvDes)?.let { "${d.findViewById<TextView>(R.id.tvTitle).text}: ${it.text}" } }.lastOrNull()

    private fun picker() = ShadowDialog.getLatestDialog() as DatePickerDialog

    /** Opens a date picker with its button, chooses [day] and confirms; then a moment passes. */
    private fun pick(sheet: View, button: Int, day: LocalDate) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        picker().updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Chooses type and status and taps Search, a moment after the sheet opened (Search ignores taps just after a picker). */
    private fun search(sheet: View, type: String? = null, status: String) {
        type?.let { choose(sheet.findViewById(R.id.spnReportType), it) }
        choose(sheet.findViewById(R.id.spnReportStatus), status)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = home.findViewById<RecyclerView>(R.id.rvReport).adapter
        sheet.findViewById<View>(R.id.btnSearch).performClick()
        // The reply arrives when the list is rebuilt, or an error dialog opens.
        Host.waitFor { home.findViewById<RecyclerView>(R.id.rvReport).adapter !== list || message() != null }
    }

    private fun items(spinner: Spinner) = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) }

    private fun choose(spinner: Spinner, value: String) = spinner.setSelection(items(spinner).indexOf(value))

    /** The report rows on screen, each laid out. */
    private fun rows(home: AepsHomeActivity): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.findViewById<RecyclerView>(R.id.rvReport)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return if (list.visibility != View.VISIBLE) emptyList() else (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun tab(home: AepsHomeActivity, name: String): TabLayout.Tab = views(home.window.decorView, TabLayout::class.java)
        .flatMap { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }.first { it.text == name }

    /** The server gone: Get Status and Search each show the connection error, and the progress goes. */
    @Test
    fun stoppedServerIsToldForStatusAndReport() {
        openHome()
        tab(home, "Report").select()
        search(sheet(), status = "PENDING")
        val row = rows(home).single()
        server.stop()
        row.findViewById<View>(R.id.tvGetStatus).performClick()
        assertTrue("status", Host.waitFor { message().orEmpty().contains("ConnectException") && !Host.busy() })
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.tvOk).performClick()
        Host.waitFor { message() == null }
        home.findViewById<View>(R.id.filter).performClick()
        search(sheet(), status = "ALL")
        assertTrue("report", Host.waitFor { message().orEmpty().contains("ConnectException") && !Host.busy() })
    }

    /** Get Status, then at once a search that finds nothing: the status reply meets the empty list and is reported. */
    @Test
    fun statusReplyAfterTheListChangedIsReported() {
        openHome()
        tab(home, "Report").select()
        search(sheet(), status = "PENDING")
        val row = rows(home).single()
        home.findViewById<View>(R.id.filter).performClick()
        val sheet = sheet()
        choose(sheet.findViewById(R.id.spnReportType), "DEPOSIT")
        choose(sheet.findViewById(R.id.spnReportStatus), "FAILED")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val report = Host.fragments(home).filterIsInstance<ReportFragment>().single().getViewModelClass(ReportViewModel::class.java)!!
        row.findViewById<View>(R.id.tvGetStatus).performClick()
        sheet.findViewById<View>(R.id.btnSearch).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (report.reportData.reportDetailsList.isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(300)
        assertTrue(Host.waitFor { message().orEmpty().startsWith("Error: Response{") })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tvNoDataFound).visibility)
    }

    /** Scrolling a list one row high: a row's status button follows its own row, not the row its view showed before. */
    @Test
    fun recycledRowsShowTheStatusButtonOnlyWhenFlagged() {
        openHome()
        tab(home, "Report").select()
        val sheet = sheet()
        pick(sheet, R.id.img_btn_from_date, today.minusDays(5))
        search(sheet, type = "ALL", status = "ALL")
        val height = rows(home).first().height
        val list = home.findViewById<RecyclerView>(R.id.rvReport)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
        val seen = ArrayList<String>()
        listOf(height, -height).forEach { step ->
            repeat(list.adapter!!.itemCount) {
                (0 until list.childCount).map { list.getChildAt(it) }.forEach { r ->
                    seen.add(r.text(R.id.tvTransNo))
                    assertEquals(r.text(R.id.tvTransNo), r.text(R.id.tvTransStatus) == "PENDING", r.findViewById<View>(R.id.tvGetStatus).visibility == View.VISIBLE)
                }
                list.scrollBy(0, step)
                list.layout(0, 0, 1080, height)
            }
        }
        assertEquals(6, seen.distinct().size)
    }


    /** The sheet opened first with a range opens both pickers; without the type filter Search still searches. */
    @Test
    fun filterSheetFirstOpenedWithARangeOrWithoutTheTypeFilter() {
        openHome()
        var searched: List<String>? = null
        val listener = object : BaseFragment.ReportFilterListener {
            override fun onSearch(prevStartDate: String, prevEndDate: String, startDate: String, endDate: String) {
                searched = listOf(prevStartDate, prevEndDate, startDate, endDate)
            }
        }
        home.reportFilterDialog(listener, arrayListOf("ALL", "DEPOSIT"), arrayListOf("ALL", "SUCCESS"), "DEPOSIT", "SUCCESS", "${today.minusDays(2)} To $today")
        var sheet = sheet()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.findViewById<View>(R.id.img_btn_to_date).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today.minusDays(2), LocalDate.ofInstant(Instant.ofEpochMilli(picker().datePicker.minDate + 1000), ZoneId.systemDefault()))
        picker().dismiss()
        pick(sheet, R.id.img_btn_from_date, today.minusDays(1))
        assertEquals("${today.minusDays(1)}", sheet.text(R.id.etFromDate))

        // Without the type filter its spinner stays empty; Search passes on the type given.
        home.reportFilterDialog(listener, arrayListOf("ALL", "DEPOSIT"), arrayListOf("ALL", "SUCCESS"), "DEPOSIT", "SUCCESS", "$today To $today", false)
        sheet = sheet()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.findViewById<View>(R.id.btnSearch).performClick()
        assertEquals(listOf("$today", "$today", "DEPOSIT", "SUCCESS"), searched)
    }

    /** The report page's progress observer goes with its view: a page whose view is gone leaves none behind. */
    @Test
    fun progressObserverGoesWithTheReportView() {
        openHome()
        tab(home, "Report").select()
        search(sheet(), status = "ALL")
        val report = Host.fragments(home).filterIsInstance<ReportFragment>().single()
        val progress = report.getViewModelClass(BaseViewModel::class.java).progressStatusObserver
        assertTrue(progress.hasObservers())
        report.parentFragmentManager.beginTransaction().detach(report).commitNow()
        assertFalse(progress.hasObservers())
        report.parentFragmentManager.beginTransaction().attach(report).commitNow()
        assertTrue(progress.hasObservers())
    }
}
