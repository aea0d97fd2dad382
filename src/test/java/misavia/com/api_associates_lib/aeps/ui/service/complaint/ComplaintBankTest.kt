/*
 * Drives the Complaint tab of the AEPS home screen against a test server. It checks the rows of
 * the bank spinner, and that Submit refuses the placeholder. It then checks that a chosen bank's
 * link opens as an ACTION_VIEW intent, and that a link of "NA" gives a toast instead. The server
 * is started before the activity and stopped in finally, so a failed assertion still frees it.
 * Each step relies on the spinner selection the step before it left, so the steps must keep their
 * order.
 */
package misavia.com.api_associates_lib.aeps.ui.service.complaint

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.utils.SearchableSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Host
import start.Host.views

@RunWith(RobolectricTestRunner::class)
class ComplaintBankTest {

    @Test
    fun complaintToBank() {
        val server = Host.startServer()
        try {
            val activity = Host.open(AepsHomeActivity::class.java, "AG1001").get()
            // Tabs are filled only after the activity loads, so the test waits until some
            // TabLayout has a tab before looking up Complaint by its text.
            assertTrue(Host.waitFor { views(activity.window.decorView, TabLayout::class.java).any { it.tabCount > 0 } })
            val tabs = views(activity.window.decorView, TabLayout::class.java).first()
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Complaint" }.view.performClick()
            lateinit var spinner: SearchableSpinner
            // The spinner counts only once it is shown with a visible rect; also stores it inside
            // the condition, so the lateinit holds the match when waitFor returns true.
            assertTrue(Host.waitFor { shown(activity.window.decorView, SearchableSpinner::class.java)?.also { spinner = it } != null })
            val submit = shown(activity.window.decorView, TextView::class.java) { it.text == "Submit" }!!

            // The placeholder first, then the master data's banks.
            spinner.performClick()
            val list = views(ShadowDialog.getLatestDialog().window!!.decorView, ListView::class.java).first()
            val rows = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
            assertEquals("Select Bank", rows[0])
            assertTrue(rows.containsAll(listOf("State Bank of India", "Punjab National Bank", "Bank of Baroda", "Canara Bank")))
            ShadowDialog.getLatestDialog().dismiss()

            // Submit on the placeholder is refused.
            submit.performClick()
            assertEquals("Please select bank", ShadowToast.getTextOfLatestToast())
            // nextStartedActivity removes what it returns, so this null shows the refused Submit
            // started nothing, and the later check sees only the browser intent.
            assertNull(shadowOf(activity).nextStartedActivity)

            // A bank opens its link in a browser.
            pick(spinner, "Bank of Baroda")
            submit.performClick()
            val browser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            // The expected link is built from server.url(), so it follows whatever base this run's
            // server reports.
            assertEquals(server.url() + "files/complaint-3.html", browser.dataString)

            // A bank whose link is "NA" gets the invalid-URL toast and no browser.
            ShadowToast.reset()
            // Clears earlier toasts so the next check reads only what this Submit shows.
            pick(spinner, "Indian Bank")
            submit.performClick()
            assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
            println(Host.screen(activity))
        } finally {
            server.stop()
        }
    }

    /** Opens the searchable list, types part of the name and taps the row. */
    private fun pick(spinner: SearchableSpinner, bank: String) {
        spinner.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Typing the first six letters filters the list; the row is then found by full text, so
        // the name must survive that filter or first throws.
        views(dialog.window!!.decorView, android.widget.EditText::class.java).first().setText(bank.take(6))
        val list = views(dialog.window!!.decorView, ListView::class.java).first()
        val row = (0 until list.adapter.count).first { list.adapter.getItem(it) == bank }
        shadowOf(list).performItemClick(row)
        // Waits for the dialog to close before reading the spinner's selection, which must equal
        // the picked name.
        Host.waitFor { !dialog.isShowing }
        assertEquals(bank, spinner.selectedItem.toString())
    }

    /**
     * First view of the type that is shown, has a visible area on screen and passes test; null if
     * none, which lets a waitFor keep polling.
     */
    private fun <T : View> shown(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? =
        views(root, type).firstOrNull { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) && test(it) }
}
