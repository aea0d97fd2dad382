/*
 * Runs a two-step eKYC check in a dialog: an OTP is verified with the server first, and a
 * fingerprint capture is then posted for biometric verification. Each of the three network calls
 * (resend OTP, validate OTP, biometric) builds a JSON payload from the shared merchant and agent
 * fields and from the ids in sendOtp. The payload is encrypted with strContentSecretKey and sent
 * with an encrypted header on an IO coroutine. Responses are decrypted with the body key and
 * parsed into ApiResponse. Results reach the UI through the observers, onError, toasts and the two
 * listeners. sendOtp, listener and captureListener must be assigned before any action method runs,
 * and isEnabled switches onProceed from OTP verification to direct capture.
 */
package misavia.com.api_associates_lib.aeps.ui.service.ekyc

import android.content.Context
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import misavia.com.api_associates_lib.BR
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.SendOTP
import misavia.com.api_associates_lib.aeps.data.SendOtpData
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.java_json.XML
import misavia.com.api_associates_lib.utils.network.ApiClient
import misavia.com.api_associates_lib.utils.network.ApiResponse
import misavia.com.api_associates_lib.utils.network.DeviceDetails
import misavia.com.api_associates_lib.utils.network.WebInterface

/**
 * State is held per dialog: the host fills the key and id fields, binds otp and aadhaarNo from the
 * layout, and calls onProceed, resendOtp or verifyBiometricApi; captureListener bridges to the
 * device capture that produces the PID data for verifyBiometricApi.
 */
class EKYCValidityViewModel : BaseViewModel() {

    /**
     * Supplies primaryKeyId, encodeFPTxnId and merchantTxnId to every request; a successful OTP
     * validation replaces its sendOtpData, so the later biometric call sends the ids returned by
     * that validation.
     */
    lateinit var sendOtp: SendOTP
    lateinit var listener: OnCloseDialog
    lateinit var captureListener: CaptureListener
    /**
     * Receives the data object of a successful resend, re-serialized to a JSON string with Gson.
     */
    val onResentSuccessObserver = MutableLiveData<String>()

    /**
     * The setter notifies the binding, so a value set from code also refreshes the layout.
     */
    @Bindable
    var otp: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.otp)
        }

    @Bindable
    var aadhaarNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.aadhaarNo)
        }

    /**
     * strContentSecretKey encrypts each request payload, while headerKey, merchantCode and
     * merchantKey feed getHeaderJson for the enc_header field; all must be set by the host before
     * a request is built.
     */
    var headerKey = ""
    var strContentSecretKey = ""
    var agentId = ""
    var merchantCode = ""
    var merchantKey = ""
    var isEkycMandatory = false
    /**
     * Starts true, meaning the OTP step is pending; it is set false only after the server answers
     * a validation with status 200.
     */
    var isEnabled = true
    fun onClose() {
        listener.onCloseDialog()
    }

    /**
     * While OTP is pending, this checks the device and OTP and calls validateOtpApi; once an OTP
     * has been accepted, it goes straight to capture, so a repeated fingerprint attempt does not
     * verify the OTP again.
     */
    fun onProceed(view: View, spinnerDevice: SearchableSpinner) {
        if (isEnabled) {
            if (validateRequest(view, spinnerDevice)) {
                validateOtpApi(view.context, otp, spinnerDevice)
            }
        } else {
            captureListener.onCallCapture(spinnerDevice)
        }
    }

    /**
     * Does nothing when there is no network. The outer catch reports failures raised while
     * building the request, such as an unassigned sendOtp or a null id hit by the !! operators.
     */
    fun resendOtp(view: View) {
        try {


            if (Utility.getInstance().isNetworkConnected(view.context)) {

                val jsonObject = JSONObject()

                jsonObject.put("merchantId", merchantCode)
                jsonObject.put("agentId", agentId)
                jsonObject.put("providerId", "7")
                jsonObject.put("primaryKeyId", sendOtp.sendOtpData.primaryKeyId!!)
                jsonObject.put("encodeFPTxnId", sendOtp.sendOtpData.encodeFPTxnId!!)
                jsonObject.put("merchant_txnId", sendOtp.merchantTxnId!!)
                jsonObject.put("action_type", "RESEND_OTP")
                jsonObject.put("enc_header", headerKey)
                jsonObject.put("enc_parameters", strContentSecretKey)

                val webInterface = ApiClient().createService(WebInterface::class.java)
                val requestBody = HashMap<String, Any>()
                // The plain JSON is encrypted with strContentSecretKey; the request map then
                // carries only the encrypted payload, the header and the two library version
                // fields.
                requestBody["enc_parameters"] = Utility.getInstance().encryptBody(jsonObject.toString(), strContentSecretKey)
                requestBody["enc_header"] = getHeaderJson(merchantCode, merchantKey, headerKey)
                requestBody["lib_version_code"] = "41"
                requestBody["lib_version_name"] = "5.2"
                // The handle of the launched coroutine replaces whatever job held before.
                job =
                    Coroutines.io {
                        // Posted rather than set, because this block runs on an IO coroutine. The
                        // progress indicator is hidden on a failed request and before the response
                        // is parsed, so it is already gone on every outcome.
                        progressStatusObserver.postValue(true)
                        // Any exception from the call hides the progress indicator, reports the
                        // error and ends the block through return@io, so no response handling
                        // runs.
                        val response = try {
                            webInterface.callReSendOtpApi("/api/v2/ekyc/resendOtp", requestBody)
                        } catch (e: Exception) {
                            progressStatusObserver.postValue(false)
                            onError(e.toString(), true)
                            return@io
                        }
                        progressStatusObserver.postValue(false)
                        if (response.isSuccessful) {
                            try {
                                // A 2xx body is a map whose "data" string is decrypted with the
                                // body key and parsed. A missing key, a non-string value or a
                                // failed decryption lands in the catch, which reports the whole
                                // response.
                                val apiResponse: ApiResponse = Gson().fromJson(
                                    Utility.getInstance().decrypt(
                                        (response.body() as HashMap<*, *>)["data"] as String,
                                        Utility.getBodyKey()!!
                                    ), ApiResponse::class.java
                                )
                                // Success is judged by the status inside the decrypted payload,
                                // not by the HTTP code; a 2xx reply whose status is, for example,
                                // 400 shows its message as a toast.
                                if (apiResponse.status != null && apiResponse.status == 200) {
                                    val payload = Gson().toJson(apiResponse.data).toString()
                                    onResentSuccessObserver.postValue(payload)
                                } else {
                                    // The toast is created inside Coroutines.main because the
                                    // surrounding block runs on the IO coroutine.
                                    Coroutines.main {
                                        Toast.makeText(
                                            view.context, apiResponse.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            } catch (e: Exception) {
                                onError(response.toString(), true)
                            }
                        } else {
                            // If the error body is not JSON, or has no error_message, the
                            // exception's message becomes the error text. For example,
                            // {"error_message":"Invalid"} yields "Invalid".
                            var error: String
                            try {
                                // The error body may carry its message encrypted under "data"
                                val jObjError =
                                    JSONObject(response.errorBody()!!.charStream().readText().trim())
                                error = if (jObjError.has("data")) {
                                    val payload: String =
                                        jObjError.getString("data").trim()
                                    val decrypt = Utility.getInstance()
                                        .decrypt(payload, Utility.getBodyKey()!!)
                                    JSONObject(decrypt).getString("error_message")
                                } else {
                                    jObjError.getString("error_message")
                                }
                            } catch (e: Exception) {
                                error = e.message.toString()
                            }
                            // If onError itself throws, the response's string form is reported
                            // instead.
                            try {
                                onError(error, true)
                            } catch (e: Exception) {
                                onError(response.toString(), true)
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            onError(e.toString(), true)
        }

    }

    /**
     * Unlike resendOtp, this payload carries the entered otp and no enc_header or enc_parameters
     * keys. It is reached only through onProceed, after validateRequest passes.
     */
    private fun validateOtpApi(mContext: Context, otp: String, spinnerDevice: SearchableSpinner) {
        try {
            if (Utility.getInstance().isNetworkConnected(mContext)) {
                val jsonObject = JSONObject()

                jsonObject.put("otp", otp)
                jsonObject.put("merchantId", merchantCode)
                jsonObject.put("agentId", agentId)
                jsonObject.put("providerId", "7")
                jsonObject.put("action_type", "VERIFY_OTP")
                jsonObject.put("primaryKeyId", sendOtp.sendOtpData.primaryKeyId!!)
                jsonObject.put("encodeFPTxnId", sendOtp.sendOtpData.encodeFPTxnId!!)
                jsonObject.put("merchant_txnId", sendOtp.merchantTxnId!!)
                val webInterface = ApiClient().createService(WebInterface::class.java)
                val requestBody = HashMap<String, Any>()
                requestBody["enc_parameters"] = Utility.getInstance().encryptBody(jsonObject.toString(), strContentSecretKey)
                requestBody["enc_header"] = getHeaderJson(merchantCode, merchantKey, headerKey)
                requestBody["lib_version_code"] = "41"
                requestBody["lib_version_name"] = "5.2"
                job =
                    Coroutines.io {
                        progressStatusObserver.postValue(true)
                        val response = try {
                            webInterface.callValidateOtpApi("/api/v2/ekyc/validateOtp", requestBody)
                        } catch (e: Exception) {
                            progressStatusObserver.postValue(false)
                            onError(e.toString(), true)
                            return@io
                        }
                        progressStatusObserver.postValue(false)
                        if (response.isSuccessful) {
                            try {
                                val apiResponse: ApiResponse = Gson().fromJson(
                                    Utility.getInstance().decrypt(
                                        (response.body() as HashMap<*, *>)["data"] as String,
                                        Utility.getBodyKey()!!
                                    ), ApiResponse::class.java
                                )
                                if (apiResponse.status != null && apiResponse.status == 200) {
                                    // isEnabled is cleared before the returned data is parsed, so
                                    // onProceed stays in capture mode even if the parsing below
                                    // fails and goes to onError.
                                    isEnabled = false
                                    // The data object is re-serialized, getData takes its "DATA"
                                    // member and that member becomes the new SendOtpData; for
                                    // example, {"DATA":{...}} yields a SendOtpData built from the
                                    // inner object.
                                    val sendOtpData: SendOtpData = Gson().fromJson(
                                        getData(Gson().toJson(apiResponse.data).toString()),
                                        SendOtpData::class.java
                                    )
                                    sendOtp.sendOtpData = sendOtpData
                                    // Capture starts right after the new ids are stored, and it is
                                    // called from inside the IO block.
                                    captureListener.onCallCapture(spinnerDevice)
                                } else {
                                    Coroutines.main {
                                        Toast.makeText(
                                            mContext, apiResponse.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            } catch (e: Exception) {
                                onError(response.toString(), true)
                            }
                        } else {
                            var error: String
                            try {
                                // The error body may carry its message encrypted under "data"
                                val jObjError =
                                    JSONObject(response.errorBody()!!.charStream().readText().trim())
                                error = if (jObjError.has("data")) {
                                    val payload: String =
                                        jObjError.getString("data").trim()
                                    val decrypt = Utility.getInstance()
                                        .decrypt(payload, Utility.getBodyKey()!!)
                                    JSONObject(decrypt).getString("error_message")
                                } else {
                                    jObjError.getString("error_message")
                                }

                            } catch (e: Exception) {
                                error = e.message.toString()
                            }
                            try {
                                onError(error, true)
                            } catch (e: Exception) {
                                onError(response.toString(), true)
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            onError(e.toString(), true)
        }
    }

    /**
     * Returns the "DATA" member of the JSON text as a string, for example "{"DATA":{"a":1}}" gives
     * "{"a":1}". A null input, non-JSON text or a missing DATA key gives "".
     */
    fun getData(it: String?): String {
        return try {
            JSONObject(it!!).getJSONObject("DATA").toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Takes the PID XML from the capture device and converts it to JSON with XML.toJSONObject,
     * where attributes become keys and element text sits under "content". Any missing element or
     * attribute throws before a request is made; the outer catch then reports it, and the capture
     * dialog is not dismissed on that path.
     */
    fun verifyBiometricApi(pidData: String, morphoSerNo: String, mContext: Context) {
        try {
            if (Utility.getInstance().isNetworkConnected(mContext)) {
                val jsonObject = JSONObject()
                jsonObject.put("enc_header", headerKey)
                jsonObject.put("enc_parameters", strContentSecretKey)
                jsonObject.put("primaryKeyId", sendOtp.sendOtpData.primaryKeyId!!)
                jsonObject.put("encodeFPTxnId", sendOtp.sendOtpData.encodeFPTxnId!!)
                jsonObject.put("merchantId", merchantCode)
                jsonObject.put("agentId", agentId)
                jsonObject.put("providerId", "7")
                val xml = XML.toJSONObject(pidData)
                val pidDataElement = xml.getJSONObject("PidData")
                val resp = pidDataElement.getJSONObject("Resp")
                val deviceInfo = pidDataElement.getJSONObject("DeviceInfo")
                val skey = pidDataElement.getJSONObject("Skey")
                var deviceSerial = morphoSerNo
                // With additional device info present, the serial comes only from its "srno"/"DeviceSerial" param
                if (deviceInfo.has("additional_info")) {
                    // Cleared first, so an additional_info block without a matching param sends an
                    // empty serial rather than morphoSerNo.
                    deviceSerial = ""
                    // A single Param comes out of the converter as an object, not an array.
                    val additionalInfo = deviceInfo.getJSONObject("additional_info")
                    val additionalInfoArray =
                        additionalInfo.optJSONArray("Param") ?: JSONArray().put(additionalInfo.getJSONObject("Param"))
                    // Names are compared ignoring case and the first match wins; params
                    // [{name:"SRNO",value:"X1"}] give "X1".
                    for (i in 0 until additionalInfoArray.length()) {
                        val param = additionalInfoArray.getJSONObject(i)
                        val name = param.getString("name")
                        if (name.equals("srno", true) || name.equals("DeviceSerial", true)) {
                            deviceSerial = param.getString("value")
                            break
                        }
                    }
                }
                jsonObject.put("dpId", deviceInfo.getString("dpId"))
                jsonObject.put("rdsid", deviceInfo.getString("rdsId"))
                jsonObject.put("rdsver", deviceInfo.getString("rdsVer"))
                jsonObject.put("dc", deviceInfo.getString("dc"))
                jsonObject.put("mi", deviceInfo.getString("mi"))
                jsonObject.put("mcattr", deviceInfo.getString("mc"))
                // skey["content"] puts the Skey element's text; get throws if it is absent, unlike
                // opt.
                jsonObject.put("skey", skey["content"])
                jsonObject.put("ci", skey.getString("ci"))
                jsonObject.put("hmac", pidDataElement.getString("Hmac"))
                // The whole Data element, with its type and content, is sent as "data", and its
                // parts are sent again as "type" and "piddata".
                jsonObject.put("data", pidDataElement.getJSONObject("Data"))
                jsonObject.put("type", pidDataElement.getJSONObject("Data").getString("type"))
                // The device's Resp errCode is sent as refCode without being checked here.
                jsonObject.put("refCode", resp.getString("errCode"))
                jsonObject.put("merchant_txnId", sendOtp.merchantTxnId!!)
                jsonObject.put("mc", deviceInfo.getString("mc"))
                jsonObject.put(
                    "serno",
                    deviceSerial)
                jsonObject.put("piddata", pidDataElement.getJSONObject("Data").getString("content"))
                // bioData is the entire original XML string, UTF-8 encoded and Base64'd with
                // DEFAULT flags, which insert line breaks.
                jsonObject.put(
                    "bioData",
                    Base64.encodeToString(pidData.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                )
                // The Aadhaar number is encrypted separately from the body encryption applied
                // below.
                jsonObject.put(
                    "aadhar_encrypted",
                    Utility.getInstance().encrypt(aadhaarNo, "AADHAAR_ENCRYPTION_KEY")
                )
                // The same resolved serial is sent under both serno and deviceSerialNumber.
                jsonObject.put("deviceSerialNumber", deviceSerial)
                jsonObject.put("action_type", "BIOMETRIC_DATA")
                val webInterface = ApiClient().createService(WebInterface::class.java)
                val requestBody = HashMap<String, Any>()
                requestBody["enc_parameters"] = Utility.getInstance().encryptBody(jsonObject.toString(), strContentSecretKey)
                requestBody["enc_header"] = getHeaderJson(merchantCode, merchantKey, headerKey)
                requestBody["lib_version_code"] = "41"
                requestBody["lib_version_name"] = "5.2"
                // Every failure inside this block also calls captureListener.dismissDialog, which
                // the two OTP calls never do; only success leaves the dialog to the
                // onSuccessObserver subscriber.
                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    val response = try {
                        webInterface.callBiometricDataVerifyApi("/api/v2/ekyc/biometric", requestBody)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        captureListener.dismissDialog()
                        return@io
                    }
                    progressStatusObserver.postValue(false)
                    if (response.isSuccessful) {
                        try {
                            val apiResponse: ApiResponse = Gson().fromJson(
                                Utility.getInstance().decrypt(
                                    (response.body() as HashMap<*, *>)["data"] as String,
                                    Utility.getBodyKey()!!
                                ), ApiResponse::class.java
                            )
                            if (apiResponse.status != null && apiResponse.status == 200) {
                                // A null message makes the !! throw; the catch below then reports
                                // the response and dismisses the dialog.
                                onSuccessObserver.postValue(apiResponse.message!!)
                            } else {
                                // The toast and the dismissal both run on the main coroutine, in
                                // that order.
                                Coroutines.main {
                                    Toast.makeText(
                                        mContext, apiResponse.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    captureListener.dismissDialog()
                                }
                            }
                        } catch (e: Exception) {
                            onError(response.toString(), true)
                            captureListener.dismissDialog()
                        }
                    } else {
                        var error: String
                        try {
                            // The error body may carry its message encrypted under "data"
                            val jObjError = JSONObject(response.errorBody()!!.charStream().readText().trim())
                            error = if (jObjError.has("data")) {
                                val payload: String =
                                    jObjError.getString("data").trim()
                                val decrypt =
                                    Utility.getInstance().decrypt(payload, Utility.getBodyKey()!!)
                                JSONObject(decrypt).getString("error_message")
                            } else {
                                jObjError.getString("error_message")
                            }
                        } catch (e: Exception) {
                            error = e.message.toString()
                        }
                        try {
                            onError(error, true)
                            captureListener.dismissDialog()
                        } catch (e: Exception) {
                            onError(response.toString(), true)
                            captureListener.dismissDialog()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            onError(e.toString(), true)
        }
    }

    /**
     * The OTP is checked only when a device is selected, so at most one toast appears. The
     * placeholder is detected only if R.string.select_device equals the first entry that
     * getDevices adds.
     */
    private fun validateRequest(view: View, spinnerDevice: SearchableSpinner): Boolean {
        var flag = true
        if (spinnerDevice.selectedItem.toString() == view.context.resources.getString(R.string.select_device)) {
            flag = false
            Toast.makeText(view.context, view.context.getString(R.string.please_select_device), Toast.LENGTH_SHORT).show()
        }
        if (flag) {
            // Only emptiness is checked; length and digits are left to the server.
            if (otp.isNullOrEmpty()) {
                flag = false
                Toast.makeText(view.context, view.context.getString(R.string.please_enter_valid_pincode), Toast.LENGTH_SHORT).show()
            }
        }
        return flag
    }

    /**
     * A null deviceName throws at the !!, which is logged and ends the loop; the list then holds
     * the placeholder and the names read before it.
     */
    fun getDevices(): ArrayList<String> {
        val list = ArrayList<String>()
        list.add("Select Device")
        try {
            for (item: DeviceDetails in EKYCValidationFragment.deviceList) {
                list.add(item.deviceName!!)
            }
        } catch (error: Exception) {
            Log.e("error", error.toString())
        }
        return list
    }

    /**
     * onCallCapture is called after a successful OTP validation, or directly from onProceed once
     * OTP is done. dismissDialog is called only by verifyBiometricApi's failure paths.
     */
    interface CaptureListener {
        fun onCallCapture(spinnerDevice: SearchableSpinner)
        fun dismissDialog()
    }
}
