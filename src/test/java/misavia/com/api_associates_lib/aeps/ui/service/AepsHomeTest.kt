/*
 * Checks the AEPS home screen under Robolectric for agent AG1001. It covers the tabs and device
 * label that load, the device picker sheet, the ways loading fails, and how a location is
 * obtained. Each test runs against a fresh server, stopped afterwards. The picker helpers read
 * each sheet list as radio texts with their checked states and tap them by text. NoLastLocation is
 * a Robolectric shadow that swaps LocationServices' client for a proxy. The proxy records location
 * requests and removals in its companion, so a test can deliver a fix itself and check that
 * updates stop.
 */
package misavia.com.api_associates_lib.aeps.ui.service

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankFragment
import misavia.com.api_associates_lib.aeps.ui.service.faq.FaqFragment
import misavia.com.api_associates_lib.aeps.ui.service.report.ReportFragment
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactFragment
import misavia.com.api_associates_lib.utils.Utility
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import server.AepsServer
import start.Host

@RunWith(RobolectricTestRunner::class)
class AepsHomeTest {
    /**
     * Reassigned partway through stoppedServerIsToldAndCoarseLocationIsEnough, so stop always
     * stops the latest server.
     */
    private lateinit var server: AepsServer

    @Before fun start() { server = Host.startServer() }
    @After fun stop() = server.stop()

    @Test
    fun agentWithEkycDoneOpensTheMasterTabsAndTheDeviceLabel() {
        val home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
        val tabs = home.findViewById<TabLayout>(R.id.aepsTabs)
        assertTrue(Host.waitFor { tabs.tabCount > 0 })
        assertEquals(listOf("Transaction", "Report", "Complaint", "Downloads", "Banners", "FAQ"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Every tab carries an icon as well as its text.
        assertTrue((0 until tabs.tabCount).all { tabs.getTabAt(it)!!.icon != null })
        assertEquals("mantra", home.findViewById<TextView>(R.id.tvDevice).text.toString())
        assertTrue(Host.waitFor { "tabs: Cash Withdrawal | Cash Deposit | Balance / Mini Statement" in Host.screen(home) })
        // No dialog fragment is left open once the tabs have loaded.
        assertTrue(home.supportFragmentManager.fragments.none { it is DialogFragment })

        // Each master tab type opens its page; any type the code does not name opens the links list.
        val pages = listOf<(Any?) -> Boolean>(
            { it is AepsTransactFragment }, { it is ReportFragment }, { it is ComplaintBankFragment },
            { it is FaqFragment && it.requireArguments().getBoolean("isDownloadable") && it.requireArguments().getSerializable("type") == "Download" },
            { it is FaqFragment && it.requireArguments().getBoolean("isDownloadable") && it.requireArguments().getSerializable("type") == "Banner" },
            { it is FaqFragment && !it.requireArguments().getBoolean("isDownloadable") && it.requireArguments().getSerializable("type") == "Link" })
        // f$i is the tag a FragmentStateAdapter gives position i's fragment when item ids equal
        // positions, so each tab's page is found by its index.
        pages.forEachIndexed { i, isPage ->
            tabs.getTabAt(i)!!.view.performClick()
            assertTrue("page $i", Host.waitFor { isPage(home.supportFragmentManager.findFragmentByTag("f$i")) })
        }
        // Opening every page leaves the activity running.
        assertFalse(home.isFinishing)
    }

    @Test
    fun devicePickerChangesTheCurrentDevice() {
        val home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
        val label = home.findViewById<TextView>(R.id.tvDevice)
        // The label fills only after the load replies, so the picker is opened after that.
        assertTrue(Host.waitFor { label.text.isNotEmpty() })

        var sheet = openPicker(label)
        // Each list reads as text paired with its checked state, with the current device, mantra,
        // checked.
        assertEquals(listOf("Biometric" to true, "Iris" to false), radios(sheet, R.id.rvScannerType))
        assertEquals(listOf("mantra" to true, "morpho" to false, "startek" to false), radios(sheet, R.id.rvDevice))
        // Iris lists the iris devices; back to fingerprint, pick morpho and close without saving.
        click(sheet, R.id.rvScannerType, "Iris")
        assertEquals(listOf("Biometric" to false, "Iris" to true), radios(sheet, R.id.rvScannerType))
        assertEquals(listOf("mantra" to true), radios(sheet, R.id.rvDevice))
        click(sheet, R.id.rvScannerType, "Biometric")
        click(sheet, R.id.rvDevice, "morpho")
        sheet.findViewById<View>(R.id.imgClose).performClick()
        // Close dismisses without saving, so the label keeps mantra.
        Host.waitFor { !sheet.isShowing }
        assertEquals("mantra", label.text.toString())

        sheet = openPicker(label)
        click(sheet, R.id.rvDevice, "morpho")
        // Save closes the sheet and relabels with the device picked.
        sheet.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(Host.waitFor { !sheet.isShowing })
        assertEquals("morpho", label.text.toString())

        // The picker opens again on the saved device.
        sheet = openPicker(label)
        assertEquals(listOf("mantra" to false, "morpho" to true, "startek" to false), radios(sheet, R.id.rvDevice))
    }

    @Test
    fun errorPathsEndAsTheCodeSays() {
        // A missing extra: the host leaves out the header, the rest of the extras are skipped, and
        // the server's error body is toasted before the screen closes.
        var home = Robolectric.buildActivity(AepsHomeActivity::class.java,
            Host.intent(AepsHomeActivity::class.java, "AG1001").apply { removeExtra("header") }).setup().get()
        // Once the error reply arrives the activity finishes. The toast holds the error body as
        // JSON.
        assertTrue(Host.waitFor { home.isFinishing })
        assertEquals("Unknown merchant or wrong merchant keys", JSONObject(ShadowToast.getTextOfLatestToast()).getString("error"))

        // A reply whose status is not 200: the merchant is known but the agent is not.
        val a = Host.agent("AG1001")
        // The merchant code is kept but the agent id is replaced. The body is encrypted with
        // AG1001's content key, so the server can read it and reject the agent.
        val body = JSONObject().put("agentId", "AG9999").put("merchantCode", a["merchantCode"].asString)
        home = Robolectric.buildActivity(AepsHomeActivity::class.java, Host.intent(AepsHomeActivity::class.java, "AG1001")
            .putExtra("body", Utility.getInstance().encryptBody(body.toString(), a["strContentSecretKey"].asString))).setup().get()
        assertTrue(Host.waitFor { home.isFinishing })
        assertEquals("Agent AG9999 does not belong to merchant MC1001", JSONObject(ShadowToast.getTextOfLatestToast()).getString("error"))

        // No network: nothing is sent, and the screen stays open without tabs or a message.
        ShadowToast.reset()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Removes the active network from Robolectric's ConnectivityManager for the rest of this
        // test.
        shadowOf(cm).setActiveNetworkInfo(null)
        home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
        // A condition that never holds makes waitFor use its full time, giving any stray finish,
        // tabs or toast the chance to appear.
        Host.waitFor(1_500) { false }
        assertFalse(home.isFinishing)
        assertEquals(0, home.findViewById<TabLayout>(R.id.aepsTabs).tabCount)
        // The toasts were reset above, so null means this open showed none.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * Taps the device label and returns the latest showing dialog, asserting it is the picker by
     * its device list.
     */
    private fun openPicker(label: TextView): Dialog {
        label.performClick()
        Host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().also { assertNotNull(it.findViewById(R.id.rvDevice)) }
    }

    /**
     * Calls waitFor with a condition that holds at once, then reads the list. Each child must be a
     * RadioButton or the cast throws.
     */
    private fun radios(sheet: Dialog, list: Int): List<Pair<String, Boolean>> {
        Host.waitFor { true }
        val rv = sheet.findViewById<ViewGroup>(list)
        return (0 until rv.childCount).map { (rv.getChildAt(it) as RadioButton).let { b -> b.text.toString() to b.isChecked } }
    }

    /**
     * Taps the radio whose text matches exactly. first throws if none does.
     */
    private fun click(sheet: Dialog, list: Int, text: String) {
        val rv = sheet.findViewById<ViewGroup>(list)
        (0 until rv.childCount).map { rv.getChildAt(it) as RadioButton }.first { it.text == text }.performClick()
        Host.waitFor { true }
    }

    @Test
    fun stoppedServerIsToldAndCoarseLocationIsEnough() {
        // The server is gone: the connection error is toasted, the progress goes and the screen closes.
        server.stop()
        var home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
        assertTrue(Host.waitFor { home.isFinishing })
        // The error toast is JSON whose error text names the connection failure.
        assertTrue(JSONObject(ShadowToast.getTextOfLatestToast()).getString("error").contains("ConnectException"))
        // The progress indicator is down as the screen closes.
        assertFalse(Host.busy())

        // No location granted yet: the agent allows approximate location only, and the screen goes on.
        server = Host.startServer()
        // With both location permissions denied, the screen shows its rationale dialog first.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        home = Robolectric.buildActivity(AepsHomeActivity::class.java, Host.intent(AepsHomeActivity::class.java, "AG1001")).setup().get()
        assertTrue(Host.waitFor { "Location permission is necessary to proceed." in Host.screen(home) })
        // Ok on the newest showing dialog leads to a permission request with code 123.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.tvOk).performClick()
        assertEquals(123, shadowOf(home).lastRequestedPermission.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Delivers the result by hand: fine denied, coarse granted, matching the grant just made.
        home.onRequestPermissionsResult(123, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        Host.waitFor(500) { false }
        // A coarse grant alone brings up no further location prompt.
        assertFalse(Host.screen(home), "Aeps collects Location permission" in Host.screen(home))
        assertFalse(home.isFinishing)
    }

    /** No last-known location: the screen asks once and takes the first location update, which then stops. */
    @Test
    @Config(shadows = [NoLastLocation::class])
    fun withoutALastKnownLocationTheFirstUpdateArrives() {
        val home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
        // The screen falls back to requesting updates, which the shadow records.
        assertTrue(Host.waitFor { NoLastLocation.requests.isNotEmpty() })
        Host.waitFor(500) { false }
        // getLastLocation was called exactly once during the half second.
        assertEquals("asked once", 1, NoLastLocation.asked)
        // single fails unless exactly one update request was made.
        val (callback, looper) = NoLastLocation.requests.single()
        val fix = Location("fused").apply { latitude = 28.61; longitude = 77.21 }
        // Posting on the screen's looper runs the callback on that looper's thread.
        Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
        // join returns when the thread ends or after 5 seconds. The checks below tell which
        // happened.
        looper.thread.join(5_000)
        assertEquals(28.61 to 77.21, home.latitude to home.longitude)
        // Exactly the callback passed to requestLocationUpdates is removed.
        assertEquals("updates stop", listOf(callback), NoLastLocation.removed)
        assertFalse("their thread ends", looper.thread.isAlive)
    }

    /** Play services' location client as on a device that has no last-known location yet. */
    @Implements(LocationServices::class)
    class NoLastLocation {
        /**
         * The shadow's records live in static fields, so the test can read them after the screen
         * has used the client.
         */
        companion object {
            /**
             * Counts getLastLocation calls, including the one that reaches the limit.
             */
            var asked = 0
            /**
             * Each update request's callback and looper, taken from its second and third
             * arguments.
             */
            val requests = mutableListOf<Pair<LocationCallback, Looper>>()
            val removed = mutableListOf<LocationCallback>()

            /**
             * Replaces getFusedLocationProviderClient with a proxy that implements only the three
             * methods named. Any other call on it returns null.
             */
            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(NoLastLocation::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, m, args ->
                    when (m.name) {
                        // a retry asks again at once; after 20 asks the answer no longer comes, so a loop ends
                        "getLastLocation" -> if (++asked < 20) Tasks.forResult<Location>(null) else TaskCompletionSource<Location>().task
                        "requestLocationUpdates" -> Tasks.forResult<Void>(null).also { requests += args[1] as LocationCallback to args[2] as Looper }
                        "removeLocationUpdates" -> Tasks.forResult<Void>(null).also { removed += args[0] as LocationCallback }
                        else -> null
                    }
                } as FusedLocationProviderClient
        }
    }
}
