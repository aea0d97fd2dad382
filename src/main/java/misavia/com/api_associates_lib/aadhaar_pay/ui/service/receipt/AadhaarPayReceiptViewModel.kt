/*
 * Backs the Aadhaar Pay receipt screen: a data-binding adapter asks getData for each field code
 * and turns the answers into labelled rows. The view model also returns the entered details to the
 * caller, fetches a downloadable receipt and shares the receipt by SMS or as a document. Both
 * network calls build a JSON payload, encrypt it with strContentSecretKey and post it to
 * shareReceiptUrl on an IO coroutine. They decrypt the reply with Utility.bodyKey and send
 * failures to onError. response, transactionId and agentId must be set first, and every action
 * casts the view's context to AadhaarPayReceiptActivity.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt

import android.util.Log
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.google.gson.Gson

import org.json.JSONObject

import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayReceiptData
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayResponse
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
 * Data binding calls this only when both receiptData and viewModel are bound. receiptData maps a
 * field code, which is passed to getData, to the label shown for it, and the new map is keyed by
 * that label. Example: {"rrn" -> "RRN No"} with response.rrn of 1234 gives the row RRN No / 1234.
 */
@BindingAdapter("receiptData", "viewModel", requireAll = true)
fun setAdapter(
    view: RecyclerView,
    receiptData: HashMap<String, String>,
    viewModel: AadhaarPayReceiptViewModel
) {
    try {
        val keysPair = HashMap<String, String>()
        receiptData.keys.forEach {
            // Codes getData does not know come back as NA and are dropped. A response field whose
            // value is the string NA is dropped the same way.
            when (val value = viewModel.getData(it)) {
                "NA" -> {
                    //do nothing
                }
                else -> {
                    // Two codes that share a label leave only the value written later, because the
                    // label is the map key.
                    keysPair[receiptData[it]!!] = value.toString()
                }
            }
        }
        view.adapter = AadhaarPayReceiptAdapter(keysPair)
    } catch (e: Exception) {
        // Any failure here, such as reading response before it is assigned, is only logged, and
        // the RecyclerView keeps whatever adapter it had before.
        Log.e("Exception", e.toString())
    }
}

/**
 * Holds the state shared by the receipt actions. The keys and identifiers below feed the encrypted
 * requests built by onDownloadClick and shareReceiptApi. response feeds getData, shareOnSms and
 * shareTextContent.
 */
class AadhaarPayReceiptViewModel : BaseViewModel() {
    lateinit var url: String
    lateinit var agentId: String
    lateinit var mode: String
    lateinit var shareReceiptUrl: String
    /**
     * Key passed to utility.encryptBody for enc_parameters. merchantCode, merchantKey and
     * headerKey go to getHeaderJson to build enc_header.
     */
    var strContentSecretKey = ""
    var merchantCode = ""
    var merchantKey = ""
    var headerKey = ""
    var isTwoFARequired = false
    var twoFABtnLabel = ""
    var providerId = ""

    lateinit var commonValidation: CommonValidation
    lateinit var deviceMaster: DeviceMaster


    lateinit var encParameters: String
    lateinit var encHeader: String
    /**
     * The transaction response read by getData and by both share routes. It is lateinit, so
     * reading it before it is assigned throws.
     */
    lateinit var response: AadhaarPayResponse
    lateinit var receiptData: AadhaarPayReceiptData
    /**
     * Sent with agentId in every download and share payload. An unassigned value throws inside the
     * outer try and is reported through onError.
     */
    lateinit var transactionId: String

    /**
     * The share dialog's callback sets this just before calling shareReceiptApi. That method reads
     * it twice: once for shareType and again after the reply, to choose between shareTextContent
     * and shareOnSms.
     */
    var isWhatsapp: Boolean = false
    var isFromTxn = false

    /**
     * Created here so that complete2FA can always pass both objects to the 2FA dialog, even though
     * they are declared lateinit.
     */
    init {
        commonValidation = CommonValidation()
        deviceMaster = DeviceMaster()
    }

    /**
     * Maps a field code to the matching response field, comparing without regard to case, so
     * AADHAR and aadhar both return response.aadhar. Any other code returns the sentinel NA, which
     * setAdapter filters out. A known code whose field is null returns null.
     */
    fun getData(type: String): CharSequence? {

        when {
            type.equals("aadhar", true) -> {
                return response.aadhar
            }
            type.equals("accountbal", true) -> {
                return response.accountBal
            }
            type.equals("accountno", true) -> {
                return response.accountNo
            }
            type.equals("aepsmode", true) -> {
                return response.aadhaarPayMode
            }
            type.equals("availablebalance", true) -> {
                return response.availableBalance
            }
            type.equals("bank", true) -> {
                return response.bank
            }
            type.equals("customerMobileNo", true) -> {
                return response.customerMobileNo
            }
            type.equals("responsecode", true) -> {
                return response.responsecode
            }
            type.equals("responsemsg", true) -> {
                return response.responsemsg
            }
            type.equals("rrn", true) -> {
                return response.rrn
            }
            type.equals("stan", true) -> {
                return response.stan
            }
            type.equals("terminalid", true) -> {
                return response.terminalid
            }
            type.equals("timestamp", true) -> {
                return response.timestamp
            }
            type.equals("transactiondatetime", true) -> {
                return response.transactionDateTime
            }
            type.equals("txnamt", true) -> {
                return response.txnamt
            }
            type.equals("txnid", true) -> {
                return response.txnid
            }
            type.equals("txnstatus", true) -> {
                return response.txnStatus
            }
            type.equals("uidaiauthcode", true) -> {
                return response.uidaiauthcode
            }
            type.equals("agentid", true) -> {
                return response.agentId
            }
            type.equals("bclocation", true) -> {
                return response.bclocation
            }
            type.equals("bcname", true) -> {
                return response.bcName
            }
            else -> {
                return "NA"
            }
        }
    }

    /**
     * Ends the receipt screen with RESULT_OK. The result intent carries the customer mobile, bank,
     * amount and the isRepeat flag for the launching activity to read.
     */
    fun onBackClick(view: View, customerMobileNo: String, bank: String, txnAmt: String, isRepeat: Boolean) {
        val intent = Intent()
        intent.putExtra("isRepeat", isRepeat)
        intent.putExtra("customerMobileNo", customerMobileNo)
        intent.putExtra("bank", bank)
        intent.putExtra("txnAmt", txnAmt)
        (view.context as AadhaarPayReceiptActivity).setResult(Activity.RESULT_OK, intent)
        (view.context as AadhaarPayReceiptActivity).finish()
    }


    /**
     * Requests the receipt document and passes the returned responseAction to the activity's
     * callDownload, with the share flag false and an empty number. With no network nothing is sent
     * and no message is shown.
     */
    fun onDownloadClick(view: View, ) {

        try {
            val utility = Utility.getInstance()
            if (utility.isNetworkConnected(view.context)) {

                //payload
                val jsonObject = JSONObject()
                // The payload mode is fixed to WITHDRAW rather than taken from the mode field, and
                // shareType is always DOCUMENT on this path.
                jsonObject.put("mode","WITHDRAW")
                jsonObject.put("merchantService", "AADHAARPAY")
                jsonObject.put("shareType", "DOCUMENT")
                jsonObject.put("transactionId", transactionId)
                jsonObject.put("agentId", agentId)
                jsonObject.put("Version", "5.2")

                //create api client and api services
                val apiService: WebInterface = ApiClient().createService(WebInterface::class.java)
                // The request body holds the encrypted payload, the encrypted header, and the
                // library version code and name as plain strings.
                val requestBody: HashMap<String, Any> = HashMap()
                requestBody["enc_parameters"] =
                    utility.encryptBody(jsonObject.toString(), strContentSecretKey)
                requestBody["enc_header"] = getHeaderJson(merchantCode, merchantKey, headerKey)
                requestBody["lib_version_code"] = "41"
                requestBody["lib_version_name"] = "5.2"

                // The call runs on an IO coroutine stored in job. Progress goes through postValue
                // because this code runs off the main thread.
                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    val response = try {
                        apiService.callGetReportApi(shareReceiptUrl,requestBody)
                    } catch (e: Exception) {
                        // If the call throws, the progress indicator is hidden and the exception
                        // is reported. return@io then stops the coroutine, so the handling below
                        // never runs without a response.
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }

                    try {
                        progressStatusObserver.postValue(false)
                        if (response.isSuccessful) {
                            // A successful body carries data, an encrypted string that is
                            // decrypted with Utility.bodyKey into ApiResponse. A missing data
                            // field throws at !! and ends in the outer catch, which reports
                            // response.toString().
                            val res = Gson().fromJson(
                                utility.decrypt(response.body()!!["data"]!!, Utility.bodyKey!!),
                                ApiResponse::class.java
                            )
                            if (res.status == 200) {
                                try {
                                    // res.data is turned back into JSON text with Gson so that its
                                    // responseAction string can be read through JSONObject.
                                    val jsonObj = JSONObject( Gson().toJson(res.data).toString())
                                    (view.context as AadhaarPayReceiptActivity).callDownload(jsonObj.getString("responseAction"),false,"")

                                } catch (e: Exception) {
                                    print("error:" + e.message.toString() + "  " +  JSONObject( Gson().toJson(res.data).toString()).getString("responseAction"))
                                    onError(e.message!!, true)
                                }
                            } else {
                                onError(res.message!!, true)
                            }
                        } else {
                            // An error body is either plain, with error_message at the top level,
                            // or wraps an encrypted data field that holds error_message. If
                            // neither can be read, the exception message becomes the error text.
                            var error = ""
                            try {
                                val jsonObj = JSONObject(response.errorBody()!!.charStream().readText().trim())
                                if (jsonObj.has("data")) {
                                    val jsonObject = JSONObject(
                                        utility.decrypt(
                                            jsonObj.getString("data").trim(),
                                            Utility.bodyKey!!
                                        )
                                    )
                                    error = jsonObject.getString("error_message")
                                } else {
                                    error = jsonObj.getString("error_message")
                                }
                            } catch (ex: Exception) {
                                error = ex.message.toString()
                            }
                            try{
                                onError(error, true)
                            }
                            catch (e:Exception){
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

    fun onPrint(view: View) {
        Toast.makeText(view.context,"Comming soon",Toast.LENGTH_LONG).show()
    }

    /**
     * Opens the activity's share dialog. The chosen option is stored in isWhatsapp before the
     * request goes out, because shareReceiptApi reads that field instead of taking a parameter.
     */
    fun onShareReceipt(view: View) {
        (view.context as AadhaarPayReceiptActivity).shareReceiptDialog(object : BaseActivity.ShareReceiptListener {
            override fun onClickShare(whatsapp: Boolean) {
                isWhatsapp = whatsapp
                shareReceiptApi(view.context)

            }
        })
    }

    /**
     * Follows the same request flow as onDownloadClick, but calls callStartTransactionApi.
     * shareType is MESSAGE when isWhatsapp is false and DOCUMENT when it is true. On a 200 reply,
     * the data is passed as JSON text to shareTextContent or shareOnSms.
     */
    fun shareReceiptApi(context: Context) {
        try {
            val utility = Utility.getInstance()
            if (utility.isNetworkConnected(context)) {

                //payload
                val jsonObject = JSONObject()
                jsonObject.put("mode","WITHDRAW")
                jsonObject.put("merchantService", "AADHAARPAY")
                if(!isWhatsapp){
                    jsonObject.put("shareType", "MESSAGE")
                }else{
                    jsonObject.put("shareType", "DOCUMENT")
                }
                jsonObject.put("transactionId", transactionId)
                jsonObject.put("agentId", agentId)
                jsonObject.put("Version", "5.2")

                //create api client and api services
                val apiService: WebInterface = ApiClient().createService(WebInterface::class.java)
                val requestBody: HashMap<String, Any> = HashMap()
                requestBody["enc_parameters"] =
                    utility.encryptBody(jsonObject.toString(), strContentSecretKey)
                requestBody["enc_header"] = getHeaderJson(merchantCode, merchantKey, headerKey)
                requestBody["lib_version_code"] = "41"
                requestBody["lib_version_name"] = "5.2"

                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    val response = try {
                        apiService.callStartTransactionApi(shareReceiptUrl,requestBody)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }

                    try {
                        progressStatusObserver.postValue(false)
                        if (response.isSuccessful) {
                            val res = Gson().fromJson(
                                utility.decrypt(response.body()!!["data"]!!, Utility.bodyKey!!),
                                ApiResponse::class.java
                            )
                            if (res.status == 200) {
                                val json =   Gson().toJson(res.data).toString()
                                if(isWhatsapp)
                                    shareTextContent(json, context)
                                else
                                    shareOnSms(json, context)
                            } else {
                                onError(res.message!!, true)
                            }
                        } else {
                            var error = ""
                            try {
                                // Here the error body goes straight to JSONObject, without the
                                // extra trim() step used in onDownloadClick.
                                val jsonObj = JSONObject(response.errorBody()!!.charStream().readText())
                                if (jsonObj.has("data")) {
                                    val jsonObject = JSONObject(
                                        utility.decrypt(
                                            jsonObj.getString("data"),
                                            Utility.bodyKey!!
                                        )
                                    )
                                    error = jsonObject.getString("error_message")
                                } else {
                                    error = jsonObj.getString("error_message")
                                }
                            } catch (ex: Exception) {
                                error = ex.message.toString()
                            }
                            try{
                                onError(error, true)
                            }
                            catch (e:Exception){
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

    /**
     * Opens an SMS composer addressed to response.customerMobileNo, with the whole data JSON as
     * the message body. If the activity cannot be started, for example because no app handles
     * smsto, the exception is shown in an error dialog.
     */
    private fun shareOnSms(json: String, context: Context) {
        try {
           val uri = Uri.parse("smsto:" + response.customerMobileNo)
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.putExtra("sms_body", json)
            context.startActivity(intent)
        } catch
            (e:Exception){
            Utility.showMessageDialogue(context, e.toString(), "Error")
        }
    }

    /**
     * Reads responseAction from the reply and asks the activity to download it with the share flag
     * true and the customer's mobile. A missing key or a null mobile throws and is shown in an
     * error dialog.
     */
    private fun shareTextContent(json: String, context: Context) {
        try {
            val jsonObj = JSONObject(json)
            (context as AadhaarPayReceiptActivity).callDownload(jsonObj.getString("responseAction"),true,response.customerMobileNo!!)
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.showMessageDialogue(context,e.toString(),"Error")
        }
    }

    /**
     * Opens the activity's 2FA dialog with this screen's device objects, agent, keys and provider,
     * for the service AADHAARPAY. merchantCode is passed in two argument positions.
     */
    fun complete2FA(view:View){
        (view.context  as AadhaarPayReceiptActivity).open2FADialog(deviceMaster, agentId, "AADHAARPAY", merchantCode,merchantCode, merchantKey, strContentSecretKey, headerKey, commonValidation, false,providerId,
            object :BaseActivity.TwoFAInterface{
                // The clicked view is hidden through runOnUiThread, so the view is changed on the
                // main thread whichever thread delivers onSuccess2FA.
                override fun onSuccess2FA() {
                    (view.context as AadhaarPayReceiptActivity).runOnUiThread { view.visibility = View.GONE }
                }
            })
    }

}
