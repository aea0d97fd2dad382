/*
 * Loads a transaction page through the view model, picks the scanner device that matches the
 * page's current device, gets the phone's location and, when the page asks for it, opens a
 * second-factor dialog. onCreate copies the intent extras into the view model, creates a
 * LocationWorker whose listener stores the coordinates, and wires three observers before the page
 * API is called. The success observer drives the rest: device choice, then getLocation, then the
 * optional 2FA dialog. Location goes through getLocation (permission check), callForPermission and
 * onRequestPermissionsResult (request code 123), and location() (provider check), with
 * resultLauncher re-running location() when the settings screen returns. callForPermission and
 * location() read isLocationRequired from the parsed page, so they must only run after the success
 * observer has set it.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service

import android.Manifest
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
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransactionPage
import misavia.com.api_associates_lib.databinding.ActivityAadhaarPayMainBinding
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.LocationListener
import misavia.com.api_associates_lib.utils.LocationWorker
import misavia.com.api_associates_lib.utils.Utility

class AadhaarPayHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityAadhaarPayMainBinding
    private lateinit var locationWorker: LocationWorker
    /**
     * Stay at 0.0 until the LocationWorker listener reports a fix; nothing here resets them.
     */
    var latitude = 0.0
    var longitude = 0.0
    lateinit var viewModel: AadhaarPayHomeViewModel

    /**
     * Runs location() again whenever the location settings screen returns, whatever its result
     * code, so if both providers are still off the GPS dialog appears again.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        location()
    }

    /**
     * Explains why location is needed before the system permission prompt; the prompt itself only
     * appears once the user taps OK.
     */
    private fun callForPermission() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.permision_alert)
        val tvTitle: TextView
        val tvDes: TextView
        val tvOk: TextView
        val tvCancel: TextView
        tvTitle = dialog.findViewById(R.id.tvTitle)
        tvDes = dialog.findViewById(R.id.tvDes)
        tvOk = dialog.findViewById(R.id.tvOk)
        tvCancel = dialog.findViewById(R.id.tvCancel)
        tvTitle.text = getString(R.string.permission_necessary)
        tvDes.text = getString(R.string.location_permission_is_necessary)
        tvOk.setOnClickListener {
            dialog.dismiss()
            // Request code 123 must match the check in onRequestPermissionsResult, or the answer
            // is ignored.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                123
            )
        }
        // Cancel is only made visible when location is optional; otherwise it keeps the layout's
        // visibility.
        if (!viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.isLocationRequired!!) {
            tvCancel.visibility = View.VISIBLE
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun getLocation() {
        // Permission is treated as missing only when both fine and coarse are denied, so either
        // one lets location() run.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            callForPermission()
        } else {
            location()
        }
    }

    private fun location() {
        // When GPS is off, the network provider is used instead; only when neither is on is the
        // user sent to settings.
        if (!locationWorker.isGpsEnabled) {
            if (locationWorker.isNetworkEnabled) {
                locationWorker.getLocation(this)
            } else {
                // When location is required, the dialog cannot be dismissed with back or an
                // outside tap, so OK is the only way out.
                AlertDialog.Builder(this)
                    .setCancelable(!viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.isLocationRequired!!)
                    .setTitle(getString(R.string.gps_is_not_enabled))
                    .setMessage(getString(R.string.enable_gps_from_the_phone_settings))
                    .setPositiveButton(R.string.ok) { dialog, _ -> resultLauncher.launch(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                    ) }
                    .show()
            }
        } else {
            locationWorker.getLocation(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            viewModel = ViewModelProvider(this)[AadhaarPayHomeViewModel::class.java]
            binding = DataBindingUtil.setContentView(this, R.layout.activity_aadhaar_pay_main)
            binding.handler = this
            binding.viewModel = viewModel
            // Every extra is asserted non-null. A missing one throws, and the catch below shows a
            // toast but leaves the activity open without the API call.
            viewModel.header = intent.getStringExtra("header")!!
            viewModel.encParams = intent.getStringExtra("body")!!
            viewModel.strContentSecretKey = intent.getStringExtra("strContentSecretKey")!!
            viewModel.agentId = intent.getStringExtra("agentId")!!
            viewModel.merchantCode = intent.getStringExtra("merchantCode")!!
            viewModel.merchantKey = intent.getStringExtra("merchantKey")!!
            viewModel.headerKey = intent.getStringExtra("headerKey")!!
            // The listener only records coordinates. If reading them throws, it asks the worker
            // again with the application context.
            locationWorker = LocationWorker(this, object : LocationListener {
                override fun onLocationSuccess(location: Location) {
                    try {
                        latitude = location.latitude
                        longitude = location.longitude
                        Log.e("location", latitude.toString() + " " + longitude.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        locationWorker.getLocation(applicationContext)
                    }
                }
            })

            viewModel.progressStatusObserver.observe(this) {
                if (it)
                    progressDialog.show()
                else
                    progressDialog.dismiss()
            }

            // The response is parsed from JSON into the page. The device loops below compare
            // currentDevice with each deviceCode, ignoring case.
            viewModel.onSuccessObserver.observe(this) {
                viewModel.aadhaarPayTransactionPage =
                    Gson().fromJson(it, AadhaarPayTransactionPage::class.java)

                viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.deviceMaster?.let { deviceMaster ->
                    deviceMaster.devices?.devicesData?.iris?.let { irisDataList ->
                        irisDataList.forEach { irisData ->
                            if (deviceMaster.currentDevice.equals(irisData.deviceCode, true)) {
                                viewModel.currentScannerTypesCode = "Iris"
                                viewModel.currentDevice = irisData
                            }
                        }
                    }
                }

                // Runs after the iris loop, so a biometric match overrides an iris match, and
                // within one list the last match wins. Example: current "X1", iris code "X1",
                // biometric code "x1" gives "Biometric".
                viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.deviceMaster?.let { deviceMaster ->
                    deviceMaster.devices?.devicesData?.biometric?.let { bioDataList ->
                        bioDataList.forEach { bioData ->
                            if (deviceMaster.currentDevice.equals(bioData.deviceCode, true)) {
                                viewModel.currentScannerTypesCode = "Biometric"
                                viewModel.currentDevice = bioData
                            }
                        }
                    }
                }

                // Called only after the page is parsed, because the permission dialog and the GPS
                // dialog read isLocationRequired from it.
                getLocation()
                // twoFARequired is read with a non-null assertion, so a page without
                // commonValidation throws inside the observer.
                if (viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.twoFARequired!!) open2FADialog(
                    viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.deviceMaster!!,
                    viewModel.agentId,
                    "AADHAARPAY",
                    viewModel.merchantCode,
                    viewModel.merchantCode,
                    viewModel.merchantKey,
                    viewModel.strContentSecretKey,
                    viewModel.headerKey,
                    viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation!!
                )
            }

            // Any error message closes the activity once the toast is shown.
            viewModel.errorMessageObserver.observe(this) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                finish()
            }

            // Called after all three observers are registered.
            viewModel.callAadhaarPayTransactionPageApi(this)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes reach only the superclass.
        if (requestCode == 123) {
            try {
                // An empty result, as when the request is interrupted, does nothing, so the user
                // is neither sent on nor told.
                if (grantResults.isNotEmpty()) {
                    // Fine or coarse location is enough, as in getLocation.
                    if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                        location()
                    } else {
                        // On denial, the first callback opens this app's details page in system
                        // settings, and the trailing callback finishes the activity.
                        Utility.showPermissionDeniedDialogue(
                            this,
                            "AadhaarPay collects Location permission",
                            {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.fromParts(
                                    "package",
                                    packageName,
                                    null
                                )
                                startActivity(intent)
                            }) {
                            finish()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
