/*
 * Drives AadhaarPayHomeActivity against the test server that Host starts, for agents AG1001 and
 * AG1002. The tabs must follow the server's master, and each tab must open its page. A tab type
 * the library does not know gets PlaceholderFragment. A failed master request closes the screen
 * with a toast. Granting only approximate location shows no denial. Every test stops its server in
 * finally, so a failed assertion does not leave one running.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintFragment
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportFragment
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactFragment
import misavia.com.api_associates_lib.utils.twofa.ui.TwoFAFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Host
import start.Host.views

@RunWith(RobolectricTestRunner::class)
class AadhaarPayHomeTest {

    /** The host opens Aadhaar Pay: the master's tabs each show their page; 2FA opens only for the agent who needs it. */
    @Test
    fun opensWithTheMasterTabsAnd2faWhenRequired() {
        val server = Host.startServer()
        try {
            val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
            val tabs = tabs(home)
            assertEquals(listOf("Transaction", "Report", "Complaint"), names(tabs))
            // One check per tab, in tab order. Page i is found by the tag f followed by i, so f0
            // must be the transaction page.
            val pages = listOf<(Fragment?) -> Boolean>(
                { it is AadhaarPayTransactFragment }, { it is AadhaarPayReportFragment }, { it is AadhaarPayComplaintFragment })
            pages.forEachIndexed { i, isPage ->
                tabs.getTabAt(i)!!.view.performClick()
                // The check runs through Host.waitFor, so a page attached a little after the click
                // still passes.
                assertTrue("page $i", Host.waitFor { isPage(home.supportFragmentManager.findFragmentByTag("f$i")) })
            }
            assertFalse(twoFAShown(home))
            assertFalse(home.isFinishing)

            // AG1002 has not done 2FA: the sheet opens over the tabs.
            val pending = Host.open(AadhaarPayHomeActivity::class.java, "AG1002").get()
            assertTrue(Host.waitFor { twoFAShown(pending) })
            val shown = Host.screen(pending)
            // Passing the screen text as the message prints the whole screen if the check fails.
            // The tab line shows the sheet sits over a loaded home instead of replacing it.
            assertTrue(shown, "Two Factor Authentication" in shown && "tabs: Transaction | Report | Complaint" in shown)
        } finally {
            server.stop()
        }
    }

    /** A tab type the library does not know gets the placeholder page, and the others keep theirs. */
    @Test
    fun unknownTabTypeShowsThePlaceholder() {
        val data = JsonParser.parseString(File("stubs/server/server-data.json").readText()).asJsonObject
        // Appends a tab, Offers, whose masterTabType matches no page the library handles.
        data.getAsJsonObject("aadhaarPayMaster").getAsJsonArray("masterTabs")
            .add(JsonObject().apply { addProperty("masterTabName", "Offers"); addProperty("masterTabType", "Offers") })
        val file = File.createTempFile("ap-server-data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // The property is set only around startServer and cleared in finally. The edited data
        // therefore never reaches a server another test starts, even if the start throws.
        System.setProperty("aeps.serverData", file.path)
        val server = try { Host.startServer() } finally { System.clearProperty("aeps.serverData") }
        try {
            val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
            val tabs = tabs(home)
            assertEquals(listOf("Transaction", "Report", "Complaint", "Offers"), names(tabs))
            tabs.getTabAt(3)!!.view.performClick()
            // The unknown type at index 3 gets PlaceholderFragment while index 0 keeps its
            // transaction page, so one unknown entry does not spoil the other tabs.
            assertTrue(Host.waitFor { home.supportFragmentManager.findFragmentByTag("f3") is PlaceholderFragment })
            assertTrue(home.supportFragmentManager.findFragmentByTag("f0") is AadhaarPayTransactFragment)
            assertFalse(home.isFinishing)
        } finally {
            server.stop()
        }
    }

    /** The server cannot be reached for the master: the screen takes its progress dialog down, says why and closes. */
    @Test
    fun masterRequestFailsWhenTheServerIsGone() {
        // Starting the server and at once stopping it leaves its address with nothing listening,
        // so the master request fails to connect.
        Host.startServer().stop()
        val home = Host.open(AadhaarPayHomeActivity::class.java, "AG1001").get()
        assertTrue(Host.waitFor { home.isFinishing })
        assertTrue(ShadowToast.getTextOfLatestToast(), "ConnectException" in ShadowToast.getTextOfLatestToast())
        // Host.busy() being false shows the progress dialog was taken down and not left over the
        // closing screen.
        assertFalse(Host.busy())
    }

    /** Asked for location, the user allows only the approximate one: that is enough, so no denial shows. */
    @Test
    fun approximateLocationIsEnough() {
        val server = Host.startServer()
        try {
            val home = Robolectric.buildActivity(AadhaarPayHomeActivity::class.java, Host.intent(AadhaarPayHomeActivity::class.java, "AG1001")).setup().get()
            lateinit var ask: Dialog
            // Finds the first showing dialog that has a tvOk view, the location prompt. It keeps
            // that dialog in ask through also while the wait condition is checked.
            assertTrue(Host.waitFor { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.tvOk) != null }?.also { ask = it } != null })
            ask.findViewById<View>(R.id.tvOk).performClick()
            val request = shadowOf(home).lastRequestedPermission
            val coarse = Manifest.permission.ACCESS_COARSE_LOCATION
            shadowOf(home).grantPermissions(coarse)
            // The result is delivered by hand. Each requested permission is denied except
            // ACCESS_COARSE_LOCATION, which is granted both in the shadow and in the result array.
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                request.requestedPermissions.map { if (it == coarse) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
            // Runs the work posted to the main looper, so anything the result handler queued has
            // shown before the screen is read.
            shadowOf(Looper.getMainLooper()).idle()
            val shown = Host.screen(home)
            assertFalse(shown, "AadhaarPay collects Location permission" in shown)
            assertFalse(home.isFinishing)
        } finally {
            server.stop()
        }
    }

    private fun tabs(home: AadhaarPayHomeActivity): TabLayout {
        lateinit var found: TabLayout
        // Waits for a TabLayout that has at least one tab and returns it. A layout that is still
        // empty is passed over.
        assertTrue(Host.waitFor { views(home.window.decorView, TabLayout::class.java).firstOrNull { it.tabCount > 0 }?.also { found = it } != null })
        return found
    }

    private fun names(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /**
     * True only while a TwoFAFragment is attached and its dialog is showing. A dismissed sheet, or
     * a fragment with no dialog, counts as not shown.
     */
    private fun twoFAShown(home: AadhaarPayHomeActivity) =
        home.supportFragmentManager.fragments.any { it is TwoFAFragment && it.dialog?.isShowing == true }
}
