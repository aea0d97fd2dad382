/*
 * Drives the Aadhaar Pay home screen's Report tab under Robolectric, against a server started for
 * each test, and checks the list the filter sheet produces. Each test opens the home activity for
 * agent AG1001 and switches to the Report tab. It then fills the filter sheet through sheet and
 * search, and reads the RecyclerView through rows and row, which flatten each row to its texts
 * plus the Get Status visibility. sheet must find the showing dialog before search can use it, and
 * rows idles the main looper before reading children. The server is stopped in a finally block, so
 * a failed assertion never leaves it running.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.report

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.time.LocalDate
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import start.Host
import start.Host.views

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // tall enough that the whole receipt shows without scrolling
class AadhaarPayReportTest {

    /** The Report tab filters the ledger: today's rows, a pending row's status, the receipts, and a filter that finds nothing. */
    @Test
    fun reportFromTheLedger() {
        // Each test starts its own server and stops it in finally, so one test's stopped server
        // cannot leak into the next.
        val server = Host.startServer()
        try {
            val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
            lateinit var tabs: TabLayout
            // The lateinit is set inside the wait's lambda, so it is read only after waitFor
            // reported a tab layout that already has tabs.
            assertTrue(Host.waitFor { views(home.window.decorView, TabLayout::class.java).firstOrNull { it.tabCount > 0 }?.also { tabs = it } != null })
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Report" }.view.performClick()

            // The filter opens by itself, on today.
            val today = LocalDate.now().toString()
            var sheet = sheet(home)
            // Both date fields hold today in LocalDate's ISO form, the same string the header
            // repeats as "today To today".
            assertEquals(listOf(today, today), listOf(R.id.etFromDate, R.id.etToDate).map { sheet.findViewById<EditText>(it).text.toString() })
            search(sheet, "ALL")
            // rows lays the list out again on each poll, so children bound after the reply are
            // counted.
            assertTrue(Host.waitFor { rows(home).size == 2 })
            assertEquals("$today To $today", home.findViewById<TextView>(R.id.tvSelectedDate).text.toString())
            // Destructured in adapter order: the successful row first, the pending one second.
            val (paid, pending) = rows(home)
            assertEquals(listOf("TXN1000000006", "250.00", "9812374650", "WITHDRAW", "SUCCESS", "GONE"), row(paid))
            // Unlike the paid row, the pending row has an empty mode and shows Get Status.
            assertEquals(listOf("TXN1000000009", "700.00", "6283940571", "", "PENDING", "VISIBLE"), row(pending))

            // The status reply appears as dialog text. It is dismissed before the receipt tap, so
            // the next dialog and toast lookups see only what follows.
            pending.findViewById<View>(R.id.tvGetStatus).performClick()
            assertTrue(Host.waitFor { "Transaction TXN1000000009 is PENDING" in Host.screen(home) })
            ShadowDialog.getLatestDialog().dismiss()
            pending.findViewById<View>(R.id.tvGetReceipt).performClick()
            // A pending row has no receipt, so the tap only toasts.
            assertEquals("Receipt not generated", ShadowToast.getTextOfLatestToast())

            paid.findViewById<View>(R.id.tvGetReceipt).performClick()
            // nextStartedActivity hands over the intent the receipt tap started, so the receipt
            // screen is built from exactly that intent.
            val sent = shadowOf(home).nextStartedActivity
            assertEquals(AadhaarPayReceiptActivity::class.java.name, sent.component!!.className)
            // With true as the default, this passes only if the extra is present and false. The
            // transact test sees true after a payment.
            assertFalse(sent.getBooleanExtra("isFromTxn", true))
            val receipt = Robolectric.buildActivity(AadhaarPayReceiptActivity::class.java, sent).setup().get()
            val shown = Host.screen(receipt)
            assertTrue(shown, "Your transaction is successful !" in shown && "250.00" in shown && "TXN1000000006" in shown)
            assertFalse(shown, "Repeat Transaction" in shown || "New Transaction" in shown)

            // No failed Aadhaar Pay today: the list empties and says so.
            home.findViewById<View>(R.id.filter).performClick()
            // A fresh lookup returns the sheet the filter button just opened rather than the
            // earlier one.
            sheet = sheet(home)
            search(sheet, "FAILED")
            // rows returns empty both when the adapter has no items and when the list is hidden,
            // so the no-data view is checked as well.
            assertTrue(Host.waitFor { rows(home).isEmpty() && home.findViewById<View>(R.id.tvNoDataFound).isShown })
        } finally {
            server.stop()
        }
    }

    /** The server goes away: a row's status refresh, then a new search, each take the progress dialog down and say why. */
    @Test
    fun networkFailuresAreShown() {
        val server = Host.startServer()
        try {
            val home = report()
            search(sheet(home), "ALL")
            assertTrue(Host.waitFor { rows(home).size == 2 })
            // Stopping the server after the list loaded makes the next two requests fail to
            // connect.
            server.stop()
            rows(home)[1].findViewById<View>(R.id.tvGetStatus).performClick()
            // Host.screen is the assertion message, so a failure prints what was on screen. busy
            // must be false, meaning the progress indicator was taken down.
            assertTrue(Host.screen(home), Host.waitFor { Host.errorDialog() != null && !Host.busy() })
            assertTrue(Host.screen(home), "ConnectException" in Host.screen(home))
            Host.errorDialog()!!.dismiss()
            // The second failure comes from a new search, so both the per-row request and the list
            // request are covered.
            home.findViewById<View>(R.id.filter).performClick()
            search(sheet(home), "SUCCESS")
            assertTrue(Host.screen(home), Host.waitFor { Host.errorDialog() != null && !Host.busy() })
            assertTrue(Host.screen(home), "ConnectException" in Host.screen(home))
        } finally {
            server.stop()
        }
    }

    /** A row's view that showed Get Status, bound again to a row that needs none (as scrolling recycles it), hides it. */
    @Test
    fun recycledRowHidesGetStatus() {
        val server = Host.startServer()
        try {
            val home = report()
            search(sheet(home), "ALL")
            assertTrue(Host.waitFor { rows(home).size == 2 })
            // The pending row's view, which currently shows Get Status.
            val pending = rows(home)[1]
            val rv = home.findViewById<RecyclerView>(R.id.rvReport)
            (rv.adapter as AadhaarPayReportAdapter).onBindViewHolder(rv.getChildViewHolder(pending) as AadhaarPayReportAdapter.MyViewHolder, 0)
            // Binding position 0 onto the pending row's holder must reset every text and hide Get
            // Status.
            assertEquals(listOf("TXN1000000006", "250.00", "9812374650", "WITHDRAW", "SUCCESS", "GONE"), row(pending))
        } finally {
            server.stop()
        }
    }

    /** A status refresh is tapped on a row still shown while a new search runs: the refreshed row is gone, and an error says so. */
    @Test
    fun statusReplyAfterTheListChanged() {
        val server = Host.startServer()
        try {
            val home = report()
            search(sheet(home), "ALL")
            assertTrue(Host.waitFor { rows(home).size == 2 })
            val pending = rows(home)[1]
            // ViewModelProvider scoped to the fragment returns the same view model instance the
            // fragment uses, giving access to its job and report list.
            val fragment = home.supportFragmentManager.fragments.filterIsInstance<AadhaarPayReportFragment>().first()
            val viewModel = ViewModelProvider(fragment)[AadhaarPayReportViewModel::class.java]
            home.findViewById<View>(R.id.filter).performClick()
            search(sheet(home), "FAILED")
            // The old pending view is still attached, so its Get Status tap asks about a row the
            // new search is removing.
            pending.findViewById<View>(R.id.tvGetStatus).performClick()
            // Both replies are in before the main thread runs again, so the status reply finds the list empty.
            val end = System.currentTimeMillis() + 10_000
            // Busy-waits in 20 ms sleeps, capped at 10 seconds, for the view model's job to
            // complete and its list to empty, without running the main looper.
            while (!(viewModel.job!!.isCompleted && viewModel.reportData.reportDetailsList.isEmpty()) && System.currentTimeMillis() < end) Thread.sleep(20)
            // Idling now delivers the queued replies together, the list reply before the status
            // one.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(Host.screen(home), Host.waitFor { Host.errorDialog() != null && !Host.busy() })
            // The stale status reply ends in an error dialog, and the activity is not finished.
            assertFalse(home.isFinishing)
        } finally {
            server.stop()
        }
    }

    /** Opens Aadhaar Pay for AG1001 on its Report tab. */
    private fun report(): AadhaarPayHomeActivity {
        val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
        lateinit var tabs: TabLayout
        assertTrue(Host.waitFor { views(home.window.decorView, TabLayout::class.java).firstOrNull { it.tabCount > 0 }?.also { tabs = it } != null })
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Report" }.view.performClick()
        return home
    }

    /**
     * Returns the decor view of the first showing dialog that holds a Search button, so other
     * dialogs such as a status reply are skipped. The assertion fails if none appears.
     */
    private fun sheet(home: AadhaarPayHomeActivity): View {
        lateinit var found: View
        assertTrue(Host.waitFor {
            ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }
                .firstOrNull { it.findViewById<View>(R.id.btnSearch) != null }?.also { found = it } != null
        })
        return found
    }

    /** Chooses the status and taps Search, a moment after the sheet opened (Search ignores taps in its first second). */
    private fun search(sheet: View, status: String) {
        val spinner = sheet.findViewById<Spinner>(R.id.spnReportStatus)
        // Selects by the adapter's item text, so status must match an entry exactly. Otherwise
        // first throws NoSuchElementException.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == status })
        // Moving Robolectric's clock ahead a second gets past Search's first-second guard without
        // real waiting.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        sheet.findViewById<View>(R.id.btnSearch).performClick()
    }

    /**
     * Idles the main looper, then measures the RecyclerView and lays it out in a 1080 by 10000 box
     * so each item gets a child view. A missing or non-visible list counts as no rows.
     */
    private fun rows(home: AadhaarPayHomeActivity): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        val rv = home.findViewById<RecyclerView>(R.id.rvReport) ?: return emptyList()
        rv.measure(0, 0); rv.layout(0, 0, 1080, 10000)
        return if (rv.visibility != View.VISIBLE) emptyList() else (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Gives the transaction number, amount, customer number, mode and status texts, then VISIBLE
     * or GONE for Get Status. INVISIBLE also reads as GONE.
     */
    private fun row(v: View): List<String> =
        listOf(R.id.tvTransNo, R.id.tvAmount, R.id.tvCustomerNo, R.id.tvMode, R.id.tvTransStatus).map { v.findViewById<TextView>(it).text.toString() } +
            (if (v.findViewById<View>(R.id.tvGetStatus).visibility == View.VISIBLE) "VISIBLE" else "GONE")
}
