/*
 * Tests ScannedBarcodeActivity as launched by the scan button of the AEPS Cash Withdrawal form,
 * with a server started before each test and stopped after it. The helpers follow a fixed order.
 * openForm waits for the button. scan taps it, peeks at the intent that was sent and builds the
 * scanner from it. startPreview fires surfaceCreated so the scanner opens the camera. frame builds
 * NV21 bytes that are pushed through the camera's preview callback. Finally answer takes the
 * intent that scan only peeked at and hands the scanner's result code and intent back to the form.
 * The XML letter's uid attribute is the value expected in the form's Aadhaar field.
 */
package misavia.com.api_associates_lib.utils

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceView
import android.widget.EditText
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.AepsServer
import start.Host

@RunWith(RobolectricTestRunner::class)
class ScannedBarcodeActivityTest {
    private lateinit var server: AepsServer

    @Before fun start() { server = Host.startServer() }
    @After fun stop() = server.stop()

    /**
     * Only the uid attribute is checked by the tests; the other attributes just complete the
     * letter's shape.
     */
    private val letter = """<?xml version="1.0" encoding="UTF-8"?><PrintLetterBarcodeData uid="583904172661" name="Anil Sharma" gender="M" yob="1985" co="S/O Ramesh Sharma" house="12" street="MG Road" vtc="Pune" dist="Pune" state="Maharashtra" pc="411001"/>"""

    @Test
    fun scanButtonFillsTheAadhaarFieldFromTheLettersQrCode() {
        val home = openForm()
        val scanner = scan(home)
        grantCamera()
        // The camera is granted before the surface appears, so surfaceCreated opens the camera
        // instead of asking for the permission.
        val camera = startPreview(scanner)
        // A frame with no code leaves the scanner running, so it can take the next frame.
        shadowOf(camera).invokePreviewCallback(frame(null, camera))
        assertFalse("a frame without a code is skipped", scanner.isFinishing)
        shadowOf(camera).invokePreviewCallback(frame(letter, camera))
        assertTrue(scanner.isFinishing)
        // The camera is released as soon as a code is read.
        assertTrue(shadowOf(camera).isReleased)
        answer(home, scanner)
        assertEquals("583904172661", home.findViewById<EditText>(R.id.etAadhaarNo).text.toString())
    }

    @Test
    fun aCodeWithoutUidOrADeniedCameraLeavesTheFieldEmpty() {
        val home = openForm()
        grantCamera()
        var scanner = scan(home)
        val camera = startPreview(scanner)
        // A readable QR code without a uid still ends the scan, but it produces the
        // qr_scanner_error toast and fills nothing.
        shadowOf(camera).invokePreviewCallback(frame("https://example.org/not-an-aadhaar-letter", camera))
        assertTrue(scanner.isFinishing)
        answer(home, scanner)
        assertEquals(home.getString(R.string.qr_scanner_error), ShadowToast.getTextOfLatestToast())
        assertEquals("", home.findViewById<EditText>(R.id.etAadhaarNo).text.toString())

        // Camera refused: the scanner asks, is told no, and closes without a result.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        scanner = scan(home)
        // Only surfaceCreated is fired, not startPreview, because with the permission denied the
        // scanner asks for it instead of opening a camera.
        holder(scanner).callbacks.forEach { it.surfaceCreated(holder(scanner)) }
        val asked = shadowOf(scanner).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        assertTrue(scanner.isFinishing)
        answer(home, scanner)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).resultCode)
        assertEquals("", home.findViewById<EditText>(R.id.etAadhaarNo).text.toString())
    }

    /** The AEPS home screen with the Cash Withdrawal form shown. */
    private fun openForm(): AepsHomeActivity {
        val home = Host.open(AepsHomeActivity::class.java, "AG1001").get()
        // The scan button becomes visible only once the Cash Withdrawal form is shown.
        assertTrue(Host.waitFor { home.findViewById<android.view.View>(R.id.imgBtnScanner)?.isShown == true })
        return home
    }

    /** Taps the scan button and builds the scanner from the intent the form started. */
    private fun scan(home: AepsHomeActivity): ScannedBarcodeActivity {
        home.findViewById<android.view.View>(R.id.imgBtnScanner).performClick()
        // The condition is always true, so only the wait step itself matters here.
        Host.waitFor { true }
        // The intent is peeked rather than taken, so answer() can later take the same intent and
        // pair the result with it.
        val sent = shadowOf(home).peekNextStartedActivityForResult()
        assertEquals(ScannedBarcodeActivity::class.java.name, sent.intent.component!!.className)
        // setup() drives the scanner through create, start and resume, as the system would.
        return Robolectric.buildActivity(ScannedBarcodeActivity::class.java, sent.intent).setup().get()
    }

    private fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    /**
     * Robolectric's surface view supplies a fake holder whose callback list holds the scanner's
     * callbacks. Calling them simulates the surface appearing.
     */
    private fun holder(scanner: ScannedBarcodeActivity) =
        Shadow.extract<ShadowSurfaceView>(scanner.findViewById<SurfaceView>(R.id.surfaceView)).fakeSurfaceHolder

    /** The surface appears, the scanner opens the camera, and its preview runs. */
    private fun startPreview(scanner: ScannedBarcodeActivity) = holder(scanner).let { h ->
        h.callbacks.forEach { it.surfaceCreated(h) }
        // The camera is a device: the test reaches the one the activity opened to feed it frames.
        ReflectionHelpers.getField<Camera>(scanner, "camera").also { assertTrue(shadowOf(it).isPreviewing) }
    }

    /** An NV21 preview frame at the camera's preview size, holding a QR code of [text] (or none). */
    private fun frame(text: String?, camera: Camera): ByteArray {
        // The buffer size follows the camera's own preview size, so it matches what the scanner
        // decodes.
        val size = camera.parameters.previewSize
        // NV21 holds width*height luma bytes followed by half as many interleaved chroma bytes. At
        // 640x480 that is 307200 + 153600 = 460800 bytes. 0x80 is neutral chroma, which keeps the
        // image grey.
        val data = ByteArray(size.width * size.height * 3 / 2) { 0x80.toByte() }
        // Fills the luma plane with a bright background (235).
        for (i in 0 until size.width * size.height) data[i] = 0xEB.toByte()
        if (text != null) {
            // Centres a square 40 pixels smaller than the short side. At 640x480 the side is 440,
            // with x0 = 100 and y0 = 20.
            val side = minOf(size.width, size.height) - 40
            val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
            val x0 = (size.width - side) / 2
            val y0 = (size.height - side) / 2
            for (y in 0 until side) for (x in 0 until side)
                // Each dark module becomes luma 16 (black) at its offset in the luma plane, row by
                // row.
                if (qr[x, y]) data[(y0 + y) * size.width + x0 + x] = 0x10
        }
        return data
    }

    /** Hands the scanner's result back to the screen that started it. */
    private fun answer(home: AepsHomeActivity, scanner: ScannedBarcodeActivity) {
        // Takes the intent that scan() only peeked at, so the result is delivered against the
        // request the form made.
        val sent = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(sent.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        Host.waitFor { true }
    }
}
