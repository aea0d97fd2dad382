/*
 * Shows the result of an Aadhaar Pay transaction. Callers must call setData and then start the
 * activity with the required string extras. onCreate binds AadhaarPayReceiptViewModel to the
 * activity_receipt2 layout, copies the static receipt data, the response and the intent extras
 * into it, and picks a status animation from txnStatus. It then observes the view model's progress
 * and error LiveData, showing the inherited progress dialog or an error parsed from JSON. When the
 * isFromTxn extra is true, a second group of extras is also copied into the view model.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import org.json.JSONObject
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayReceiptData
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayResponse
import misavia.com.api_associates_lib.databinding.ActivityReceipt2Binding
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.network.CommonValidation
import misavia.com.api_associates_lib.utils.network.DeviceMaster

class AadhaarPayReceiptActivity : BaseActivity() {

    /**
     * Obtained through ViewModelProvider, so the instance is scoped to this activity.
     */
    private lateinit var viewModel: AadhaarPayReceiptViewModel
    /**
     * Static fields that setData must fill before this activity starts. Reading them unset throws,
     * and the catch in onCreate shows it.
     */
    companion object {
        lateinit var receiptData:AadhaarPayReceiptData
        lateinit var response:AadhaarPayResponse
        fun setData(receiptData:AadhaarPayReceiptData,response:AadhaarPayResponse){
            this.receiptData=receiptData
            this.response=response
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        viewModel= ViewModelProvider(this)[AadhaarPayReceiptViewModel::class.java]
        val binding= DataBindingUtil.setContentView<ActivityReceipt2Binding>(this, R.layout.activity_receipt2)
        binding.viewModel=viewModel
        // A missing extra (!!), unset companion data or a failed cast jumps to the catch, which
        // shows the error. Every later step is skipped, including registering both observers.
        try {
            viewModel.receiptData= receiptData
            viewModel.response= response
            viewModel.headerKey = intent.getStringExtra("headerKey")!!
            viewModel.strContentSecretKey = intent.getStringExtra("strContentSecretKey")!!
            viewModel.merchantCode = intent.getStringExtra("merchantCode")!!
            viewModel.merchantKey = intent.getStringExtra("merchantKey")!!
            // txnStatus is compared without regard to case. Any status other than SUCCESS, for
            // example "FAILED" or "PENDING", skips the confetti and shows the failure animation
            // right away.
            if (response.txnStatus.equals("SUCCESS", ignoreCase = true)) {
                Glide.with(this).load(R.drawable.confetti_full_screen).into(binding.lvTxnStatus)
                    // Show the confetti first, then switch to the status animation
                    Coroutines.main {
                        delay(3000L)
                        // This check reads the companion response again after the delay. A setData
                        // call during those 3 seconds therefore decides which animation replaces
                        // the confetti.
                        if (response.txnStatus.equals("SUCCESS", ignoreCase = true))
                            binding.lvTxnStatus.setAnimation("5449-success-tick.json")
                        else binding.lvTxnStatus.setAnimation("33273-failure.json")
                    }

            } else if (response.txnStatus.equals("SUCCESS", ignoreCase = true))
                binding.lvTxnStatus.setAnimation("5449-success-tick.json")
            else binding.lvTxnStatus.setAnimation("33273-failure.json")

            // Both observers follow this activity's lifecycle. A true value shows the inherited
            // progressDialog and a false value dismisses it.
            viewModel.progressStatusObserver.observe(this
            ) { inProgress: Boolean ->
                if (inProgress) progressDialog.show()
                else progressDialog.dismiss()
            }
            // The message must be a JSON object with an "error" string and an "isAlert" boolean.
            // For example, {"error":"Timeout","isAlert":true} opens a dialog titled "Error", while
            // an isAlert of false shows a short toast. A null message or a missing key throws
            // inside this callback, which runs outside the try block.
            viewModel.errorMessageObserver.observe(this
            ) { errorMessage: String? ->
                val jsonObject = JSONObject(errorMessage!!)

                val strMsg = jsonObject.getString("error")
                if (jsonObject.getBoolean("isAlert")) {
                    Utility.showMessageDialogue(this, strMsg, "Error")
                } else
                    Toast.makeText(this, strMsg, Toast.LENGTH_SHORT).show()
            }
            // These extras are read after the observers are registered. A missing one here leaves
            // the observers active while the remaining fields stay unset.
            viewModel.url = intent.getStringExtra("url")!!
            viewModel.shareReceiptUrl = intent.getStringExtra("shareReceiptUrl")!!
            viewModel.agentId = intent.getStringExtra("agentId")!!
            viewModel.encHeader = intent.getStringExtra("enc_header")!!
            viewModel.encParameters = intent.getStringExtra("enc_parameters")!!
            // mode comes from the response, not the intent, so a null aadhaarPayMode throws here.
            viewModel.mode = response.aadhaarPayMode!!
            viewModel.transactionId = intent.getStringExtra("pwcashout_transno")!!
            // Both reads default to false. The fields below are set only when the caller passes
            // true; otherwise they keep the view model's own values.
            viewModel.isFromTxn = intent.getBooleanExtra("isFromTxn", false)
            if (intent.getBooleanExtra("isFromTxn", false)) {
                viewModel.twoFABtnLabel = intent.getStringExtra("twoFABtnLabel")!!
                viewModel.isTwoFARequired = intent.getBooleanExtra("isTwoFARequired", false)
                viewModel.providerId = intent.getStringExtra("providerId")!!
                // A missing serializable extra returns null, and the cast to a non-null type then
                // throws. An extra of another type throws ClassCastException.
                viewModel.commonValidation =
                    intent.getSerializableExtra("commonValidation") as CommonValidation
                viewModel.deviceMaster =
                    intent.getSerializableExtra("deviceMaster") as DeviceMaster
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // The dialog shows the raw exception text, meaning the class name plus its message.
            Utility.showMessageDialogue(this, e.toString(), "Error")
        }
    }

}
