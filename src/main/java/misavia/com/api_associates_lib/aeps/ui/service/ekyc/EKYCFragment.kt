/*
 * Runs the Aadhaar eKYC step as a non-cancelable dialog. It copies credentials from its arguments
 * into an EKYCViewModel, shows the model's progress and error events, and takes an Aadhaar number
 * returned by a launched activity. On success it opens an EKYCValidationFragment as a child dialog
 * carrying the same credentials, the response and the number. The model calls back through
 * OnCloseDialog and OnKycSuccess to dismiss this dialog.
 */
package misavia.com.api_associates_lib.aeps.ui.service.ekyc

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.databinding.FragmentEKYCBinding
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Utility

class EKYCFragment : DialogFragment(), BaseViewModel.OnCloseDialog, BaseViewModel.OnKycSuccess {

    private lateinit var progressDialog: Dialog
    private lateinit var viewModel: EKYCViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        viewModel = ViewModelProvider(this).get(EKYCViewModel::class.java)
        val binding: FragmentEKYCBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e_k_y_c, container, false
        )
        binding.viewModel = viewModel

        dialog!!.setCancelable(false)
        progressDialog = Utility.progressDialog(requireActivity())
        // A null arguments bundle or any missing string key throws at !!; a missing
        // isEkycMandatory reads as false.
        viewModel.headerKey = arguments?.getString("headerKey")!!

        viewModel.strContentSecretKey = arguments?.getString("strContentSecretKey")!!
        viewModel.agentId = arguments?.getString("agentId")!!

        viewModel.merchantCode = arguments?.getString("merchantCode")!!
        viewModel.merchantKey = arguments?.getString("merchantKey")!!
        viewModel.isEkycMandatory = arguments?.getBoolean("isEkycMandatory")!!

        viewModel.progressStatusObserver.observe(this) { status ->
            if (status) progressDialog.show() else progressDialog.dismiss()
        }

        viewModel.errorMessageObserver.observe(viewLifecycleOwner) { errorMsg ->
            val errorJo = JSONObject(errorMsg)
            val error = errorJo.getString("error")
            val isAlert = errorJo.getBoolean("isAlert")

            if (isAlert) {
                Utility.showMessageDialogue(requireContext(), error, "Error")

            } else Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
        }

        viewModel.onSuccessObserver.observe(this) { responseJson ->
            try {
                val ekycValidationFragment = EKYCValidationFragment()
                val masterData = viewModel.validateRequestData.masterTabData
                // A null anywhere on the biometric chain throws at !!, and the catch below shows
                // it in an error dialog instead of opening validation.
                EKYCValidationFragment.setData(
                    masterData?.transaction?.deviceMaster?.devices?.devicesData?.biometric!!,
                    this@EKYCFragment
                )

                val bundle = Bundle()
                bundle.putString("data", responseJson)
                bundle.putString("header", viewModel.headerKey)
                bundle.putString("merchantKey", viewModel.merchantKey)
                bundle.putString("body", viewModel.strContentSecretKey)
                bundle.putString("agentId", viewModel.agentId)
                bundle.putString("merchantCode", viewModel.merchantCode)
                bundle.putString("aadhaar", viewModel.aadhaarNo)
                bundle.putBoolean("isEkycMandatory", viewModel.isEkycMandatory)

                ekycValidationFragment.arguments = bundle
                // The number is cleared only after it has been copied into the bundle.
                binding.etAadhaarNo.setText("")
                ekycValidationFragment.show(childFragmentManager, "")
            } catch (e: Exception) {
                Utility.showMessageDialogue(activity, e.toString(), "Error")
            }
        }

        viewModel.listener = this
        // The host activity must be an AepsHomeActivity or this cast throws; the model then works
        // on the same request data object the activity holds.
        viewModel.validateRequestData = (activity as AepsHomeActivity).viewModel.validateRequestData


        val resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            // 201 is the result code of a successful QR scan
            if (result.resultCode == 201) {
                // When the code is 201, the "uid" extra must exist or !! throws; an empty value
                // shows the scanner-error toast instead.
                val barCodeNumber = data?.getStringExtra("uid")!!

                if (barCodeNumber.isNotEmpty()) {
                    // The model's aadhaarNo is the value later placed in the validation bundle.
                    viewModel.aadhaarNo = barCodeNumber
                    binding.etAadhaarNo.clearFocus()

                } else {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.qr_scanner_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // The model starts the scan through this launcher.
        viewModel.resultLauncher = resultLauncher

        // Only gaining focus restyles the hint and border; losing focus changes nothing here.
        binding.etAadhaarNo.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                binding.tlAadhaarNo.setHintTextAppearance(R.style.HintFocusTextViewStyle)
                binding.tlAadhaarNo.setBoxStrokeColor(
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
     * A false result leaves the dialog open.
     */
    override fun onKycSuccess(isSuccess: Boolean) {
        if (isSuccess)
            dialog!!.dismiss()
    }
}
