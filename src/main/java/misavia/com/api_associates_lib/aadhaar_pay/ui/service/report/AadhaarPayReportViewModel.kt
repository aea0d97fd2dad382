/*
 * Drives an Aadhaar Pay transaction report screen: a filter dialog owned by the host activity
 * collects a date range, a report type and a status, then an encrypted report request is sent and
 * the decrypted reply replaces the bindable report data that the list binding adapter renders.
 * Each row can run a status check, which replaces that one row and shows the server's message, or
 * open a receipt screen with credentials and URLs read from the host activity's view model. Both
 * network calls require the context to be an AadhaarPayHomeActivity and build the same encrypted
 * header map. Each runs on an IO coroutine stored in job, toggles progressStatusObserver, and
 * routes request and reply failures to onError.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.report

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
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayReportData
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayReportDetails
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayResponse
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptActivity
import misavia.com.api_associates_lib.utils.BaseFragment
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.network.ApiClient
import misavia.com.api_associates_lib.utils.network.ApiResponse
import misavia.com.api_associates_lib.utils.network.WebInterface

class AadhaarPayReportViewModel : BaseViewModel() {

    /**
     * Option lists handed to the filter dialog; nothing in this class fills them, so they hold
     * whatever callers add.
     */
    var filterList = ArrayList<String>()
    var filterTxnStatusList = ArrayList<String>()

    /**
     * The last choices are kept so the dialog reopens pre-filled; only the status is sent in the
     * report request, while the type is only remembered here.
     */
    var selectedReportType: String = ""
    var selectedReportStatus: String = ""

    /**
     * Display text for the chosen range; the setter notifies the binding so the label refreshes
     * whenever the filter search sets it.
     */
    @Bindable
    var selectedDate = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedDate)
        }

    /**
     * Only assigning a new object goes through this setter; changing an element of
     * reportDetailsList in place needs an explicit notifyPropertyChanged, as callGetStatusApi
     * does.
     */
    @Bindable
    var reportData = AadhaarPayReportData()
        set(value) {
            field = value
            notifyPropertyChanged(BR.reportData)
        }

    fun onClickFilter(view: View){
        // The cast throws ClassCastException if the view is hosted by any other activity.
        val activity = view.context as AadhaarPayHomeActivity

        // The current type, status and date text are passed back in so the dialog can show the
        // previous selection.
        activity.reportFilterDialog(object : BaseFragment.ReportFilterListener {

            override fun onSearch(
                fromDate: String,
                toDate: String,
                reportType: String,
                reportStatus: String
            ) {
                // For a from value A and a to value B, the label becomes "A To B".
                selectedDate = "$fromDate To $toDate"
                selectedReportType = reportType
                selectedReportStatus = reportStatus
                callReportApi(view.context, reportStatus, fromDate, toDate)
            }
        }, filterList, filterTxnStatusList, selectedReportType, selectedReportStatus, selectedDate)

    }

    /**
     * Sends nothing and shows no error when there is no network connection.
     */
    fun callReportApi(context: Context, txnStatus : String, fromDate : String, toDate : String) {
        try {
            if (Utility.getInstance().isNetworkConnected(context)) {
                val apiClient = ApiClient()
                val webInterface = apiClient.createService(WebInterface::class.java)

                val json = JSONObject()
                // After this cast, context is smart-cast, so the later context.viewModel reads
                // need no further cast.
                json.put("agentId", (context as AadhaarPayHomeActivity).viewModel.agentId)
                json.put("merchantService", "AADHAARPAY")
                json.put("Version", "5.2")
                json.put("transactionStatus", txnStatus)
                json.put("fromDate", fromDate)
                json.put("toDate", toDate)

                // The JSON body is encrypted with strContentSecretKey, while the header value is
                // built separately from the merchant code, merchant key and header key.
                val encryptedText = Utility.getInstance().encryptBody(
                    json.toString(),
                    context.viewModel.strContentSecretKey
                )

                val encHeader = getHeaderJson(
                    context.viewModel.merchantCode,
                    context.viewModel.merchantKey,
                    context.viewModel.headerKey
                )

                // The encrypted body goes in a header map rather than a request body, together
                // with the library version code and name; the name matches the "Version" field
                // inside the body.
                val reqHeaderParam: MutableMap<String, String> = HashMap()
                reqHeaderParam["enc_parameters"] = encryptedText
                reqHeaderParam["enc_header"] = encHeader
                reqHeaderParam["lib_version_code"] = "41"
                reqHeaderParam["lib_version_name"] = "5.2"

                // job is overwritten, so starting a second request leaves only the newest
                // coroutine referenced here.
                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    // A null transactionReportUrl or a network failure here is reported, and
                    // the progress indicator cleared, before the reply is read.
                    val response = try {
                        // If any link up to transactionReportUrl is null, the !! throws inside
                        // this try and is reported like a network failure.
                        webInterface.callReportApi(context.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.transactionReportUrl!!, reqHeaderParam)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }
                    try {
                        // Progress is cleared before the reply is read, so every later branch
                        // starts with the indicator off.
                        progressStatusObserver.postValue(false)
                        if (response.isSuccessful) {
                            // The reply's "data" field is decrypted with Utility.bodyKey and
                            // parsed as ApiResponse; a missing field or a null key throws and ends
                            // in the catch at the bottom, which reports response.toString().
                            val apiResponse = Gson().fromJson(
                                Utility.getInstance().decrypt(
                                    response.body()!!["data"]!!,
                                    Utility.bodyKey!!
                                ), ApiResponse::class.java
                            )
                            // Only a status of exactly 200 counts as success; any other value or a
                            // null status goes to the error branch.
                            if (apiResponse.status != null && apiResponse.status == 200) {
                                // The ApiResponse is serialised back to JSON and parsed as
                                // AadhaarPayReportData so matching field names carry over;
                                // assigning through the setter refreshes the binding.
                                reportData = Gson().fromJson(Gson().toJson(apiResponse).toString(), AadhaarPayReportData::class.java)
                                progressStatusObserver.postValue(false)
                            } else {
                                progressStatusObserver.postValue(false)
                                // A null message makes the !! throw, which the outer catch turns
                                // into response.toString().
                                onError(apiResponse.message!!, true)
                            }
                        } else {
                            // Error bodies come in two shapes: one with an encrypted "data" field
                            // whose decrypted JSON holds error_message, and one with error_message
                            // at the top level.
                            var errorMessage: String? = null
                            try {
                                val jsonObject =
                                    JSONObject(response.errorBody()!!.charStream().readText()
                                        .trim())
                                errorMessage = if (jsonObject.has("data")) {
                                    val data =
                                        jsonObject.getString("data")
                                            .trim()
                                    JSONObject(
                                        Utility.getInstance().decrypt(
                                            data,
                                            Utility.bodyKey!!
                                        )
                                    ).getString("error_message")
                                } else {
                                    jsonObject.getString("error_message")
                                }
                            } catch (e: Exception) {
                                try {
                                    // If parsing fails, the exception text is shown instead; a
                                    // null exception message becomes the text "null".
                                    errorMessage = e.message.toString()
                                } catch (e1: Exception) {
                                    // ignored
                                }
                            }
                            if (errorMessage != null) {
                                onError(errorMessage, true)
                            } else {
                                onError(response.toString(), true)
                            }
                        }
                    } catch (e: Exception) {
                        onError(response.toString(), true)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures before the coroutine starts, such as the activity cast or
            // encryption.
            onError(e.toString(), true)
        }
    }

    /**
     * url is supplied by the caller, and clickedIndex is the row position whose entry is replaced
     * when the status reply succeeds.
     */
    fun callGetStatusApi(
        context: Context,
        transactionId: String,
        url: String,
        clickedIndex: Int
    ) {
        try {
            if (Utility.getInstance().isNetworkConnected(context)) {
                val apiClient = ApiClient()
                val apiService = apiClient.createService(WebInterface::class.java)

                val json = JSONObject()
                // Unlike the report request, this body identifies a single transaction and carries
                // no date range or status.
                json.put("transactionId", transactionId)
                json.put("merchantService", "AADHAARPAY")
                json.put("agentId", (context as AadhaarPayHomeActivity).viewModel.agentId)
                json.put("Version", "5.2")

                val encryptedText = Utility.getInstance().encryptBody(
                    json.toString(),
                    context.viewModel.strContentSecretKey
                )

                val encHeader = getHeaderJson(
                    context.viewModel.merchantCode,
                    context.viewModel.merchantKey,
                    context.viewModel.headerKey
                )

                val reqHeaderParam: MutableMap<String, String> = HashMap()
                reqHeaderParam["enc_parameters"] = encryptedText
                reqHeaderParam["enc_header"] = encHeader
                reqHeaderParam["lib_version_code"] = "41"
                reqHeaderParam["lib_version_name"] = "5.2"

                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    val response = try {
                        // The request failure path matches callReportApi: progress is cleared, the
                        // error is reported, and the coroutine returns.
                        apiService.callGetStatusApi(url, reqHeaderParam)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }
                    try {
                        progressStatusObserver.postValue(false)
                        if (response.isSuccessful) {
                            val apiResponse = Gson().fromJson(
                                Utility.getInstance().decrypt(
                                    response.body()!!["data"]!!,
                                    Utility.bodyKey!!
                                ), ApiResponse::class.java
                            )
                            if (apiResponse.status != null && apiResponse.status == 200) {
                                // The dialog and the list change run on the UI thread because this
                                // code otherwise runs on the IO coroutine.
                                context.runOnUiThread {
                                    // The decrypted data must contain result.message and
                                    // result.response, and clickedIndex must still be in the
                                    // list; otherwise the response is reported as an error.
                                    try {
                                        Utility.showMessageDialogue(
                                            context,
                                            JSONObject(Gson().toJson(apiResponse.data).toString()).getJSONObject(
                                                "result"
                                            ).getString("message"),
                                            context.getString(R.string.status)

                                        )
                                        // The row at clickedIndex is replaced in place, so the
                                        // list reference is unchanged and the property change must
                                        // be raised by hand on the next line.
                                        reportData.reportDetailsList[clickedIndex] = Gson().fromJson(
                                            JSONObject(Gson().toJson(apiResponse.data).toString()).getJSONObject(
                                                "result"
                                            )
                                                .getJSONObject("response").toString(),
                                            AadhaarPayReportDetails::class.java
                                        )
                                        notifyPropertyChanged(BR.reportData)
                                    } catch (e: Exception) {
                                        onError(response.toString(), true)
                                    }
                                }
                            } else {
                                // A non-200 status shows the server message; a null message throws
                                // and is reported by the catch below as response.toString().
                                onError(apiResponse.message!!, true)
                            }
                        } else {
                            // Same two-shape error-body handling as in callReportApi.
                            var errorMessage: String? = null
                            try {
                                val jsonObject =
                                    JSONObject(response.errorBody()!!.charStream().readText()
                                        .trim())
                                errorMessage = if (jsonObject.has("data")) {
                                    val data =
                                        jsonObject.getString("data")
                                            .trim()
                                    JSONObject(
                                        Utility.getInstance().decrypt(
                                            data,
                                            Utility.bodyKey!!
                                        )
                                    ).getString("error_message")
                                } else {
                                    jsonObject.getString("error_message")
                                }
                            } catch (e: Exception) {
                                try {
                                    errorMessage = e.message.toString()
                                } catch (e1: Exception) {
                                    // ignored
                                }
                            }
                            if (errorMessage != null) {
                                onError(errorMessage, true)
                            } else {
                                onError(response.toString(), true)
                            }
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
 * Runs whenever either bound value changes, building a new adapter each time; the view must be a
 * RecyclerView or the cast at the end throws.
 */
@BindingAdapter(value = ["viewModel", "reportDetailsList"])
fun setAdapter(view: View, viewModel: AadhaarPayReportViewModel, reportDetailsList: ArrayList<AadhaarPayReportDetails>) {
    val adapter = AadhaarPayReportAdapter(view.context, object : AadhaarPayReportAdapter.AadhaarPayReportListener {
        override fun onGetStatus(transactionId: String, position: Int) {
            // A null statusCheckUrl makes the !! throw inside this callback before any request is
            // built.
            viewModel.callGetStatusApi(view.context, transactionId, ((view.context as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.statusCheckUrl)!!, position)
        }

        override fun onGetReceipt(reportDetails: AadhaarPayReportDetails, context: Context) {
            val intent = Intent(view.context, AadhaarPayReceiptActivity::class.java)
            // An empty string response means no receipt exists, so a toast is shown and nothing is
            // opened.
            if(reportDetails.response is String && (reportDetails.response as String).isEmpty()){
                Toast.makeText(context, context.getString(R.string.receipt_not_generated), Toast.LENGTH_LONG).show()
                return
            }
            try {
                val aadhaarPayResponse: AadhaarPayResponse
                // The response may arrive as a JSON string or as an already-parsed object; the
                // object is serialised and parsed again so both end up as AadhaarPayResponse.
                aadhaarPayResponse = if (reportDetails.response is String) {
                    Gson().fromJson(reportDetails.response.toString(), AadhaarPayResponse::class.java)
                } else {
                    Gson().fromJson(Gson().toJson(reportDetails.response).toString(), AadhaarPayResponse::class.java)
                }
                // Receipt settings and the parsed response are handed over through setData before
                // the activity starts; a null receiptData throws and is shown by the catch below.
                AadhaarPayReceiptActivity.setData((
                        (context as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.receiptData!!
                        ), aadhaarPayResponse)

                // The extras copy the caller's credentials from the host view model; enc_header
                // and enc_parameters carry the same values as the headerKey and
                // strContentSecretKey extras.
                intent.putExtra("agentId", context.viewModel.agentId)
                intent.putExtra("enc_header", context.viewModel.headerKey)
                intent.putExtra("enc_parameters", context.viewModel.strContentSecretKey)

                val url = context.viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.getReceiptUrl
                intent.putExtra("url", url)

                // false marks the receipt as opened from the report list rather than from a
                // transaction.
                intent.putExtra("isFromTxn", false)

                intent.putExtra("strContentSecretKey", context.viewModel.strContentSecretKey)

                intent.putExtra("merchantCode", context.viewModel.merchantCode)
                intent.putExtra("merchantKey", context.viewModel.merchantKey)
                intent.putExtra("headerKey", context.viewModel.headerKey)
                // pwCashOutTransNo identifies which transaction's receipt the receipt screen works
                // with.
                intent.putExtra("pwcashout_transno", reportDetails.pwCashOutTransNo)
                intent.putExtra("shareReceiptUrl", (view.context as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.shareReceiptUrl)
                view.context.startActivity(intent)

            } catch (e: Exception) {
                // Any failure while parsing or preparing the receipt is shown as a dialog titled
                // "Error" with the exception text, and no activity is started.
                Utility.showMessageDialogue(context, e.toString(), "Error")
            }
        }
    }, reportDetailsList)
    (view as RecyclerView).adapter = adapter
}
