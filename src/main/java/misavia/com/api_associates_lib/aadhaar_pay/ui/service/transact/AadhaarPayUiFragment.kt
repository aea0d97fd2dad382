/*
 * Collects an Aadhaar number, mobile number, amount and bank choice for an Aadhaar payment, taking
 * its validation settings and amount limits from the host activity's view model. While the user
 * types, it checks the Aadhaar number. The view model reports results through two observers.
 * Errors arrive as JSON and show as a dialog or a toast. Successes arrive as JSON, are parsed into
 * a transaction and open the receipt screen through a shared result launcher. That launcher also
 * receives the receipt's return and a QR scan result (code 201), so it is registered while the
 * view is created, before the fragment starts.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import org.json.JSONObject
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayStartTransaction
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptActivity
import misavia.com.api_associates_lib.databinding.FragmentAadhaarPayUiBinding
import misavia.com.api_associates_lib.utils.BaseFragment
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.VerhoeffAlgorithm

class AadhaarPayUiFragment : BaseFragment() {

    private lateinit var viewModel: AadhaarPayUiViewModel
    private lateinit var binding: FragmentAadhaarPayUiBinding

    /**
     * Ignores modelClass and always returns this fragment's own view model with an unchecked cast,
     * so it only works after onCreateView has assigned viewModel.
     */
    override fun <T : BaseViewModel> getViewModelClass(modelClass: Class<T>): T? {
        return viewModel as T
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(AadhaarPayUiViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_aadhaar_pay_ui, container, false
        )
        binding.viewModel = viewModel
        // The host must be an AadhaarPayHomeActivity, or this cast throws. The !! reads below
        // throw if the page data lacks the transaction or the withdraw limits.
        val homeActivity = (activity as AadhaarPayHomeActivity)
        viewModel.transaction = homeActivity.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction!!
        viewModel.maxAmount = homeActivity.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.transactionModes?.childTabData?.withdraw?.maxAmount!!
        viewModel.minAmount = homeActivity.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.transactionModes?.childTabData?.withdraw?.minAmount!!



        // Only onTextChanged validates. The before and after callbacks just log the current
        // length.
        binding.etAadhaarNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Log.e("aadhaar", s?.length.toString())


            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

                Log.e("aadhaar", s?.length.toString())


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Validation runs only at exactly 12 characters. At 11 characters nothing
                    // happens, and at 13 or more nothing happens either.
                    if (s.toString().length == 12) {
                        // Passes the first digit and the configured aadhaarNoPrefix to the view
                        // model. A failed prefix check falls through to the error toast.
                        if (binding.viewModel?.isNoPrefixValid(s.toString().substring(0, 1), binding.viewModel?.transaction?.commonValidation?.aadhaarNoPrefix!!)!!) {
                            // When aadhaarValidation is false the Verhoeff checksum is skipped, so
                            // any 12-digit number with an accepted prefix passes.
                            if (!binding.viewModel?.transaction?.commonValidation?.aadhaarValidation!! || VerhoeffAlgorithm.validateVerhoeff(s.toString())) {

                                // On a valid number, hides the keyboard and drops focus. The early
                                // return keeps the invalid-number toast from showing.
                                if (activity?.getCurrentFocus() != null) {
                                    val inputMethodManager =
                                        activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    inputMethodManager.hideSoftInputFromWindow(
                                        activity!!.getCurrentFocus()!!.windowToken, 0
                                    )
                                }

                                binding.etAadhaarNo.clearFocus()
                                return

                            }
                        }

                        // Reached when the prefix or the checksum check fails on a 12-character
                        // input.
                        Toast.makeText(activity, activity!!.getResources().getString(R.string.enter_valid_adhar), Toast.LENGTH_SHORT).show()

                    }
                } catch (ex: Exception) {
                    // Exceptions here are only logged. This includes a null validation setting hit
                    // by !!, and in that case no toast appears.
                    Log.e("exception", ex.toString())

                }
            }
        })



        // Stored on the view model so other code holding the view model can launch through it. The
        // receipt screen below is launched through it too, so its return lands here.
        viewModel.resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK with no data Intent throws here. isRepeat true keeps the amount,
                // mobile and bank choice, while the Aadhaar number is cleared in both cases.
                val isRepeat = data?.getBooleanExtra("isRepeat", false)!!
                if (!isRepeat) {
                    fragmentBecameVisible()
                }
                viewModel.aadhaarNo =""

            } else if (result.resultCode == 201) {

                // QR scanner result
                val uid = data?.getStringExtra("uid")!!
                // An empty uid from the scanner counts as a failed scan and shows an error toast
                // instead of filling the field.
                if (uid.length > 0) {
                    viewModel.aadhaarNo =  uid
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

        viewModel.errorMessageObserver.observe(
            viewLifecycleOwner
        ) { message: String? ->
            val jMessage = JSONObject(message!!)
            val error = jMessage.getString("error")
            val isAlert = jMessage.getBoolean("isAlert")
            if (isAlert) Utility.showMessageDialogue(
                requireContext(),
                error,
                "Error"
            ) else Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
        }

        viewModel.onSuccessObserver.observe(
            viewLifecycleOwner
        ) { message: String? ->
            try {
                // The success message is parsed with Gson into AadhaarPayStartTransaction. Its
                // response field must be non-null, because it is read with !! twice below.
                val intent: Intent = Intent(context, AadhaarPayReceiptActivity::class.java)
                val transactionResponse = Gson().fromJson(
                    message, AadhaarPayStartTransaction::class.java
                )
                val homeActivity = (activity as AadhaarPayHomeActivity)
                // Receipt data goes to the receipt activity through a static setter before launch,
                // not as Intent extras.
                AadhaarPayReceiptActivity.setData(
                    homeActivity.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.receiptData!!,
                    transactionResponse.response!!
                )
                intent.putExtra("agentId", homeActivity.viewModel.agentId)
                // enc_header and headerKey carry the same value. enc_parameters and
                // strContentSecretKey also both carry the content secret key.
                intent.putExtra("enc_header", homeActivity.viewModel.headerKey)
                intent.putExtra("enc_parameters", homeActivity.viewModel.strContentSecretKey)
                intent.putExtra("url", homeActivity.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.getReceiptUrl)
                intent.putExtra("strContentSecretKey", homeActivity.viewModel.strContentSecretKey)
                intent.putExtra("merchantCode", homeActivity.viewModel.merchantCode)
                intent.putExtra("merchantKey", homeActivity.viewModel.merchantKey)
                intent.putExtra("headerKey", homeActivity.viewModel.headerKey)
                intent.putExtra("shareReceiptUrl", homeActivity.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.shareReceiptUrl)
                intent.putExtra("isFromTxn", true)
                // The receipt screen gets the transaction id from the parsed response's txnid.
                intent.putExtra("pwcashout_transno", transactionResponse.response!!.txnid)
                intent.putExtra("twoFABtnLabel",transactionResponse.twoFABtnLabel)
                intent.putExtra("isTwoFARequired",transactionResponse.isTwoFARequired)
                intent.putExtra("providerId",transactionResponse.providerId)
                intent.putExtra("commonValidation",  homeActivity.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation)
                intent.putExtra("deviceMaster", homeActivity.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.deviceMaster)
                // Launched through the shared launcher, so the receipt screen's RESULT_OK with
                // isRepeat decides whether the form is reset.
                viewModel.resultLauncher.launch(intent)
            } catch (ex : Exception){
                ex.printStackTrace()
                Toast.makeText(requireActivity(), ex.toString(), Toast.LENGTH_SHORT).show()

            }
        }



        // These focus listeners only restyle the hint and box stroke when a field gains focus.
        // Losing focus leaves the style as it is.
        binding.etAadhaarNo.setOnFocusChangeListener(View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.tlAadhaarNo.setHintTextAppearance(R.style.HintFocusTextViewStyle)
                binding.tlAadhaarNo.setBoxStrokeColor(ContextCompat.getColor(requireActivity(), R.color.greyColor))
            }
        })

        binding.etMobileNo.setOnFocusChangeListener(View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.tlMobileNo.setHintTextAppearance(R.style.HintFocusTextViewStyle)
                binding.tlMobileNo.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.greyColor
                    )
                )
            }
        })

        binding.etAmount.setOnFocusChangeListener(View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.tlAmount.setHintTextAppearance(R.style.HintFocusTextViewStyle)
                binding.tlAmount.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.greyColor
                    )
                )
            }
        })


        return binding.getRoot()
    }
    /**
     * Clears all three text fields and returns the bank spinner to its first entry. It is called
     * only after a non-repeat receipt return.
     */
    private fun fragmentBecameVisible() {
        viewModel.aadhaarNo =""
        viewModel.amount =""
        viewModel.mobileNo =""
        binding.spinnerBank.setSelection(0)
    }
}
