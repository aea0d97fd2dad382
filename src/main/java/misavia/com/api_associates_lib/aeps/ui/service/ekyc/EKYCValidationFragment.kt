/*
 * Runs the Aadhaar eKYC check as a dialog that cannot be cancelled, bound to EKYCValidityViewModel
 * and seeded from the fragment's arguments. The view model reports progress, errors, success and
 * OTP resend results through LiveData. The fragment turns these into a progress dialog, toasts, a
 * success callback and a refreshed sendOtpData. Biometric capture goes the long way round: the
 * view model calls onCallCapture, the host AepsHomeActivity captures with the selected device, and
 * onBiometricCaptureSuccess hands the result back to the view model for verification.
 */
package misavia.com.api_associates_lib.aeps.ui.service.ekyc

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import misavia.com.api_associates_lib.BR
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.SendOTP
import misavia.com.api_associates_lib.aeps.data.SendOtpData
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.databinding.ActivityEkycvalidationBinding
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.network.DeviceDetails

class EKYCValidationFragment : DialogFragment(), BaseViewModel.OnCloseDialog,
    EKYCValidityViewModel.CaptureListener, BaseActivity.Listener {

    companion object {
        lateinit var kycSuccessListener: BaseViewModel.OnKycSuccess
        lateinit var deviceList: ArrayList<DeviceDetails>

        /**
         * Must be called before this dialog is shown. Both fields are lateinit; deviceList is read
         * on capture, and kycSuccessListener on successful verification when the dialog has no
         * parent that listens.
         */
        fun setData(deviceList: ArrayList<DeviceDetails>, kycSuccessListener: BaseViewModel.OnKycSuccess) {
            this.deviceList = deviceList
            this.kycSuccessListener = kycSuccessListener
        }
    }

    private lateinit var progressDialog: Dialog
    private lateinit var viewModel: EKYCValidityViewModel

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model outlives configuration changes of the dialog
        // but not the dialog itself.
        viewModel = ViewModelProvider(this)[EKYCValidityViewModel::class.java]

        val binding = DataBindingUtil.inflate<ActivityEkycvalidationBinding>(
            inflater,
            R.layout.activity_ekycvalidation,
            container,
            false
        )
        binding.viewModel = viewModel
        // With cancel disabled, back presses and outside taps do nothing, so the dialog closes
        // through onCloseDialog, dismissDialog or the success observer.
        dialog!!.setCancelable(false)
        progressDialog =
            Utility.progressDialog(requireActivity())
        viewModel.listener = this
        viewModel.captureListener = this

        // Observed with the fragment as lifecycle owner. The error observer uses
        // viewLifecycleOwner instead. A failure while showing or dismissing the progress dialog is
        // reported in an error dialog.
        viewModel.progressStatusObserver.observe(this) {
            try {
                if (it) progressDialog.show()
                else progressDialog.dismiss()
            } catch (e: Exception) {
                Utility.showMessageDialogue(activity, e.toString(), "Error")
            }
        }
        // The "data" argument carries a SendOTP object as JSON. If parsing throws, the error is
        // shown and view creation carries on.
        try {
            viewModel.sendOtp =
                Gson().fromJson(arguments?.getString("data"), SendOTP::class.java)
        } catch (e: Exception) {
            Utility.showMessageDialogue(activity, e.toString(), "Error")
        }
        // This argument is required: a missing bundle or key throws NullPointerException here, and
        // nothing catches it.
        viewModel.merchantKey = arguments?.getString("merchantKey")!!

        viewModel.errorMessageObserver.observe(
            viewLifecycleOwner
        ) {
            Toast.makeText(
                requireActivity(),
                it,
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel.onSuccessObserver.observe(this) {
            Toast.makeText(
                requireActivity(),
                it,
                Toast.LENGTH_LONG
            ).show()
            // The caller is notified before the dialog closes. The sheet that holds this dialog is
            // asked first, since a recreated screen has a new one in place of the stored listener.
            (parentFragment as? BaseViewModel.OnKycSuccess ?: kycSuccessListener).onKycSuccess(true)
            dialog!!.dismiss()
        }

        // A resend turns input back on and names bcMobileNumber in the toast, with double quotes
        // blanked and the result trimmed. The response is then parsed into a new sendOtpData that
        // replaces the previous one.
        viewModel.onResentSuccessObserver.observe(this) {
            viewModel.isEnabled = true
            Toast.makeText(
                requireActivity(),
                requireActivity().getString(R.string.send_otp_msg, viewModel.sendOtp.bcMobileNumber).replace
                    ('"', ' ')
                    .trim(),
                Toast.LENGTH_LONG
            ).show()

            try {
                viewModel.sendOtp.sendOtpData =
                    Gson().fromJson(viewModel.getData(it), SendOtpData::class.java)
            } catch (e: Exception) {
                Utility.showMessageDialogue(activity, e.toString(), "Error")
            }
        }

        // Each optional argument overwrites the view model field only when it is present. The
        // aadhaarNo change is also announced so the bound field shows it.
        arguments?.getString("header")?.let { viewModel.headerKey = it }
        arguments?.getString("body")?.let { viewModel.strContentSecretKey = it }
        arguments?.getString("agentId")?.let { viewModel.agentId = it }
        arguments?.getString("merchantCode")?.let { viewModel.merchantCode = it }
        arguments?.getString("aadhaar")?.let { viewModel.aadhaarNo = it;viewModel.notifyPropertyChanged(BR.aadhaarNo) }
        // getBoolean yields false when the key is absent, so eKYC counts as not mandatory by
        // default.
        arguments?.let { viewModel.isEkycMandatory = it.getBoolean("isEkycMandatory") }

        // Only gaining focus restyles the hint and box stroke, and losing focus does not revert
        // them.
        binding.etOtp.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.tlOtp.setHintTextAppearance((R.style.HintFocusTextViewStyle))
                binding.tlOtp.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.greyColor
                    )
                )
            }
        }
        return binding.root
    }

    override fun onCloseDialog() {
        dialog!!.dismiss()

    }

    /**
     * The spinner's position in getDevices() is shifted down by one to index deviceList, because
     * that list holds one leading entry more. For example, position 2 maps to deviceList[1].
     * Position 0, or an item not found (-1), gives a negative index, and the catch below reports
     * the exception.
     */
    override fun onCallCapture(spinnerDevice: SearchableSpinner) {
        try {
            // This cast requires the host activity to be AepsHomeActivity, otherwise
            // ClassCastException is caught below. A missing wadh node is passed as the text
            // "null", and null pidBlockNodes throws.
            val activity = this.context as AepsHomeActivity
            val deviceDetail =
                deviceList[viewModel.getDevices().indexOf(spinnerDevice.selectedItem) - 1]
            activity.callCapture(
                "Biometric",
                deviceDetail,
                this,
                requireActivity(),
                viewModel.sendOtp.bioMetricFormat.toString(),
                viewModel.sendOtp.pidBlockNodes?.get("wadh").toString(),
                viewModel.sendOtp.pidBlockNodes!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.showMessageDialogue(activity, e.toString(), "Error")
        }
    }

    override fun dismissDialog() {
        dialog!!.dismiss()
    }

    /**
     * Forwards the captured PID data and device serial number to the view model for verification.
     */
    override fun onBiometricCaptureSuccess(pidData: String, morphoSerNo: String, context: Context) {
        viewModel.verifyBiometricApi(pidData, morphoSerNo, context)
    }

}
