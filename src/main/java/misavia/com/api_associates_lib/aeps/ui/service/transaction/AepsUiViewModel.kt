/*
 * Runs the AEPS transaction screen for the withdraw, deposit and mini-statement tabs. When Proceed
 * is tapped, onProceedClick validates the form and callPreTransactionValidationApi posts an
 * encrypted request. A status-200 reply is kept in preTransactionValidation, and the hosting
 * AepsHomeActivity is asked to capture biometrics with this object as listener. The device result
 * arrives in onBiometricCaptureSuccess, which builds the transaction payload from the PID XML, the
 * form fields and the stored reply, then startTransactionApi posts it and publishes the decrypted
 * data on onSuccessObserver. The top-level binding adapters fill the bank spinner, the quick-pick
 * lists and the balance/mini-statement radios from the same view model.
 */
package misavia.com.api_associates_lib.aeps.ui.service.transaction

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import org.json.JSONArray
import org.json.JSONObject
import misavia.com.api_associates_lib.BR
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.Bank
import misavia.com.api_associates_lib.aeps.data.ChildTabData
import misavia.com.api_associates_lib.aeps.data.Transaction
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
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
import misavia.com.api_associates_lib.utils.network.FastSelectionBank
import misavia.com.api_associates_lib.utils.network.WebInterface

/**
 * Implements the biometric and contact-picker callbacks that AepsHomeActivity invokes. Every
 * Context parameter is cast to AepsHomeActivity, so the methods work only inside that activity.
 * transaction, tabCode and tabType are lateinit and must be set before validation, bank lookups or
 * API calls. Where a caller's try/catch covers an unset one, the access error ends up in onError
 * or in an empty bank list.
 */
class AepsUiViewModel : BaseViewModel(), BaseActivity.Listener,
    BaseActivity.ContactNumberListener {

    var isReturn : Boolean=false

    /**
     * Supplies commonValidation (request URLs, prefix and length rules, the Aadhaar checksum flag)
     * and transactionModes (bank lists and per-bank mode states for each tab).
     */
    lateinit var transaction: Transaction

    /**
     * Picks the transaction type sent to both APIs. "MINISTATE", in any case, is split by
     * transactionMode into BALANCE or MINISTATE, and every other code is sent unchanged.
     */
    lateinit var tabCode:String

    /**
     * Chooses which child tab's bank list getBankList reads: "Withdraw" or "Deposit", ignoring
     * case; any other value falls through to the mini-statement list.
     */
    lateinit var tabType:String

    /**
     * Sent as both counterCode and agentId in the pre-validation request only; the
     * start-transaction payload takes agentId from the activity's view model instead.
     */
    var agentId = "";

    var headerKey = ""

    /**
     * Key given to encryptBody for the enc_parameters of both requests.
     */
    var strContentSecretKey = ""

    var receiptUrl = ""

    /**
     * Holds the pre-validation reply's data map. It is read later for bioMetricFormat,
     * pidBlockNodes, providerID and the bc* fields. Gson decodes untyped JSON numbers as Double,
     * which is why numeric entries are cut at the first dot, e.g. 3.0 becomes "3".
     */
    @Bindable
    var preTransactionValidation = LinkedTreeMap<String, Any>()

        set(value) {
            field = value
            // Each bindable setter stores the value and then notifies the generated BR id, so
            // bound views refresh on every assignment, including ones made from adapters and
            // callbacks.
            notifyPropertyChanged(BR.preTransactionValidation)
        }

    @Bindable
    var bankName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bankName)
        }

    /**
     * Compared with "Balance inquiry", ignoring case, to split the mini-statement tab. If it is
     * empty on that tab, validation fails, and the radio-group adapter clears it whenever isReturn
     * is false.
     */
    var transactionMode = ""

    @Bindable
    var amount = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.amount)
        }

    /**
     * Upper bound for the amount, inclusive. With max 10000 and min 100, "10000" passes and "50"
     * fails the minimum check.
     */
    var maxAmount = 0

    /**
     * Lower bound for the amount, inclusive. Both bounds stay 0 unless set, and then any positive
     * amount is rejected as over the maximum.
     */
    var minAmount = 0

    @Bindable
    var tncAgent = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.tncAgent)
        }

    @Bindable
    var tncCustomer = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.tncCustomer)
        }

    @Bindable
    var aadhaarNo = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.aadhaarNo)
        }

    @Bindable
    var mobileNo = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileNo)
        }

    @Bindable
    var transparentFullScreenView = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.transparentFullScreenView)
        }

    /**
     * Must be registered by the host before scanAadhaar is called; its result is handled wherever
     * it was registered.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Builds the pre-validation payload, encrypts it and posts it on an IO coroutine. On success
     * it starts biometric capture, and every failure path ends in onError(..., true).
     */
    private fun callPreTransactionValidationApi(context: Context) {
        try {
            // When there is no network nothing is sent and no error is reported.
            if (Utility.getInstance().isNetworkConnected(context)) {
                val requestpostpayLoad = JSONObject()

                requestpostpayLoad.put(
                    "merchantCode",
                    (context as AepsHomeActivity).viewModel.merchantCode
                )
                requestpostpayLoad.put("bankId", getBankId(bankName))
                // Example: tabCode "ministate" with mode "Balance Inquiry" sends BALANCE, the same
                // tab with any other mode sends MINISTATE, and "WITHDRAW" is sent as is.
                if (tabCode.equals("MINISTATE",true)){
                   if (transactionMode.equals("Balance inquiry",true)){
                       requestpostpayLoad.put("transactionType", "BALANCE")
                   }else{
                       requestpostpayLoad.put("transactionType", "MINISTATE")
                   }
                }else{
                    requestpostpayLoad.put("transactionType", tabCode)
                }

                // Scanner types other than "Biometric" get "IRIS" appended to the device name, so
                // a name "X" is sent as "XIRIS". A null device name throws and is reported through
                // the outer catch.
                if (context.viewModel.currentScannerTypesCode.equals("Biometric", true)) {
                    requestpostpayLoad.put("device", context.viewModel.currentDevice.deviceName!!)
                } else {
                    requestpostpayLoad.put(
                        "device", (context.viewModel.currentDevice.deviceName!! + "IRIS")
                    )
                }
                requestpostpayLoad.put("counterCode", agentId)
                requestpostpayLoad.put("agentId", agentId)

                val utility = Utility.getInstance()
                val webInterface = ApiClient().createService(WebInterface::class.java)
                val requestBody: HashMap<String, Any> =
                    HashMap()
                // Only the payload is encrypted with strContentSecretKey. The header comes from
                // getHeaderJson using the activity's merchant code, key and header key.
                requestBody["enc_parameters"] =
                    utility.encryptBody(requestpostpayLoad.toString(), strContentSecretKey)
                requestBody["enc_header"] = getHeaderJson(
                    context.viewModel.merchantCode,
                    context.viewModel.merchantKey,
                    context.viewModel.headerKey
                )
                requestBody["lib_version_code"] = "41"
                requestBody["lib_version_name"] = "5.2"

                // The job is kept on the base view model. postValue is used because this block
                // runs off the main thread.
                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    // A network exception hides the progress indicator, reports the error and
                    // leaves the coroutine before any response handling.
                    val result = try {
                        webInterface.callPreTransactionValidation(
                            transaction.commonValidation?.preTransactionUrl!!,
                            requestBody
                        )
                    } catch (ed: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(ed.toString(), true)
                        return@io
                    }

                    progressStatusObserver.postValue(false)

                    if (result.isSuccessful) {

                        try {
                            // A successful body must be a map whose "data" entry is a string. That
                            // string is decrypted with Utility.bodyKey and parsed into
                            // ApiResponse, and any cast, decrypt or parse failure is reported as
                            // result.toString().
                            val encryptedResponse: String =
                                (result.body() as HashMap<*, *>).get("data") as String

                            val response: ApiResponse = Gson().fromJson(
                                utility.decrypt(encryptedResponse, Utility.bodyKey!!),
                                ApiResponse::class.java
                            )
                            // Only status exactly 200 counts as success. If the message is null on
                            // the failure path, the !! throws and the catch below reports the raw
                            // result instead.
                            if(response.status==null || response.status!=200)
                            {
                                onError(response.message!!, true)
                            }else{
                                // The reply must carry pidBlockNodes as a nested map. Its "wadh"
                                // value and the whole node map are handed to the capture call.
                                preTransactionValidation = response.data as LinkedTreeMap<String, Any>
                                val pidBlockNodes =
                                    preTransactionValidation["pidBlockNodes"] as LinkedTreeMap<String, Any>
                                // Capture is delegated to the activity with this as listener, so
                                // the flow resumes in onBiometricCaptureSuccess. A bioMetricFormat
                                // of 2.0 is passed as "2".
                                context.callCapture(
                                    context.viewModel.currentScannerTypesCode,
                                    context.viewModel.currentDevice,
                                    this,
                                    context,
                                    preTransactionValidation["bioMetricFormat"].toString()
                                        .split(".").get(0),
                                    pidBlockNodes["wadh"].toString(),
                                    pidBlockNodes
                                )
                            }
                        }
                        catch (e: Exception)
                        {
                            onError(result.toString(), true)
                        }

                    }
                    else{
                        // Error bodies are parsed as JSON. If they carry "data", it is decrypted
                        // and error_message is read from the inner JSON; otherwise error_message
                        // is read at the top level. Any failure falls back to the exception's
                        // message.
                        var message=""
                        try{

                            val raw = result.errorBody()!!.charStream().readText().trim()
                            val errObj = JSONObject(raw)
                            message = if (errObj.has("data")) {
                                val enc = errObj.getString("data").trim()
                                val plain = utility.decrypt(enc, Utility.bodyKey!!)
                                val inner = JSONObject(plain)
                                inner.getString("error_message")
                            } else {
                                errObj.getString("error_message")
                            }
                        }
                        catch (e:Exception)
                        {
                            message=e.message.toString()
                        }

                        onError(message, true)
                    }
                }

            }

        } catch (ed: Exception) {
            onError(ed.toString(), true)
        }
    }

    /**
     * Any null along the child-tab chain, or an unset transaction or tabType, makes the !! or
     * lateinit access throw. The catch then returns an empty list, so callers see no banks rather
     * than an exception.
     */
    private fun getBankList(): ArrayList<Bank> {

        return try {
            val childTabData: ChildTabData? = transaction.transactionModes?.childTabData
            if (tabType.equals("Withdraw",true)){
                childTabData!!.withdraw!!.bankList!!
            }else if (tabType.equals("Deposit",true)){
                childTabData!!.deposit!!.bankList!!
            }else{
                childTabData!!.miniState!!.bankList!!
            }
        }catch (e: Exception){
            ArrayList()
        }
    }

    /**
     * Returns the id of the first bank whose name matches, ignoring case. The result is "" when
     * nothing matches, when the placeholder is passed, or when the matched bank's id is null,
     * because that !! throws into the empty catch.
     */
    fun getBankId(bankName: String): String {

        try {
            val bankList = getBankList()
            for (bank in bankList)
            {
                if (bank.bankName.equals(bankName, true))
                {
                    return bank.bankId!!
                }
            }
        }
        catch (e: Exception)
        {}
        return ""
    }

    /**
     * Banks with a null id are skipped. Positions line up with getBankNameList only after the
     * placeholder that list puts at index 0, which is why callers add 1.
     */
    fun getBankIdList(): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        val bankList = getBankList()
        for (bank in bankList)
        {
            try {
                list.add(bank.bankId!!)
            } catch (e: Exception)
            {
            }
        }
        return list
    }

    /**
     * The localized "select bank" placeholder is always at index 0; banks with a null name are
     * skipped.
     */
    fun getBankNameList(context: Context): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        val bankList = getBankList()
        list.add(context.resources.getString(R.string.select_bank))
        for (bank in bankList) {
            try {
                list.add(bank.bankName!!)
            } catch (e: Exception) {
            }
        }
        return list
    }

    /**
     * Moves focus to the Aadhaar field once exactly 10 characters are typed.
     */
    fun mobileTextListener(text: CharSequence, etAadhaarNo: TextInputEditText) {
        if (text.length == 10) {
            etAadhaarNo.requestFocus()
        }
    }

    /**
     * Uses the same encrypted envelope and error handling as the pre-validation call. On status
     * 200 it re-serializes response.data with Gson and posts the JSON string on onSuccessObserver.
     */
    private fun startTransactionApi(
        context: Context,
        startTransactionUrl: String,
        baseRequest: String
    ) {
        try {

            if (Utility.getInstance().isNetworkConnected(context)) {

                val webInterface = ApiClient().createService(WebInterface::class.java)
                val utility = Utility.getInstance()
                val requestBody: HashMap<String, Any> =
                    HashMap()
                requestBody["enc_parameters"] =
                    utility.encryptBody(baseRequest, strContentSecretKey)
                requestBody["enc_header"] = getHeaderJson(
                    (context as AepsHomeActivity).viewModel.merchantCode,
                    context.viewModel.merchantKey,
                    context.viewModel.headerKey
                )
                requestBody["lib_version_code"] = "41"
                requestBody["lib_version_name"] = "5.2"

                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    val result = try {
                        webInterface.callStartTransactionApi(
                            startTransactionUrl,
                            requestBody
                        )
                    } catch (ed: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(ed.toString(), true)
                        return@io
                    }

                    progressStatusObserver.postValue(false)

                    if (result.isSuccessful) {
                        try {
                            val encryptedResponse: String =
                                (result.body() as HashMap<*, *>).get("data") as String

                            val response: ApiResponse = Gson().fromJson(
                                utility.decrypt(encryptedResponse, Utility.bodyKey!!),
                                ApiResponse::class.java
                            )
                            if(response.status==null || response.status!=200)
                            {
                                onError(response.message!!, true)
                            }else{
                                onSuccessObserver.postValue(Gson().toJson(response.data).toString())
                            }
                        }
                        catch (e: Exception)
                        {
                            onError(result.toString(), true)
                        }

                    }else{
                        var message=""
                        try{

                            val raw = result.errorBody()!!.charStream().readText().trim()
                            val errObj = JSONObject(raw)
                            message = if (errObj.has("data")) {
                                val enc = errObj.getString("data").trim()
                                val plain = utility.decrypt(enc, Utility.bodyKey!!)
                                val inner = JSONObject(plain)
                                inner.getString("error_message")
                            } else {
                                errObj.getString("error_message")
                            }
                        }
                        catch (e:Exception)
                        {
                            message=e.message.toString()
                        }

                        onError(message, true)
                    }
                }

            }

        } catch (ed: Exception) {
            onError(ed.toString(), true)
        }
    }

    private fun validateRequest(
        etMobileNo: TextView,
        view: View,
        etAadhaarNo: TextView,
        etAmount: TextView,
        spinnerBank: SearchableSpinner,
        cbTncCustomer: CheckBox,
        cbTncAgent: CheckBox
    ): Boolean {
        try {

            if (etMobileNo.isShown) {
                if (TextUtils.isEmpty(etMobileNo.text.toString())) {
                    onError(view.context.resources.getString(R.string.enter_customer_mobile), false)
                    etMobileNo.requestFocus()
                    etMobileNo.error = "error"
                    return false
                } else if (!isNoPrefixValid(
                        etMobileNo.text.toString().substring(0, 1),
                        transaction.commonValidation?.mobileNoPrefix!!
                    ) || (etMobileNo.text.toString().toDouble() <= 0)
                ) {
                    onError(
                        view.context.resources.getString(R.string.valid_customer_mobile),
                        false
                    )
                    etMobileNo.requestFocus()
                    return false
                } else if (etMobileNo.text.toString().length < transaction.commonValidation?.mobileMaxLength!!) {
                    onError(
                        view.context.getString(R.string.please_enter) + transaction.commonValidation?.mobileMaxLength + view.context.getString(
                            R.string.digit_customer_mobile_number
                        ), false
                    )
                    etMobileNo.requestFocus()
                    return false
                }
            }

            if (TextUtils.isEmpty(etAadhaarNo.text)) {
                onError(view.context.resources.getString(R.string.enter_aadhaar_number), false)
                etAadhaarNo.requestFocus()
                return false
            } else if ((etAadhaarNo.text.toString().toDouble() <= 0) || !isNoPrefixValid(
                    etAadhaarNo.text?.subSequence(0, 1)!!.toString(),
                    transaction.commonValidation?.aadhaarNoPrefix!!
                )
            ){
                onError(view.context.resources.getString(R.string.enter_valid_adhar), false)
                etAadhaarNo.requestFocus()
                return false
            } else if (etAadhaarNo.text.toString().length < 12) {
                onError(view.context.getString(R.string.please_enter) + transaction.commonValidation?.aadhaarMaxLength +view.context.getString(R.string.digit_aadhaar_umber), false)
                etAadhaarNo.requestFocus()
                return false

            } else if (transaction.commonValidation?.aadhaarValidation!! && !VerhoeffAlgorithm.validateVerhoeff(
                    etAadhaarNo.text.toString()
                )
            ) {
                onError(view.context.resources.getString(R.string.enter_valid_adhar), false)
                etAadhaarNo.requestFocus()
                return false
            }
            // The bank check compares the spinner's text with the placeholder string, so a
            // translated placeholder must match exactly.
            if (spinnerBank.selectedItem.toString() == view.context.resources.getString(R.string.select_bank)) {
                onError(view.context.resources.getString(R.string.please_select_bank), false)
                return false
            }else if (tabType.equals("MiniState",true) && transactionMode.isEmpty()){
                Log.e("transaction mode", transactionMode.toString());
                onError(view.context.resources.getString(R.string.select_txn_type), false)
                return false
            }

            return validateAmountAndTnc(etAmount, view,cbTncCustomer,cbTncAgent)
        }
        catch (ex: Exception){
            onError(ex.toString(), true)
            return false
        }
    }

    /**
     * Amount rules apply only while the amount field is shown. The text is trimmed of characters
     * up to space before parsing. toInt accepts only whole numbers, so "10.5" throws out of this
     * method and validateRequest reports it.
     */
    private fun validateAmountAndTnc(
        etAmount: TextView,
        view: View,
        cbTncCustomer: CheckBox,
        cbTncAgent: CheckBox
    ): Boolean {
        if (etAmount.isShown) {
            val amount = etAmount.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(amount)) {
                onError(view.context.resources.getString(R.string.enter_amount), false)
                etAmount.requestFocus()
                return false
            }
            else if (amount.toInt() <= 0)
            {
                onError(view.context.resources.getString(R.string.enter_valid_amount), false)
                etAmount.requestFocus()
                return false
            }
            else if (amount.toInt() > maxAmount)
            {
                onError(view.context.resources.getString(R.string.enter_less_amount)+ " " +maxAmount, false)
                etAmount.requestFocus()
                return false
            }
            else if (amount.toInt() < minAmount)
            {
                onError(view.context.resources.getString(R.string.enter_more_amount)+ " " +minAmount, false)
                etAmount.requestFocus()
                return false
            }
        }

        // The customer agreement is checked before the agent agreement, so only one of the two
        // messages shows at a time.
        if (cbTncCustomer.visibility == View.VISIBLE && !tncCustomer) {
            onError(view.context.resources.getString(R.string.error_aeps_customer_tnc), false)
            return false
        }
        else if (cbTncAgent.visibility == View.VISIBLE && !tncAgent) {
            onError(view.context.resources.getString(R.string.error_aeps_agent_tnc), false)
            return false
        }
        return true
    }

    /**
     * Entry point for the Proceed button. Focus is cleared from the three inputs first; the
     * network call starts only if validation passes.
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
     * Opens the barcode scanner through resultLauncher, so this needs a launcher registered first.
     */
    fun scanAadhaar(view: View) {
        val intent = Intent(view.context, ScannedBarcodeActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * The activity opens the contact list and later calls onContactNumberCaptureSuccess on this
     * object with the chosen number and field.
     */
    fun selectContactNumber(
        view: View,
        handler: AepsHomeActivity,
        etMobileNo: TextInputEditText
    ) {
        handler.openContactList(this, etMobileNo)
    }

    /**
     * Converts the device's PID XML to JSON, in which attributes become keys and element text sits
     * under "content". It then builds the start-transaction payload from it, the form fields and
     * preTransactionValidation. Any missing element or attribute throws, an error dialog is shown
     * and nothing is sent.
     */
    override fun onBiometricCaptureSuccess(pidData: String, morphoSerNo: String, context: Context) {
        try {
            val jsonpidData =
                XML.toJSONObject(pidData)
            val pidDataElement = jsonpidData.getJSONObject("PidData")
            val resp = pidDataElement.getJSONObject("Resp")
            val deviceInfoPIDData = pidDataElement.getJSONObject("DeviceInfo")
            var deviceSerNum = ""

            // The serial number comes from the first additional_info Param whose name is "srno" or
            // "DeviceSerial", ignoring case. When additional_info is absent, the serial passed in
            // is used. When it is present but no name matches, the serial stays "". A single Param
            // comes out of the converter as an object, not an array.
            if(deviceInfoPIDData.has("additional_info")){
                val additionalInfo = deviceInfoPIDData.getJSONObject("additional_info")
                // additional_info's Param is read as an array, and a single object is wrapped in
                // one.
                val additionalInfoArray = additionalInfo.optJSONArray("Param") ?: JSONArray().put(additionalInfo.getJSONObject("Param"))
                for(n in 0 until additionalInfoArray.length()){
                    val param = additionalInfoArray.getJSONObject(n)
                    if(param.getString("name").equals("srno",true) || param.getString("name").equals("DeviceSerial",true)){
                        deviceSerNum = param.getString("value")
                        break
                    }
                }
            }else{
                deviceSerNum = morphoSerNo
            }

            val requestpostpayLoad = JSONObject()
            requestpostpayLoad.put("customerMobileNo", mobileNo)
            requestpostpayLoad.put("customerAadhaarNo", aadhaarNo)
            requestpostpayLoad.put("bankId", getBankId(bankName))

            // The mini-statement tab always sends amount "0", whatever is in the amount field.
            if (tabCode.equals("MINISTATE",true)){
                requestpostpayLoad.put("amount", "0")
            }else{
                requestpostpayLoad.put("amount", amount)
            }
            requestpostpayLoad.put(
                "scannerProvider", (context as AepsHomeActivity).viewModel.currentDevice.deviceCode!!
            )
            // rdsId, mc, dpId, dc, mi and rdsVer are required attributes of DeviceInfo; getString
            // throws when any is absent.
            requestpostpayLoad.put("rdsid", deviceInfoPIDData.getString("rdsId"))
            requestpostpayLoad.put("mc", deviceInfoPIDData.getString("mc"))
            requestpostpayLoad.put("serno", deviceSerNum)

            // The session key's text content goes to skey and its ci attribute to ci.
            val skey = pidDataElement.getJSONObject("Skey")
            requestpostpayLoad.put("skey", skey["content"])

            val data = pidDataElement.getJSONObject("Data")
            requestpostpayLoad.put("type", data.getString("type"))
            requestpostpayLoad.put("refCode", resp.getString("errCode"))
            requestpostpayLoad.put("mcattr", deviceInfoPIDData.getString("mc"))
            requestpostpayLoad.put("ci", skey.getString("ci"))
            requestpostpayLoad.put("rdsver", deviceInfoPIDData.getString("rdsVer"))
            requestpostpayLoad.put("hmac", pidDataElement.getString("Hmac"))

            requestpostpayLoad.put("dpId", deviceInfoPIDData.getString("dpId"))
            requestpostpayLoad.put("dc", deviceInfoPIDData.getString("dc"))
            requestpostpayLoad.put("mi", deviceInfoPIDData.getString("mi"))
            requestpostpayLoad.put("deviceSerNo", deviceSerNum)
            // The whole PID XML is also sent, Base64 encoded; Base64.DEFAULT inserts line breaks
            // into the encoded text.
            requestpostpayLoad.put(
                "bioData",
                Base64.encodeToString(pidData.toByteArray(), Base64.DEFAULT)
            )
            requestpostpayLoad.put(
                "agentId",
                context.viewModel.agentId
            );
            requestpostpayLoad.put(
                "merchantCode",
                context.viewModel.merchantCode
            );

            requestpostpayLoad.put(
                "userDevice",
                "MOBILE"
            );
            if (context.viewModel.currentScannerTypesCode.equals("Biometric", true)) {
                requestpostpayLoad.put("scannerDevice", context.viewModel.currentDevice.deviceName!!)
            } else {
                requestpostpayLoad.put(
                    "scannerDevice", (context.viewModel.currentDevice.deviceName!! + "IRIS")
                )
            }

            requestpostpayLoad.put("scannerDevice", context.viewModel.currentDevice.deviceCode!!)

            // formType follows the same mapping as transactionType in the pre-validation request.
            if (tabCode.equals("MINISTATE",true)){
                if (transactionMode.equals("Balance inquiry",true)){
                    requestpostpayLoad.put("formType", "BALANCE")
                }else{
                    requestpostpayLoad.put("formType", "MINISTATE")
                }

            }else{
                requestpostpayLoad.put("formType", tabCode)
            }
            requestpostpayLoad.put("service", "AEPS")
            requestpostpayLoad.put("piddata", data.getString("content"))

            // Numeric providerID comes back from Gson as a Double, so 7.0 is sent as "7".
            requestpostpayLoad.put(
                "providerId",
                preTransactionValidation["providerID"].toString().split(".").get(0)
            );

            // Coordinates are read from the activity at the moment the payload is built.
            requestpostpayLoad.put(
                "latitude",
                context.latitude.toString()
            );

            requestpostpayLoad.put(
                "longitude",
                context.longitude.toString()
            );

            // dpId, dc and mi are sent both at top level and inside this nested object.
            val deviceInfoJson = JSONObject()
            deviceInfoJson.put("dpId", deviceInfoPIDData.getString("dpId"))
            deviceInfoJson.put("dc", deviceInfoPIDData.getString("dc"))
            deviceInfoJson.put("mi", deviceInfoPIDData.getString("mi"))

            requestpostpayLoad.put("deviceInfo", deviceInfoJson);

            // bc* values are copied straight from the pre-validation map. JSONObject.put with a
            // null value removes the key, so absent entries are left out of the payload.
            requestpostpayLoad.put("bcAgentId", preTransactionValidation["bcAgentId"]);
            requestpostpayLoad.put("bcAgentName", preTransactionValidation["bcName"]);
            requestpostpayLoad.put("bcLocation", preTransactionValidation["bcLocation"]);
            requestpostpayLoad.put("bcMobileNo", preTransactionValidation["bcMobileNo"]);

            // The start URL comes from the activity's validateRequestData rather than from this
            // model's transaction; any null in that chain lands in the catch below.
            startTransactionApi(
                context,
                context.viewModel.validateRequestData.masterTabData!!.transaction!!.commonValidation!!.startTransactionUrl!!,
                requestpostpayLoad.toString()
            )
        } catch (e: Exception) {
            Utility.showMessageDialogue(context,e.toString(),"Error")
        }

    }

    /**
     * Stores the picked number through the bindable setter, which refreshes the field, then clears
     * its focus.
     */
    override fun onContactNumberCaptureSuccess(mobileNo: String, etMobile: TextInputEditText) {
        this.mobileNo = mobileNo
        etMobile.clearFocus()
    }

    /**
     * On the withdraw tab, with either 2FA flag set, it shows the overlay and opens the 2FA dialog
     * once, guarded by the activity's is2FAAlertDialogVisible flag. Every other tab, or no 2FA
     * flag, hides the overlay. Withdraw with the flag already set leaves the overlay unchanged,
     * and a null flag throws to the caller.
     */
    fun transparentFullScreenVisibility(context: Context, tabType: String) {
        val activity = context as AepsHomeActivity
        if (activity.viewModel.validateRequestData.masterTabData!!.transaction!!.commonValidation!!.twoFARequired!! ||
            activity.viewModel.validateRequestData.masterTabData!!.transaction!!.commonValidation!!.twoFATransactionalRequired!!
        ) {
            if (tabType.equals("Withdraw", true)) {
                if (!context.is2FAAlertDialogVisible) {
                    transparentFullScreenView = true
                    context.is2FAAlertDialogVisible = true
                    AepsUiFragment().call2FADialog(context)
                }
            }else{
                transparentFullScreenView = false
            }
        } else {
            transparentFullScreenView = false
        }
    }


}

/**
 * Binds the balance and mini-statement radios for the selected bank. It expects the balance button
 * at child 0 and mini-statement at child 1. Any exception, including a missing bankInfo map, is
 * swallowed and leaves the group as it was.
 */
@BindingAdapter("viewModel", "bankName", "isReturn", "transactionMode")
fun RadioGroup.setValue(
    viewModel: AepsUiViewModel,
    bankName: String,
    isReturn: Boolean,
    transactionMode: String
) {
    try {
        val rbBalance = this.getChildAt(0) as RadioButton
        val rbMiniStatement = this.getChildAt(1) as RadioButton

        // Each pass hides both buttons and clears the check, and the loop stops at the matching
        // bank. If no bank matches, both stay hidden; an empty bankInfo skips the reset
        // altogether.
        for (bankId in viewModel.transaction.transactionModes?.childTabData?.miniState?.bankInfo?.keys!!) {
            rbBalance.visibility = View.GONE
            rbMiniStatement.visibility = View.GONE
            this.clearCheck()
            if (!isReturn) {
                viewModel.transactionMode = ""
            }
            if (bankId == viewModel.getBankId(bankName)) {
                val bankModes =
                    viewModel.transaction.transactionModes?.childTabData?.miniState?.bankInfo?.get(
                        bankId
                    )

                // A mode shows its button only when its state is "ACTIVE", ignoring case, and an
                // active mini-statement is checked by default.
                for (mode in bankModes!!.keys) {
                    if (mode.equals("BALANCE", true)) {
                        if (bankModes[mode].equals("ACTIVE", true)) {
                            rbBalance.visibility = View.VISIBLE

                        }
                    } else if (mode.equals("MINISTATE", true)) {
                        if (bankModes[mode].equals("ACTIVE", true)) {
                            rbMiniStatement.visibility = View.VISIBLE
                            rbMiniStatement.isChecked = true
                        }
                    }
                }
                // A non-empty mode is restored by matching button text, which overrides the
                // default check.
                if (transactionMode.isNotEmpty()) {
                    if (rbBalance.text == transactionMode) {
                        rbBalance.isChecked = true
                    } else if (rbMiniStatement.text == transactionMode) {
                        rbMiniStatement.isChecked = true
                    }
                }
                break
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * Connects the quick-pick bank list to the spinner. A tapped bank id is located in getBankIdList
 * and offset by 1 for the placeholder. An unknown id gives indexOf -1, so position 0, the
 * placeholder, is selected.
 */
@BindingAdapter("viewModel", "fastSelectionBankList", "bankName", "spinner")
fun View.setBankAdapter(
    viewModel: AepsUiViewModel,
    fastSelectionBankList: ArrayList<FastSelectionBank>,
    bankName: String,
    spinnerBank: SearchableSpinner
) {
    val adapter = BankAdapter(object : BankAdapter.BankListener {
        override fun onBankSelected(bankId: String) {
            try {
                spinnerBank.setSelection(viewModel.getBankIdList().indexOf(bankId) + 1)
            } catch (_: Exception) {
            }
        }

    }, this.context, fastSelectionBankList, viewModel.getBankId(bankName))
    Log.e("bank name", bankName)
    // The adapter is attached only when the bound view is a RecyclerView.
    if (this is RecyclerView) {
        this.adapter = adapter
    }
}

/**
 * A tapped amount is written to viewModel.amount, whose setter notifies binding so the amount
 * field updates.
 */
@BindingAdapter("viewModel", "amount", "fastSelectionAmountList")
fun View.setAmountAdapter(
    viewModel: AepsUiViewModel,
    amount: String,
    fastSelectionAmountList: ArrayList<String>
) {
    val adapter =
        AmountAdapter(object : AmountAdapter.AmountListener {
            override fun onAmountSelected(amount: String) {
                viewModel.amount = amount
            }

        }, fastSelectionAmountList, amount)
    if (this is RecyclerView) {
        this.adapter = adapter
    }
}

/**
 * Fills the spinner with the placeholder and bank names, writes every selection's text into
 * viewModel.bankName (placeholder included), then restores the saved bank when one is set.
 */
@BindingAdapter("viewModel")
fun setAdapter(spinnerBank: SearchableSpinner, viewModel: AepsUiViewModel) {
    val arrayAdapter = ArrayAdapter(
        spinnerBank.context, R.layout.spinner_item, viewModel.getBankNameList(spinnerBank.context)
    )
    arrayAdapter.setDropDownViewResource(R.layout.spinner_dopdown_item)
    spinnerBank.adapter = arrayAdapter
    spinnerBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            viewModel.bankName = spinnerBank.selectedItem.toString()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
    // indexOf gives -1 when the saved name is no longer listed; any exception from the selection
    // is ignored.
    if (viewModel.bankName.isNotEmpty()) {
        try {
            spinnerBank.setSelection(viewModel.getBankNameList(spinnerBank.context).indexOf(viewModel.bankName))
        } catch (_: java.lang.Exception) {

        }
    }
    spinnerBank.title = ""
}
