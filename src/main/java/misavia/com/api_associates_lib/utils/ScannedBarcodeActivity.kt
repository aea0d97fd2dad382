/*
 * Camera work follows the SurfaceView holder's callbacks. surfaceCreated starts the camera if the
 * CAMERA permission is held. Otherwise it asks for the permission, and onRequestPermissionsResult
 * either starts the camera or closes the screen. onPreviewFrame receives every preview frame and
 * ignores frames with no readable QR code. On the first frame that decodes, it returns the result.
 * releaseCamera tears down the shared camera field and runs after that first decode, in
 * surfaceDestroyed and in onDestroy.
 */
package misavia.com.api_associates_lib.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.ActivityScannedBarcodeBinding

/**
 * Reads the customer's Aadhaar number from the QR code printed on the Aadhaar letter: camera preview
 * frames on the SurfaceView are decoded with ZXing, and the number goes back with result code 201
 * in the extra "uid" (empty when the code holds none).
 */
class ScannedBarcodeActivity : AppCompatActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    private lateinit var binding: ActivityScannedBarcodeBinding
    private var camera: Camera? = null
    /**
     * One reader is reused for every preview frame.
     */
    private val reader = QRCodeReader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanned_barcode)
        binding.surfaceView.holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera(holder)
        } else {
            // The answer arrives in onRequestPermissionsResult, matched by CAMERA_REQUEST.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != CAMERA_REQUEST) return
        // If the request is interrupted, grantResults is empty and firstOrNull gives null, so the
        // screen closes just as it does on a denial.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startCamera(binding.surfaceView.holder) else finish()
    }

    private fun startCamera(holder: SurfaceHolder) {
        // Camera.open() gives null on a device with no back-facing camera; then no preview starts
        // and camera stays null.
        camera = Camera.open()?.apply {
            setPreviewDisplay(holder)
            setPreviewCallback(this@ScannedBarcodeActivity)
            startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) = releaseCamera()

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = camera.parameters.previewSize
        // The source reads the first width×height bytes of the frame as one brightness byte per
        // pixel, and it searches the whole frame with no crop and no mirroring.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        val text = try {
            reader.decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            // A frame with no decodable code is dropped, and the next frame tries again.
            return
        }
        // Releasing first clears the preview callback, so no later frame reaches this method once
        // the result is set.
        releaseCamera()
        setResult(201, Intent().putExtra("uid", uidOf(text)))
        finish()
    }

    /** The letter's QR code holds XML with a uid attribute; a code may also hold the number alone. */
    private fun uidOf(text: String): String =
        Regex("uid=\"(\\d{12})\"").find(text)?.groupValues?.get(1) ?: text.trim().takeIf { it.matches(Regex("\\d{12}")) } ?: ""

    private fun releaseCamera() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        // Clearing the field makes repeated calls harmless, since releaseCamera runs from several
        // places.
        camera = null
    }

    override fun onDestroy() {
        releaseCamera()
        super.onDestroy()
    }

    companion object {
        private const val CAMERA_REQUEST = 301
    }
}
