/*
 * Exercises DownloadClass from the AEPS home screen against a local server, in three stages that
 * share one DownloadClass instance. The first call, made without storage permissions, must ask for
 * them and enqueue nothing. The second call, made after they are granted, must enqueue exactly one
 * DownloadManager request. The test then acts as DownloadManager: it writes the served bytes to
 * the request's destination and broadcasts completion, and it checks that a single viewer intent
 * opens the file through a content URI. The server is stopped in the finally block, so a failed
 * assertion still shuts it down.
 */
package misavia.com.api_associates_lib.utils

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.OpenableColumns
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import start.Host
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DownloadClassTest {

    @Test
    fun downloadsAndOpensTheFile() {
        val server = Host.startServer()
        try {
            val activity = Host.open(AepsHomeActivity::class.java, "AG1001").get()
            // Waits until the view model holds master tab data, so the screen has loaded before
            // the download is tried.
            assertTrue(Host.waitFor { activity.viewModel.validateRequestData.masterTabData != null })
            // As on a device, the public Downloads folder lies under external storage (Robolectric keeps them apart).
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
            // The path is appended straight to the server's base URL, so url() has to end with a
            // slash for this to form a valid address.
            val url = server.url() + "files/agent-guide.pdf"
            val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

            // Without the storage permissions it asks for them (request 100) and downloads nothing.
            val download = DownloadClass(activity, url)
            download.downloads()
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(100, asked.requestCode)
            assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
            // A request count of zero shows that the first call stopped at the permission request.
            assertEquals(0, downloads.requestCount)

            // Called again once they are granted, it enqueues the file into Downloads as <name><millis>.<ext>.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The same instance is called again. The viewer check further down relies on both
            // calls having been made on it.
            download.downloads()
            assertEquals(1, downloads.requestCount)
            val request = shadowOf(downloads.getRequest(0))
            assertEquals(url, request.uri.toString())
            val file = File(request.destination.path!!)
            // The digits go between the base name and the extension, for example
            // "agent-guide123.pdf". The file name is passed as the message so a mismatch shows the
            // actual name.
            assertTrue(file.name, file.name.matches(Regex("agent-guide\\d+\\.pdf")))
            // The instance's filename must equal the name of the enqueued destination. The code
            // that runs on completion has only that filename to find the file by.
            assertEquals(download.filename, file.name)

            // DownloadManager fetches the file and announces it; the code then opens it in a viewer.
            file.parentFile!!.mkdirs()
            val bytes = URL(url).readBytes()
            file.writeBytes(bytes)
            // Id 0 is the id that getRequest(0) found above, so the broadcast refers to the one
            // enqueued request.
            activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
            // The result of the wait is not asserted; the next line fails anyway if no activity
            // was started.
            Host.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            val viewer = shadowOf(activity).nextStartedActivity
            // After the viewer is taken off the queue, the next started activity must not be
            // another VIEW. This proves the file opened once even though downloads() ran twice.
            assertTrue("opened once, though downloads() was called twice", shadowOf(activity).peekNextStartedActivity()?.action != Intent.ACTION_VIEW)
            assertEquals(Intent.ACTION_VIEW, viewer.action)
            assertEquals("application/pdf", viewer.type)
            // The authority is built from the package name, so the file is served through the
            // app's own provider rather than as a file path.
            assertEquals(activity.packageName + ".providerLocal", viewer.data!!.authority)
            // Without the read grant the receiving viewer could not open the content URI.
            assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // The viewer's URI leads to the downloaded file (its name and size).
            activity.contentResolver.query(viewer.data!!, null, null, null, null)!!.use {
                assertTrue(it.moveToFirst())
                assertEquals(file.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
                assertEquals(bytes.size.toLong(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
            }
            println("viewer: $viewer")
        } finally {
            server.stop()
        }
    }
}
