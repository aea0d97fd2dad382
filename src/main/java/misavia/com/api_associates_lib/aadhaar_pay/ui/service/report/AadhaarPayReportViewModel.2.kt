package misavia.com.api_associates_lib.aadhaar_pay.ui.service.report

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.util.ArrayList

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayReportDetails
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayResponse
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptActivity
import misavia.com.api_associates_lib.utils.Utility

/**
 * Binds the report list. The view must be a RecyclerView and its context an
 * AadhaarPayHomeActivity, or the casts throw. A new adapter is built on every binding.
 */
@BindingAdapter(value = ["viewModel", "reportDetailsList"])
fun setAdapter(view: View, viewModel: AadhaarPayReportViewModel, reportDetailsList: ArrayList<AadhaarPayReportDetails>) {
    val adapter = AadhaarPayReportAdapter(view.context, object : AadhaarPayReportAdapter.AadhaarPayReportListener {
        override fun onGetStatus(transactionId: String, position: Int) {
            // The !! throws if any link in the status-check URL chain is null. This happens on
            // tap, not at bind time, and nothing here catches it.
            viewModel.callGetStatusApi(view.context, transactionId, ((view.context as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.statusCheckUrl)!!, position)
        }

        override fun onGetReceipt(reportDetails: AadhaarPayReportDetails, context: Context) {
            val intent = Intent(view.context, AadhaarPayReceiptActivity::class.java)
            // An empty String response means no receipt exists, so a toast is shown and no screen
            // opens. Non-String responses go on to be parsed.
            if(reportDetails.response is String && (reportDetails.response as String).isEmpty()){
                Toast.makeText(context, context.getString(R.string.receipt_not_generated), Toast.LENGTH_LONG).show()
                return
            }
            try {
                val aadhaarPayResponse: AadhaarPayResponse
                aadhaarPayResponse = if (reportDetails.response is String) {
                    Gson().fromJson(reportDetails.response.toString(), AadhaarPayResponse::class.java)
                } else {
                    // A response that is already an object is written back to JSON and read again,
                    // so it becomes a typed AadhaarPayResponse.
                    Gson().fromJson(Gson().toJson(reportDetails.response).toString(), AadhaarPayResponse::class.java)
                }
                // Receipt data is handed over through setData, not the intent, so this must run
                // before startActivity. A null receiptData throws here and the catch below handles
                // it.
                AadhaarPayReceiptActivity.setData((
                        (context as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.receiptData!!
                        ), aadhaarPayResponse)

                intent.putExtra("agentId", (context as AadhaarPayHomeActivity).viewModel.agentId)
                intent.putExtra("enc_header", (context as AadhaarPayHomeActivity).viewModel.headerKey)
                intent.putExtra("enc_parameters", (context as AadhaarPayHomeActivity).viewModel.strContentSecretKey)

                val url = (context as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.getReceiptUrl
                intent.putExtra("url", url)

                // Tells the receipt screen it was opened from the report, not from a new
                // transaction.
                intent.putExtra("isFromTxn", false)

                intent.putExtra("strContentSecretKey", (context as AadhaarPayHomeActivity).viewModel.strContentSecretKey)

                intent.putExtra("merchantCode", (context as AadhaarPayHomeActivity).viewModel.merchantCode)
                intent.putExtra("merchantKey", (context as AadhaarPayHomeActivity).viewModel.merchantKey)
                intent.putExtra("headerKey", (context as AadhaarPayHomeActivity).viewModel.headerKey)
                intent.putExtra("pwcashout_transno", reportDetails.pwCashOutTransNo)
                intent.putExtra("shareReceiptUrl", (view.context as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.shareReceiptUrl)
                view.context.startActivity(intent)

            } catch (e: Exception) {
                // Any parse, cast or null failure shows the exception text in a dialog, and the
                // receipt screen is not started.
                Utility.showMessageDialogue(context, e.toString(), "Error")
            }
        }
    }, reportDetailsList)
    (view as RecyclerView).adapter = adapter
}
