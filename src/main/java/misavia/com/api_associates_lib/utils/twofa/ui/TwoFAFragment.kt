/*
 * Shows the two-factor Aadhaar verification screen as a bottom sheet and connects it to a
 * TwoFAViewModel scoped to this fragment. onCreateView inflates the data-bound layout, gives it
 * the view model and activity, and copies the launch arguments into the view model. It also picks
 * the starting biometric device and registers the QR-scan result callback. The fragment then
 * observes the view model's progress, error and screen-refresh LiveData. The view model closes the
 * sheet through the OnCloseDialog callback, and dismissal clears the host BaseActivity's
 * is2FAAlertDialogVisible flag.
 */
package misavia.com.api_associates_lib.utils.twofa.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.FragmentTwoFABinding
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.DeviceAdapter
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.network.CommonValidation
import misavia.com.api_associates_lib.utils.network.DeviceDetails
import misavia.com.api_associates_lib.utils.network.DeviceMaster

/**
 * Implementing OnCloseDialog lets the view model close this sheet through its listener field
 * without holding a typed reference to the fragment.
 */
class TwoFAFragment : BottomSheetDialogFragment(), BaseViewModel.OnCloseDialog {
    private lateinit var viewModel: TwoFAViewModel
    private lateinit var progressDialog: Dialog
    private lateinit var binding: FragmentTwoFABinding
    private lateinit var rvDevice: RecyclerView
    /**
     * Only used by the device-change dialog: it holds the device that was current when the dialog
     * opened, so Cancel can hand it back.
     */
    private lateinit var selectedDevice: DeviceDetails

    /**
     * Called by the view model from onClose, onProceed and after a fully successful validation.
     */
    override fun onCloseDialog() {
        dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation but not the fragment itself.
        viewModel = ViewModelProvider(this)[TwoFAViewModel::class.java]
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_two_f_a, container, false)
        // Any setup failure, such as a missing required argument hitting a !! or a failed cast, is
        // shown as an error dialog, and the inflated root is still returned.
        try {
            binding.context = activity
            binding.viewModel = viewModel
            // Must be set before the user can trigger onClose or onProceed, because the view
            // model's listener is lateinit.
            viewModel.listener = this
            // Created before observer() registers its callbacks, because the progress observer
            // shows and dismisses this dialog.
            progressDialog = Utility.progressDialog(requireActivity())
            aadhaarOnFocusChangeListener()
            initData()
            observer()
        } catch (e: Exception) {
            Utility.showMessageDialogue(activity, e.toString(), "Error")
        }
        return binding.root
    }

    /**
     * Only the gain of focus restyles the hint and box stroke; losing focus leaves the last style
     * in place.
     */
    private fun aadhaarOnFocusChangeListener() {
        binding.etAadhaarNo.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tlAadhaarNo.setHintTextAppearance(R.style.HintFocusTextViewStyle)
                binding.tlAadhaarNo.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.greyColor
                    )
                )
            }
        }
    }


    private fun initData() {
        // Every string argument here except providerId is required; a missing one throws from !!
        // and is caught in onCreateView.
        viewModel.agentId = arguments?.getString("agentId")!!
        viewModel.merchantService = arguments?.getString("merchantService")!!
        viewModel.merchantId = arguments?.getString("merchantId")!!
        viewModel.merchantCode = arguments?.getString("merchantCode")!!
        viewModel.merchantKey = arguments?.getString("merchantKey")!!
        viewModel.strContentSecretKey = arguments?.getString("strContentSecretKey")!!
        viewModel.headerKey = arguments?.getString("headerKey")!!
        // providerId is optional; when absent the view model keeps "" and the provider request
        // omits it.
        if (arguments?.getString("providerId") != null) {
            viewModel.providerId = arguments?.getString("providerId")!!
        }
        viewModel.fromTransaction = arguments?.getBoolean("fromTransaction", false)!!
        viewModel.commonValidation =
            arguments?.getSerializable("commonValidation") as CommonValidation
        // deviceMaster and its biometric device list must be present; an empty list makes the
        // index-0 default below throw.
        val deviceMasterData = arguments?.getSerializable("deviceMaster") as DeviceMaster
        viewModel.deviceList = deviceMasterData.devices?.devicesData?.biometric!!
        // Defaults to the first device, then switches to the first one whose name matches
        // currentDevice ignoring case; e.g. names [A, B] with currentDevice "b" selects B.
        viewModel.selectedDevice = viewModel.deviceList[0]
        for (device in viewModel.deviceList) {
            if (device.deviceName.equals(
                    deviceMasterData.currentDevice,
                    ignoreCase = true
                )
            ) {
                viewModel.selectedDevice = device
                break
            }
        }
        // Result code 201 carries the Aadhaar number read by the QR scanner
        viewModel.resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res: ActivityResult ->
                val data = res.data
                if (res.resultCode == 201) {
                    // A 201 result without data or without the uid extra throws here inside the
                    // callback. Every other result code is ignored.
                    val uid = data?.getStringExtra("uid")!!
                    if (uid.isNotEmpty()) {
                        // The bindable setter pushes the scanned number into the field, and
                        // clearing focus hides the focus styling.
                        viewModel.aadhaar = uid
                        binding.etAadhaarNo.clearFocus()
                    } else {
                        Toast.makeText(
                            activity,
                            resources.getString(R.string.qr_scanner_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
    }

    private fun observer() {
        // All three observers use viewLifecycleOwner, so callbacks stop when the sheet's view is
        // destroyed.
        viewModel.progressStatusObserver.observe(viewLifecycleOwner) {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
        viewModel.errorMessageObserver.observe(viewLifecycleOwner) {
            // Expects a JSON string with "error" and "isAlert": true shows a dialog, false a short
            // toast; a malformed payload throws here.
            val jsonObject = JSONObject(it)
            val message = jsonObject.getString("error")
            val isAlert = jsonObject.getBoolean("isAlert")
            if (isAlert) {
                Utility.showMessageDialogue(activity, message, "Error")
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.screenRefreshObserver.observe(viewLifecycleOwner) {
            // Only a null activity skips the refresh; all four fields must be non-null.
            val baseActivity = activity as BaseActivity?
            baseActivity?.screenRefresh(
                it.title!!,
                it.message!!,
                it.buttonText!!,
                it.reloadTime!!
            )
        }
    }


    /**
     * Shows a plain dialog with a two-column device grid. Device taps reach the passed listener
     * through the adapter. Cancel reports the device that was current on opening, undoing any tap.
     * Save only closes the dialog, keeping the last tapped device.
     */
    fun changeDeviceDialog(
        context: Context,
        deviceList: ArrayList<DeviceDetails>,
        currentDevice: DeviceDetails,
        listener: DeviceAdapter.DeviceListener,
        viewModel: TwoFAViewModel
    ) {
        selectedDevice = currentDevice
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.device_change_alert_dialog)
        val btnSave: TextView = dialog.findViewById<TextView>(R.id.btnSave)!!
        val btnCancel: TextView = dialog.findViewById<TextView>(R.id.btnCancel)!!
        // Assigned before setDeviceAdapter, which reads this field.
        rvDevice = dialog.findViewById<RecyclerView>(R.id.rvDevice)!!
        setDeviceAdapter(context, listener, deviceList)
        btnCancel.setOnClickListener {
            listener.onDeviceSelected(selectedDevice)
            dialog.dismiss()
        }

        btnSave.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Needs selectedDevice and rvDevice already set, as changeDeviceDialog does; any exception
     * while attaching the grid is swallowed.
     */
    private fun setDeviceAdapter(
        context: Context,
        listener: DeviceAdapter.DeviceListener,
        deviceList: ArrayList<DeviceDetails>
    ) {
        try {
            val layoutManager = GridLayoutManager(context, 2)
            val deviceAdapter = DeviceAdapter(listener, selectedDevice, deviceList)
            rvDevice.layoutManager = layoutManager
            rvDevice.adapter = deviceAdapter
        } catch (e: Exception) {
        }
    }

    /**
     * Casts the host to BaseActivity, so a host of another type throws here, and marks the 2FA
     * sheet as no longer visible.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as BaseActivity).is2FAAlertDialogVisible = false
    }
}
