/*
 * Runs one AEPS transaction form. It builds its own AepsUiViewModel from the fragment arguments
 * and copies transaction settings from the hosting AepsHomeActivity's view model. It checks the
 * Aadhaar number as it is typed, and shows view-model errors as a dialog or a toast. When the view
 * model posts a success JSON, it launches ReceiptActivity through an activity-result launcher;
 * that result then either keeps the entries or resets them and refills the host's view model from
 * the returned extras. The host must be an AepsHomeActivity whose
 * validateRequestData.masterTabData.transaction is loaded, or the casts and `!!` throw.
 */
package misavia.com.api_associates_lib.aeps.ui.service.transaction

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
import android.widget.RadioButton
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import org.json.JSONObject

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.StartTransaction
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptActivity
import misavia.com.api_associates_lib.databinding.FragmentAepsUiBinding
import misavia.com.api_associates_lib.utils.BaseFragment
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.VerhoeffAlgorithm

/**
 * Implements fragmentBecameVisible from AepsTransactFragment.FragmentInterface by clearing the
 * entered values and the bank choice.
 */
class AepsUiFragment : BaseFragment(), AepsTransactFragment.FragmentInterface {

    /**
     * Both lateinit fields are set only in onCreateView, so fragmentBecameVisible and
     * getViewModelClass throw UninitializedPropertyAccessException if called before it.
     */
    private lateinit var binding: FragmentAepsUiBinding
    private lateinit var viewModel: AepsUiViewModel

    private fun getTabPosition(mode: String): Int {
        val transactionModes =
            (activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction!!.transactionModes
        if (transactionModes?.childTabs != null)
            for (tabs in transactionModes.childTabs!!) {
                if (tabs.childTabCode.equals(mode, true))
                    return transactionModes.childTabs!!.indexOf(tabs)

            }
        return transactionModes?.childTabs!!.size - 1
    }

    /**
     * Returns the childTabType of the first tab matching mode, ignoring case, or "MiniState" when
     * none matches. It throws if childTabs is null or the matching tab has no type.
     */
    private fun getTabType(mode: String): String {
        val transactionModes =
            (activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction!!.transactionModes
        for (tabs in transactionModes?.childTabs!!) {
            if (tabs.childTabCode.equals(mode, true))
                return tabs.childTabType!!
        }
        return "MiniState"
    }

    /**
     * Writes the extras returned by ReceiptActivity into the host activity's view model, not this
     * fragment's. It marks fromReport true and always empties the Aadhaar number. The extras
     * aepsMode, txnMode, bank, txnAmt and customerMobileNo must all be present, or `!!` throws.
     */
    private fun setData(intent: Intent) {
        val position = getTabPosition(intent.getStringExtra("aepsMode")!!)
        (activity as AepsHomeActivity).viewModel.selectedTransTab = position
        (activity as AepsHomeActivity).viewModel.tabCode = intent.getStringExtra("aepsMode")!!
        (activity as AepsHomeActivity).viewModel.transactionMode = intent.getStringExtra("txnMode")!!
        (activity as AepsHomeActivity).viewModel.fromReport = true
        (activity as AepsHomeActivity).viewModel.tabType = getTabType(intent.getStringExtra("aepsMode")!!)
        (activity as AepsHomeActivity).viewModel.bank = intent.getStringExtra("bank")!!
        // "NA" (any case), "0" and "0.0" all mean no amount and blank the field. Other zero
        // spellings such as "0.00" are kept as given, because "0" and "0.0" are compared exactly.
        if ((intent.getStringExtra("txnAmt")!!).equals("NA", true) || intent.getStringExtra("txnAmt") == "0" || intent.getStringExtra("txnAmt") == "0.0")
            (activity as AepsHomeActivity).viewModel.amount = ""
        else
            (activity as AepsHomeActivity).viewModel.amount = intent.getStringExtra("txnAmt")!!
        // A mobile number of "NA", in any case, becomes an empty field.
        if ((intent.getStringExtra("customerMobileNo")!!).equals("NA", true))
            (activity as AepsHomeActivity).viewModel.mobileNo = ""
        else
            (activity as AepsHomeActivity).viewModel.mobileNo = intent.getStringExtra("customerMobileNo")!!
        (activity as AepsHomeActivity).viewModel.aadhaarNo = ""
    }

    /**
     * Opens the host's 2FA dialog with the host view model's device master, agent id, the fixed
     * service name "AEPS", merchantCode passed twice, merchant key, content secret key, header key
     * and common validation. The context must be the AepsHomeActivity, and deviceMaster and
     * commonValidation must be non-null.
     */
    fun call2FADialog(context: Context) {
        (context as AepsHomeActivity).open2FADialog(
            (context).viewModel.validateRequestData.masterTabData?.transaction?.deviceMaster!!,
            context.viewModel.agentId,
            "AEPS",
            context.viewModel.merchantCode,
            context.viewModel.merchantCode,
            context.viewModel.merchantKey,
            context.viewModel.strContentSecretKey,
            context.viewModel.headerKey,
            context.viewModel.validateRequestData.masterTabData?.transaction?.commonValidation!!
        )
    }

    override fun fragmentBecameVisible() {
        viewModel.aadhaarNo = ""
        viewModel.amount = ""
        viewModel.mobileNo = ""
        // Position 0 is the first bank entry in the spinner.
        binding.spinnerBank.setSelection(0)
    }

    /**
     * The modelClass argument is ignored, and this fragment's viewModel is returned with an
     * unchecked cast. A T other than AepsUiViewModel fails only where the caller uses the result.
     */
    override fun <T : BaseViewModel> getViewModelClass(modelClass: Class<T>): T? {
        viewModel.let {
            return it as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment as the ViewModelStoreOwner, so this view model is separate from the
        // host activity's view model.
        viewModel = ViewModelProvider(this)[AepsUiViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aeps_ui, container, false)
        // The layout's handler variable is the host activity; any other host throws
        // ClassCastException here.
        binding.handler = activity as AepsHomeActivity

        // Acts only at exactly 12 characters. The first digit must pass isNoPrefixValid against
        // aadhaarNoPrefix, and the Verhoeff checksum is applied only when aadhaarValidation is
        // true. A valid number hides the keyboard and clears focus; an invalid one shows a toast.
        // Any exception, such as from missing validation settings, is logged and ignored.
        binding.etAadhaarNo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().length == 12 && binding.viewModel?.isNoPrefixValid(
                            s.toString().substring(0, 1),
                            binding.viewModel!!.transaction?.commonValidation?.aadhaarNoPrefix!!
                        )!! &&
                        (!binding.viewModel!!.transaction?.commonValidation?.aadhaarValidation!! || VerhoeffAlgorithm.validateVerhoeff(
                            s.toString()
                        ))
                    ) {
                        // hideSoftInputFromWindow needs the focused view's window token, so
                        // nothing is hidden when no view has focus.
                        if (activity?.currentFocus != null) {
                            val imm =
                                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(activity!!.currentFocus!!.windowToken, 0)
                        }
                        binding.etAadhaarNo.clearFocus()
                    } else {
                        if (s.toString().length == 12)
                            Toast.makeText(
                                activity,
                                activity!!.resources.getString(R.string.enter_valid_adhar),
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                } catch (ex: Exception) {
                    Log.e("exception", ex.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Only the text length is logged, here and in afterTextChanged.
                Log.e("aadhaar", s?.length.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                Log.e("aadhaar", s?.length.toString())
            }

        })
        // Every argument read below uses `!!`, so one missing key jumps to the catch. All later
        // steps in this block are then skipped, including registering the result launcher.
        try {
            // The transaction mode follows the label text of whichever radio button is checked.
            binding.miniStmMode.setOnCheckedChangeListener { group, checkedId ->
                viewModel.transactionMode =
                    group?.findViewById<RadioButton>(checkedId)?.text.toString()
            }
            binding.viewModel = viewModel
            viewModel.transactionMode = arguments?.getString("transactionMode")!!
            viewModel.isReturn = arguments?.getBoolean("isReturn")!!
            viewModel.bankName = arguments?.getString("bank")!!
            viewModel.amount = arguments?.getString("amount")!!
            viewModel.mobileNo = arguments?.getString("mobile")!!
            viewModel.aadhaarNo = arguments?.getString("aadhaarNo")!!

            viewModel.tabType = arguments?.getString("tabType")!!
            viewModel.tabCode = arguments?.getString("tabCode")!!
            viewModel.agentId = arguments?.getString("agentId")!!
            viewModel.headerKey = arguments?.getString("headerKey")!!
            viewModel.strContentSecretKey =
                arguments?.getString("strContentSecretKey")!!
            viewModel.receiptUrl = arguments?.getString("receiptUrl")!!

            viewModel.transaction =
                (activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction!!
            val childTabData =
                (activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction!!.transactionModes?.childTabData
            // Amount limits are set only for the Withdraw and Deposit tab types, compared ignoring
            // case. Other tab types keep the view model's existing limits.
            if (viewModel.tabType.equals("Withdraw", true)) {
                viewModel.maxAmount = childTabData?.withdraw?.maxAmount!!
                viewModel.minAmount = childTabData?.withdraw?.minAmount!!
            } else if (viewModel.tabType.equals("Deposit", true)) {
                viewModel.maxAmount = childTabData?.deposit?.maxAmount!!
                viewModel.minAmount = childTabData?.deposit?.minAmount!!
            }

            // registerForActivityResult must run before the fragment reaches STARTED, which
            // onCreateView satisfies. The surrounding try covers only the registration, not
            // exceptions thrown later inside this callback.
            val resultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // On a Withdraw tab, any returned result turns on the transparent overlay and
                // makes 2FA required in the host's shared settings, whatever the result code.
                if (viewModel.tabType.equals("Withdraw", true)) {
                    viewModel.transparentFullScreenView = true
                    (activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.twoFATransactionalRequired =
                        true
                }
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        // With isRepeat true, amount, mobile and bank are kept for another
                        // attempt; otherwise the form opens on the tab and with the fields handed
                        // back. The Aadhaar number is still cleared below either way.
                        if (!it.data?.getBooleanExtra("isRepeat", false)!!) {
                            // The form is reset first so that setData's values replace, rather
                            // than mix with, the old entries. A result with no data intent throws
                            // on the isRepeat read above.
                            fragmentBecameVisible()
                            setData(it.data!!)
                        }
                        viewModel.aadhaarNo = ""
                    }

                    // QR scanner returned an Aadhaar number in "uid"
                    201 -> {
                        // A missing "uid" extra throws; an empty one shows the scanner error toast
                        // and leaves the Aadhaar field unchanged.
                        if (it.data?.getStringExtra("uid")!!.isNotEmpty()) {
                            viewModel.aadhaarNo = it.data?.getStringExtra("uid")!!
                            binding.etAadhaarNo.clearFocus()
                        } else {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.qr_scanner_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    else -> {
                        // Any other code, including a cancelled receipt, clears only the Aadhaar
                        // number.
                        viewModel.aadhaarNo = ""
                    }
                }
            }
            viewModel.resultLauncher = resultLauncher
        } catch (e: Exception) {
            Log.e("exception", e.toString())
        }

        viewModel.errorMessageObserver.observe(viewLifecycleOwner) {
            // The payload must be JSON with "error" and "isAlert" keys. Otherwise JSONObject or
            // its getters throw JSONException, which is not caught here.
            val json = JSONObject(it)
            val message = json.getString("error")
            if (json.getBoolean("isAlert")) {
                Utility.showMessageDialogue(
                    requireContext(),
                    message,
                    "Error"
                )
            } else
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT)
                    .show()
        }
        viewModel.onSuccessObserver.observe(viewLifecycleOwner) {
            try {
                val intent = Intent(
                    context,
                    ReceiptActivity::class.java
                )
                // Parses the success JSON into StartTransaction. The receipt settings and response
                // go to ReceiptActivity through its static setData, and everything else goes as
                // intent extras; any failure is shown as a toast with the exception text.
                val statusModel = Gson().fromJson(it, StartTransaction::class.java)
                statusModel.let { model ->
                    ReceiptActivity.setData(
                        (activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction?.receiptData!!,
                        model.response!!, model.miniStateTableHeader,
                        model.isHeaderAvailable, model.hasMultipleColumns
                    )
                    intent.putExtra("agentId", viewModel.agentId)
                    // The header key and content secret key are each sent under two extra names,
                    // here and again below as "headerKey" and "strContentSecretKey".
                    intent.putExtra("enc_header", viewModel.headerKey)
                    intent.putExtra("enc_parameters", viewModel.strContentSecretKey)
                    intent.putExtra("url", viewModel.receiptUrl)
                    intent.putExtra("strContentSecretKey", viewModel.strContentSecretKey)
                    intent.putExtra("merchantCode", (activity as AepsHomeActivity).viewModel.merchantCode)
                    intent.putExtra("merchantKey", (activity as AepsHomeActivity).viewModel.merchantKey)
                    intent.putExtra("headerKey", viewModel.headerKey)
                    intent.putExtra("shareReceiptUrl",
                        (activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.shareReceiptUrl)
                    intent.putExtra("isFromTxn", true)
                    // The transaction id is taken from the parsed response, which must be
                    // non-null.
                    intent.putExtra("pwcashout_transno", model.response!!.txnId)
                    intent.putExtra("twoFABtnLabel", model.twoFABtnLabel)
                    intent.putExtra("isTwoFARequired", model.isTwoFARequired)
                    intent.putExtra("providerId", model.providerId)
                    intent.putExtra(
                        "commonValidation",
                        (activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction?.commonValidation
                    )
                    intent.putExtra(
                        "deviceMaster",
                        (activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction?.deviceMaster
                    )
                    // Launching through the registered launcher sends the receipt screen's result
                    // back to the callback above.
                    viewModel.resultLauncher.launch(intent)
                }
            } catch (ex: Exception) {
                Toast.makeText(requireActivity(), ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // These focus listeners act only when a field gains focus; losing focus leaves the hint
        // style and box colour as they were.
        binding.etAadhaarNo.setOnFocusChangeListener { _, hasFocus ->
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

        binding.etMobileNo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tlMobileNo.setHintTextAppearance(R.style.HintFocusTextViewStyle)
                binding.tlMobileNo.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.greyColor
                    )
                )
            }
        }
        binding.etAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tlAmount.setHintTextAppearance(R.style.HintFocusTextViewStyle)
                binding.tlAmount.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.greyColor
                    )
                )
            }
        }
        return binding.root
    }
}
