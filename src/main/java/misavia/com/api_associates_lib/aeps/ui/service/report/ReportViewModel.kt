/*
 * Fetches and shows a transaction report and lets each row be rechecked or opened as a receipt. A
 * filter dialog on the home activity collects a date range, type and status, and these are stored
 * and sent to the report endpoint. Both network calls encrypt a JSON body into a header and add an
 * encrypted header built from the activity's merchant values. Each request runs on an IO coroutine
 * that toggles progressStatusObserver and sends failures to onError. A successful reply's "data"
 * string is decrypted with Utility.bodyKey and parsed as ApiResponse, which either replaces
 * reportData or replaces one row of its list.
 */
package misavia.com.api_associates_lib.aeps.ui.service.report

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.util.ArrayList

import org.json.JSONObject

import misavia.com.api_associates_lib.BR
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.ReportData
import misavia.com.api_associates_lib.aeps.data.ReportDetails
import misavia.com.api_associates_lib.aeps.data.Response
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptActivity
import misavia.com.api_associates_lib.utils.BaseFragment
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.network.ApiClient
import misavia.com.api_associates_lib.utils.network.ApiResponse
import misavia.com.api_associates_lib.utils.network.WebInterface

/**
 * agentId, the keys and the three URLs start as empty strings and are read only when a request or
 * receipt intent is built, so they need to be assigned before those calls or empty values are
 * sent.
 */
class ReportViewModel : BaseViewModel() {

    /**
     * Both lists are passed unchanged to the filter dialog as its choices; nothing in this class
     * fills them.
     */
    var filterList = ArrayList<String>()
    var filterTxnStatusList = ArrayList<String>()
    /**
     * Type and status remember the last search, so the dialog reopens with them preselected.
     */
    var selectedReportType = ""
    var selectedReportStatus = ""
    /**
     * Goes only into the receipt intent's "enc_header" extra; request headers use the activity's
     * headerKey instead.
     */
    var headerKey = ""
    /**
     * Encrypts every request body here and is also handed to the receipt screen under two extra
     * names.
     */
    var strContentSecretKey = ""
    var agentId = ""
    var reportUrl = ""
    var statusCheckUrl = ""
    /**
     * Sent as the receipt's "url" extra; the "shareReceiptUrl" extra is taken from the activity's
     * validation data instead.
     */
    var shareReceiptUrl = ""

    /**
     * Holds the "A To B" range text for the layout and is passed back to the dialog as the current
     * selection.
     */
    @Bindable
    var selectedDate = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedDate)
        }

    /**
     * Replaced whole by each report reply, but the status check edits its list in place, which
     * skips this setter.
     */
    @Bindable
    var reportData = ReportData()
        set(value) {
            field = value
            notifyPropertyChanged(BR.reportData)
        }

    /**
     * The view's context has to be AepsHomeActivity, otherwise the cast throws ClassCastException
     * before any dialog opens.
     */
    fun onClickFilter(view: View) {
        (view.context as AepsHomeActivity).reportFilterDialog(object :
            BaseFragment.ReportFilterListener {
            override fun onSearch(
                fromDate: String,
                toDate: String,
                reportType: String,
                reportStatus: String
            ) {
                // For a from value A and a to value B this shows "A To B".
                selectedDate = "$fromDate To $toDate"
                selectedReportType = reportType
                selectedReportStatus = reportStatus
                // Nothing is fetched until the dialog fires onSearch, and the chosen values are
                // stored before the request starts.
                callReportApi(view.context, reportType, reportStatus, fromDate, toDate)
            }
        }, filterList, filterTxnStatusList, selectedReportType, selectedReportStatus, selectedDate)
    }

    /**
     * When the network check fails this returns silently, with no progress change and no error.
     * The outer catch reports errors thrown before the coroutine starts, such as encryption or
     * cast failures.
     */
    fun callReportApi(
        context: Context,
        transType: String,
        txnStatus: String,
        fromDate: String,
        toDate: String
    ) {
        try {
            if (Utility.instance.isNetworkConnected(context)) {
                val api = ApiClient().createService(WebInterface::class.java)

                val json = JSONObject()
                json.put("fromDate", fromDate)
                json.put("toDate", toDate)
                json.put("transType", transType)
                json.put("transactionStatus", txnStatus)
                json.put("agentId", agentId)

                val headers = HashMap<String, String>()
                // The encrypted body travels as a header; the request itself carries no JSON body.
                headers["enc_parameters"] = Utility.instance.encryptBody(json.toString(), strContentSecretKey)
                // The merchant values and header key come from the activity's own view model, not
                // from this class.
                headers["enc_header"] = getHeaderJson(
                    (context as AepsHomeActivity).viewModel.merchantCode,
                    context.viewModel.merchantKey,
                    context.viewModel.headerKey
                )
                // Fixed literal values sent with every request; the status call sends the same
                // pair.
                headers["lib_version_code"] = "41"
                headers["lib_version_name"] = "5.2"

                // Each call replaces the stored job reference from any earlier call.
                job = Coroutines.io {
                    // postValue is used because this block runs on an IO thread.
                    progressStatusObserver.postValue(true)
                    // This call sits outside the inner try, so its exceptions are caught here.
                    val response = try {
                        api.callReportApi(reportUrl, headers)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }
                    try {
                        progressStatusObserver.postValue(false)
                        // The body is expected to be a map holding a string under "data". If it is
                        // not, the cast throws and the catch below reports response.toString().
                        if (response.isSuccessful) {
                            val updateResponse =
                                Gson().fromJson(
                                    Utility.instance.decrypt(
                                        (response.body() as java.util.HashMap<*, *>)["data"] as String,
                                        Utility.bodyKey!!
                                    ),
                                    ApiResponse::class.java
                                )

                            // A 2xx HTTP reply can still fail here, since the decrypted status
                            // must be exactly 200. A null message makes the !! throw, which falls
                            // to the catch below.
                            if (updateResponse.status != 200) {
                                progressStatusObserver.postValue(false)
                                onError(updateResponse.message!!, true)
                            } else {
                                // ApiResponse is serialized back to JSON and parsed as ReportData,
                                // so fields are matched by their JSON names. The setter then
                                // notifies bindings from this IO thread.
                                reportData =
                                    Gson().fromJson(
                                        Gson().toJson(updateResponse).toString(),
                                        ReportData::class.java
                                    )
                                progressStatusObserver.postValue(false)
                            }
                        } else {
                            // The error body may carry an encrypted "data" payload
                            val errorMessage = try {
                                // The whole error body is read as text. A missing error body makes
                                // the !! throw, which the catch turns into the exception message.
                                val errorBody = JSONObject(response.errorBody()!!.charStream().readText().trim())
                                // With a "data" key the payload is decrypted before reading
                                // error_message; otherwise error_message is read directly. Any
                                // decrypt or key failure yields the exception's message instead.
                                if (errorBody.has("data")) {
                                    JSONObject(
                                        Utility.instance.decrypt(
                                            errorBody.getString("data").trim(),
                                            Utility.bodyKey!!
                                        )
                                    ).getString("error_message")
                                } else {
                                    errorBody.getString("error_message")
                                }
                            } catch (e: Exception) {
                                e.message.toString()
                            }
                            onError(errorMessage, true)
                        }
                    } catch (e: Exception) {
                        onError(response.toString(), true)
                    }
                }
            }
        } catch (e: Exception) {
            onError(e.toString(), true)
        }
    }

    /**
     * clickedIndex is the list position whose entry is replaced with the refreshed details; url is
     * used as the endpoint instead of a field.
     */
    fun callGetStatusApi(context: Context, transactionId: String, url: String, clickedIndex: Int) {
        try {
            if (Utility.instance.isNetworkConnected(context)) {
                val api = ApiClient().createService(WebInterface::class.java)

                val json = JSONObject()
                json.put("transactionId", transactionId)
                // The service name is fixed, so every status check is sent for that single
                // service.
                json.put("service", "AEPS")
                json.put("agentId", agentId)

                val headers = HashMap<String, String>()
                headers["enc_parameters"] =
                    Utility.instance.encryptBody(
                        json.toString(),
                        strContentSecretKey
                    )
                headers["enc_header"] = getHeaderJson(
                    (context as AepsHomeActivity).viewModel.merchantCode,
                    context.viewModel.merchantKey,
                    context.viewModel.headerKey
                )
                headers["lib_version_code"] = "41"
                headers["lib_version_name"] = "5.2"

                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    val response = try {
                        api.callGetStatusApi(url, headers)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }
                    try {
                        progressStatusObserver.postValue(false)
                        if (response.isSuccessful) {
                            val updateResponse =
                                Gson().fromJson(
                                    Utility.instance.decrypt(
                                        (response.body() as java.util.HashMap<*, *>)["data"] as String,
                                        Utility.bodyKey!!
                                    ),
                                    ApiResponse::class.java
                                )

                            // A non-200 status only reports the message; the dialog and the row
                            // stay untouched.
                            if (updateResponse.status != 200) {
                                onError(updateResponse.message!!, true)
                            } else {
                                // context is already smart-cast to AepsHomeActivity from the
                                // header cast above. The dialog and the binding notification are
                                // posted to the UI thread.
                                context.runOnUiThread {
                                    try {
                                        // Shows data.result.message. The dialog is shown before
                                        // the row is parsed, so a later failure can show both this
                                        // dialog and an error.
                                        Utility.showMessageDialogue(
                                            context,
                                            JSONObject(Gson().toJson(updateResponse.data).toString())
                                                .getJSONObject("result").getString("message"),
                                            context.getString(
                                                R.string.status
                                            )
                                        )
                                        // data is serialized again and result.response is read
                                        // from it; a missing key or an index outside the list
                                        // throws into the catch below.
                                        val responseJson =
                                            JSONObject(Gson().toJson(updateResponse.data).toString()).getJSONObject(
                                                "result"
                                            ).getJSONObject("response")
                                        reportData.reportDetailsList[clickedIndex] =
                                            Gson().fromJson(
                                                responseJson.toString(),
                                                ReportDetails::class.java
                                            )
                                        // Writing into the list does not call the reportData
                                        // setter, so the change is announced here.
                                        notifyPropertyChanged(BR.reportData)
                                    } catch (e: Exception) {
                                        onError(response.toString(), true)
                                    }
                                }
                            }
                        } else {
                            // The error body may carry an encrypted "data" payload
                            val errorMessage = try {
                                val errorBody = JSONObject(response.errorBody()!!.charStream().readText().trim())
                                if (errorBody.has("data")) {
                                    JSONObject(
                                        Utility.instance.decrypt(
                                            errorBody.getString("data").trim(),
                                            Utility.bodyKey!!
                                        )
                                    ).getString("error_message")
                                } else {
                                    errorBody.getString("error_message")
                                }
                            } catch (e: Exception) {
                                e.message.toString()
                            }
                            onError(errorMessage, true)
                        }
                    } catch (e: Exception) {
                        onError(response.toString(), true)
                    }
                }
            }
        } catch (e: Exception) {
            onError(e.toString(), true)
        }
    }
}

/**
 * Both attributes have to be bound for this adapter to run. The view has to be a RecyclerView for
 * the cast at the end, and every rebind, including the notify after a status check, builds a new
 * adapter.
 */
@BindingAdapter("viewModel", "reportDetailsList")
fun View.setAdapter(
    viewModel: ReportViewModel,
    reportDetailsList: ArrayList<ReportDetails>
) {
    val aepsReportListener = object : AepsReportAdapter.ReportListener {
        // position is handed on as clickedIndex, so the refreshed details replace that row.
        override fun onGetStatus(transactionId: String, position: Int) {
            // The adapter supplies only the id and position. The URL always comes from the view
            // model's statusCheckUrl.
            viewModel.callGetStatusApi(context, transactionId, viewModel.statusCheckUrl, position)
        }

        // The passed context is used for the toast and the merchant values. The bound view's
        // context builds and starts the intent and supplies the receipt share URL.
        override fun onGetReceipt(reportDetails: ReportDetails, context: Context) {
            val intent = Intent(this@setAdapter.context, ReceiptActivity::class.java)
            // Only an empty string stops here with a toast; a non-empty string or any other type
            // goes on to parsing.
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
                // A string is parsed as JSON directly. Any other object, for example a map Gson
                // produced earlier, is serialized again and then parsed into Response.
                if (reportDetails.response is String) {
                    res = Gson().fromJson(reportDetails.response.toString(), Response::class.java)
                } else {
                    res = Gson().fromJson(Gson().toJson(reportDetails.response).toString(), Response::class.java)
                }

                // Receipt data goes into a static setter on ReceiptActivity before the activity
                // starts. If any link of the receipt-data chain is null, the !! throws and the
                // catch shows it.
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
                // "enc_header" carries this view model's headerKey, while the "headerKey" extra
                // below carries the activity's.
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
                // false tells the receipt screen it was opened from the report, not from a
                // transaction.
                intent.putExtra(
                    "isFromTxn",
                    false
                )
                intent.putExtra(
                    "strContentSecretKey",
                    viewModel.strContentSecretKey
                )
                intent.putExtra(
                    "merchantCode",
                    context.viewModel.merchantCode
                )
                intent.putExtra(
                    "merchantKey",
                    context.viewModel.merchantKey
                )
                intent.putExtra(
                    "headerKey",
                    context.viewModel.headerKey
                )
                // The cash-out number of the row is passed along for the receipt.
                intent.putExtra("pwcashout_transno", reportDetails.pwCashOutTransNo)
                intent.putExtra(
                    "shareReceiptUrl",
                    (this@setAdapter.context as AepsHomeActivity).viewModel.validateRequestData.masterTabData?.transaction?.commonValidation?.shareReceiptUrl
                )

                this@setAdapter.context.startActivity(intent)
            } catch (e: Exception) {
                // Any parse, cast or null failure above is shown as a dialog with the exception
                // text instead of starting the activity.
                Utility.showMessageDialogue(context, e.toString(), "Error")
            }
        }
    }

    (this as RecyclerView).adapter = AepsReportAdapter(this.context, aepsReportListener, reportDetailsList)
}
