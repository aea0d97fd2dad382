/*
 * Opens the Aadhaar Pay home for AG1001, switches to the Complaint tab and checks its bank list
 * and Submit button. The list shows Select Bank and then the master's four banks. Submit with no
 * bank shows a toast and starts nothing. Submit with a bank opens that bank's complaint page from
 * the server in a view intent.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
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
class AadhaarPayComplaintTest {

    /** The Complaint tab lists the master's banks; Submit needs a bank and then opens that bank's page. */
    @Test
    fun complaintToBank() {
        val server = Host.startServer()
        try {
            val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
            lateinit var tabs: TabLayout
            // Waits for the TabLayout that has its tabs, then clicks the Complaint tab, found by
            // its text rather than by index.
            assertTrue(Host.waitFor { views(home.window.decorView, TabLayout::class.java).firstOrNull { it.tabCount > 0 }?.also { tabs = it } != null })
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Complaint" }.view.performClick()
            lateinit var page: View
            // The page tagged f2 counts only once its view is shown, so the views below are read
            // from the visible Complaint page.
            assertTrue(Host.waitFor { home.supportFragmentManager.findFragmentByTag("f2")?.view?.takeIf { it.isShown }?.also { page = it } != null })
            val spinner = page.findViewById<SearchableSpinner>(R.id.spinnerBank)
            val submit = page.findViewById<TextView>(R.id.btnSubmit)

            spinner.performClick()
            // Opening the spinner shows a dialog, and that dialog's first ListView holds the
            // choices in the adapter's order.
            val list = views(ShadowDialog.getLatestDialog().window!!.decorView, ListView::class.java).first()
            assertEquals(listOf("Select Bank", "State Bank of India", "Punjab National Bank", "Bank of Baroda", "Canara Bank"),
                (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
            ShadowDialog.getLatestDialog().dismiss()

            submit.performClick()
            assertEquals("Please select bank", ShadowToast.getTextOfLatestToast())
            // nextStartedActivity is null, so the toast came without any page being opened.
            assertNull(shadowOf(home).nextStartedActivity)

            pick(spinner, "Punjab National Bank")
            submit.performClick()
            val browser = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            // The view intent targets the running server's URL plus files/complaint-2.html, the
            // page expected for Punjab National Bank.
            assertEquals(server.url() + "files/complaint-2.html", browser.dataString)
        } finally {
            server.stop()
        }
    }

    private fun pick(spinner: SearchableSpinner, bank: String) {
        Host.pick(spinner, bank)
        // Checks that the pick took, so a later Submit result cannot come from a selection that
        // never happened.
        assertEquals(bank, spinner.selectedItem.toString())
    }
}
