/*
 * Walks the Downloads, Banners and FAQ tabs of the AEPS home screen, each shown as a RecyclerView
 * backed by FaqAdapter. Rows on the first two tabs hand their link to DownloadManager, and a
 * completion broadcast for that request id brings a toast. FAQ rows open their link in a browser
 * and queue no download. openTab finds the shown list of a tab, and rows pairs each laid-out row's
 * first TextView with its first ImageView, which is the icon the test taps.
 */
package misavia.com.api_associates_lib.aeps.ui.service.faq

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.Host
import start.Host.views

@RunWith(RobolectricTestRunner::class)
class FaqTest {

    @Test
    fun downloadsBannersAndLinks() {
        val server = Host.startServer()
        try {
            val activity = Host.open(AepsHomeActivity::class.java, "AG1001").get()
            assertTrue(Host.waitFor { views(activity.window.decorView, TabLayout::class.java).any { it.tabCount > 0 } })
            // The shadow keeps every enqueued request, which lets the test count them and read
            // each one's uri.
            val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

            // Download and Banner: each row's icon hands its link to DownloadManager; completion toasts.
            for ((tab, titles, file) in listOf(
                Triple("Downloads", listOf("Customer consent form", "Agent guide"), "agent-guide.pdf"),
                Triple("Banners", listOf("Never share your OTP", "Cash deposit"), "banner-deposit.png"))) {
                val list = openTab(activity, tab)
                assertEquals(titles, rows(list).map { it.first.text.toString() })
                // Counting before the click separates this tab's request from the previous pass of
                // the loop.
                val count = downloads.requestCount
                rows(list)[1].second.performClick()
                assertEquals(count + 1, downloads.requestCount)
                val id = count.toLong() // ShadowDownloadManager numbers requests from 0
                val request = shadowOf(downloads.getRequest(id))
                assertEquals(server.url() + "files/" + file, request.uri.toString())
                // A download row must not also start an activity.
                assertNull(shadowOf(activity).nextStartedActivity)
                ShadowToast.reset()
                // The broadcast carries the id just enqueued; the toast appears only after the
                // app's receiver handles it, hence the wait below.
                activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
                assertTrue(Host.waitFor { ShadowToast.getTextOfLatestToast() == "Download completed" })
            }

            // Links: the icon opens the link in a browser, and nothing is downloaded.
            val list = openTab(activity, "FAQ")
            assertEquals(listOf("FAQ", "Charges"), rows(list).map { it.first.text.toString() })
            val count = downloads.requestCount
            rows(list)[0].second.performClick()
            val browser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals(server.url() + "files/faq.html", browser.dataString)
            // The count is unchanged: the FAQ link went to a browser, not to DownloadManager.
            assertEquals(count, downloads.requestCount)
            println(Host.screen(activity))
        } finally {
            server.stop()
        }
    }

    /** Taps the tab and returns the list the page shows. */
    private fun openTab(activity: AepsHomeActivity, title: String): RecyclerView {
        val tabs = views(activity.window.decorView, TabLayout::class.java).first()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        var list: RecyclerView? = null
        // Polls until a shown RecyclerView backed by FaqAdapter has laid-out rows; the isShown and
        // visible-rect checks pass over lists of pages not on screen.
        assertTrue(Host.waitFor {
            list = views(activity.window.decorView, RecyclerView::class.java)
                .firstOrNull { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) && it.adapter is FaqAdapter }
            list != null && list!!.childCount > 0
        })
        return list!!
    }

    /**
     * Reads only laid-out children, so rows scrolled off screen are not included.
     */
    private fun rows(list: RecyclerView): List<Pair<TextView, ImageView>> = (0 until list.childCount).map {
        val row = list.getChildAt(it)
        views(row, TextView::class.java).first() to views(row, ImageView::class.java).first()
    }
}
