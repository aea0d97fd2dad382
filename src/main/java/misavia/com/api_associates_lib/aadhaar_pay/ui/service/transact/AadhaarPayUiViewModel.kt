/*
 * Runs an Aadhaar Pay withdrawal screen: the bindable fields hold the customer's input, and
 * onProceedClick checks the views and then posts an encrypted pre-transaction validation request.
 * On a status-200 reply, the returned map is stored in preTransactionValidation. The hosting
 * AadhaarPayHomeActivity is then asked to capture biometrics with the format and pidBlockNodes
 * from that reply, with this view model as the listener. The capture result comes back through
 * onBiometricCaptureSuccess, which parses the PID XML, builds the start-transaction request and
 * sends it through startTransactionApi. That call's decrypted data is posted to onSuccessObserver.
 * The network, contact and capture paths cast their context to AadhaarPayHomeActivity, and
 * transaction must be assigned before validation or any bank lookup runs.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.databinding.Bindable

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import androidx.activity.result.ActivityResultLauncher

import org.json.JSONObject

import misavia.com.api_associates_lib.BR
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransaction
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.ScannedBarcodeActivity
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.VerhoeffAlgorithm
import misavia.com.api_associates_lib.utils.java_json.XML
import misavia.com.api_associates_lib.utils.network.ApiClient
import misavia.com.api_associates_lib.utils.network.ApiResponse
import misavia.com.api_associates_lib.utils.network.WebInterface

/**
 * Implements both BaseActivity listener interfaces so the activity can hand back a picked contact
 * number and a finished biometric capture to this same instance.
 */
class AadhaarPayUiViewModel : BaseViewModel(),
    BaseActivity.ContactNumberListener, BaseActivity.Listener {

    var isReturn = false

    /**
     * Upper bound checked in validateRequest only when the amount field is shown; while it is
     * still 0, every positive amount fails the max check.
     */
    var maxAmount: Int = 0

    /**
     * Lower bound checked after the max check; an amount must satisfy minAmount <= amount <=
     * maxAmount.
     */
    var minAmount: Int = 0


    /**
     * Supplies the mobile and Aadhaar prefix and length rules, the aadhaarValidation flag, the
     * pre-transaction URL and the withdraw bank list; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transaction: AadhaarPayTransaction

    /**
     * Must be assigned before scanAadhaar is called; the scan result is handled by whatever
     * callback was registered with it.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the data map from the last successful pre-validation reply; onBiometricCaptureSuccess
     * reads providerID from it, so capture must follow a successful validation.
     */
    @get:Bindable
    var preTransactionValidation: LinkedTreeMap<String, Any> = LinkedTreeMap()
        set(value) {
            field = value
            notifyPropertyChanged(BR.preTransactionValidation)
        }

    /**
     * Selected bank name, turned into an id by getBankId for both requests; an unmatched name is
     * sent as -1.
     */
    @get:Bindable
    var bankName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankName)
        }

    /**
     * Sent as the raw string in the start-transaction request; validateRequest checks the view
     * text, not this field.
     */
    @get:Bindable
    var amount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.amount)
        }

    /**
     * Starts true, so the agent consent check passes unless the bound checkbox clears it.
     */
    @get:Bindable
    var tncAgent = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.tncAgent)
        }

    /**
     * Starts true; validateRequest reads this value rather than the checkbox state.
     */
    @get:Bindable
    var tncCustomer = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.tncCustomer)
        }

    @get:Bindable
    var aadhaarNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.aadhaarNo)
        }

    /**
     * Also set by onContactNumberCaptureSuccess when a contact is picked, which updates the bound
     * view.
     */
    @get:Bindable
    var mobileNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileNo)
        }

    /**
     * Builds the plain JSON request, encrypts it with strContentSecretKey, adds the header from
     * getHeaderJson and posts it on an IO coroutine. When isNetworkConnected is false, the method
     * returns without posting anything and without reporting an error.
     */
    private fun callPreTransactionValidationApi(context: Context) {
        try {
            if (Utility.instance.isNetworkConnected(context)) {
                val jsonObject = JSONObject()
                jsonObject.put(
                    "merchantCode",
                    (context as AadhaarPayHomeActivity).viewModel.merchantCode
                )
                jsonObject.put(
                    "merchantService",
                    "AADHAARPAY"
                )
                jsonObject.put(
                    "transactionType",
                    "WITHDRAW"
                )
                // Sends -1 when bankName matches no entry in the withdraw bank list.
                jsonObject.put("bankId", getBankId(bankName))
                jsonObject.put(
                    "Version",
                    "5.2"
                )

                // Any scanner type code other than "Biometric" (compared case-insensitively) gets
                // "IRIS" appended to the device name.
                if (context.viewModel.currentScannerTypesCode.equals("Biometric", true)) {
                    jsonObject.put("device", context.viewModel.currentDevice.deviceName!!)
                } else {
                    jsonObject.put("device", context.viewModel.currentDevice.deviceName!! + "IRIS")
                }

                jsonObject.put(
                    "counterCode",
                    context.viewModel.agentId
                )
                jsonObject.put(
                    "agentId",
                    context.viewModel.agentId
                )


                val utility = Utility.instance

                val wi = ApiClient().createService(WebInterface::class.java)
                val body = HashMap<String, Any>()

                body["enc_parameters"] = utility.encryptBody(
                    jsonObject.toString(),
                    context.viewModel.strContentSecretKey
                )
                body["enc_header"] = getHeaderJson(
                    context.viewModel.merchantCode,
                    context.viewModel.merchantKey,
                    context.viewModel.headerKey
                )
                // The version fields travel unencrypted next to the encrypted parameters and
                // header.
                body["lib_version_code"] = "41"
                body["lib_version_name"] = "5.2"

                job = Coroutines.io {
                    // Progress is shown before the call and hidden on both the failure and the
                    // success path before the reply is handled.
                    progressStatusObserver.postValue(true)
                    // An exception thrown by the call itself hides progress, reports the exception
                    // text and ends the coroutine through return@io.
                    val response = try {
                        wi.callPreTransactionValidation(transaction.commonValidation?.preTransactionUrl!!, body)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }
                    progressStatusObserver.postValue(false)
                    if (response.isSuccessful) {
                        try {
                            val gson = Gson()
                            // The body's "data" string is decrypted with Utility.bodyKey and
                            // parsed into ApiResponse; a null body, a missing key or a parse
                            // failure all fall into the catch below, which reports
                            // response.toString().
                            val encryptedData = response.body()!!["data"]!!
                            val apiResponse =
                                gson.fromJson(
                                    utility.decrypt(encryptedData, Utility.bodyKey!!),
                                    ApiResponse::class.java
                                )
                            // Only status exactly 200 proceeds; any other status shows the server
                            // message.
                            if (apiResponse.status != null && apiResponse.status == 200) {
                                preTransactionValidation =
                                    apiResponse.data as LinkedTreeMap<String, Any>
                                // If pidBlockNodes is missing or is not a map, the cast throws and
                                // the catch below reports the response instead of starting
                                // capture.
                                val pidBlockNodes =
                                    preTransactionValidation["pidBlockNodes"] as LinkedTreeMap<String, Any?>
                                // Gson stores untyped JSON numbers as Double, so a bioMetricFormat
                                // of 2 reads back as "2.0"; splitting on "." and taking index 0
                                // sends "2".
                                context.callCapture(
                                    context.viewModel.currentScannerTypesCode,
                                    context.viewModel.currentDevice,
                                    this@AadhaarPayUiViewModel,
                                    context,
                                    preTransactionValidation["bioMetricFormat"].toString()
                                        .split(".")[0],
                                    pidBlockNodes["wadh"].toString(),
                                    pidBlockNodes
                                )
                            } else {
                                onError(apiResponse.message!!, true)
                            }

                        } catch (e: Exception) {
                            onError(response.toString(), true)
                        }
                    } else {
                        try {
                            // Reads error_message from the decrypted "data" field when the error
                            // body has one, otherwise straight from the body; a missing body or
                            // unparsable JSON reports the exception message instead.
                            val msg = try {
                                val errorBody = response.errorBody()!!
                                val error = JSONObject(errorBody.string().trim())
                                var message = ""
                                if (error.has("data")) {
                                    val data = error.getString("data").trim()

                                    val decrypt = utility.decrypt(data, Utility.bodyKey!!)
                                    val errorObj = JSONObject(decrypt)
                                    message = errorObj.getString("error_message")
                                } else {
                                    message = error.getString("error_message")
                                }
                                message
                            } catch (e1: Exception) {
                                e1.message.toString()
                            }
                            onError(msg, true)

                        } catch (e: Exception) {
                            onError(response.toString(), true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches synchronous failures before the coroutine starts, such as a failed cast of
            // context or a null device name.
            onError(e.toString(), true)
        }
    }

    /**
     * Uses the same encrypted envelope and error handling as the pre-validation call, but the
     * request string comes already built from onBiometricCaptureSuccess.
     */
    private fun startTransactionApi(
        context: Context,
        url: String,
        request: String
    ) {
        try {
            if (Utility.instance.isNetworkConnected(context)) {
                val wi = ApiClient().createService(WebInterface::class.java)
                val utility = Utility.instance
                val body = HashMap<String, Any>()
                body["enc_parameters"] = utility.encryptBody(
                    request,
                    (context as AadhaarPayHomeActivity).viewModel.strContentSecretKey
                )
                body["enc_header"] = getHeaderJson(
                    context.viewModel.merchantCode,
                    context.viewModel.merchantKey,
                    context.viewModel.headerKey
                )
                body["lib_version_code"] = "41"
                body["lib_version_name"] = "5.2"



                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    val response = try {
                        wi.callStartTransactionApi(url, body)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }
                    progressStatusObserver.postValue(false)
                    if (response.isSuccessful) {
                        try {
                            val gson = Gson()
                            val encryptedData = response.body()!!["data"]!!
                            val apiResponse =
                                gson.fromJson(
                                    utility.decrypt(encryptedData, Utility.bodyKey!!),
                                    ApiResponse::class.java
                                )
                            if (apiResponse.status != null && apiResponse.status == 200) {
                                // The reply's data object is serialized back to a JSON string for
                                // whatever observes onSuccessObserver; nothing is stored on this
                                // view model.
                                onSuccessObserver.postValue(Gson().toJson(apiResponse.data).toString())
                            } else {
                                onError(apiResponse.message!!, true)
                            }
                        } catch (e: Exception) {
                            onError(response.toString(), true)
                        }
                    } else {
                        try {
                            val msg = try {
                                val errorBody = response.errorBody()!!
                                val error = JSONObject(errorBody.string().trim())
                                var message = ""
                                if (error.has("data")) {
                                    val data = error.getString("data").trim()

                                    val decrypt = utility.decrypt(data, Utility.bodyKey!!)
                                    val errorObj = JSONObject(decrypt)
                                    message = errorObj.getString("error_message")
                                } else {
                                    message = error.getString("error_message")
                                }
                                message
                            } catch (e1: Exception) {
                                e1.message.toString()
                            }
                            onError(msg, true)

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

    //Validate the fields
    private fun validateRequest(
        etMobileNo: TextView,
        view: View,
        etAadhaarNo: TextView,
        etAmount: TextView,
        spinnerBank: SearchableSpinner,
        cbTncCustomer: CheckBox,
        cbTncAgent: CheckBox
    ): Boolean {
        // Checks run in groups: mobile, then Aadhaar and bank, then amount, then consent. Each
        // group runs only while statusCheck is still true, so only the first failure is reported
        // and focused.
        var statusCheck = true
        try {

            if (etMobileNo.isShown) {
                val contactNumber: String = etMobileNo.text.toString()
                if (TextUtils.isEmpty(contactNumber)) {
                    statusCheck = false
                    onError(view.context.resources.getString(R.string.enter_customer_mobile), false)
                    etMobileNo.requestFocus()
                    etMobileNo.error = "error"
                } else if (!isNoPrefixValid(
                        contactNumber.substring(0, 1),
                        transaction.commonValidation?.mobileNoPrefix!!
                    ) || contactNumber.toDouble() <= 0 || isMobileNoValid(contactNumber)
                ) {
                    statusCheck = false
                    onError(
                        view.context.resources.getString(R.string.valid_customer_mobile),
                        false
                    )
                    etMobileNo.requestFocus()
                } else if (contactNumber.length < transaction.commonValidation?.mobileMaxLength!!) {
                    statusCheck = false
                    onError(
                        view.context.getString(R.string.please_enter) + transaction.commonValidation?.mobileMaxLength + view.context.getString(
                            R.string.digit_customer_mobile_number
                        ),
                        false
                    )
                    etMobileNo.requestFocus()
                }
            }

            if (statusCheck) {
                // An Aadhaar entry of "000000000000" parses to 0 and is rejected as invalid before
                // the length or checksum checks run. A first digit outside aadhaarNoPrefix is
                // rejected the same way.
                if (TextUtils.isEmpty(etAadhaarNo.text)) {
                    statusCheck = false
                    onError(view.context.resources.getString(R.string.enter_aadhaar_number), false)
                    etAadhaarNo.requestFocus()
                } else if (etAadhaarNo.text.toString().toDouble() <= 0 || !isNoPrefixValid(
                        etAadhaarNo.text?.subSequence(0, 1)?.toString()!!,
                        transaction.commonValidation?.aadhaarNoPrefix!!
                    )
                ) {
                    statusCheck = false
                    onError(view.context.resources.getString(R.string.enter_valid_adhar), false)
                    etAadhaarNo.requestFocus()
                } else if (etAadhaarNo.text.toString().length < 12) {
                    // Aadhaar numbers are 12 digits long
                    statusCheck = false
                    onError(
                        view.context.getString(R.string.please_enter) + transaction.commonValidation?.aadhaarMaxLength + view.context.getString(
                            R.string.digit_aadhaar_umber
                        ),
                        false
                    )
                    etAadhaarNo.requestFocus()
                } else if (transaction.commonValidation?.aadhaarValidation!! && !VerhoeffAlgorithm.validateVerhoeff(
                        etAadhaarNo.text.toString()
                    )
                ) {
                    statusCheck = false
                    onError(view.context.resources.getString(R.string.enter_valid_adhar), false)
                    etAadhaarNo.requestFocus()
                } else if (spinnerBank.selectedItem.toString() == view.context.resources.getString(
                        R.string.select_bank
                    )
                ) {
                    // A selected item equal to the placeholder that getBankNameList puts first
                    // means no bank was chosen; focus is not moved because the spinner is not a
                    // text field.
                    statusCheck = false
                    onError(view.context.resources.getString(R.string.please_select_bank), false)
                }


            }

            if (statusCheck) {
                if (etAmount.isShown) {
                    // Trims characters up to and including the space character. Given maxAmount
                    // 10000 and minAmount 100, "50" fails the min check and "20000" fails the max
                    // check. "10.5" makes toInt throw, which the outer catch reports.
                    val amountEdit = etAmount.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(amountEdit)) {
                        statusCheck = false
                        onError(view.context.resources.getString(R.string.enter_amount), false)
                        etAmount.requestFocus()
                    } else if (amountEdit.toInt() <= 0) {
                        statusCheck = false
                        onError(
                            view.context.resources.getString(R.string.enter_valid_amount),
                            false
                        )
                        etAmount.requestFocus()
                    } else if (amountEdit.toInt() > maxAmount) {
                        statusCheck = false
                        onError(
                            view.context.resources.getString(R.string.enter_less_amount) + " " + maxAmount,
                            false
                        )
                        etAmount.requestFocus()
                    } else if (amountEdit.toInt() < minAmount) {
                        statusCheck = false
                        onError(
                            view.context.resources.getString(R.string.enter_more_amount) + " " + minAmount,
                            false
                        )
                        etAmount.requestFocus()
                    }
                }
            }
            // Consent is read from the bound booleans and is required only for checkboxes whose
            // visibility is exactly VISIBLE; a failure returns false at once.
            if (statusCheck) {
                if (cbTncCustomer.visibility == View.VISIBLE) {
                    if (!this.tncCustomer) {
                        onError(
                            view.context.resources.getString(R.string.error_aeps_customer_tnc),
                            false
                        )
                        return false
                    }
                }
                if (cbTncAgent.visibility == View.VISIBLE) {
                    if (!this.tncAgent) {
                        onError(
                            view.context.resources.getString(R.string.error_aeps_agent_tnc),
                            false
                        )
                        return false
                    }
                }
            }

        } catch (e: Exception) {
            // Any exception during the checks is reported with the error flag set to true and
            // counts as a failed validation.
            onError(e.toString(), true)
            return false
        }
        return statusCheck
    }

    /**
     * Matches bank names case-insensitively and returns the first match's id. It returns -1 when
     * no name matches, or when a null list or null id throws and the exception is caught.
     */
    fun getBankId(bankName: String): Int {
        try {
            for (bank in transaction.transactionModes?.childTabData?.withdraw?.bankList!!) {
                if (bank.bankName.equals(bankName, ignoreCase = true)) {
                    return bank.bankId!!
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }


    /**
     * Lists ids in bank-list order without a placeholder entry; entries whose bankId is null throw
     * inside the loop and are skipped. A null bank list is not caught here and throws to the
     * caller.
     */
    fun getBankIdList(): ArrayList<String> {
        val bankIdList = ArrayList<String>()
        for (bank in transaction.transactionModes!!.childTabData?.withdraw?.bankList!!) {
            try {
                bankIdList.add(bank.bankId!!.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bankIdList
    }

    /**
     * Position 0 is the select_bank placeholder that validateRequest compares against, so the bank
     * at list position i appears at i + 1. Entries with a null name are skipped, and a null bank
     * list throws to the caller.
     */
    fun getBankNameList(context: Context): ArrayList<String> {
        val bankNameList = ArrayList<String>()
        val bankList = transaction.transactionModes?.childTabData?.withdraw?.bankList!!
        bankNameList.add(context.resources.getString(R.string.select_bank))
        for (bank in bankList) {
            try {
                bankNameList.add(bank.bankName!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bankNameList
    }


    /**
     * Moves focus to the Aadhaar field once the text reaches exactly 10 characters; this is a
     * fixed count, not mobileMaxLength.
     */
    fun mobileTextListener(text: CharSequence, etAadhaarNo: TextInputEditText) {
        if (text.length == 10) {
            etAadhaarNo.requestFocus()
        }
    }

    /**
     * Focus is cleared from all three fields first, so the only field left focused afterwards is
     * the one validateRequest flags. The pre-validation request goes out only when every check
     * passes.
     */
    fun onProceedClick(
        etAmount: TextView,
        etAadhaarNo: TextView,
        etMobileNo: TextView,
        view: View,
        spinnerBank: SearchableSpinner,
        cbTncCustomer: CheckBox,
        cbTncAgent: CheckBox

    ) {
        etAmount.clearFocus()
        etAadhaarNo.clearFocus()
        etMobileNo.clearFocus()
        if (validateRequest(
                etMobileNo,
                view,
                etAadhaarNo,
                etAmount,
                spinnerBank,
                cbTncCustomer,
                cbTncAgent
            )
        ) {
            callPreTransactionValidationApi(view.context)
        }
    }

    /**
     * Starts the barcode scanner through resultLauncher; reading the scanned result is left to
     * that launcher's registered callback.
     */
    fun scanAadhaar(view: View) {
        val intent = Intent(view.context, ScannedBarcodeActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * The activity opens the contact list and later calls onContactNumberCaptureSuccess on this
     * view model with the same field.
     */
    fun selectContactNumber(view: View, etMobileNo: TextInputEditText) {
        (view.context as AadhaarPayHomeActivity).openContactList(this, etMobileNo)
    }

    override fun onContactNumberCaptureSuccess(mobileNo: String, etMobile: TextInputEditText) {
        this.mobileNo = mobileNo
        etMobile.clearFocus()
    }

    /**
     * pidData is the capture XML, converted to JSON so that element attributes become keys and
     * element text is read under the "content" key. The request is built from the Resp,
     * DeviceInfo, Skey, Hmac and Data parts together with the bound customer fields. It is sent
     * only after every read succeeds.
     */
    override fun onBiometricCaptureSuccess(pidData: String, morphoSerNo: String, context: Context) {
        try {

            val result: JSONObject = XML.toJSONObject(pidData)
            val pidDataJson: JSONObject =
                result.getJSONObject("PidData")

            val respJson = pidDataJson.getJSONObject("Resp")
            val deviceInfo = pidDataJson.getJSONObject("DeviceInfo")
            val sKeyJson = pidDataJson.getJSONObject("Skey")
            // Starts as the serial number passed in by the caller. If DeviceInfo carries
            // additional_info, it takes the value of the first Param named srno or DeviceSerial,
            // compared case-insensitively.
            var deviceSerialNumber = morphoSerNo

            if (deviceInfo.has("additional_info")) {
                // Serial number stays empty when no matching param is present
                deviceSerialNumber = ""
                val additionalInfoJson = deviceInfo.getJSONObject("additional_info")
                val paramJsonArray = additionalInfoJson.getJSONArray("Param")
                for (i in 0 until paramJsonArray.length()) {
                    val paramJson = paramJsonArray.getJSONObject(i)
                    if (paramJson.getString("name").equals(
                            "srno",
                            ignoreCase = true
                        ) ||
                        paramJson.getString("name").equals(
                            "DeviceSerial",
                            ignoreCase = true
                        )
                    ) {
                        deviceSerialNumber = paramJson.getString("value")
                        break
                    }
                }
            }


            val jsonObjectReq = JSONObject()
            // The agent id is sent under both "AgentId" and "agentId".
            jsonObjectReq.put(
                "AgentId",
                (context as AadhaarPayHomeActivity).viewModel.agentId
            )
            jsonObjectReq.put("merchantService", "AADHAARPAY")
            jsonObjectReq.put("Version", "5.2")
            jsonObjectReq.put(
                "agentId",
                context.viewModel.agentId
            )
            jsonObjectReq.put("amount", amount)
            jsonObjectReq.put("customerMobileNo", mobileNo)
            jsonObjectReq.put("customerAadhaarNo", aadhaarNo)
            jsonObjectReq.put("bankId", getBankId(bankName))
            jsonObjectReq.put(
                "scannerProvider",
                context.viewModel.currentDevice.deviceCode!!
            )
            // refCode carries the errCode attribute of the Resp element.
            jsonObjectReq.put("refCode", respJson.getString("errCode"))
            jsonObjectReq.put("mcattr", deviceInfo.getString("mc"))
            jsonObjectReq.put("rdsver", deviceInfo.getString("rdsVer"))
            jsonObjectReq.put("dpId", deviceInfo.getString("dpId"))
            jsonObjectReq.put("dc", deviceInfo.getString("dc"))
            jsonObjectReq.put("mi", deviceInfo.getString("mi"))
            jsonObjectReq.put("rdsid", deviceInfo.getString("rdsId"))
            jsonObjectReq.put("mc", deviceInfo.getString("mc"))
            jsonObjectReq.put("serno", deviceSerialNumber)
            jsonObjectReq.put("ci", sKeyJson.getString("ci"))
            jsonObjectReq.put("hmac", pidDataJson.getString("Hmac"));
            jsonObjectReq.put("deviceSerNo", deviceSerialNumber)
            // The whole PID XML is also sent Base64-encoded, alongside the extracted piddata and
            // skey; Base64.DEFAULT inserts line breaks into the encoded text.
            jsonObjectReq.put(
                "bioData",
                Base64.encodeToString(pidData.toByteArray(), Base64.DEFAULT)
            )
            jsonObjectReq.put("merchantCode", context.viewModel.merchantCode)
            jsonObjectReq.put("device", "MOBILE")
            if (context.viewModel.currentScannerTypesCode.equals("Biometric", true)) {
                jsonObjectReq.put(
                    "scannerDevice",
                    context.viewModel.currentDevice.deviceName!!
                )
            } else {
                jsonObjectReq.put(
                    "scannerDevice",
                    context.viewModel.currentDevice.deviceName!! + "IRIS"
                )
            }
            jsonObjectReq.put(
                "scannerDevice",
                context.viewModel.currentDevice.deviceCode!!
            )
            // Coordinates are read from the activity at capture time and sent as strings.
            jsonObjectReq.put("latitude", context.latitude.toString())
            jsonObjectReq.put("longitude", context.longitude.toString())
            jsonObjectReq.put("formType", "WITHDRAW")
            jsonObjectReq.put("service", "AADHAARPAY")
            jsonObjectReq.put(
                "piddata",
                pidDataJson.getJSONObject("Data").getString("content")
            )
            jsonObjectReq.put("skey", sKeyJson.get("content"))
            jsonObjectReq.put(
                "type",
                pidDataJson.getJSONObject("Data").getString("type")
            )
            // providerID goes through the same Double-to-string trimming as bioMetricFormat, so 3
            // sent as "3.0" becomes "3"; a missing key yields "null".
            jsonObjectReq.put(
                "providerId",
                preTransactionValidation["providerID"].toString().split(".")[0]
            )


            // dpId, dc and mi are sent twice: at the top level and again inside a nested
            // deviceInfo object.
            val deviceData = JSONObject()
            deviceData.put("dpId", deviceInfo.getString("dpId"))
            deviceData.put("dc", deviceInfo.getString("dc"))
            deviceData.put("mi", deviceInfo.getString("mi"))

            jsonObjectReq.put("deviceInfo", deviceData)

            // The start URL comes from the activity view model's aadhaarPayTransactionPage, not
            // from transaction; a null anywhere in that chain throws and is caught below.
            val url =  context
                .viewModel.aadhaarPayTransactionPage.masterTabData?.transaction?.commonValidation?.startTransactionUrl
            startTransactionApi(
                context,
                url!!,
                jsonObjectReq.toString()
            )
        } catch (e: Exception) {
            // Failures here, such as a missing XML element or attribute, are shown in a dialog
            // rather than through onError, and no request is sent.
            Utility.showMessageDialogue(context, e.toString(), "Error")
        }
    }
}
