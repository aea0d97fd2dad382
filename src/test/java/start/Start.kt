package start

import com.google.android.material.tabs.TabLayout
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: the host opens the library on the stand-in server and prints what the screen shows.
 * `mvn -q test -Dtest=Start` opens AEPS for agent AG1001; add `-Dstart.screen=aadhaarpay` for
 * Aadhaar Pay and `-Dstart.agent=AG1002` for the agent whose eKYC and 2FA are pending.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val server = Host.startServer()
        try {
            val screen = if (System.getProperty("start.screen") == "aadhaarpay") AadhaarPayHomeActivity::class.java
            else AepsHomeActivity::class.java
            val activity = Host.open(screen, System.getProperty("start.agent", "AG1001")).get()
            val shown = Host.waitFor {
                Host.views(activity.window.decorView, TabLayout::class.java).any { it.tabCount > 0 }
            }
            println(Host.screen(activity))
            assertTrue("the home screen shows its tabs", shown)
        } finally {
            server.stop()
        }
    }
}
