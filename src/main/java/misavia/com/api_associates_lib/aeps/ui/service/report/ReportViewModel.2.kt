package misavia.com.api_associates_lib.aeps.ui.service.report

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.databinding.d_2
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.util.ArrayList

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.ReportDetails
import misavia.com.api_associates_lib.aeps.data.Response
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptActivity
import misavia.com.api_associates_lib.utils.Utility

/**
 * This receiver is cast to RecyclerView at the end, so binding it on any other view type throws
 * ClassCastException.
 */
@d_2("viewModel", "reportDetailsList")
fun View.setAdapter(
    viewModel: ReportViewModel,
    reportDetailsList: ArrayList<ReportDetails>
) {
    val aepsReportListener = object : AepsReportAdapter.ReportListener {
        override fun onGetStatus(transactionId: String, status: Int) {
            // The adapter supplies only the id and status. The URL always comes from the view
            // model's statusCheckUrl.
            viewModel.callGetStatusApi(context, transactionId, viewModel.statusCheckUrl, status)
        }

        override fun onGetReceipt(reportDetails: ReportDetails, context: Context) {
            val intent = Intent(this@setAdapter.context, ReceiptActivity::class.java)
            // An empty string response means no receipt exists, so the user is told and nothing
            // opens. Non-string responses skip this check.
            if (reportDetails.response is String) {
                if ((reportDetails.response as String).length == 0) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.receipt_not_generated),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    return
                }
            }
            try {
                var res: Response;
                // A string response is parsed as JSON directly. Any other object is first
                // serialized back to JSON, so both paths yield a Response.
                if (reportDetails.response is String) {
                    res = Gson().fromJson(reportDetails.response.toString(), Response::class.java)
                } else {
                    res = Gson().fromJson(Gson().toJson(reportDetails.response).toString(), Response::class.java)
                }

                // Receipt data is handed over statically before launch. The context must be
                // AepsHomeActivity with receiptData present, or the cast or !! throws into the
                // catch below.
                ReceiptActivity.setData(
                    (context as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction?.receiptData!!,
                    res,
                    reportDetails.miniStateTableHeader,
                    reportDetails.isHeaderAvailable,
                    reportDetails.hasMultipleColumns
                )
                intent.putExtra(
                    "agentId",
                    viewModel.agentId
                )
                intent.putExtra(
                    "enc_header",
                    viewModel.headerKey
                )
                intent.putExtra(
                    "enc_parameters",
                    viewModel.strContentSecretKey
                )
                intent.putExtra(
                    "url",
                    viewModel.shareReceiptUrl
                )
                intent.putExtra(
                    "isFromTxn",
                    false
                )
                intent.putExtra(
                    "strContentSecretKey",
                    viewModel.strContentSecretKey
                )
                // Merchant and header values come from the home activity's view model, not from
                // the report view model.
                intent.putExtra(
                    "merchantCode",
                    (context as AepsHomeActivity).viewModel.merchantCode
                )
                intent.putExtra(
                    "merchantKey",
                    (context as AepsHomeActivity).viewModel.merchantKey
                )
                intent.putExtra(
                    "headerKey",
                    (context as AepsHomeActivity).viewModel.headerKey
                )
                intent.putExtra("pwcashout_transno", reportDetails.pwCashOutTransNo)
                intent.putExtra(
                    "shareReceiptUrl",
                    (this@setAdapter.context as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.shareReceiptUrl
                )

                this@setAdapter.context.startActivity(intent)
            } catch (e: Exception) {
                // Any parse, cast or null failure ends here as a dialog showing the exception
                // text, and no activity is started.
                Utility.showMessageDialogue(context, e.toString(), "Error")
            }
        }
    }

    (this as RecyclerView).adapter = AepsReportAdapter(this.context, aepsReportListener, reportDetailsList)
}
