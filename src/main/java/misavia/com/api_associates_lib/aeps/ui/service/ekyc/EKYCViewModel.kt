/*
 * Runs an Aadhaar eKYC step: the bound aadhaarNo is checked against rules held in
 * validateRequestData, then packed into a JSON request that is encrypted and posted to the
 * send-OTP endpoint on an IO coroutine. Progress, success data and errors go back through
 * progressStatusObserver, onSuccessObserver and onError from BaseViewModel. Callers must set the
 * key strings, validateRequestData, resultLauncher and listener before calling onProceed,
 * scanAadhaar or onClose, because reading an unset lateinit field throws.
 */
package misavia.com.api_associates_lib.aeps.ui.service.ekyc

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import androidx.activity.result.ActivityResultLauncher
import org.json.JSONObject
import misavia.com.api_associates_lib.BR
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.ValidateRequest
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.ScannedBarcodeActivity
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.VerhoeffAlgorithm
import misavia.com.api_associates_lib.utils.network.ApiClient
import misavia.com.api_associates_lib.utils.network.ApiResponse
import misavia.com.api_associates_lib.utils.network.WebInterface

class EKYCViewModel : BaseViewModel() {
    var headerKey: String = ""
    var strContentSecretKey: String = ""
    var agentId: String = ""
    var merchantCode: String = ""
    var merchantKey: String = ""
    var isEkycMandatory: Boolean = false
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var listener: BaseViewModel.OnCloseDialog
    lateinit var validateRequestData: ValidateRequest

    /**
     * Calling notifyPropertyChanged in the setter lets data-bound views refresh whenever aadhaarNo
     * is assigned.
     */
    @Bindable
    var aadhaarNo = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.aadhaarNo)
        }

    /**
     * Does nothing, and shows no message, when there is no network. The payload is encrypted with
     * strContentSecretKey, and the reply's data field is decrypted with Utility.bodyKey.
     */
    private fun sendOtpApi(context: Context, jsonObject: String) {
        try {
            if (Utility.instance.isNetworkConnected(context)) {
                val webInterface = ApiClient().createService(WebInterface::class.java)
                val requestBody = HashMap<String, Any>()
                requestBody["enc_parameters"] = Utility.instance.encryptBody(jsonObject, strContentSecretKey)
                requestBody["enc_header"] = getHeaderJson(merchantCode, merchantKey, headerKey)
                requestBody["lib_version_code"] = "41"
                requestBody["lib_version_name"] = "5.2"
                // The coroutine is kept in job; the spinner is switched on before the call and off
                // on every path out of it.
                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    // A thrown network exception hides the spinner, reports the error and returns
                    // from the coroutine, so no response parsing runs.
                    val response = try {
                        webInterface.callSendOtpApi("/api/v2/ekyc/sendOtp", requestBody)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }
                    progressStatusObserver.postValue(false)
                    if (response.isSuccessful) {
                        val apiResponse: ApiResponse = Gson().fromJson(
                            Utility.instance.decrypt(
                                response.body()!!["data"] as String,
                                Utility.bodyKey!!
                            ), ApiResponse::class.java
                        )
                        // Only a decoded status of 200 counts as success; its data is turned back
                        // into a JSON string for observers.
                        if (apiResponse.status != null && apiResponse.status!!.toInt() == 200) {
                            onSuccessObserver.postValue(Gson().toJson(apiResponse.data).toString())
                        } else {
                            // Toast must be shown on the main thread, so it is posted there from
                            // the IO coroutine.
                            Coroutines.main { Toast.makeText(context, apiResponse.message, Toast.LENGTH_SHORT).show() }
                        }
                    } else {
                        // The error body is either plain JSON with error_message or holds an
                        // encrypted data field whose decrypted JSON has error_message; any failure
                        // while parsing falls back to that exception's message.
                        val errorMessage: String = try {
                            val jsonObj = JSONObject(response.errorBody()!!.charStream().readText().trim())
                            if (jsonObj.has("data")) {
                                val decryptData = Utility.instance.decrypt(
                                    jsonObj.getString("data").trim(), Utility.bodyKey!!
                                )
                                JSONObject(decryptData).getString("error_message")
                            } else jsonObj.getString("error_message")
                        } catch (e: Exception) {
                            e.message.toString()
                        }
                        onError(errorMessage, true)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures raised while building the request, such as encryption, before any
            // coroutine starts.
            onError(e.toString(), true)
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and focuses the
     * field. The first check reads aadhaarNo and the later ones read the field's text. For
     * example, 000000000000 parses to 0 and fails the second check, and a four-digit number with a
     * valid first digit fails the length check.
     */
    private fun validateRequest(view: View, etAadhaarNo: TextInputEditText): Boolean {
        var flag = true
        if (TextUtils.isEmpty(aadhaarNo)) {
            flag = false
            Toast.makeText(
                view.context,
                view.context.resources.getString(R.string.enter_aadhaar_number),
                Toast.LENGTH_SHORT
            ).show()
            etAadhaarNo.requestFocus()
        } else if (etAadhaarNo.text.toString()
                .toDouble() <= 0 || !isNoPrefixValid(
                etAadhaarNo.text!!.subSequence(0, 1).toString(),
                validateRequestData.masterTabData?.transaction?.commonValidation?.aadhaarNoPrefix!!
            )
        ) {
            flag = false
            Toast.makeText(
                view.context,
                view.context.resources.getString(R.string.enter_valid_adhar),
                Toast.LENGTH_SHORT
            ).show()
            etAadhaarNo.requestFocus()
        } else if (etAadhaarNo.text.toString().length < 12) {
            flag = false
            Toast.makeText(
                view.context,
                view.context.getString(R.string.please_enter) + validateRequestData.masterTabData?.transaction?.commonValidation?.aadhaarMaxLength + view.context.getString(
                    R.string.digit_aadhaar_umber
                ),
                Toast.LENGTH_SHORT
            ).show()
            etAadhaarNo.requestFocus()
        } else if (validateRequestData.masterTabData?.transaction?.commonValidation?.aadhaarValidation!! && !VerhoeffAlgorithm.validateVerhoeff(
                etAadhaarNo.text.toString()
            )
        ) {
            flag = false
            Toast.makeText(
                view.context,
                view.context.resources.getString(R.string.enter_valid_adhar),
                Toast.LENGTH_SHORT
            ).show()
            etAadhaarNo.requestFocus()
        }
        return flag
    }

    fun onClose() {
        listener.onCloseDialog()
    }

    /**
     * No request is built unless every check in validateRequest passes.
     */
    fun onProceed(view: View, etAadhaarNo: TextInputEditText) {
        if (validateRequest(view, etAadhaarNo)) {
            val jsonObject = JSONObject()
            jsonObject.put("customerAadhaarNo", aadhaarNo)
            // fixed device serial number
            jsonObject.put(
                "deviceSerNo", "1745I035639"
            )
            jsonObject.put("agentId", agentId)
            jsonObject.put("providerId", "7")
            jsonObject.put("merchantKey", merchantKey)
            jsonObject.put("merchantCode", merchantCode)
            sendOtpApi(view.context, jsonObject.toString())
        }
    }

    fun scanAadhaar(view: View) {
        val intent = Intent(view.context, ScannedBarcodeActivity::class.java)
        // Only starts the scanner; whatever callback registered resultLauncher handles the scanned
        // result.
        resultLauncher.launch(intent)
    }

}
