/*
 * Backs the receipt screen. A binding adapter turns a map of tags to labels into receipt rows by
 * looking up each tag in the transaction response through getData. The view model also handles the
 * layout's back, share, download and 2FA clicks. Share and download build the same JSON request,
 * encrypt it with strContentSecretKey into a header map next to an encrypted header, and call
 * shareReceiptUrl inside Coroutines.io while toggling progressStatusObserver. Successful bodies
 * are decrypted with the body key into ApiResponse, and failures go to onError. The lateinit
 * fields must be assigned before binding or any click, and every handler casts the view's context
 * to ReceiptActivity.
 */
package misavia.com.api_associates_lib.aeps.ui.service.receipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import org.json.JSONObject

import misavia.com.api_associates_lib.aeps.data.ReceiptData
import misavia.com.api_associates_lib.aeps.data.Response
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.network.ApiClient
import misavia.com.api_associates_lib.utils.network.ApiResponse
import misavia.com.api_associates_lib.utils.network.CommonValidation
import misavia.com.api_associates_lib.utils.network.DeviceMaster
import misavia.com.api_associates_lib.utils.network.WebInterface

/**
 * Keys of receiptData are tags for getData and values are row labels. For example, {"rrn" ->
 * "RRN"} with response.rrn "1234" gives the row "RRN" / "1234". Unknown tags come back as "NA" and
 * are dropped. A known tag whose field is null still passes and shows the text "null".
 */
@BindingAdapter("receiptData","viewModel")
fun setAdapter(view: RecyclerView, receiptData: HashMap<String,String>, viewModel: ReceiptViewModel) {
    // Any exception is logged, and the RecyclerView keeps whatever adapter it had. This covers
    // reading response before it is assigned, which throws for a lateinit, and a null label
    // hitting the !! below.
    try {
        val map = HashMap<String,String>()
        for (i in receiptData.keys) {
            val data = viewModel.getData(i)
            if (data!="NA")
                 // Labels become the row keys, so two tags with the same label collapse into one
                 // row, and the later one in iteration order wins.
                 map[receiptData[i]!!] = "$data"
        }
        view.adapter=ReceiptAdapter(map)
    } catch (e: Exception) {
        Log.e("Exception",e.toString())
    }
}

class ReceiptViewModel : BaseViewModel() {
    lateinit var receiptData: ReceiptData
    /**
     * The source for getData and for the SMS recipient number. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response: Response
    /**
     * Sent as transactionId in both the share and the download request.
     */
    lateinit var transactionId: String
    /**
     * merchantCode, merchantKey and headerKey feed getHeaderJson for enc_header, and all except
     * headerKey's position are also passed to the 2FA dialog.
     */
    var merchantCode = ""
    var merchantKey = ""
    var headerKey = ""
    /**
     * Key used by encryptBody for enc_parameters. Responses are decrypted with
     * Utility.getBodyKey() instead.
     */
    var strContentSecretKey = ""
    var twoFABtnLabel = ""
    var providerId = ""
    lateinit var agentId: String
    var isFromTxn = false
    var isTwoFARequired = false
    var commonValidation: CommonValidation = CommonValidation()
    var deviceMaster = DeviceMaster()
    /**
     * Written by the share dialog's choice. It selects both the request's shareType and the
     * delivery path after a status 200.
     */
    var isWhatsapp = false
    lateinit var url: String
    /**
     * Copied into the "mode" field of share and download requests.
     */
    lateinit var mode: String
    /**
     * A single endpoint used by both onDownloadClick and shareReceiptApi.
     */
    lateinit var shareReceiptUrl: String
    lateinit var encHeader: String

    lateinit var encParameters: String

    /**
     * Returns RESULT_OK to the caller and finishes the activity. WITHDRAW (any case) is passed
     * through with an empty txnMode. Any other mode is reported as "MINISTATE", and txnMode gets
     * the mini statement label for MINISTATE or the balance inquiry label otherwise. For example,
     * aepsMode "BALANCE" gives extras aepsMode "MINISTATE" and txnMode set to balance_inquiry.
     */
    fun onBackClick(
        view: View,
        aepsMode: String,
        customerMobileNo: String,
        bank: String,
        txnAmt: String,
        isRepeat: Boolean
    ) {
        val intent = Intent()
        var txMode = ""
        intent.putExtra("isRepeat", isRepeat)
        if (aepsMode.equals("WITHDRAW", true)) {
            intent.putExtra("aepsMode", aepsMode)
        } else {
            intent.putExtra("aepsMode", "MINISTATE")
            if (aepsMode.equals("MINISTATE", true)) {
                txMode =
                    view.context.getString(misavia.com.api_associates_lib.R.string.mini_statement)
            } else {
                txMode =
                    view.context.getString(misavia.com.api_associates_lib.R.string.balance_inquiry)
            }
        }
        intent.putExtra("customerMobileNo", customerMobileNo)
        intent.putExtra("bank", bank)
        intent.putExtra("txnAmt", txnAmt)
        intent.putExtra("txnMode", txMode)
        (view.context as ReceiptActivity).setResult(Activity.RESULT_OK, intent)
        (view.context as ReceiptActivity).finish()
    }

    /**
     * Matches the tag case-insensitively against a fixed set of names and returns that Response
     * field as is, which may be null. Only an unmatched tag returns "NA", which setAdapter treats
     * as "no row". The tag "aadhar" maps to the aadhaar field.
     */
    fun getData(tag: String): CharSequence? {
        if (tag.equals("aadhar", true)) {
            return response.aadhaar
        } else if (tag.equals("accountbal", true)) {
            return response.accountBal
        } else if (tag.equals("accountno", true)) {
            return response.accountNo
        } else if (tag.equals("aepsmode", true)) {
            return response.aepsMode
        } else if (tag.equals("availablebalance", true)) {
            return response.availableBalance
        } else if (tag.equals("BalanceEnquiryStatus", true)) {
            return response.balanceEnquiryStatus
        } else if (tag.equals("bank", true)) {
            return response.bank
        } else if (tag.equals("cardnumber", true)) {
            return response.cardNumber
        } else if (tag.equals("customerMobileNo", true)) {
            return response.customerMobileNo
        } else if (tag.equals("matmreqid", true)) {
            return response.matmReqId
        } else if (tag.equals("responsecode", true)) {
            return response.responseCode
        } else if (tag.equals("responsemsg", true)) {
            return response.responseMsg
        } else if (tag.equals("rrn", true)) {
            return response.rrn
        } else if (tag.equals("stan", true)) {
            return response.stan
        } else if (tag.equals("terminalid", true)) {
            return response.terminalId
        } else if (tag.equals("transactiondatetime", true)) {
            return response.transactionDateTime
        } else if (tag.equals("txnamt", true)) {
            return response.txnAmt
        } else if (tag.equals("txnid", true)) {
            return response.txnId
        } else if (tag.equals("txnstatus", true)) {
            return response.txnStatus
        } else if (tag.equals("uidaiauthcode", true)) {
            return response.uidaiAuthCode
        } else if (tag.equals("agentid", true)) {
            return response.agentId
        } else if (tag.equals("bclocation", true)) {
            return response.bcLocation
        } else if (tag.equals("bcname", true)) {
            return response.bcName
        } else {
            return "NA"
        }
    }

    /**
     * Opens the share chooser and runs the share request only from the dialog's callback, once the
     * user has picked a channel.
     */
    fun onShareReceipt(view: View) {
        (view.context as ReceiptActivity).shareReceiptDialog(object :
            BaseActivity.ShareReceiptListener {
            override fun onClickShare(isWhatsapp: Boolean) {
                // This must be set before shareReceiptApi runs, because that call reads the flag
                // to pick shareType and the delivery method.
                this@ReceiptViewModel.isWhatsapp = isWhatsapp
                shareReceiptApi(view.context)
            }
        })
    }


    /**
     * Requests the receipt as a DOCUMENT through callGetReportApi. The decrypted data's
     * responseAction is then handed to callDownload with false and an empty number. When
     * isNetworkConnected is false, nothing happens and no message is shown.
     */
    fun onDownloadClick(view: View) {
        try {
            if (Utility.instance.isNetworkConnected(view.context)) {

                val jsonObject = JSONObject()
                jsonObject.put("mode", mode)
                jsonObject.put("service", "AEPS")
                jsonObject.put("shareType", "DOCUMENT")
                jsonObject.put("transactionId", transactionId)
                jsonObject.put("agentId", agentId)
                val webInterface = ApiClient().createService(WebInterface::class.java)
                val utility = Utility.instance
                val headerMap = HashMap<String, Any>()
                // The request travels as encrypted header values, not as a request body.
                headerMap["enc_parameters"] =
                    utility.encryptBody(jsonObject.toString(), strContentSecretKey);
                headerMap["enc_header"] = getHeaderJson(merchantCode, merchantKey, headerKey)
                headerMap["lib_version_code"] = "41"
                headerMap["lib_version_name"] = "5.2"
                // The coroutine handle is stored in job. postValue can be called from any thread,
                // so the progress flag can be raised inside the coroutine.
                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    // If the call throws (for example no connection or a timeout), progress is
                    // hidden, the exception text is reported, and the coroutine returns, so result
                    // is always a real response below.
                    val result = try {
                        webInterface.callGetReportApi(shareReceiptUrl, headerMap)
                    } catch (ex: java.lang.Exception) {
                        progressStatusObserver.postValue(false)
                        onError(ex.toString(), true)
                        return@io
                    }
                    try {
                        // Progress is hidden before branching, so every outcome below leaves it
                        // off.
                        progressStatusObserver.postValue(false)
                        if (result.isSuccessful()) {
                            // The success body must hold a "data" string. It is decrypted with the
                            // body key and parsed into ApiResponse. A missing key throws here, and
                            // the outer catch then reports result.toString().
                            val apiResponse =
                                Gson().fromJson(
                                    utility.decrypt(
                                        result.body()!!["data"]!!,
                                        Utility.getBodyKey()!!
                                    ), ApiResponse::class.java
                                );
                            // Only status 200 inside the decrypted payload counts as success, even
                            // though the HTTP call itself succeeded.
                            if (apiResponse.status == 200) {
                                try {
                                    // apiResponse.data is serialised back to JSON text and
                                    // reparsed, so responseAction can be read whatever Gson
                                    // deserialised it into.
                                    val jsonObject = JSONObject(
                                        Gson().toJson(apiResponse.data).toString()
                                    )
                                    (view.context as ReceiptActivity).callDownload(
                                        jsonObject.getString("responseAction"),
                                        false, ""
                                    )

                                } catch (ex: java.lang.Exception) {
                                    // Rebuilds the same JSONObject to print responseAction. If
                                    // reading that key is what failed, this line throws again, and
                                    // the outer catch reports result.toString() instead of the
                                    // message.
                                    System.out.print("error:"+ex.message.toString()+"  "+JSONObject(
                                        Gson().toJson(apiResponse.data).toString()
                                    ).getString("responseAction"))
                                    onError(ex.message!!, true)
                                }
                            } else {
                                onError(apiResponse.message!!, true)
                            }
                        } else {
                            // For non-2xx replies, the message comes from error_message, either in
                            // a decrypted "data" payload or at the top level of the error body.
                            var msg: String? = ""
                            try {
                                // Error bodies may wrap the message in an encrypted "data" field
                                val errorJson =
                                    JSONObject(
                                        result.errorBody()!!.charStream().readText().trim().toString()
                                    );
                                if (errorJson.has("data")) {
                                    // The payload is decrypted with the same body key as success
                                    // responses.
                                    msg =
                                        JSONObject(
                                            utility.decrypt(
                                                errorJson.getString("data").trim().toString(),
                                                Utility.getBodyKey()!!
                                            )
                                        ).getString("error_message");
                                } else {
                                    msg = errorJson.getString("error_message");
                                }

                            } catch (e: java.lang.Exception) {
                                // If message is null, toString yields "null", so msg is never null
                                // when passed on.
                                msg = e.message.toString()
                            }

                            // The fallback only runs if onError itself throws; it then reports the
                            // raw Retrofit-style response text.
                            try {
                                onError(msg!!, true)
                            } catch (ignored: java.lang.Exception) {
                                onError(result.toString(), true)
                            }
                        }

                    } catch (ex: java.lang.Exception) {
                        onError(result.toString(), true)
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            // Catches failures before the coroutine starts, such as an unassigned lateinit field,
            // a JSON put error or an encryption error.
            onError(ex.toString(), true)
        }
    }

    /**
     * Opens an SMS composer addressed to the customer's mobile number, with the JSON text of the
     * reply data as the body. Failures, such as no app handling ACTION_SENDTO, are shown in an
     * error dialog.
     */
    private fun shareOnSms(data: String, context: Context) {
        try {
            val uri = Uri.parse("smsto:" + response.customerMobileNo)
            val smsApp = Intent(Intent.ACTION_SENDTO, uri)
            smsApp.putExtra("sms_body", data)
            context.startActivity(smsApp)
        } catch (e: java.lang.Exception) {
            Utility.showMessageDialogue(context, e.toString(), "Error")
        }
    }


    /**
     * Used for the isWhatsapp path. It reads responseAction from the reply data and passes it to
     * callDownload with true and the customer's number. A missing key or a null number lands in
     * the error dialog.
     */
    private fun shareTextContent(data: String, context: Context) {
        try {
            val jsonObject = JSONObject(data)
            (context as ReceiptActivity).callDownload(
                jsonObject.getString("responseAction"),
                true, response.customerMobileNo!!
            )

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            Utility.showMessageDialogue(context, ex.toString(), "Error")

        }
    }

    fun onPrint(view: View) {
        Toast.makeText(view.context, "Comming soon", Toast.LENGTH_LONG).show()
    }

    /**
     * Asks the server to prepare the receipt for sharing through callStartTransactionApi.
     * shareType is MESSAGE when isWhatsapp is false and DOCUMENT when it is true. Error handling
     * matches onDownloadClick, except that the error body is not trimmed.
     */
    fun shareReceiptApi(context: Context) {
        try {
            if (Utility.instance.isNetworkConnected(context)) {

                val jsonObject = JSONObject()
                jsonObject.put("mode", mode)
                jsonObject.put("service", "AEPS")
                if (!isWhatsapp) {
                    jsonObject.put("shareType", "MESSAGE")
                } else {
                    jsonObject.put("shareType", "DOCUMENT")
                }
                jsonObject.put("transactionId", transactionId)
                jsonObject.put("agentId", agentId)
                val webInterface = ApiClient().createService(WebInterface::class.java)
                val utility = Utility.instance
                val headerMap = HashMap<String, Any>()
                headerMap["enc_parameters"] =
                    utility.encryptBody(jsonObject.toString(), strContentSecretKey);
                headerMap["enc_header"] = getHeaderJson(merchantCode, merchantKey, headerKey)
                headerMap["lib_version_code"] = "41"
                headerMap["lib_version_name"] = "5.2"
                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    val result = try {
                        webInterface.callStartTransactionApi(shareReceiptUrl, headerMap)
                    } catch (ex: java.lang.Exception) {
                        progressStatusObserver.postValue(false)
                        onError(ex.toString(), true)
                        return@io
                    }
                    try {
                        progressStatusObserver.postValue(false)
                        if (result.isSuccessful()) {
                            val apiResponse =
                                Gson().fromJson(
                                    utility.decrypt(
                                        result.body()!!["data"]!!,
                                        Utility.getBodyKey()!!
                                    ), ApiResponse::class.java
                                );
                            if (apiResponse.status == 200) {
                                // The data is serialised to JSON text, because both share paths
                                // take a string.
                                val data = Gson().toJson(apiResponse.data).toString()
                                // The same flag that chose shareType chooses delivery, so MESSAGE
                                // replies go to SMS and DOCUMENT replies go to callDownload.
                                if (isWhatsapp) {
                                    shareTextContent(
                                        data,
                                        context
                                    )
                                } else {
                                    shareOnSms(
                                        data,
                                        context
                                    )
                                }
                            } else {
                                onError(apiResponse.message!!, true)
                            }
                        } else {
                            var msg: String? = ""
                            try {
                                // Error bodies may wrap the message in an encrypted "data" field
                                val errorJson =
                                    JSONObject(result.errorBody()!!.charStream().readText());
                                if (errorJson.has("data")) {
                                    msg =
                                        JSONObject(
                                            utility.decrypt(
                                                errorJson.getString("data"),
                                                Utility.getBodyKey()!!
                                            )
                                        ).getString("error_message");
                                } else {
                                    msg = errorJson.getString("error_message");
                                }

                            } catch (e: java.lang.Exception) {
                                msg = e.message.toString()
                            }

                            try {
                                onError(msg!!, true)
                            } catch (ignored: java.lang.Exception) {
                                onError(result.toString(), true)
                            }
                        }

                    } catch (ex: java.lang.Exception) {
                        onError(result.toString(), true)
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            onError(ex.toString(), true)
        }
    }


    /**
     * Opens the 2FA dialog with the stored credentials, passing merchantCode in two argument
     * positions. runOnUiThread makes the success callback hide the clicked view on the main
     * thread, whichever thread calls onSuccess2FA.
     */
    fun complete2FA(view: View) {
        (view.context as ReceiptActivity).open2FADialog(
            deviceMaster,
            agentId,
            "AEPS",
            merchantCode,
            merchantCode,
            merchantKey,
            strContentSecretKey,
            headerKey,
            commonValidation,
            false,
            providerId,
            object : BaseActivity.TwoFAInterface {
                override fun onSuccess2FA() {
                    (view.context as ReceiptActivity).runOnUiThread {
                        view.visibility = View.GONE
                    }
                }
            })
    }
}
