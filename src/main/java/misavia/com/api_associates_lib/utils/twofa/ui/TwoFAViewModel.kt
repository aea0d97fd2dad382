/*
 * Holds the state and network flow of Aadhaar two-factor verification. onClickProceedTxn validates
 * the number, and callActiveProviderApi loads the active providers and PID capture options.
 * start2FAForAllProviders then walks the providers with verifyProviderIndex, asking BaseActivity
 * to capture a biometric for each unverified one. The capture result returns through
 * onBiometricCaptureSuccess or onBiometricCaptureFailed. A successful capture becomes an encrypted
 * request sent by validateProvider, whose finally block advances the walk. An index of -1 means
 * "the provider at the walk cursor"; any other index is a single provider tapped in the list,
 * which does not advance the walk. The top-level binding adapters wire the device and provider
 * RecyclerViews to this view model.
 */
package misavia.com.api_associates_lib.utils.twofa.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import org.json.JSONObject
import misavia.com.api_associates_lib.BR
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.DeviceAdapter
import misavia.com.api_associates_lib.utils.RefreshScreenData
import misavia.com.api_associates_lib.utils.ScannedBarcodeActivity
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.VerhoeffAlgorithm
import misavia.com.api_associates_lib.utils.java_json.XML
import misavia.com.api_associates_lib.utils.network.ApiClient
import misavia.com.api_associates_lib.utils.network.ApiResponse
import misavia.com.api_associates_lib.utils.network.CommonValidation
import misavia.com.api_associates_lib.utils.network.DeviceDetails
import misavia.com.api_associates_lib.utils.network.WebInterface
import misavia.com.api_associates_lib.utils.twofa.data.ActiveProviderDetails
import misavia.com.api_associates_lib.utils.twofa.data.TwoFactorAuthActiveProvidersData
import misavia.com.api_associates_lib.utils.twofa.data.VerifyAadhaarTwoFAData

const val TAG: String = "2FA ViewModel"

/**
 * Builds the device grid from the view model's current list and selection; a tap writes the device
 * back to selectedDevice. Views that are not RecyclerViews are ignored, and errors are only
 * logged.
 */
@BindingAdapter("viewModel")
fun bindDeviceAdapter(view: View, viewModel: TwoFAViewModel) {
    try {
        val deviceAdapter =
            DeviceAdapter(object : DeviceAdapter.DeviceListener {
                override fun onDeviceSelected(selectedDevice: DeviceDetails) {
                    viewModel.selectedDevice = selectedDevice
                }
            }, viewModel.selectedDevice, viewModel.deviceList)
        if (view is RecyclerView) {
            view.adapter = deviceAdapter
        }
    } catch (e: Exception) {
        Log.e(TAG, e.toString())
    }
}

/**
 * A provider tap calls callCapture with that explicit position, so only that provider is captured
 * and validated, and the walk cursor is left alone.
 */
@BindingAdapter("context", "viewModel", "activeProviderList")
fun bindProviderAdapter(
    view: View,
    context: Context,
    viewModel: TwoFAViewModel,
    activeProviderList: ArrayList<ActiveProviderDetails>
) {
    try {
        val providerAdapter =
            ProviderAdapter(
                context,
                object : ProviderAdapter.ProviderListener {
                    override fun onProviderClicked(position: Int) {
                        viewModel.callCapture(context, position)
                    }
                }, activeProviderList
            )
        if (view is RecyclerView) {
            view.adapter = providerAdapter
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Implementing BaseActivity.Listener is what lets BaseActivity.callCapture deliver capture results
 * back to onBiometricCaptureSuccess and onBiometricCaptureFailed.
 */
class TwoFAViewModel : BaseViewModel(), BaseActivity.Listener {
    /**
     * Set by TwoFAFragment.initData; calling scanAadhaar before that throws because the property
     * is lateinit.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    var agentId: String = ""
    var merchantService: String = ""
    var merchantId: String = ""
    var merchantCode: String = ""
    var merchantKey: String = ""
    var strContentSecretKey: String = ""
    var headerKey: String = ""
    var providerId: String = ""
    var deviceList: ArrayList<DeviceDetails> = ArrayList()
    var commonValidation: CommonValidation = CommonValidation()

    // Device + Aadhaar
    var selectedDevice: DeviceDetails = DeviceDetails()
        /**
         * Every bindable property here follows this pattern: the setter stores the value and fires
         * notifyPropertyChanged with its BR id. Assigning the same object again, as done with
         * twoFactorAuthActiveProviderData, still refreshes the bound views.
         */
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedDevice)
        }

    var aadhaar: String = ""
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.aadhaar)
        }

    /**
     * True while the device-selection part is shown; a successful provider load sets it false and
     * onChangeDevice sets it back.
     */
    var showDevice: Boolean = true
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDevice)
        }

    // Active Providers Data
    var twoFactorAuthActiveProviderData: TwoFactorAuthActiveProvidersData = TwoFactorAuthActiveProvidersData()
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.twoFactorAuthActiveProviderData)
        }

    /**
     * Walk cursor over activeProviders; it may reach size, one past the last provider, which ends
     * the walk.
     */
    var verifyProviderIndex: Int = 0
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.verifyProviderIndex)
        }

    /**
     * Incremented once per successful validation and compared to size-1 in
     * onBiometricCaptureFailed. onProceed counts verified flags itself instead of reading this.
     */
    var successCount: Int = 0
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.successCount)
        }


    lateinit var listener: OnCloseDialog
    var consentShowMoreShowLess: Boolean = false
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.consentShowMoreShowLess)
        }

    /**
     * Set true as the walk steps past a verified provider or finishes, and in one
     * device-disconnect case; reset only by onChangeDevice.
     */
    var autoVerificationDone: Boolean = false
        @Bindable get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.autoVerificationDone)
        }

    /**
     * Stored by onClickProceedTxn and sent as twoFactorType with every validation request.
     */
    var twoFAType: String = ""
    var fromTransaction:Boolean = false

    /**
     * changeDeviceDialog only uses the passed context and fields it sets itself, so a new
     * TwoFAFragment instance is enough to show it. The chosen device is written into
     * selectedDevice.
     */
    fun onDeviceClick(context: Context, viewModel: TwoFAViewModel) {
        TwoFAFragment().changeDeviceDialog(
            context,
            deviceList,
            selectedDevice,
            object : DeviceAdapter.DeviceListener {
                override fun onDeviceSelected(currentDevice: DeviceDetails) {
                    selectedDevice = currentDevice
                }
            },viewModel

        )

    }


    fun scanAadhaar(view: View) {
        val intent = Intent(view.context, ScannedBarcodeActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * Acts only when the input is exactly 12 characters; shorter or longer text is ignored. The
     * first digit must pass isNoPrefixValid against aadhaarNoPrefix, and the Verhoeff check runs
     * only when aadhaarValidation is true. A valid number hides the keyboard and clears focus; an
     * invalid one raises a non-alert error.
     */
    fun onAadhaarChange(strAadhaar: String, context: Context, etAadhaar: TextInputEditText) {
        try {
            if (strAadhaar.length == 12) {
                if (isNoPrefixValid(
                        strAadhaar.substring(0, 1),
                        commonValidation.aadhaarNoPrefix!!
                    ) &&
                    (!commonValidation.aadhaarValidation!! || VerhoeffAlgorithm.validateVerhoeff(strAadhaar))
                ) {
                    // The context must be an Activity; a failed cast is caught below and only
                    // logged.
                    if (((context as Activity).getCurrentFocus() != null)) {

                        val inputManager: InputMethodManager = context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(
                            context.getCurrentFocus()?.getWindowToken(),
                            0
                        )
                    }


                    etAadhaar.clearFocus()
                } else {

                    onError(context.getString(R.string.enter_valid_adhar), false)

                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
            e.printStackTrace()
        }

    }

    fun showMoreShowLessText(context: Context) {
        if (consentShowMoreShowLess)
            consentShowMoreShowLess = false
        else
            consentShowMoreShowLess = true
    }


    /**
     * Appends readMoreText and styles only the appended part as 13dp blue. For example, strSpanned
     * "abc" (lastIndex 2) with " more" styles indices 3 to 8; an empty strSpanned gives lastIndex
     * -1, so styling starts at 0. The returned String carries no spans.
     */
    fun getMoreShowLessText(
        tvShowMoreLess: TextView, strSpanned: String, readMoreText: String
    ): String {
        val text = strSpanned + readMoreText
        val spannable = SpannableString(text)
        spannable.setSpan(
            AbsoluteSizeSpan(13, true),
            strSpanned.lastIndex + 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.BLUE),
            strSpanned.lastIndex + 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvShowMoreLess.text = spannable
        return spannable.toString()

    }

    /**
     * Whatever fromTransaction and twoFAMandatory hold, each branch closes the sheet through the
     * listener.
     */
    fun onClose(context: Context) {
        if(fromTransaction){
            if(commonValidation.twoFAMandatory)
                listener.onCloseDialog()
            else  listener.onCloseDialog()


        }else{
          listener.onCloseDialog()
        }

    }


    /* *
     * callActiveProviderApi
     * */
    private fun callActiveProviderApi(context: Context, aadhaarNumber: String) {
        // Builds the provider-lookup JSON, encrypts it with strContentSecretKey, and posts it with
        // an encrypted header on an IO coroutine. Without a network connection nothing is sent and
        // no error is raised.
        try {
            if (Utility.instance.isNetworkConnected(context)) {
                val obj = JSONObject().apply {
                    put("agentId", agentId)
                    put("merchantService", merchantService)
                    put("Version", "5.2")
                    put("aadhaarNumber", aadhaarNumber)
                    put("device", "MOBILE")
                    put("counterCode", agentId)
                    put("merchantCode", merchantCode)
                    put("serviceCode", merchantService)
                    if (providerId.length > 0) {
                        put("providerId", providerId)
                    }

                }
                val request = ApiClient().createService(WebInterface::class.java)
                val params = HashMap<String, Any>()
                params["enc_parameters"] =
                    Utility.instance.encryptBody(obj.toString(), strContentSecretKey)
                params["enc_header"] = getHeaderJson(merchantId, merchantKey, headerKey)

                // Runs on an IO coroutine stored in job, so LiveData is updated with postValue
                // rather than setValue.
                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    // A thrown request hides the progress dialog, raises an alert error and ends
                    // the coroutine, so providers stay unloaded.
                    val response = try {
                        request.getTwoFactorAuthActiveProviders(
                            commonValidation.getActiveProviderDataUrl!!, params
                        )
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }
                    try {
                        progressStatusObserver.postValue(false)
                        if (response.isSuccessful) {
                            // The body's "data" string is decrypted with Utility.bodyKey and
                            // parsed as ApiResponse. A missing field or decryption failure falls
                            // to the catch below, which reports response.toString().
                            val responseDecModel = Gson().fromJson(
                                Utility.instance.decrypt(
                                    response.body()!!["data"]!! as String, Utility.bodyKey!!
                                ), ApiResponse::class.java
                            )
                            if (responseDecModel.status != null && responseDecModel.status == 200) {

                                // A status-200 reply whose trimmed, lower-cased message is
                                // "force-refresh" only forwards title, message, button text and
                                // reload time to the screen-refresh observer; no providers are
                                // stored.
                                if (responseDecModel.message.toString().trim()
                                        .lowercase() == "force-refresh"
                                ) {
                                    val twoFactorAuthActiveProvidersData =
                                        Gson().fromJson(
                                            Gson().toJson(responseDecModel.data),
                                            TwoFactorAuthActiveProvidersData::class.java
                                        )
                                    screenRefreshObserver.postValue(
                                        RefreshScreenData(
                                            twoFactorAuthActiveProvidersData.title,
                                            twoFactorAuthActiveProvidersData.message,
                                            twoFactorAuthActiveProvidersData.buttonText,
                                            twoFactorAuthActiveProvidersData.reloadTime
                                        )
                                    )

                                    progressStatusObserver.postValue(false)
                                    return@io
                                }


                                // Handle Success
                                val twoFactorAuthActiveProvidersData = Gson().fromJson(
                                    Gson().toJson(responseDecModel.data),
                                    TwoFactorAuthActiveProvidersData::class.java
                                )
                                // Setting the providers and hiding the device part refreshes the
                                // bound views. The walk then starts from the current
                                // verifyProviderIndex, which only onChangeDevice, onRetry or a
                                // popup's Proceed reset to 0.
                                twoFactorAuthActiveProviderData =
                                    twoFactorAuthActiveProvidersData
                                showDevice = false

                                start2FAForAllProviders(context)

                            }else{
                                onError(responseDecModel.message!!, true)

                            }

                        }else {
                            // An error body may hold an encrypted "data" JSON carrying
                            // error_message, or carry error_message at the top level. If parsing
                            // fails, the exception's message is shown instead.
                            val errorMessage = try {
                                val jsonObject = JSONObject(
                                    response.errorBody()!!.charStream().readText().trim()
                                )
                                if (jsonObject.has("data")) {
                                    val encodedData =
                                        jsonObject.getString("data").trim()
                                    val decodedString = Utility.instance.decrypt(
                                        encodedData, Utility.bodyKey!!
                                    )
                                    val decodedJson = JSONObject(decodedString)
                                    decodedJson.getString("error_message")
                                } else {
                                    jsonObject.getString("error_message")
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
     * Copies each pidBlockNodes field into a map under the same-named key, in insertion order.
     * Null pidBlockNodes throws.
     */
    private fun getPidData(): LinkedTreeMap<String, Any?> {
        val pidData: LinkedTreeMap<String, Any?> = LinkedTreeMap()
        pidData["env"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.env
        pidData["fCount"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.fCount
        pidData["fType"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.fType
        pidData["iCount"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.iCount
        pidData["iType"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.iType
        pidData["otp"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.otp
        pidData["pCount"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.pCount
        pidData["pidVer"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.pidVer
        pidData["posh"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.posh
        pidData["pType"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.pType
        pidData["timeout"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.timeout
        pidData["ver"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.ver
        pidData["wadh"] = twoFactorAuthActiveProviderData.pidBlockNodes!!.wadh
        return pidData
    }

    /**
     * Counts verified providers. If all are verified, it notifies the host, closes the sheet and,
     * on AepsHomeActivity, requests validation. With none verified it shows the full-failure
     * popup, otherwise the partial one. For example, 3 providers with 1 verified gives the partial
     * popup. Proceed in either popup restarts the walk at 0, which skips providers already
     * verified.
     */
    fun onProceed(context: Context) {
        val successCount = twoFactorAuthActiveProviderData.activeProviders!!.count { it.verified }

        if (successCount == twoFactorAuthActiveProviderData.activeProviders!!.size) {
            (context as BaseActivity).twoFAInterface.onSuccess2FA()
            listener.onCloseDialog()
            if (context is AepsHomeActivity) {
                context.viewModel.callValidateRequestApi(context)
            }
        } else if (successCount == 0) {
            Utility.customPopUpWithSubTitle(context,
                commonValidation.twoFAPopupData!!.fullFailureDialogData!!.title!!,
                commonValidation.twoFAPopupData!!.fullFailureDialogData!!.subtitle!!,
                commonValidation.twoFAPopupData!!.fullFailureDialogData!!.description!!,
                commonValidation.twoFAPopupData!!.fullFailureDialogData!!.proceedBtnTxt!!,
                commonValidation.twoFAPopupData!!.fullFailureDialogData!!.cancelBtnTxt!!,
                {
                    // On the full-failure popup, Cancel during a transaction finishes the host
                    // activity; otherwise it only closes the sheet.
                    if(fromTransaction){
                        (context as Activity).finish()
                    }else{
                        listener.onCloseDialog()
                    }

                    // cancel clicked
                }, {
                    // Proceed clicked
                    verifyProviderIndex = 0
                    start2FAForAllProviders(context)
                }, Utility.instance.getServiceIcon(merchantService)
            )
        } else {
            Utility.customPopUpWithSubTitle(context,
                commonValidation.twoFAPopupData!!.partialFailureDialogData!!.title!!,
                commonValidation.twoFAPopupData!!.partialFailureDialogData!!.subtitle!!,
                commonValidation.twoFAPopupData!!.partialFailureDialogData!!.description!!,
                commonValidation.twoFAPopupData!!.partialFailureDialogData!!.proceedBtnTxt!!,
                commonValidation.twoFAPopupData!!.partialFailureDialogData!!.cancelBtnTxt!!,
                {
                    // cancel clicked
                    listener.onCloseDialog()
                }, {
                    // Proceed clicked
                    verifyProviderIndex = 0
                    start2FAForAllProviders(context)
                }, Utility.instance.getServiceIcon(merchantService)
            )
        }
    }

    /**
     * Restarts the walk from the first provider; providers already verified are skipped rather
     * than captured again.
     */
    fun onRetry(context: Context){
        verifyProviderIndex = 0
        start2FAForAllProviders(context)
    }
    private fun start2FAForAllProviders(context: Context) {
        // If the cursor's provider exists and is unverified, it starts a capture and returns; the
        // walk resumes from validateProvider's finally. Otherwise it marks autoVerificationDone
        // and, while the cursor is in range, steps forward and recurses. With flags [true, false,
        // true] from 0: step to 1, capture; after validation 2 is skipped, 3 stops. Null
        // activeProviders throws.
        if (verifyProviderIndex < twoFactorAuthActiveProviderData.activeProviders?.size!! &&
            !twoFactorAuthActiveProviderData.activeProviders!!.get(verifyProviderIndex).verified
        ) {
            callCapture(context)
        } else {
            autoVerificationDone = true

            if (verifyProviderIndex < twoFactorAuthActiveProviderData.activeProviders?.size!!) {
                verifyProviderIndex++
                start2FAForAllProviders(context)
            }


        }
    }

    /* *
     * onClickProceedTxn
     * */
    fun onClickProceedTxn(context: Context, etAadhaar: TextView, twoFAType: String) {
        // twoFAType is stored only after validation passes, so a rejected attempt keeps the
        // previous value.
        if (validateRequest(context, etAadhaar)) {
            this.twoFAType = twoFAType
            callActiveProviderApi(context, etAadhaar.text.toString())
        }
    }

    /* *
     * onProviderValidationError
     * */
    private fun onProviderValidationError(errorMessage: String, context: Context, providerIndex: Int) {
        // -1 means the provider at the walk cursor. The provider is marked unverified with the
        // trimmed message, or something_went_wrong when the message is empty.
        val index = if (providerIndex == -1) verifyProviderIndex else providerIndex
        twoFactorAuthActiveProviderData.activeProviders!!.get(index).verified = false

        if (errorMessage.length > 0) {
            twoFactorAuthActiveProviderData.activeProviders!!.get(index).errorMessage = errorMessage.trim()
        } else {
            twoFactorAuthActiveProviderData.activeProviders!!.get(index).errorMessage =
                context.getString(R.string.something_went_wrong)
        }

        // Reassigning the same object fires the setter's notification, so the provider list
        // redraws with the new error.
        twoFactorAuthActiveProviderData = twoFactorAuthActiveProviderData
    }

    /* *
     * callCapture
     * */
    fun callCapture(context: Context, index: Int = -1) {
        // Uses the bioMetricFormat of the explicit index, or of the cursor when the index is -1.
        // The index is passed through BaseActivity.callCapture so the capture callbacks know which
        // provider to update. An exception here is only printed, which leaves the walk stopped.
        try {
            val bioFormat = if (index != -1) {
                twoFactorAuthActiveProviderData.activeProviders!!.get(index).bioMetricFormat.toString()
            } else {
                twoFactorAuthActiveProviderData.activeProviders!!.get(verifyProviderIndex).bioMetricFormat.toString()
            }

            (context as BaseActivity).callCapture(
                "Biometric",
                selectedDevice,
                this,
                context,
                bioFormat,
                twoFactorAuthActiveProviderData.pidBlockNodes!!.wadh!!,
                getPidData(),
                index,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /* *
     * validateProvider
     * */
    private fun validateProvider(context: Context, aadhaarPidData: String, providerIndex: Int) {
        // Sends the prebuilt validation JSON, encrypted the same way as the provider lookup. When
        // providerIndex is -1, every outcome below moves the cursor on and continues the walk.
        try {
            if (Utility.instance.isNetworkConnected(context)) {

                val request = ApiClient().createService(WebInterface::class.java)
                val params = HashMap<String, Any>()
                params["enc_parameters"] = Utility.instance.encryptBody(aadhaarPidData, strContentSecretKey)
                params["enc_header"] = getHeaderJson(merchantId, merchantKey, headerKey)

                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    // A thrown request marks the provider with the exception text and, in walk
                    // mode, moves to the next provider before leaving.
                    val response = try {
                        request.validateProvider(
                            commonValidation.verifyAadhaarTwoFAUrl!!,
                            params
                        )
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onProviderValidationError(e.toString().trim(), context, providerIndex)
                        if (providerIndex == -1) {
                            verifyProviderIndex++
                            start2FAForAllProviders(context)
                        }
                        return@io
                    }
                    try {
                        progressStatusObserver.postValue(false)
                        if (response.isSuccessful) {
                            val responseDecModel = Gson().fromJson(
                                Utility.instance.decrypt(
                                    response.body()!!["data"]!! as String, Utility.bodyKey!!
                                ), ApiResponse::class.java
                            )
                            if (responseDecModel.status != null && responseDecModel.status == 200) {
                                val verifyAadhaarTwoFAData =
                                    Gson().fromJson(
                                        Gson().toJson(responseDecModel.data),
                                        VerifyAadhaarTwoFAData::class.java
                                    )
                                // The force-refresh check comes after parsing, so the refresh
                                // fields are read from VerifyAadhaarTwoFAData.
                                if (responseDecModel.message.toString().trim()
                                        .lowercase() == "force-refresh"
                                ) {

                                    screenRefreshObserver.postValue(
                                        RefreshScreenData(
                                            verifyAadhaarTwoFAData.title,
                                            verifyAadhaarTwoFAData.message,
                                            verifyAadhaarTwoFAData.buttonText,
                                            verifyAadhaarTwoFAData.reloadTime
                                        )
                                    )

                                    progressStatusObserver.postValue(false)
                                    // This return is inside the try, so the finally below still
                                    // advances the walk after a force-refresh.
                                    return@io
                                }

                                // handle Success
                                if (verifyAadhaarTwoFAData.status.equals("success", true)) {
                                    if (providerIndex != -1) {
                                        twoFactorAuthActiveProviderData.activeProviders!!.get(
                                            providerIndex
                                        ).verified = true
                                    } else {
                                        twoFactorAuthActiveProviderData.activeProviders!!.get(
                                            verifyProviderIndex
                                        ).verified = true
                                    }
                                    successCount += 1
                                    twoFactorAuthActiveProviderData =
                                        twoFactorAuthActiveProviderData
                                    // As in onProceed, success needs every provider verified;
                                    // until then the sheet stays open and the walk goes on.
                                    if (twoFactorAuthActiveProviderData.activeProviders!!.all { it.verified }) {
                                        (context as BaseActivity).twoFAInterface.onSuccess2FA()
                                        listener.onCloseDialog()
                                        if (context is AepsHomeActivity) {
                                            context.viewModel.callValidateRequestApi(
                                                context
                                            )
                                        }
                                    }


                                } else {
                                    // A non-success status records responseMessage on that
                                    // provider; a null responseMessage throws into the catch
                                    // below.
                                    onProviderValidationError(
                                        verifyAadhaarTwoFAData.responseMessage!!,
                                        context,
                                        providerIndex
                                    )

                                }
                            } else {
                                onProviderValidationError(
                                    responseDecModel.message!!, context, providerIndex
                                )
                            }
                        } else {
                            val errorMessage = try {
                                val jsonObject = JSONObject(
                                    response.errorBody()!!.charStream().readText().trim()
                                )
                                if (jsonObject.has("data")) {
                                    val encodedData =
                                        jsonObject.getString("data").trim()
                                    val decodedString = Utility.instance.decrypt(
                                        encodedData, Utility.bodyKey!!
                                    )
                                    val decodedJson = JSONObject(decodedString)
                                    decodedJson.getString("error_message")
                                } else {
                                    jsonObject.getString("error_message")
                                }
                            } catch (e: Exception) {
                                e.message.toString()
                            }

                            onProviderValidationError(errorMessage, context, providerIndex)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onProviderValidationError(e.message!!, context, providerIndex)


                    } finally {
                        // Runs after every outcome of the response handling, so in walk mode each
                        // validated provider moves the cursor exactly once.
                        if (providerIndex == -1) {
                            verifyProviderIndex++
                            start2FAForAllProviders(context)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures before the coroutine starts, such as encryption errors, mark the provider
            // and advance the walk in the same way.
            e.printStackTrace()
            onProviderValidationError(
                e.toString().trim(), context, providerIndex
            )

            if (providerIndex == -1) {
                verifyProviderIndex++
                start2FAForAllProviders(context)
            }
        }

    }

    /* *
     * onBiometricCaptureSuccess
     * */
    override fun onBiometricCaptureSuccess(
        aadhaarPidData: String, morphoDeviceSerNo: String, context: Context, providerIndex: Int
    ) {
        // Converts the PID XML to JSON and reads PidData's Resp, DeviceInfo, Skey, Hmac and Data.
        // The serial number is the first additional_info Param named srno or DeviceSerial,
        // ignoring case, and stays "" if none matches. Without additional_info, morphoDeviceSerNo
        // is used.
        try {
            val jsonObject = XML.toJSONObject(aadhaarPidData).getJSONObject("PidData")
            val oResp = jsonObject.getJSONObject("Resp")
            val oDeviceInfo = jsonObject.getJSONObject("DeviceInfo")

            var deviceSerNo = ""
            if (oDeviceInfo.has("additional_info")) {
                val params = oDeviceInfo.getJSONObject("additional_info").getJSONArray("Param")

                for (i in 0 until params.length()) {
                    val param = params.getJSONObject(i)
                    val name = param.getString("name")
                    if (name.equals("srno", true) || name.equals("DeviceSerial", true)) {
                        deviceSerNo = param.getString("value")
                        break
                    }
                }
            } else {
                deviceSerNo = morphoDeviceSerNo
            }


            val jsonObjectRequest = JSONObject()
            jsonObjectRequest.put("agentId", agentId)
            jsonObjectRequest.put("merchantService", merchantService)
            jsonObjectRequest.put("Version", "5.2")
            jsonObjectRequest.put("aadhaarNumber", aadhaar)
            jsonObjectRequest.put("device", "MOBILE")
            // The scanner code comes from the device chosen at that moment, so a device change
            // before capture changes what is sent.
            jsonObjectRequest.put("scannerDevice", selectedDevice.deviceCode)
            jsonObjectRequest.put("scannerType", "Biometric")
            jsonObjectRequest.put("counterCode", agentId)
            jsonObjectRequest.put("merchantCode", merchantCode)
            jsonObjectRequest.put("serviceCode", merchantService)
            // Uses the same index rule as callCapture: the explicit index, or the walk cursor when
            // it is -1.
            if (providerIndex != -1) {
                jsonObjectRequest.put(
                    "providerCode",
                    twoFactorAuthActiveProviderData.activeProviders!!.get(
                        providerIndex
                    ).provider
                )
            } else {
                jsonObjectRequest.put(
                    "providerCode",
                    twoFactorAuthActiveProviderData.activeProviders!!.get(
                        verifyProviderIndex
                    ).provider

                )
            }

            // Device identifiers are sent twice: nested under deviceInfo and again as flat fields.
            val deviceInfo = JSONObject()
            deviceInfo.put("dpId", oDeviceInfo.getString("dpId"))
            deviceInfo.put("dc", oDeviceInfo.getString("dc"))
            deviceInfo.put("mi", oDeviceInfo.getString("mi"))
            jsonObjectRequest.put("deviceInfo", deviceInfo)
            jsonObjectRequest.put("deviceSerno", deviceSerNo)

            jsonObjectRequest.put("dpId", oDeviceInfo.getString("dpId"))
            jsonObjectRequest.put("rdsid", oDeviceInfo.getString("rdsId"))
            jsonObjectRequest.put("rdsver", oDeviceInfo.getString("rdsVer"))
            jsonObjectRequest.put("dc", oDeviceInfo.getString("dc"))
            jsonObjectRequest.put("mi", oDeviceInfo.getString("mi"))
            jsonObjectRequest.put("mc", oDeviceInfo.getString("mc"))
            jsonObjectRequest.put("serno", deviceSerNo)

            val skey = jsonObject.getJSONObject("Skey")
            // With org.json's XML conversion, an element that has attributes keeps its text under
            // "content"; that is how the Skey and Data values are read.
            jsonObjectRequest.put("skey", skey.getString("content"))


            jsonObjectRequest.put("ci", skey.getString("ci"))
            jsonObjectRequest.put("hmac", jsonObject.getString("Hmac"))
            jsonObjectRequest.put("piddata", jsonObject.getJSONObject("Data").getString("content"))
            jsonObjectRequest.put("type", jsonObject.getJSONObject("Data").getString("type"))
            // The capture response's errCode is sent as refCode.
            jsonObjectRequest.put("refCode", oResp.getString("errCode"))

            // The whole raw PID XML is also sent, Base64 encoded from UTF-8 bytes.
            jsonObjectRequest.put(
                "bioData",
                Base64.encodeToString(aadhaarPidData.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            )

            jsonObjectRequest.put("twoFactorType", twoFAType)

            validateProvider(context, jsonObjectRequest.toString(), providerIndex)

        } catch (e: Exception) {
            // Any missing XML element lands here as an alert error; the provider is not marked and
            // the walk does not advance.
            e.printStackTrace()
            onError(e.toString(), true)
        }
    }

    /* *
     * onBiometricCaptureFailed
     * */
    override fun onBiometricCaptureFailed(errorMessage: String, context: Context, providerIndex: Int) {
        // Messages containing "Please install", and empty messages, change nothing. Any other
        // message is recorded on the provider. A device-not-connected or reconnect message, other
        // than "timeout", stops the walk. It sets autoVerificationDone only when successCount
        // equals size-1. Every other message, timeout included, calls start2FAForAllProviders
        // without moving the cursor, so an unverified provider at the cursor is captured again.
        if (!errorMessage.contains("Please install", true)) {
            if (errorMessage.length > 0) {
                onProviderValidationError(errorMessage.trim(), context, providerIndex)

                if (!errorMessage.equals("timeout", true) &&
                    (errorMessage.contains("device not connected", true) || errorMessage.contains("reconnect your bio-metric device",true))
                ) {
                    if(successCount == twoFactorAuthActiveProviderData.activeProviders!!.size-1){
                        autoVerificationDone = true
                    }
                } else {
                    start2FAForAllProviders(context)
                }
            }
        }
    }

    /* *
     * validateRequest
     * */
    private fun validateRequest(context: Context, etAadhaarNumber: TextView): Boolean {

        // Checks run in order: empty; numeric value ≤ 0 or first digit failing isNoPrefixValid;
        // fewer than 12 characters; then Verhoeff when aadhaarValidation is on. For example,
        // "000000000000" gives 0.0, which is rejected. Each rejection raises a non-alert error and
        // refocuses the field.
        if (TextUtils.isEmpty(etAadhaarNumber.getText())) {
            onError(context.getString(R.string.enter_aadhaar_number), false)
            etAadhaarNumber.requestFocus()
            return false

        } else if (etAadhaarNumber.getText().toString()
                .toDouble() <= 0 || !isNoPrefixValid(
                etAadhaarNumber.getText().toString().substring(0, 1),
                commonValidation.aadhaarNoPrefix!!
            )
        ) {
            onError(context.getString(R.string.enter_valid_adhar), false)
            etAadhaarNumber.requestFocus()
            return false

        } else if (etAadhaarNumber.getText()!!.length < 12) {
            onError(
                "${context.getString(R.string.please_enter)}${commonValidation.aadhaarMaxLength}${
                    context.getString(
                        R.string.digit_aadhaar_umber
                    )
                }", false
            )
            etAadhaarNumber.requestFocus()
            return false
        } else if (commonValidation.aadhaarValidation!!) {
            if (!VerhoeffAlgorithm.validateVerhoeff(
                    etAadhaarNumber.getText().toString()
                )
            ) {
                onError(context.getString(R.string.enter_valid_adhar), false)
                etAadhaarNumber.requestFocus()
                return false
            } else {
                etAadhaarNumber.clearFocus()
                return true
            }
        }
        // Reached when Verhoeff validation is off; the number is accepted after the earlier
        // checks.
        etAadhaarNumber.clearFocus()
        return true
    }


    /* *
     * onChangeDevice
     * */
    fun onChangeDevice() {
        // Returns to the device-selection state. It drops the loaded providers and their verified
        // flags, and resets the cursor and the auto-verification flag, so the next lookup starts a
        // fresh walk.
        showDevice = true
        verifyProviderIndex = 0
        twoFactorAuthActiveProviderData = TwoFactorAuthActiveProvidersData()
        autoVerificationDone = false

    }
}
