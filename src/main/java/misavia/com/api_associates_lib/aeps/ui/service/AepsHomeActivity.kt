/*
 * Runs the AEPS entry screen, which copies request credentials from the launching Intent into
 * AepsHomeViewModel and asks it to validate the request. It then reacts to the view model's
 * LiveData streams. A successful result arrives as JSON and is parsed into ValidateRequest, which
 * drives the eKYC dialog, the choice of the current iris or biometric device, the location flow
 * and an optional 2FA dialog, in that order. Location goes through a permission check, then a
 * check that the GPS or network provider is on, then LocationWorker, whose callback stores the
 * coordinates in this activity. Any error message from the view model shows a toast and closes the
 * screen.
 */
package misavia.com.api_associates_lib.aeps.ui.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.ValidateRequest
import misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCFragment
import misavia.com.api_associates_lib.databinding.ActivityAepsHomeBinding
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.LocationListener
import misavia.com.api_associates_lib.utils.LocationWorker
import misavia.com.api_associates_lib.utils.Utility

class AepsHomeActivity : BaseActivity() {
    lateinit var viewModel: AepsHomeViewModel
    private lateinit var binding: ActivityAepsHomeBinding
    private lateinit var locationWorker: LocationWorker
    /**
     * These stay 0.0 until the LocationWorker callback delivers a fix, so code that reads them
     * earlier sees 0.0, 0.0.
     */
    var latitude = 0.0
    var longitude = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[AepsHomeViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_home)
        binding.handler = this
        binding.viewModel = viewModel

        // Each extra is forced non-null. If one is missing, the !! throws, the empty catch
        // swallows it, and every extra after it is left uncopied in the view model.
        try {
            viewModel.header = intent.getStringExtra("header")!!
            viewModel.enc_params = intent.getStringExtra("body")!!
            viewModel.strContentSecretKey = intent.getStringExtra("strContentSecretKey")!!
            viewModel.agentId = intent.getStringExtra("agentId")!!
            viewModel.merchantCode = intent.getStringExtra("merchantCode")!!
            viewModel.merchantKey = intent.getStringExtra("merchantKey")!!
            viewModel.headerKey = intent.getStringExtra("headerKey")!!
        } catch (e: Exception) {

        }

        // On success the callback overwrites latitude and longitude. If reading the Location
        // throws, it asks LocationWorker for a new fix using the application context.
        locationWorker = LocationWorker(this, object : LocationListener {
            override fun onLocationSuccess(locationResult: Location) {
                try {
                    latitude = locationResult.latitude
                    longitude = locationResult.longitude
                    Log.e("location", latitude.toString() + " " + longitude)


                } catch (e: java.lang.Exception) {
                    locationWorker.getLocation(applicationContext)
                }

            }
        })

        try {
            // Shows or hides the shared progress dialog from BaseActivity while the view model
            // reports work in progress.
            viewModel.progressStatusObserver.observe(this) {
                if (it) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
            // The order matters here: the eKYC dialog is queued first, then the device is chosen,
            // then location is requested, and last the 2FA dialog opens. Several dialogs can
            // therefore be on screen at once.
            viewModel.onSuccessObserver.observe(this) {
                viewModel.validateRequestData = Gson().fromJson(it, ValidateRequest::class.java)

                showEkyc()
                val tempDeviceMaster = viewModel.validateRequestData.masterTabData?.transaction?.deviceMaster
                // The match against currentDevice ignores case, so "MFS100" matches a deviceCode
                // of "mfs100". The biometric list is scanned after the iris list, so if a code
                // appears in both, the biometric entry wins.
                tempDeviceMaster?.devices?.devicesData?.iris?.forEach { devicesDataDetails ->
                    if (tempDeviceMaster.currentDevice.equals(devicesDataDetails.deviceCode, true)) {
                        viewModel.currentScannerTypesCode = "Iris"
                        viewModel.currentDevice = devicesDataDetails
                    }
                }
                tempDeviceMaster?.devices?.devicesData?.biometric?.forEach { devicesDataDetails ->
                    if (tempDeviceMaster.currentDevice.equals(devicesDataDetails.deviceCode, true)) {
                        viewModel.currentScannerTypesCode = "Biometric"
                        viewModel.currentDevice = devicesDataDetails
                    }
                }
                getLocation()

                // When commonValidation asks for two-factor auth, the base activity's 2FA dialog
                // opens. It gets the device master, the stored credentials and the fixed label
                // "AEPS".
                if (viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.twoFARequired!!) {
                    open2FADialog(
                        viewModel.validateRequestData.masterTabData?.transaction?.deviceMaster!!,
                        viewModel.agentId,
                        "AEPS",
                        viewModel.merchantCode,
                        viewModel.merchantCode,
                        viewModel.merchantKey,
                        viewModel.strContentSecretKey,
                        viewModel.headerKey,
                        viewModel.validateRequestData.masterTabData?.transaction?.commonValidation!!
                    )
                }

            }

        } catch (e: Exception) {
        }

        // Any error from the view model ends the screen after the toast, so no retry happens here.
        viewModel.errorMessageObserver.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            finish()
        }

        try {
            // The result does not come back from this call. It arrives later through
            // onSuccessObserver or errorMessageObserver.
            viewModel.callValidateRequestApi(this)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show()
        }

    }

    /**
     * The launcher is registered as a property initializer, so it exists before the activity
     * starts, as the Activity Result API requires. When the user returns from settings, location()
     * checks the providers again, whatever the result code.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            location()
        }

    /**
     * Builds the custom rationale dialog. OK asks for fine and coarse location under request code
     * 123, which onRequestPermissionsResult handles.
     */
    private fun callForPermission() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.permision_alert)

        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvDes = dialog.findViewById<TextView>(R.id.tvDes)
        val tvOk = dialog.findViewById<TextView>(R.id.tvOk)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)

        tvTitle.text = getString(R.string.permission_necessary)
        tvDes.text = getString(R.string.location_permission_is_necessary)
        tvOk.setOnClickListener {
            dialog.dismiss()
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                ), 123
            )
        }

        // The Cancel button is made visible only when location is not required, so the user cannot
        // dismiss the prompt when location is mandatory.
        if (!viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.isLocationRequired!!) {
            tvCancel.visibility = View.VISIBLE
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        // The rationale dialog appears only when both fine and coarse location are denied. Holding
        // either one is enough to go straight to location().
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            callForPermission()
        } else {
            location()
        }
    }

    @SuppressLint("MissingPermission")
    private fun location() {
        // A fix is requested if either the GPS or the network provider is on.
        var enable_gps = false
        if (locationWorker.isGpsEnabled || locationWorker.isNetworkEnabled) {
            enable_gps = true
        }

        if (!enable_gps) {
            // When location is required, the dialog cannot be cancelled, so OK is the only way
            // out. OK opens the system location settings, and on return resultLauncher runs
            // location() again. This repeats until a provider is on.
            if (!viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.isLocationRequired!!) {
                AlertDialog.Builder(this).setCancelable(true)
            } else {
                AlertDialog.Builder(this).setCancelable(false)
            }.setTitle(getString(R.string.gps_is_not_enabled))
                .setMessage(getString(R.string.enable_gps_from_the_phone_settings))
                .setPositiveButton(R.string.ok) { _, _ ->
                    resultLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }.show()
        } else {
            locationWorker.getLocation(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 123 is the one callForPermission uses. Any other code is ignored.
            123 -> try {
                if (grantResults.isNotEmpty()) {
                    // Either grant, fine or coarse location, is enough. An empty result array
                    // does nothing.
                    if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                        location()
                    } else {
                        // When both permissions are denied, this dialog offers two callbacks: one
                        // opens this app's settings page so the user can grant the permission, and
                        // the other closes the activity.
                        Utility.showPermissionDeniedDialogue(
                            this,
                            "Aeps collects Location permission",
                            {
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", this.packageName, null)
                                )
                                this.startActivity(intent)
                            },
                            {
                                finish()
                            })
                    }
                }

            } catch (e: java.lang.Exception) {

            }
        }
    }

    /**
     * The eKYC dialog is shown only when eKYC is not yet done and the server asks for the popup.
     * EKYCFragment receives the stored credentials and the isEkycMandatory flag through its
     * arguments Bundle. A null in any of these commonValidation flags makes the !! throw.
     */
    private fun showEkyc() {
        if (!viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.isEkycDone!!) {
            if (viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.isEkycPopupDisplay!!) {
                val ekycFragment = EKYCFragment()
                val bundle = Bundle()
                bundle.putString("headerKey", viewModel.headerKey)
                bundle.putString("strContentSecretKey", viewModel.strContentSecretKey)
                bundle.putString("agentId", viewModel.agentId)
                bundle.putString("merchantCode", viewModel.merchantCode)
                bundle.putString("merchantKey", viewModel.merchantKey)
                bundle.putBoolean(
                    "isEkycMandatory",
                    viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.isEkycMandatory!!
                )
                ekycFragment.arguments = bundle
                ekycFragment.show(this.supportFragmentManager, "")
            }
        }
    }
}
