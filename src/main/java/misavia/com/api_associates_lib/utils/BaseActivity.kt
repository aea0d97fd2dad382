/*
 * Gives every screen that extends this activity a shared set of tools: biometric capture through
 * external capture apps, device and scanner selection, a report filter sheet, a 2FA dialog,
 * receipt download and sharing, and contact number picking. Most flows store their inputs in
 * fields first, because the work finishes later in a result launcher, broadcast receiver or
 * adapter callback that reads those fields rather than parameters. callCapture checks with
 * searchPackageName that the device's capture app is installed, builds PID options XML and
 * launches the app; the launcher callbacks parse the returned XML and answer through Listener. One
 * device code first launches an INFO request, and its callback reads a serial number before it
 * launches the capture. The report filter sheet keeps its binding and start-date parts in fields
 * that the DatePicker callbacks update.
 */
package misavia.com.api_associates_lib.utils

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.internal.LinkedTreeMap
import java.io.File
import java.io.StringWriter
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.json.JSONException
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.ReportFilterViewBinding
import misavia.com.api_associates_lib.utils.java_json.XML
import misavia.com.api_associates_lib.utils.network.CommonValidation
import misavia.com.api_associates_lib.utils.network.DeviceDetails
import misavia.com.api_associates_lib.utils.network.DeviceMaster
import misavia.com.api_associates_lib.utils.network.DevicesData
import misavia.com.api_associates_lib.utils.twofa.ui.TwoFAFragment

/**
 * Passes itself to DeviceAdapter, ScannerTypesAdapter and DatePicker, so onDeviceSelected,
 * onScannerSelected, updateCounter, updateStartDate and updateEndDate below are the callbacks that
 * report choices back into this activity's fields.
 */
abstract class BaseActivity : AppCompatActivity(), DeviceAdapter.DeviceListener,
    ScannerTypesAdapter.ScannerListener, Utility.NewSelectedDate {

    /**
     * Set by callCapture and read by both capture launcher callbacks, so callCapture has to run
     * before either launcher returns a result; until then this lateinit field, like context,
     * throws when read.
     */
    private lateinit var listener: Listener
    private lateinit var context: Context
    var is2FAAlertDialogVisible: Boolean = false

    /**
     * Stored by callCapture and unwrapped with !! in the launcher callbacks. When true, failures
     * reach listener.onBiometricCaptureFailed, mostly with a toast as well; when false, most
     * failures only show a message dialog and the listener hears nothing.
     */
    private var isThrowError: Boolean? = null
    /**
     * The default -2 from callCapture marks a capture without a provider index: on success the
     * callback then calls the three-argument onBiometricCaptureSuccess, while any other value,
     * such as 0, selects the overload that also takes providerIndex.
     */
    private var providerIndex: Int? = null

    /**
     * Only reportFilterDialog assigns this property; deviceDialog and shareReceiptDialog build
     * their own local sheets, so dismissing through this property reaches the report filter sheet
     * alone.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Assigned only in deviceDialog; setScannerAdapter and setDeviceAdapter write adapters into
     * these lateinit views, so onScannerSelected works only after a device dialog has been opened.
     */
    private lateinit var rvScannerType: RecyclerView
    private lateinit var rvDevice: RecyclerView
    /**
     * Set by openContactList and called from the contact picker's result callback, together with
     * the etMobile field that was passed in with it.
     */
    private lateinit var contactNumberListener: ContactNumberListener

    /**
     * Created in onCreate, so subclasses may use it once super.onCreate has run, but not before.
     */
    lateinit var progressDialog: Dialog

    /**
     * Set by callDownload. onRequestPermissionsResult reads url again to start the download once
     * storage permission is granted, and onComplete reads all three fields when a download
     * finishes.
     */
    private var url: String = ""
    private var customerMobileNo: String = ""
    private var isShare = false
    /**
     * Handed back to contactNumberListener with the picked number; it is kept in a field because
     * the contact result arrives in a separate callback.
     */
    private lateinit var etMobile: TextInputEditText

    /**
     * Registered by each download and unregistered once it handles a completion. It reads isShare,
     * url and customerMobileNo at that moment, so a later callDownload changes what an earlier
     * download does when it finishes.
     */
    private var onComplete = object : BroadcastReceiver() {
        // Unregisters itself first, so one registration handles exactly one completion broadcast
        // and the next download must register again. The broadcast's extras are not read; the
        // finished file is located from the stored url.
        override fun onReceive(ctxt: Context, intent: Intent) {
            unregisterReceiver(this)
            if (isShare) {
                try {
                    //external path
                    val path =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    // Uses the text after the last slash, which is the same name download gave the
                    // file, so ".../r/receipt.pdf" maps to Downloads/receipt.pdf. A url without a
                    // slash gives lastIndexOf -1, and the whole url becomes the name.
                    val file = File(path, url.substring(url.lastIndexOf("/") + 1))

                    // FileProvider.getUriForFile throws IllegalArgumentException when the file
                    // lies outside the paths configured for this authority; that exception lands
                    // in the catch below and is shown in a message dialog.
                    val uri =
                        FileProvider.getUriForFile(
                            applicationContext,
                            "misavia.com.aepslib.lib_provider", file
                        )
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "application/pdf"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

                    // "91" is joined to the stored number and stripSeparators removes separators
                    // such as spaces, so "12 345" gives "9112345". The fixed suffix is then
                    // appended, and the result goes into the "jid" extra.
                    val whatsappJid =
                        PhoneNumberUtils.stripSeparators("91$customerMobileNo") + "@s.whatsapp.net"
                    shareIntent.putExtra("jid", whatsappJid)

                    // setPackage limits the send intent to one app. If that package cannot handle
                    // it, startActivity throws ActivityNotFoundException, and the catch reports it
                    // in a message dialog; no chooser is offered.
                    shareIntent.setPackage("com.whatsapp")
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utility.showMessageDialogue(ctxt, e.toString(), "Error")
                }
            } else Toast.makeText(
                this@BaseActivity,
                "Download completed",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * callCapture copies biometricFormat, wadh and pidBlockNodes here because
     * deviceInfoActivityResultLauncher needs them later to build PID options for its second, real
     * capture launch.
     */
    private lateinit var biometricFormat: String
    private var wadh = ""
    private lateinit var pidBlockNodes: LinkedTreeMap<String, out Any?>
    /**
     * Stays empty until the device info callback finds a serial_number param. It is never cleared,
     * so a later capture through any other device code reports the last serial found, or an empty
     * string if none was found.
     */
    private var morphoDeviceSerNo = ""

    /**
     * Set by deviceDialog and by onScannerSelected. getDeviceData uses it to choose the biometric
     * or iris list, and Save reports it to the DeviceListener.
     */
    private lateinit var selectedScannerTypeCode: String

    /**
     * Starts as deviceDialog's argument and is replaced by onDeviceSelected; Save delivers
     * whatever it holds at that moment.
     */
    private lateinit var selectedDevice: DeviceDetails

    private lateinit var deviceDetails: DeviceDetails

    /**
     * Supplies scannerTypes and devicesData to the two adapters; deviceDialog sets it before
     * either adapter is built.
     */
    private lateinit var deviceMaster: DeviceMaster

    private var reportListener: BaseFragment.ReportFilterListener? = null

    /**
     * Holds the elapsedRealtime of the last date-picker open. The search and start-date buttons
     * both ignore clicks within 1000 ms of it, but only the date buttons record it, so search is
     * blocked for one second after a picker opens.
     */
    private var mLastClickTime = 0L

    /**
     * Receives the scanner type code and the device held in the fields when Save is pressed in
     * deviceDialog.
     */
    interface DeviceListener {
        fun onDeviceSelect(scannerTypeCode: String, deviceDetails: DeviceDetails)
    }

    /**
     * Receives the picked contact number with "+91" and spaces removed, plus the field that was
     * given to openContactList.
     */
    interface ContactNumberListener {
        fun onContactNumberCaptureSuccess(number: String, etMob: TextInputEditText)
    }

    /**
     * shareReceiptDialog passes true from the llWhatsapp row and false from the llMsg row.
     */
    interface ShareReceiptListener {
        fun onClickShare(isShare: Boolean)
    }

    /**
     * Every method has an empty default body, so implementers override only what they need.
     * Success goes to one of the two overloads depending on providerIndex, while the single
     * failure method always carries providerIndex.
     */
    interface Listener {
        fun onBiometricCaptureSuccess(pidData: String, morphoSerNo: String, context: Context) {
        }

        fun onBiometricCaptureSuccess(
            pidData: String,
            morphoSerNo: String,
            context: Context,
            providerIndex: Int
        ) {
        }

        fun onBiometricCaptureFailed(errorMessage: String, context: Context, providerIndex: Int) {
        }
    }

    interface TwoFAInterface {
        fun onSuccess2FA();
    }

    /**
     * Set by open2FADialog, which replaces any earlier value; it is lateinit, so reading it before
     * the first open2FADialog throws.
     */
    lateinit var twoFAInterface: TwoFAInterface

    /**
     * Stores every argument in fields before anything else, since the launcher callbacks read them
     * later instead of these parameters. The device code then picks an app package and a PID
     * options builder. Every branch first calls searchPackageName, which shows an install prompt
     * when the app is missing, and reports errorMessage to the listener only when isThrowError is
     * true. A device code that matches no branch launches nothing and reports nothing. The same
     * holds for a non-Biometric scanner type with any code other than the single iris one.
     */
    fun callCapture(
        scannerTypeCode: String,
        deviceDetails: DeviceDetails,
        listener: Listener,
        context: Context,
        biometricFormat: String,
        wadh: String,
        pidBlockNodes: LinkedTreeMap<String, out Any?>,
        providerIndex: Int = -2,
        isThrowError: Boolean = false
    ) {
        this.isThrowError = isThrowError
        this.providerIndex = providerIndex

        this.deviceDetails = deviceDetails
        this.listener = listener
        this.context = context
        this.biometricFormat = biometricFormat
        this.wadh = wadh
        this.pidBlockNodes = pidBlockNodes

        // runOnUiThread runs the block at once when called on the UI thread and posts it
        // otherwise, so this catch only sees exceptions when callCapture itself is called on the
        // UI thread.
        try {
            runOnUiThread {
                // Trims spaces and control characters from both ends, so a code with surrounding
                // blanks still matches. A null deviceCode stays null, and equals with ignoreCase
                // on null then matches none of the branches.
                val selectedDeviceCode = deviceDetails.deviceCode?.trim { it <= ' ' }
                // Compared ignoring case, so "BIOMETRIC" also takes this branch; any other scanner
                // type code falls to the iris branch below.
                if (scannerTypeCode.equals("Biometric", ignoreCase = true)) {
                    if (selectedDeviceCode.equals("morpho", ignoreCase = true)) {
                        // The second argument is always true here and in every biometric branch
                        // below, since these branches are reached only for the Biometric scanner
                        // type.
                        if (!searchPackageName(
                                "morpho",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                // errorMessage!! throws if the device details carry no message.
                                // When isThrowError is false, the failure callback is skipped
                                // entirely, and the install prompt from searchPackageName is the
                                // only feedback.
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        // This device code launches the INFO action, not a capture, and sends no
                        // PID options. deviceInfoActivityResultLauncher reads the serial number
                        // from the reply and then launches the capture with PID options itself.
                        val morphoScanIntent = Intent("in.gov.uidai.rdservice.fp.INFO")
                        morphoScanIntent.setPackage("com.scl.rdservice")
                        deviceInfoActivityResultLauncher.launch(morphoScanIntent)
                    } else if (selectedDeviceCode.equals("startek", ignoreCase = true)) {
                        if (!searchPackageName(
                                "startek",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val startEkScanIntent = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
                        startEkScanIntent.setPackage("com.acpl.registersdk")
                        // Capture intents carry the PID options XML under PID_OPTIONS.
                        // createPidOptXML returns an empty string if building fails, and the
                        // intent is launched with it anyway.
                        val startekPid =
                            createPidOptXML(biometricFormat, wadh, pidBlockNodes)
                        startEkScanIntent.putExtra("PID_OPTIONS", startekPid)
                        bioMetricInfoActivityResultLauncher.launch(startEkScanIntent)
                    } else if (selectedDeviceCode.equals("mantra", ignoreCase = true)) {
                        if (!searchPackageName(
                                "mantra",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent()
                        intentFingerprint.action = "in.gov.uidai.rdservice.fp.CAPTURE"
                        intentFingerprint.setPackage("com.mantra.rdservice")
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPidOptXML(biometricFormat, wadh, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    } else if (selectedDeviceCode.equals("secugen", ignoreCase = true)) {
                        if (!searchPackageName(
                                "secugen",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent()
                        intentFingerprint.action = "in.gov.uidai.rdservice.fp.CAPTURE"
                        intentFingerprint.setPackage("com.secugen.rdservice")
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPidOptXML(biometricFormat, wadh, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    } else if (selectedDeviceCode.equals("precision", ignoreCase = true)) {
                        if (!searchPackageName(
                                "precision",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent()
                        intentFingerprint.action = "in.gov.uidai.rdservice.fp.CAPTURE"
                        intentFingerprint.setPackage("com.precision.pb510.rdservice")
                        // This branch and the next use createPrecisionPidOptXML, which takes no
                        // wadh argument, reads wadh only from pidBlockNodes, and writes neither an
                        // XML declaration nor CustOpts.
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPrecisionPidOptXML(biometricFormat, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    } else if (selectedDeviceCode.equals("identi5", ignoreCase = true)) {
                        if (!searchPackageName(
                                "identi5",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent()
                        intentFingerprint.action = "in.gov.uidai.rdservice.fp.CAPTURE"
                        intentFingerprint.setPackage("com.evolute.rdservice")
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPrecisionPidOptXML(biometricFormat, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    } else if (selectedDeviceCode.equals("Mantra L1", ignoreCase = true)) {
                        if (!searchPackageName(
                                "Mantra L1",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
                        intentFingerprint.setPackage("com.mantra.mfs110.rdservice")
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPidOptXML(biometricFormat, wadh, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    } else if (selectedDeviceCode.equals("Morpho L1", ignoreCase = true)) {
                        if (!searchPackageName(
                                "Morpho L1",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
                        intentFingerprint.setPackage("com.idemia.l1rdservice")
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPidOptXML(biometricFormat, wadh, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    } else if (selectedDeviceCode.equals("Startek L1", ignoreCase = true)) {
                        if (!searchPackageName(
                                "Startek L1",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
                        intentFingerprint.setPackage("com.acpl.registersdk_l1")
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPidOptXML(biometricFormat, wadh, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    } else if (selectedDeviceCode.equals("PB1000 L1", ignoreCase = true)) {
                        if (!searchPackageName(
                                "PB1000 L1",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
                        intentFingerprint.setPackage("in.co.precisionit.innaitaadhaar")
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPidOptXML(biometricFormat, wadh, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    } else if (selectedDeviceCode.equals("Tatvik", ignoreCase = true)) {
                        if (!searchPackageName(
                                "Tatvik",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
                        intentFingerprint.setPackage("com.tatvik.bio.tmf20")
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPidOptXML(biometricFormat, wadh, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    } else if (selectedDeviceCode.equals("Identi5 L1", ignoreCase = true)) {
                        if (!searchPackageName(
                                "Identi5 L1",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentFingerprint = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
                        intentFingerprint.setPackage("com.evolute.A600.rdservice")
                        intentFingerprint.putExtra(
                            "PID_OPTIONS",
                            createPidOptXML(biometricFormat, wadh, pidBlockNodes)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentFingerprint)
                    }
                } else {
                    if (selectedDeviceCode.equals("mantra", ignoreCase = true)) {
                        if (!searchPackageName(
                                "mantra",
                                scannerTypeCode.equals("Biometric", ignoreCase = true)
                            )
                        ) {
                            if (isThrowError)
                                listener.onBiometricCaptureFailed(
                                    deviceDetails.errorMessage!!,
                                    context,
                                    providerIndex
                                )
                            return@runOnUiThread
                        }

                        val intentIris = Intent()
                        intentIris.action = "in.gov.uidai.rdservice.iris.CAPTURE"
                        intentIris.setPackage("com.mantra.mis100v2.rdservice")
                        // For iris, only fType is taken from pidBlockNodes, defaulting to "0"; the
                        // other keys are ignored, and createIrisPidOptXML fixes the remaining
                        // options.
                        val fType =
                            if (pidBlockNodes.containsKey("fType")) pidBlockNodes["fType"].toString() else "0"
                        intentIris.putExtra(
                            "PID_OPTIONS",
                            createIrisPidOptXML(biometricFormat, wadh, fType)
                        )
                        bioMetricInfoActivityResultLauncher.launch(intentIris)
                    }
                }
            }
        } catch (e: Exception) {
            // The listener gets the fixed text "Error" here, and only when isThrowError is true;
            // the exception itself is not passed to the listener.
            Log.e("exception", "e")
            if (isThrowError)
                listener.onBiometricCaptureFailed("Error", context, providerIndex)
        }
    }

    /**
     * Stores url, isShare and customerMobileNo before anything else, because
     * onRequestPermissionsResult and the onComplete receiver read those fields later. From API 29
     * on, the download starts at once. Below that, if WRITE_EXTERNAL_STORAGE is not granted, it is
     * requested with code 200, and the download resumes in onRequestPermissionsResult.
     */
    fun callDownload(url: String, isShare: Boolean, customerMobileNo: String) {
        this.isShare = isShare
        this.customerMobileNo = customerMobileNo
        this.url = url
        Log.e("url", url)
        if (Build.VERSION.SDK_INT >= 29) {
            download(url)
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    200
                )
            } else {
                download(url)
            }
        }
    }

    /**
     * Builds a PidOptions document in which each Opts attribute comes from the pidBlockNodes entry
     * of the same name, or else a default; for example, no "timeout" key gives "10000". Values
     * pass through toString(), so a number Gson read as a Double, such as 1.0 for fCount, is
     * written as "1.0". Although the return type is nullable, it returns "" rather than null when
     * building or serializing throws, because pidTag starts empty and the catch only prints the
     * trace.
     */
    open fun createPidOptXML(
        biometricFormat: String,
        wadh: String,
        pidBlockNodes: LinkedTreeMap<String, out Any?>
    ): String? {
        var pidTag = ""
        try {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            val builder = factory.newDocumentBuilder()
            val doc = builder.newDocument()
            doc.xmlStandalone = true
            //pid options
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
            val verAttr = doc.createAttribute("ver")
            // The root element's ver defaults to "1.0", separately from the Opts attribute pidVer,
            // which defaults to "2.0".
            val ver = if (pidBlockNodes.containsKey("ver")) pidBlockNodes["ver"].toString() else "1.0"
            verAttr.value = ver
            rootElement.setAttributeNode(verAttr)
            //opts
            val opts = doc.createElement("Opts")
            rootElement.appendChild(opts)
            //opts attributes
            val fCountAttr = doc.createAttribute("fCount")
            val fCount = if (pidBlockNodes.containsKey("fCount")) pidBlockNodes["fCount"].toString() else "1"
            fCountAttr.value = fCount
            opts.setAttributeNode(fCountAttr)
            val fTypeAttr = doc.createAttribute("fType")
            val fType = if (pidBlockNodes.containsKey("fType")) pidBlockNodes["fType"].toString() else "0"
            fTypeAttr.value = fType
            opts.setAttributeNode(fTypeAttr)
            val iCountAttr = doc.createAttribute("iCount")
            val iCount = if (pidBlockNodes.containsKey("iCount")) pidBlockNodes["iCount"].toString() else "0"
            iCountAttr.value = iCount
            opts.setAttributeNode(iCountAttr)
            val iTypeAttr = doc.createAttribute("iType")
            val iType = if (pidBlockNodes.containsKey("iType")) pidBlockNodes["iType"].toString() else "0"
            iTypeAttr.value = iType
            opts.setAttributeNode(iTypeAttr)
            val pCountAttr = doc.createAttribute("pCount")
            val pCount = if (pidBlockNodes.containsKey("pCount")) pidBlockNodes["pCount"].toString() else "0"
            pCountAttr.value = pCount
            opts.setAttributeNode(pCountAttr)
            val pTypeAttr = doc.createAttribute("pType")
            val pType = if (pidBlockNodes.containsKey("pType")) pidBlockNodes["pType"].toString() else "0"
            pTypeAttr.value = pType
            opts.setAttributeNode(pTypeAttr)
            val formatAttr = doc.createAttribute("format")
            // An empty biometricFormat becomes "1"; any other value is written unchanged, with no
            // check.
            formatAttr.value =
                if (biometricFormat.isEmpty()) "1" else biometricFormat
            opts.setAttributeNode(formatAttr)
            val pidVerAttr = doc.createAttribute("pidVer")
            val pidVer = if (pidBlockNodes.containsKey("pidVer")) pidBlockNodes["pidVer"].toString() else "2.0"
            pidVerAttr.value = pidVer
            opts.setAttributeNode(pidVerAttr)
            val timeoutAttr = doc.createAttribute("timeout")
            val timeout = if (pidBlockNodes.containsKey("timeout")) pidBlockNodes["timeout"].toString() else "10000"
            timeoutAttr.value = timeout
            opts.setAttributeNode(timeoutAttr)
            val otpAttr = doc.createAttribute("otp")
            val otp = if (pidBlockNodes.containsKey("otp")) pidBlockNodes["otp"].toString() else ""
            otpAttr.value = otp
            opts.setAttributeNode(otpAttr)
            val envAttr = doc.createAttribute("env")
            val env = if (pidBlockNodes.containsKey("env")) pidBlockNodes["env"].toString() else "P"
            envAttr.value = env
            opts.setAttributeNode(envAttr)
            val wadhAttr = doc.createAttribute("wadh")

            // A non-empty wadh argument wins over the map. With an empty argument the "wadh" key
            // is used, and with neither the attribute is written empty, as wadh="".
            val wadhV = if (wadh.isEmpty()) {
                if (pidBlockNodes.containsKey("wadh")) pidBlockNodes["wadh"].toString() else ""
            } else wadh

            wadhAttr.value = wadhV
            opts.setAttributeNode(wadhAttr)
            //posh
            val poshAttr = doc.createAttribute("posh")
            val posh = if (pidBlockNodes.containsKey("posh")) pidBlockNodes["posh"].toString() else "UNKNOWN"
            poshAttr.value = posh
            opts.setAttributeNode(poshAttr)
            //demo
            val demo = doc.createElement("Demo")
            // Demo and CustOpts are always added, even when empty, unlike the options built by
            // createPrecisionPidOptXML.
            demo.textContent = ""
            rootElement.appendChild(demo)
            //CustOpts
            val custOpts =
                doc.createElement("CustOpts")
            rootElement.appendChild(custOpts)
            //param
            val param = doc.createElement("Param")
            custOpts.appendChild(param)
            // name attribute in Param
            val nameAttr = doc.createAttribute("name")
            nameAttr.value = "ValidationKey"
            param.setAttributeNode(nameAttr)
            // value attribute in Param
            val valueAttr = doc.createAttribute("value")
            valueAttr.value =
                "ONLY USE FOR LOCKED DEVICES."
            param.setAttributeNode(valueAttr)
            // serialize the document to a string
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            // Keeps the XML declaration and marks it standalone="yes"; createPrecisionPidOptXML
            // omits the declaration instead.
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
            val source = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(source, result)
            pidTag = writer.buffer.toString()
            // The transformer escapes < and > inside text and attribute values. Replacing &lt; and
            // &gt; writes those characters back unescaped, and removing CR and LF leaves the XML
            // on a single line.
            pidTag =
                pidTag.replace("\n|\r".toRegex(), "").replace("&lt;".toRegex(), "<")
                    .replace("&gt;".toRegex(), ">")
            Log.e("Pid Options", pidTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pidTag
    }

    /**
     * Builds an Auth document skeleton in which the attributes on Auth, Uses, Meta and Skey are
     * created with no value, so each serializes as name="". Only Data's type is filled: format "0"
     * gives "X", while "1" or a null or empty format gives "P", and any other format leaves type
     * empty. Exceptions are swallowed without a trace, and "" is returned.
     */
    open fun createSecugenPidXML(biometricFormat: String?): String? {
        var pidTag = ""
        try {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            val builder = factory.newDocumentBuilder()
            val doc = builder.newDocument()
            doc.xmlStandalone = true
            //PID options
            val rootElement = doc.createElement("Auth")
            doc.appendChild(rootElement)
            // createAttribute followed by setAttributeNode adds the attribute with an empty value,
            // which is how every attribute on these header elements is written.
            rootElement.setAttributeNode(doc.createAttribute("uid"))
            rootElement.setAttributeNode(doc.createAttribute("rc"))
            rootElement.setAttributeNode(doc.createAttribute("tid"))
            rootElement.setAttributeNode(doc.createAttribute("ac"))
            rootElement.setAttributeNode(doc.createAttribute("sa"))
            rootElement.setAttributeNode(doc.createAttribute("ver"))
            rootElement.setAttributeNode(doc.createAttribute("txn"))
            rootElement.setAttributeNode(doc.createAttribute("lk"))
            //Uses
            val uses = doc.createElement("Uses")
            rootElement.appendChild(uses)
            uses.setAttributeNode(doc.createAttribute("pi"))
            uses.setAttributeNode(doc.createAttribute("pa"))
            uses.setAttributeNode(doc.createAttribute("pfa"))
            uses.setAttributeNode(doc.createAttribute("bio"))
            uses.setAttributeNode(doc.createAttribute("pt"))
            uses.setAttributeNode(doc.createAttribute("pin"))
            uses.setAttributeNode(doc.createAttribute("otp"))
            //Meta
            val meta = doc.createElement("Meta")
            rootElement.appendChild(meta)
            meta.setAttributeNode(doc.createAttribute("udc"))
            meta.setAttributeNode(doc.createAttribute("rdsId"))
            meta.setAttributeNode(doc.createAttribute("rdsVer"))
            meta.setAttributeNode(doc.createAttribute("dpId"))
            meta.setAttributeNode(doc.createAttribute("dc"))
            meta.setAttributeNode(doc.createAttribute("mi"))
            meta.setAttributeNode(doc.createAttribute("mc"))
            //Skey
            val skey = doc.createElement("Skey")
            rootElement.appendChild(skey)
            skey.setAttributeNode(doc.createAttribute("ci"))
            //Hmac
            val hmac = doc.createElement("Hmac")
            rootElement.appendChild(hmac)
            //Data
            val dataElement = doc.createElement("Data")
            rootElement.appendChild(dataElement)
            val strFormat = if (biometricFormat.isNullOrEmpty()) "1" else biometricFormat
            val formatAttr = doc.createAttribute("type")

            if (strFormat == "0") {
                formatAttr.value = "X"
            } else if (strFormat == "1") {
                formatAttr.value = "P"
            }
            dataElement.setAttributeNode(formatAttr)
            //Signature
            val signature = doc.createElement("Signature")
            rootElement.appendChild(signature)
            // serialize the document to a string
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
            val source = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(source, result)
            pidTag = writer.buffer.toString()
            // The character class [\n\r] removes the same characters as the "\n|\r" pattern used
            // by the other builders.
            pidTag =
                pidTag.replace("[\n\r]".toRegex(), "").replace("&lt;".toRegex(), "<")
                    .replace("&gt;".toRegex(), ">")
            Log.e("Auth", pidTag)
        } catch (e: Exception) {
        }
        return pidTag
    }

    /**
     * Keeps the scanner type, device and master in fields, since onScannerSelected and
     * onDeviceSelected change them while the sheet is open. Save reports the current field values,
     * not the original arguments. Closing with imgClose reverts nothing, so the fields keep any
     * change until the next call.
     */
    fun deviceDialog(
        selected: String,
        deviceDetails: DeviceDetails,
        deviceMaster: DeviceMaster,
        listener: DeviceListener
    ) {

        selectedScannerTypeCode = selected

        selectedDevice = deviceDetails

        this.deviceMaster = deviceMaster

        // This local sheet shadows the bottomSheetDialog property, so the sheet is not reachable
        // through that property.
        val bottomSheetDialog = BottomSheetDialog(this)

        bottomSheetDialog.setContentView(R.layout.device_dialog_view)

        // The !! calls require device_dialog_view to contain these ids; a missing view throws
        // here, before the sheet is shown.
        val btnSave = bottomSheetDialog.findViewById<TextView>(R.id.btnSave)!!
        rvScannerType = bottomSheetDialog.findViewById(R.id.rvScannerType)!!
        rvDevice = bottomSheetDialog.findViewById(R.id.rvDevice)!!

        val imgClose = bottomSheetDialog.findViewById<ImageView>(R.id.imgClose)!!

        imgClose.setOnClickListener { bottomSheetDialog.dismiss() }

        // The scanner list is built first. setDeviceAdapter reads selectedScannerTypeCode and
        // deviceMaster, which must already be set above.
        setScannerAdapter()
        setDeviceAdapter()

        btnSave.setOnClickListener {
            listener.onDeviceSelect(selectedScannerTypeCode, selectedDevice)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * Passes every argument to TwoFAFragment in a Bundle, with deviceMaster and commonValidation
     * sent through putSerializable. The fragment is shown with an empty tag and can be cancelled,
     * and the default twoFAInterface does nothing when onSuccess2FA is called.
     */
    fun open2FADialog(
        deviceMaster: DeviceMaster,
        agentId: String,
        merchantService: String,
        merchantId: String,
        merchantCode: String,
        merchantKey: String,
        strContentSecretKey: String,
        headerKey: String,
        commonValidation: CommonValidation,
        fromTransaction: Boolean = true,
        providerId: String = "",
        twoFAInterface: TwoFAInterface = object : TwoFAInterface {
            override fun onSuccess2FA() {
            }
        }
    ) {
        this.twoFAInterface = twoFAInterface
        val twoFAFragment = TwoFAFragment()

        val bundle = Bundle()

        bundle.putString("agentId", agentId)
        bundle.putString("merchantService", merchantService)
        bundle.putString("merchantId", merchantId)
        bundle.putString("merchantCode", merchantCode)
        bundle.putString("merchantKey", merchantKey)
        bundle.putString("strContentSecretKey", strContentSecretKey)
        bundle.putString("headerKey", headerKey)
        bundle.putBoolean("fromTransaction", fromTransaction)
        bundle.putSerializable("deviceMaster", deviceMaster)
        bundle.putSerializable("commonValidation", commonValidation)
        bundle.putString("providerId", providerId)

        twoFAFragment.arguments = bundle

        twoFAFragment.isCancelable = true
        twoFAFragment.show(
            supportFragmentManager, ""
        )
    }

    /**
     * ACTION_PICK with the phone content type lets the user pick one phone entry;
     * openContactListActivityResultLauncher then queries the returned uri.
     */
    fun openContactList(
        listener: ContactNumberListener,
        etMobile: TextInputEditText
    ) {
        this.contactNumberListener = listener
        this.etMobile = etMobile
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        openContactListActivityResultLauncher.launch(intent)
    }

    /**
     * Hides the soft keyboard on every motion event, moves included and whichever view is touched,
     * whenever something has focus. It then dispatches normally, so the touch still reaches its
     * view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (this.currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each call inflates a new binding and sheet and stores both in fields, which updateStartDate
     * and updateEndDate later write into. With isDateFilter false, the type row keeps the layout's
     * visibility and its spinner gets no adapter. The start and end fields are filled from
     * selectedDate when it is given, and otherwise both get today's date.
     */
    fun reportFilterDialog(
        listener: BaseFragment.ReportFilterListener,
        reportTypeList: ArrayList<String>,
        reportTransactionStatusList: ArrayList<String>,
        selectedReportType: String,
        selectedReportStatus: String,
        selectedDate: String,
        isDateFilter: Boolean = true
    ) {
        reportListener = listener
        bottomSheetDialog = BottomSheetDialog(this@BaseActivity)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.report_filter_view, null, false)
        bottomSheetDialog.setContentView(binding.root)
        binding.imgClose.setOnClickListener { bottomSheetDialog.dismiss() }
        if (isDateFilter) {
            binding.llSpnReportType.visibility = View.VISIBLE
            val transactionTypeArrayAdapter =
                ArrayAdapter(
                    this, android.R.layout.simple_spinner_item, reportTypeList
                )
            transactionTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spnReportType.adapter =
                transactionTypeArrayAdapter

            // Preselects by list position, so the stored value must equal a list entry exactly,
            // including case.
            if (selectedReportType.isNotEmpty())
                binding.spnReportType.setSelection(
                    reportTypeList.indexOf(
                        selectedReportType
                    )
                )
        }
        val transactionStatusArrayAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, reportTransactionStatusList)
        transactionStatusArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnReportStatus.adapter = transactionStatusArrayAdapter
        if (selectedReportStatus.isNotEmpty())
            binding.spnReportStatus.setSelection(
                reportTransactionStatusList.indexOf(
                    selectedReportStatus
                )
            )
        binding.btnSearch.setOnClickListener {
            // Skips the search when a date picker was opened within the last second, according to
            // the shared mLastClickTime.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            val fromDate = binding.etFromDate.text.toString()
            val toDate = binding.etToDate.text.toString()
            // Without the type filter the spinner has no adapter, and the type stays as given.
            val transactionType = binding.spnReportType.selectedItem?.toString() ?: selectedReportType
            val transactionStatus = binding.spnReportStatus.selectedItem.toString()
            // The dates are passed exactly as the text fields show them, in whatever form
            // Utility.dateFormat or the picker callbacks wrote.
            listener.onSearch(fromDate, toDate, transactionType, transactionStatus)
            bottomSheetDialog.dismiss()
        }
        binding.imgBtnFromDate.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            val bundle = Bundle()
            // tells the picker which date field it fills
            bundle.putInt("DATE", 1)
            // fromYear, fromMonth and fromDay are set below from the start date the dialog opens
            // with, and then by each picker through updateCounter.
            val datePicker = DatePicker(fromYear!!, fromMonth!!, fromDay!!, this)
            datePicker.arguments = bundle
            datePicker.show(supportFragmentManager, "datePicker")
        }

        // Calendar.MONTH is zero-based, so 1 is added, as updateCounter and DatePicker expect. For
        // 5 March, the text is built from "2024-03-05" style parts, with month 3 giving "03".
        if (selectedDate.isEmpty()) {
            val cal = Calendar.getInstance()
            fromYear = cal[Calendar.YEAR]
            fromMonth = cal[Calendar.MONTH] + 1
            fromDay = cal[Calendar.DAY_OF_MONTH]
            // Both fields start with the same formatted current date, so an untouched filter sends
            // equal start and end dates.
            binding.etFromDate.setText(
                Utility.dateFormat(
                    fromYear.toString() + "-" + String.format(
                        Locale.US,
                        "%02d",
                        fromMonth
                    ) + "-" + String.format(
                        Locale.US,
                        "%02d",
                        fromDay
                    )
                )
            )

            binding.etToDate.setText(
                Utility.dateFormat(
                    fromYear.toString() + "-" + String.format(
                        Locale.US,
                        "%02d",
                        fromMonth
                    ) + "-" + String.format(
                        Locale.US,
                        "%02d",
                        fromDay
                    )
                )
            )
        } else {
            // selectedDate must hold two parts joined by " To "; for example, "A To B" fills the
            // fields with A and B. With no separator, dates has one element and dates[1] throws
            // IndexOutOfBoundsException.
            val dates = selectedDate.split(" To ")
            binding.etFromDate.setText(dates[0])
            binding.etToDate.setText(dates[1])
            // The start date reads "yyyy-MM-dd", as Utility.dateFormat writes it.
            val from = dates[0].split("-")
            // toInt throws NumberFormatException when a part is not a plain number, and fewer than
            // three parts throws IndexOutOfBoundsException.
            fromYear = from[0].toInt()
            fromMonth = from[1].toInt()
            fromDay = from[2].toInt()
        }
        // The end picker requires start date text and opens at fromYear, fromMonth and fromDay.
        // Unlike the start button, it does not check the one-second window; it only records the
        // time.
        binding.imgBtnToDate.setOnClickListener {
            if (binding.etFromDate.text.toString().isEmpty()) {
                Toast.makeText(this, "Please select start date first", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            val bundle = Bundle()
            // tells the picker which date field it fills
            bundle.putInt("DATE", 123)
            val datePicker = DatePicker(fromYear!!, fromMonth!!, fromDay!!, this)
            datePicker.arguments = bundle
            datePicker.show(supportFragmentManager, "datePicker")
        }
        bottomSheetDialog.show()
    }

    fun screenRefresh(title: String, message: String, buttonTxt: String, reloadTime: String) {
        val reloadSeconds = if (reloadTime != "0" && reloadTime != "0.0") {
            reloadTime.toDouble().toLong()
        } else {
            0L
        }

        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.message_dialog_layout)
        dialog.setCancelable(false)

        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvDes = dialog.findViewById<TextView>(R.id.tvDes)
        val tvOk = dialog.findViewById<TextView>(R.id.tvOk)

        tvTitle.text = title
        tvDes.text = message
        tvOk.text = buttonTxt

        // Finishes this screen and starts the same concrete subclass, since javaClass is the
        // runtime class, passing the original intent's extras plus "receipt" set to true. Both the
        // OK button and the timer call it.
        fun reopen() {
            dialog.dismiss()
            finish()
            startActivity(Intent(this, javaClass).putExtras(intent).putExtra("receipt", true))
        }
        tvOk.setOnClickListener { reopen() }

        dialog.show()
        if (reloadSeconds > 0) {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() = reopen()
            }, reloadSeconds * 1000)
        }
    }

    /**
     * The two rows only report the choice to the listener and leave the sheet open; only imgClose
     * dismisses it.
     */
    fun shareReceiptDialog(listener: ShareReceiptListener) {
        val bottomSheetDialog = BottomSheetDialog(this)

        bottomSheetDialog.setContentView(R.layout.share_receipt_view)

        val llMsg = bottomSheetDialog.findViewById<LinearLayout>(R.id.llMsg)!!
        val llWhatsapp = bottomSheetDialog.findViewById<LinearLayout>(R.id.llWhatsapp)!!

        val imgClose = bottomSheetDialog.findViewById<ImageView>(R.id.imgClose)!!

        imgClose.setOnClickListener { bottomSheetDialog.dismiss() }

        llMsg.setOnClickListener { listener.onClickShare(false) }

        llWhatsapp.setOnClickListener { listener.onClickShare(true) }

        bottomSheetDialog.show()
    }

    /**
     * DeviceAdapter's callback when a row is chosen; the choice reaches the DeviceListener only
     * when Save is pressed.
     */
    override fun onDeviceSelected(selectedDevice: DeviceDetails) {
        this.selectedDevice = selectedDevice
    }

    /**
     * Builds iris capture options with fixed counts, fCount 0, iCount 1 and pCount 0, plus fixed
     * pidVer 2.0, timeout 10000, posh UNKNOWN and env P; only format, fType and wadh vary. It
     * writes no iType, pType or otp attribute and no Demo element, and it adds a Param with a
     * fixed name and an empty value. Failures print a trace and return "".
     */
    private fun createIrisPidOptXML(
        biometricFormat: String,
        wadh: String,
        fTypeStr: String
    ): String {
        var pidTag = ""
        try {
            // An empty format becomes "1", as in the other builders.
            val strFormat = if (biometricFormat.isNotEmpty()) {
                biometricFormat
            } else "1"
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            val builder = factory.newDocumentBuilder()
            val doc = builder.newDocument()
            doc.xmlStandalone = true
            //pid options
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
            val verAttr = doc.createAttribute("ver")
            verAttr.value = "1.0"
            rootElement.setAttributeNode(verAttr)
            //opts
            val opts = doc.createElement("Opts")
            rootElement.appendChild(opts)
            //opts attributes
            val fCountAttr = doc.createAttribute("fCount")
            fCountAttr.value = "0"
            opts.setAttributeNode(fCountAttr)
            val fTypeAttr = doc.createAttribute("fType")
            fTypeAttr.value = fTypeStr
            opts.setAttributeNode(fTypeAttr)
            val iCountAttr = doc.createAttribute("iCount")
            iCountAttr.value = "1"
            opts.setAttributeNode(iCountAttr)
            val pCountAttr = doc.createAttribute("pCount")
            pCountAttr.value = "0"
            opts.setAttributeNode(pCountAttr)
            val formatAttr = doc.createAttribute("format")
            formatAttr.value = strFormat
            opts.setAttributeNode(formatAttr)
            val pidVerAttr = doc.createAttribute("pidVer")
            pidVerAttr.value = "2.0"
            opts.setAttributeNode(pidVerAttr)
            val timeoutAttr = doc.createAttribute("timeout")
            timeoutAttr.value = "10000"
            opts.setAttributeNode(timeoutAttr)
            val poshAttr = doc.createAttribute("posh")
            poshAttr.value = "UNKNOWN"
            opts.setAttributeNode(poshAttr)
            val envAttr = doc.createAttribute("env")
            envAttr.value = "P"
            opts.setAttributeNode(envAttr)
            val wadhAttr = doc.createAttribute("wadh")
            // Both branches write the wadh argument as given, since an empty wadh is already "".
            if (wadh.isNotEmpty()) {
                wadhAttr.value = wadh
            } else {
                wadhAttr.value = ""
            }
            opts.setAttributeNode(wadhAttr)
            //CustOpts
            val custOpts =
                doc.createElement("CustOpts")
            rootElement.appendChild(custOpts)
            //param
            val param = doc.createElement("Param")
            custOpts.appendChild(param)
            // name attribute in Param
            val nameAttr = doc.createAttribute("name")
            nameAttr.value = "mantrakey"
            param.setAttributeNode(nameAttr)
            // value attribute in Param
            val valueAttr = doc.createAttribute("value")
            valueAttr.value = ""
            param.setAttributeNode(valueAttr)
            // serialize the document to a string
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
            val source = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(source, result)
            pidTag = writer.buffer.toString()
            pidTag =
                pidTag.replace("\n|\r".toRegex(), "").replace("&lt;".toRegex(), "<")
                    .replace("&gt;".toRegex(), ">")
            Log.e("Pid Options", pidTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pidTag
    }

    /**
     * Builds the same Opts as createPidOptXML from pidBlockNodes, with the same defaults, but with
     * three differences: wadh comes only from the map, no Demo or CustOpts element is added, and
     * the output has no XML declaration. Exceptions are swallowed without a trace, returning "".
     */
    private fun createPrecisionPidOptXML(
        biometricFormat: String,
        pidBlockNodes: LinkedTreeMap<String, out Any?>
    ): String {
        var pidTag = ""
        try {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            val builder = factory.newDocumentBuilder()
            val doc = builder.newDocument()
            doc.xmlStandalone = true
            //pid options
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
            val verAttr = doc.createAttribute("ver")
            val ver = if (pidBlockNodes.containsKey("ver")) pidBlockNodes["ver"].toString() else "1.0"
            verAttr.value = ver
            rootElement.setAttributeNode(verAttr)
            //opts
            val opts = doc.createElement("Opts")
            rootElement.appendChild(opts)
            //opts attributes
            val fCountAttr = doc.createAttribute("fCount")
            val fCount = if (pidBlockNodes.containsKey("fCount")) pidBlockNodes["fCount"].toString() else "1"
            fCountAttr.value = fCount
            opts.setAttributeNode(fCountAttr)
            val fTypeAttr = doc.createAttribute("fType")
            val fType = if (pidBlockNodes.containsKey("fType")) pidBlockNodes["fType"].toString() else "0"
            fTypeAttr.value = fType
            opts.setAttributeNode(fTypeAttr)
            val iCountAttr = doc.createAttribute("iCount")
            val iCount = if (pidBlockNodes.containsKey("iCount")) pidBlockNodes["iCount"].toString() else "0"
            iCountAttr.value = iCount
            opts.setAttributeNode(iCountAttr)
            val iTypeAttr = doc.createAttribute("iType")
            val iType = if (pidBlockNodes.containsKey("iType")) pidBlockNodes["iType"].toString() else "0"
            iTypeAttr.value = iType
            opts.setAttributeNode(iTypeAttr)
            val pCountAttr = doc.createAttribute("pCount")
            val pCount = if (pidBlockNodes.containsKey("pCount")) pidBlockNodes["pCount"].toString() else "0"
            pCountAttr.value = pCount
            opts.setAttributeNode(pCountAttr)
            val pTypeAttr = doc.createAttribute("pType")
            val pType = if (pidBlockNodes.containsKey("pType")) pidBlockNodes["pType"].toString() else "0"
            pTypeAttr.value = pType
            opts.setAttributeNode(pTypeAttr)
            val formatAttr = doc.createAttribute("format")
            formatAttr.value =
                if (biometricFormat.isEmpty()) "1" else biometricFormat
            opts.setAttributeNode(formatAttr)
            val pidVerAttr = doc.createAttribute("pidVer")
            val pidVer = if (pidBlockNodes.containsKey("pidVer")) pidBlockNodes["pidVer"].toString() else "2.0"
            pidVerAttr.value = pidVer
            opts.setAttributeNode(pidVerAttr)
            val timeoutAttr = doc.createAttribute("timeout")
            val timeout = if (pidBlockNodes.containsKey("timeout")) pidBlockNodes["timeout"].toString() else "10000"
            timeoutAttr.value = timeout
            opts.setAttributeNode(timeoutAttr)
            val otpAttr = doc.createAttribute("otp")
            val otp = if (pidBlockNodes.containsKey("otp")) pidBlockNodes["otp"].toString() else ""
            otpAttr.value = otp
            opts.setAttributeNode(otpAttr)
            val envAttr = doc.createAttribute("env")
            val env = if (pidBlockNodes.containsKey("env")) pidBlockNodes["env"].toString() else "P"
            envAttr.value = env
            opts.setAttributeNode(envAttr)
            val wadhAttr = doc.createAttribute("wadh")
            val wadhV =
                if (pidBlockNodes.containsKey("wadh")) pidBlockNodes["wadh"].toString() else ""
            wadhAttr.value = wadhV
            opts.setAttributeNode(wadhAttr)
            //posh
            val poshAttr = doc.createAttribute("posh")
            val posh = if (pidBlockNodes.containsKey("posh")) pidBlockNodes["posh"].toString() else "UNKNOWN"
            poshAttr.value = posh
            opts.setAttributeNode(poshAttr)
            // serialize the document to a string
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            // OMIT_XML_DECLARATION makes the string start directly with the PidOptions element,
            // with no <?xml ...?> line.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
            val source = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(source, result)
            pidTag = writer.buffer.toString()
            pidTag =
                pidTag.replace("\n|\r".toRegex(), "").replace("&lt;".toRegex(), "<")
                    .replace("&gt;".toRegex(), ">")
            Log.e("Precision Pid Options", pidTag)
        } catch (e: Exception) {
        }
        return pidTag
    }

    /**
     * Enqueues a DownloadManager request that saves into the public Downloads directory under the
     * url's last path segment, then registers onComplete to react when a download finishes. Any
     * exception, whether from parsing, the request or registration, is shown on the UI thread as a
     * long toast of its message.
     */
    private fun download(url: String) {
        try {
            // Uri.parse does no validation. DownloadManager.Request rejects schemes other than
            // http and https with IllegalArgumentException, which is caught below.
            val uri = Uri.parse(url)
            val manager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager?
            val request = DownloadManager.Request(uri)
            //to show notification in notification bar while downloading.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            // The notification stays visible while the download runs and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                url.substring(url.lastIndexOf("/") + 1)
            )
            request.setMimeType("*/*")
            // When no DownloadManager service is returned, nothing is enqueued, but the receiver
            // below is still registered.
            manager?.enqueue(request)
            // listen for the download to finish
            registerReceiver(
                onComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        } catch (e: Exception) {
            runOnUiThread {
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Hold the start-date parts, with the month one-based. They stay null until reportFilterDialog
     * fills them, and the date buttons unwrap them with !!.
     */
    private var fromDay: Int? = null
    private var fromMonth: Int? = null
    private var fromYear: Int? = null

    /**
     * DatePicker reports the picked date here, so the next picker, start or end, opens at that
     * date.
     */
    override fun updateCounter(year: Int, month: Int, day: Int) {
        fromDay = day
        fromMonth = month
        fromYear = year
    }

    /**
     * Writes into the binding of the latest reportFilterDialog; the lateinit binding throws if no
     * filter dialog has been opened yet.
     */
    override fun updateEndDate(endDate: String?) {
        Log.e("end date:", endDate.toString())
        binding.etToDate.setText(endDate)
    }

    /**
     * Follows the same binding rule as updateEndDate, but for the start field.
     */
    override fun updateStartDate(startDate: String?) {
        Log.e("start date:", startDate.toString())
        binding.etFromDate.setText(startDate)
    }

    /**
     * The ScannerListener callback. Both lists are rebuilt so the scanner list and the device list
     * follow the new code. selectedDevice is left unchanged, so it may belong to the other list
     * until a new device is chosen.
     */
    override fun onScannerSelected(scannerCode: String) {
        selectedScannerTypeCode = scannerCode
        setScannerAdapter()
        setDeviceAdapter()
    }

    /**
     * "Biometric", compared ignoring case, returns the biometric list; every other code returns
     * the iris list.
     */
    private fun getDeviceData(
        devicesData: DevicesData,
        currentScannerTypeCode: String
    ): ArrayList<DeviceDetails> {
        return if (currentScannerTypeCode.equals("Biometric", ignoreCase = true)) {
            devicesData.biometric
        } else devicesData.iris
    }

    /**
     * Replaced by each reportFilterDialog call; the date callbacks write into whichever binding is
     * current.
     */
    private lateinit var binding: ReportFilterViewBinding

    /**
     * Registered in a property initializer, since registerForActivityResult must be called before
     * the activity starts. On RESULT_OK it converts the PID_DATA XML to JSON with XML.toJSONObject
     * and treats an errCode of "0" under PidData.Resp as success. With isThrowError true, failures
     * raise a toast and call onBiometricCaptureFailed; otherwise most failures only show a message
     * dialog.
     */
    private val bioMetricInfoActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == RESULT_OK) {
                val strPidData = data?.getStringExtra("PID_DATA")
                if (strPidData != null) {
                    Log.e("Morpho Data :", strPidData)
                    Log.e("pid Data :", strPidData)
                    try {
                        //converting PidData xml to JSONObject
                        val xmlPidData = XML.toJSONObject(strPidData)
                        val jsonObjectPidData: org.json.JSONObject =
                            xmlPidData.getJSONObject("PidData")
                        val mResp = jsonObjectPidData.getJSONObject("Resp")
                        if (mResp.getString("errCode") == "0") {
                            // -2 is the default from callCapture and selects the overload without
                            // a provider index.
                            if (providerIndex != -2) {
                                listener.onBiometricCaptureSuccess(
                                    strPidData,
                                    morphoDeviceSerNo, context, providerIndex!!
                                )
                            } else listener.onBiometricCaptureSuccess(
                                strPidData,
                                morphoDeviceSerNo,
                                context
                            )
                        } else {
                            // A non-zero errCode without errInfo ends here, with no callback and
                            // no message. When errInfo is present, the reconnect hint is appended
                            // after a newline.
                            if (mResp.has("errInfo")) {
                                val errorMessage =
                                    mResp.getString("errInfo") + "\n" + "Please reconnect your bio-metric device & try again."

                                if (!TextUtils.isEmpty(errorMessage)) {
                                    if (isThrowError!!) {
                                        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG)
                                            .show()
                                        listener.onBiometricCaptureFailed(
                                            errorMessage,
                                            context, providerIndex!!
                                        )
                                    } else Utility.showMessageDialogue(
                                        this,
                                        errorMessage,
                                        "Message"
                                    )
                                }

                            }
                        }
                    } catch (e: JSONException) {
                        // Reached when PidData, Resp or errCode is missing from the converted
                        // JSON. With isThrowError false, the exception is only printed and the
                        // user sees nothing.
                        e.printStackTrace()
                        if (isThrowError!!) {
                            Toast.makeText(this, e.message, Toast.LENGTH_LONG)
                                .show()
                            listener.onBiometricCaptureFailed(
                                e.message!!,
                                context, providerIndex!!
                            )
                        }
                    }
                } else {
                    // Handles RESULT_OK without a PID_DATA extra.
                    if (isThrowError!!) {
                        Toast.makeText(this, "NULL STRING RETURNED", Toast.LENGTH_LONG)
                            .show()
                        listener.onBiometricCaptureFailed(
                            "NULL STRING RETURNED",
                            context, providerIndex!!
                        )
                    } else {
                        Utility.showMessageDialogue(
                            this,
                            "NULL STRING RETURNED",
                            "PID DATA XML"
                        )
                    }
                }
            } else if (result.resultCode == RESULT_CANCELED)
                if (isThrowError!!) {
                    Toast.makeText(this, "Scan Failed/Aborted!", Toast.LENGTH_LONG)
                        .show()
                    listener.onBiometricCaptureFailed(
                        "Scan Failed/Aborted!",
                        context, providerIndex!!
                    )
                } else Utility.showMessageDialogue(
                    this,
                    "Scan Failed/Aborted!",
                    "CAPTURE RESULT"
                )
            else if (isThrowError!!) {
                // Any result code other than RESULT_OK and RESULT_CANCELED is treated as a missing
                // device.
                Toast.makeText(this, "Please Connect Device", Toast.LENGTH_LONG).show()
                listener.onBiometricCaptureFailed(
                    "Please Connect Device",
                    context, providerIndex!!
                )
            } else Utility.showMessageDialogue(
                this,
                "Please Connect Device",
                "RESULT"
            )
        }

    /**
     * Handles the INFO reply launched by callCapture's first device branch. A non-empty DNC extra,
     * checked first, or a non-empty DNR extra is reported as a failure. Otherwise DEVICE_INFO is
     * parsed. Only when the upper-cased dpId contains the provider text checked below, and
     * additional_info exists, does it read the serial number and launch the capture with PID
     * options built from the stored fields.
     */
    private val deviceInfoActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == RESULT_OK) {
                val mDeviceInfo = data?.getStringExtra("DEVICE_INFO")
                var mDNC: String? = ""
                var mDNR: String? = ""

                // data!! assumes an OK result always carries an intent; without one, this throws
                // before any extra is read.
                if (data!!.hasExtra("DNC")) mDNC = data.getStringExtra("DNC")
                if (data.hasExtra("DNR")) mDNR = data.getStringExtra("DNR")

                if (!TextUtils.isEmpty(mDNC)) {
                    if (isThrowError!!)
                        listener.onBiometricCaptureFailed(
                            mDNC!!,
                            context, providerIndex!!
                        )
                    else Utility.showMessageDialogue(
                        this,
                        mDNC,
                        "Message"
                    )
                } else if (!TextUtils.isEmpty(mDNR)) {
                    if (isThrowError!!)
                        listener.onBiometricCaptureFailed(
                            mDNR!!,
                            context, providerIndex!!
                        )
                    else Utility.showMessageDialogue(
                        this,
                        mDNR,
                        "Message"
                    )
                } else {
                    try {
                        val xmlDevice = XML.toJSONObject(mDeviceInfo)
                        // The converted JSON is expected to contain DeviceInfo nested twice; a
                        // different shape makes getJSONObject throw JSONException, which is
                        // handled below.
                        val jsonObjectDeviceInfo: org.json.JSONObject =
                            xmlDevice.getJSONObject("DeviceInfo")
                                .getJSONObject("DeviceInfo")
                        val deviceProviderId = jsonObjectDeviceInfo.getString("dpId").uppercase(
                            Locale.getDefault()
                        )
                        // When dpId does not match or additional_info is missing, nothing is
                        // launched, and neither the listener nor the user hears anything.
                        if (deviceProviderId.contains(
                                "MORPHO"
                            ) && jsonObjectDeviceInfo.has("additional_info")
                        ) {
                            val mAddInfo = jsonObjectDeviceInfo.getJSONObject("additional_info")
                            // Param may arrive as a single object or as an array, and both shapes
                            // are handled. With no param named serial_number, no capture starts.
                            if (mAddInfo.get("Param") is org.json.JSONObject) {
                                val param = mAddInfo.getJSONObject("Param")
                                if (param.getString("name").equals("serial_number", true)) {
                                    morphoDeviceSerNo = param.getString("value")
                                    val morphoScanIntent =
                                        Intent("in.gov.uidai.rdservice.fp.CAPTURE")
                                    morphoScanIntent.setPackage("com.scl.rdservice")
                                    val pidOptions = createPidOptXML(
                                        biometricFormat,
                                        wadh,
                                        pidBlockNodes
                                    )
                                    // createPidOptXML never returns null, since it returns "" on
                                    // failure, so this !! does not throw.
                                    morphoScanIntent.putExtra("PID_OPTIONS", pidOptions!!)
                                    bioMetricInfoActivityResultLauncher.launch(
                                        morphoScanIntent
                                    )
                                }
                            } else {
                                val params = mAddInfo.getJSONArray("Param")
                                // The loop does not stop at a match, so each Param named
                                // serial_number launches a capture, and the last one sets
                                // morphoDeviceSerNo.
                                for (i in 0 until params.length()) {
                                    val param = params.getJSONObject(i)
                                    if (param.getString("name").equals("serial_number", true)) {
                                        morphoDeviceSerNo = param.getString("value")
                                        val morphoScanIntent =
                                            Intent("in.gov.uidai.rdservice.fp.CAPTURE")
                                        morphoScanIntent.setPackage("com.scl.rdservice")
                                        val pidOptions = createPidOptXML(
                                            biometricFormat,
                                            wadh,
                                            pidBlockNodes
                                        )
                                        morphoScanIntent.putExtra("PID_OPTIONS", pidOptions!!)
                                        bioMetricInfoActivityResultLauncher.launch(
                                            morphoScanIntent
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        if (isThrowError!!)
                            listener.onBiometricCaptureFailed(
                                e.message.toString(),
                                context, providerIndex!!
                            )
                        else
                            Utility.showMessageDialogue(
                                this,
                                "Some error occurred. ",
                                "Message"
                            )
                    }
                }
            } else if (result.resultCode == RESULT_CANCELED) {
                if (isThrowError!!) {
                    Toast.makeText(this, "Scan Failed/Aborted!", Toast.LENGTH_LONG)
                        .show()
                    listener.onBiometricCaptureFailed(
                        "Scan Failed/Aborted!",
                        context, providerIndex!!
                    )
                } else {
                    Utility.showMessageDialogue(
                        this,
                        "Scan Failed/Aborted!",
                        "CAPTURE RESULT"
                    )
                }
            } else {
                if (isThrowError!!) {
                    Toast.makeText(this, "Please Connect Device", Toast.LENGTH_LONG)
                        .show()
                    listener.onBiometricCaptureFailed(
                        "Please Connect Device",
                        context, providerIndex!!
                    )
                } else {
                    Utility.showMessageDialogue(
                        this,
                        "Please Connect Device",
                        "RESULT"
                    )
                }
            }
        }

    /**
     * Lists launcher activities and compares each activity's processName, which defaults to the
     * package name. An app with no launcher activity, or one whose activities run under another
     * process name, therefore reads as not installed.
     */
    private fun isPackageExisted(targetPackage: String): Boolean {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val apps: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
        for (app in apps) {
            val appActivity = app.activityInfo
            val processName = appActivity.processName
            if (processName == targetPackage) return true
        }
        return false
    }

    /**
     * Maps a device code to the app package that the matching callCapture branch launches, plus an
     * install message; the two codes that set no message keep the default one. If isPackageExisted
     * finds no such app, a non-cancelable dialog offers to open the store page, and false is
     * returned at once, without waiting for the dialog. Unknown codes give an empty package and
     * message, but callCapture only passes codes listed here.
     */
    private fun searchPackageName(deviceName: String, isBiometric: Boolean): Boolean {
        var packageName = ""
        var message = "Please install `Mantra RDService` App."

        if (isBiometric) {
            when {
                deviceName.equals("morpho", true) -> {
                    packageName = "com.scl.rdservice"
                    message = "Please install `Morpho SCL RDService` App."
                }
                deviceName.equals("startek", true) -> {
                    packageName = "com.acpl.registersdk"
                    message = "Please install `ACPL FM220 Registered Device` Service."
                }
                deviceName.equals("mantra", true) -> {
                    packageName = "com.mantra.rdservice"
                }
                deviceName.equals("secugen", true) -> {
                    packageName = "com.secugen.rdservice"
                    message = "Please install `SecuGen RD Service` App."
                }
                deviceName.equals("precision", true) -> {
                    packageName = "com.precision.pb510.rdservice"
                    message = "Please install `PB510 RDService` App."
                }
                deviceName.equals("identi5", true) -> {
                    packageName = "com.evolute.rdservice"
                    message = "Please install `Evolute RD Service` App."
                }
                deviceName.equals("Mantra L1", true) -> {
                    packageName = "com.mantra.mfs110.rdservice"
                    message = "Please install Mantra L1 RD Service App."
                }
                deviceName.equals("Morpho L1", true) -> {
                    packageName = "com.idemia.l1rdservice"
                    message = "Please install Morpho L1 RD Service App."
                }
                deviceName.equals("Startek L1", true) -> {
                    packageName = "com.acpl.registersdk_l1"
                    message = "Please install Startek L1 RD Service App."
                }
                deviceName.equals("PB1000 L1", true) -> {
                    packageName = "in.co.precisionit.innaitaadhaar"
                    message = "Please install PB1000 L1 RD Service App."
                }
                deviceName.equals("Tatvik", true) -> {
                    packageName = "com.tatvik.bio.tmf20"
                    message = "Please install `Tatvik RD Service` App."
                }
                deviceName.equals("Identi5 L1", true) -> {
                    packageName = "com.evolute.A600.rdservice"
                    message = "Please install `Evolute L1 RD Service` App."
                }
                else -> {
                    packageName = ""
                    message = ""
                }
            }
        } else if (deviceName.equals("mantra", true)) {
            packageName = "com.mantra.mis100v2.rdservice"
        } else {
            packageName = ""
            message = ""
        }

        val isExisted = isPackageExisted(packageName)

        if (!isExisted) {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Message")
                .setMessage(message)
                .setPositiveButton("OK") { dialogInterface, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                    dialogInterface.cancel()
                }
                .show()
        }

        return isExisted
    }

    /**
     * Exceptions are swallowed, so a null devices or devicesData, or an unset rvDevice, leaves the
     * device list as it was.
     */
    private fun setDeviceAdapter() {
        try {

            val linearLayoutManager = LinearLayoutManager(this)

            val deviceDetailsList =
                getDeviceData(deviceMaster.devices?.devicesData!!, selectedScannerTypeCode)

            val deviceAdapter = DeviceAdapter(
                this,
                selectedDevice, deviceDetailsList
            )
            rvDevice.layoutManager = linearLayoutManager
            rvDevice.adapter = deviceAdapter

        } catch (e: Exception) {
        }
    }

    /**
     * Unlike setDeviceAdapter, nothing is caught here, so rvScannerType and deviceMaster must
     * already be set.
     */
    private fun setScannerAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        val scannerTypeAdapter = ScannerTypesAdapter(
            selectedScannerTypeCode, this, deviceMaster.scannerTypes
        )
        rvScannerType.layoutManager = linearLayoutManager
        rvScannerType.adapter = scannerTypeAdapter
    }

    /**
     * Queries the picked contact's uri for NUMBER and TYPE and uses the first row's number. "+91"
     * and spaces are removed, so "+91 12345 67890" becomes "1234567890", while hyphens or brackets
     * stay. There is no catch, only a finally that closes the cursor, so a null uri or a failed
     * query throws out of the callback.
     */
    private val openContactListActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data

            // A cancelled pick does nothing, and the listener is not called.
            if (result.resultCode == RESULT_OK) {
                var cursor: Cursor? = null
                try {
                    val phoneNo: String
                    Log.e("data", data.toString())
                    val uri = data?.data

                    cursor = contentResolver.query(
                        uri!!,
                        arrayOf(
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.TYPE
                        ),
                        null, null, null
                    )

                    if (cursor != null && cursor.moveToFirst()) {
                        phoneNo = cursor.getString(0)

                        contactNumberListener.onContactNumberCaptureSuccess(
                            phoneNo.replace("+91", "").replace(" ", ""),
                            etMobile
                        )
                    }
                } finally {
                    cursor?.close()
                }
            }
        }

    /**
     * Hides the support action bar and builds progressDialog, so subclasses get both by calling
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        progressDialog = Utility.progressDialog(this)

    }

    /**
     * Handles only request code 200, which callDownload uses. A grant starts the download with the
     * url that callDownload stored. Any other outcome shows a permission-denied dialog whose first
     * action opens this app's details page in system settings and whose second does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 200) {
            try {
                // Only the first entry is checked. An empty permissions array, as returned when
                // the request is interrupted, leads to the denied dialog.
                if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    download(url)
                } else {
                    Utility.showPermissionDeniedDialogue(
                        this,
                        "AadhaarPay collects download permission",
                        {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        }, {
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
