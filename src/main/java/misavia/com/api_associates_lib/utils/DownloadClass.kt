/*
 * Downloads a file from a URL into the public Downloads folder with the system DownloadManager,
 * then opens it in a viewer app. downloads starts the process by checking storage permissions,
 * registering onComplete and enqueuing the request through downloadAndView. downloadAndView sets
 * extension and filename, and onComplete later reads them to rebuild the saved path and choose a
 * MIME type.
 */
package misavia.com.api_associates_lib.utils

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File

import androidx.core.app.ActivityCompat

import androidx.core.content.ContextCompat

class DownloadClass(activity: Activity?, filepath: String?) {

    /**
     * Set from the text after the last dot of the URL's final segment, so a segment with no dot
     * becomes the whole extension, e.g. "photo" gives "photo".
     */
    var extension: String? = null
    var filename:String? = null
    private var filepath: String? = filepath
    var activity: Activity? = activity


    /**
     * Returns false after requesting both storage permissions with request code 100, which needs
     * context to be an Activity; below Android M it returns true.
     */
    private fun checkPermission(context: Context?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    context as Activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 100
                )
                false
            } else {
                true
            }
        } else {
            true
        }
    }

    private fun downloadAndView() {
        val segments: Array<String> =
            filepath!!.split("/").toTypedArray()
        // For ".../report.v2.pdf" the parts are report, v2 and pdf, so filename becomes "report"
        // plus the current millis plus ".pdf", and the middle part is dropped.
        val nameParts: Array<String> = segments[segments.size-1].split(".").toTypedArray()
        extension = nameParts[nameParts.size-1]
        filename = nameParts[0].plus(System.currentTimeMillis()).plus(".").plus(extension)
        val downloadManager = activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        Log.e("uri", filepath!!)
        val uri = Uri.parse(filepath)
        Log.e("uri  dsfds",uri.toString())
        // DownloadManager.Request accepts only http and https URIs, so filepath must be one of
        // these.
        val request: DownloadManager.Request = DownloadManager.Request(uri)
        request.setTitle("My File") //Title for notification.
        request.setDescription("Downloading") //description
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) //show progress in notification
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            filename
        )

        downloadManager.enqueue(request)

    }

    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Unregistering first means each registration handles one completion broadcast, and no
            // download id is read from the intent.
            activity!!.unregisterReceiver(this)
            // This path must match the destination set in downloadAndView, since both join the
            // Downloads directory and filename.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + filename
            )
            val uri: Uri =
                FileProvider.getUriForFile(activity!!, activity!!.getPackageName() + ".providerLocal", file)
            val viewIntent = Intent(Intent.ACTION_VIEW)
            when {
                extension.equals("pdf", ignoreCase = true) -> {
                    viewIntent.setDataAndType(uri, "application/pdf")
                }
                extension.equals("doc", ignoreCase = true) || extension.equals("docx", ignoreCase = true) -> {
                    viewIntent.setDataAndType(uri, "application/msword")
                }
                extension.equals("mp4", ignoreCase = true) || extension.equals("3gp", ignoreCase = true) || extension.equals("wmv", ignoreCase = true) || extension.equals("flv", ignoreCase = true) || extension.equals("m4a", ignoreCase = true) -> {
                    viewIntent.setDataAndType(uri, "video/*")
                }
                else -> {
                    viewIntent.setDataAndType(
                        uri,
                        "image/*"
                    )
                }
            }

            // The read grant lets the viewer open the content URI without holding storage
            // permission itself.
            viewIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity!!.startActivity(viewIntent)
        }
    }



    /**
     * The receiver is registered with each enqueued download. If permission is missing, nothing is
     * enqueued, and downloads must be called again once it is granted.
     */
    fun downloads(){
        if (checkPermission(activity)) {
            // Registering before enqueuing ensures a receiver is already in place when the
            // completion broadcast arrives.
            activity?.registerReceiver(onComplete,IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            downloadAndView()
        }
    }
}
