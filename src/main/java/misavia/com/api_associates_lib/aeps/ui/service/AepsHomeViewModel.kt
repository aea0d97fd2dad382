/*
 * Holds the bindable state of the AEPS home screen and fetches its validation data.
 * callValidateRequestApi sends the header and parameter strings on an IO coroutine, decrypts the
 * reply and reports it through onSuccessObserver or onError, switching progressStatusObserver
 * around the call. getFragment and getIcons turn each master tab type from validateRequestData
 * into a fragment with URL arguments and a drawable, and the pager binding adapter uses both. Each
 * @Bindable setter stores the value and then calls notifyPropertyChanged with the matching BR id,
 * so bound views refresh. Device choice goes through the host activity's dialog and writes back
 * currentScannerTypesCode and currentDevice.
 */
package misavia.com.api_associates_lib.aeps.ui.service

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.Bindable
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import org.json.JSONObject

import misavia.com.api_associates_lib.BR
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.ValidateRequest
import misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankFragment
import misavia.com.api_associates_lib.aeps.ui.service.faq.FaqFragment
import misavia.com.api_associates_lib.aeps.ui.service.report.ReportFragment
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactFragment
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.network.ApiClient
import misavia.com.api_associates_lib.utils.network.ApiResponse
import misavia.com.api_associates_lib.utils.network.DeviceDetails
import misavia.com.api_associates_lib.utils.network.DeviceMaster
import misavia.com.api_associates_lib.utils.network.WebInterface

class AepsHomeViewModel : BaseViewModel() {
    @Bindable
    var selectedTransTab: Int = 0
        set(selectedTransTab) {
            field = selectedTransTab
            notifyPropertyChanged(BR.selectedTransTab)
        }
    /**
     * Filled by the pager binding adapter in the same order as the tabs, so index i holds the icon
     * of tab i; the adapter clears it before each refill.
     */
    val tabIcons = ArrayList<Int>()
    /**
     * Sent as enc_header in the validate request, and handed to ReportFragment under the bundle
     * key headerKey.
     */
    var header = ""
    var headerKey = ""
    /**
     * Sent unchanged as enc_parameters; this class neither builds nor encrypts it.
     */
    var enc_params = ""
    /**
     * Passed to ReportFragment together with agentId; nothing else here reads it.
     */
    var strContentSecretKey = ""
    var agentId = ""
    var merchantCode = ""
    var merchantKey = ""

    @Bindable
    var bank = ""
        set(bank) {
            field = bank
            notifyPropertyChanged(BR.bank)
        }

    @Bindable
    var tabCode = ""
        set(tabCode) {
            field = tabCode
            notifyPropertyChanged(BR.tabCode)
        }

    @Bindable
    var tabType = ""
        set(tabType) {
            field = tabType
            notifyPropertyChanged(BR.tabType)
        }

    @Bindable
    var fromReport = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.fromReport)
        }

    @Bindable
    var transactionMode = ""
        set(transactionMode) {
            field = transactionMode
            notifyPropertyChanged(BR.transactionMode)
        }

    @Bindable
    var amount = ""
        set(amount) {
            field = amount
            notifyPropertyChanged(BR.amount)
        }

    @Bindable
    var mobileNo = ""
        set(mobileNo) {
            field = mobileNo
            notifyPropertyChanged(BR.mobileNo)
        }

    @Bindable
    var aadhaarNo = ""
        set(aadhaarNo) {
            field = aadhaarNo
            notifyPropertyChanged(BR.aadhaarNo)
        }

    /**
     * Supplies the tab list and every URL that getFragment puts in a bundle. Only assigning a new
     * object notifies BR.validateRequestData; changing its fields in place sends no notification.
     */
    @Bindable
    var validateRequestData = ValidateRequest()
        set(value) {
            field = value
            notifyPropertyChanged(BR.validateRequestData)
        }

    @Bindable
    var currentScannerTypesCode: String = "Biometric"
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentScannerTypesCode)
        }

    @Bindable
    var currentDevice = DeviceDetails()
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentDevice)
        }

    /**
     * With no network it returns silently, with no progress change and no error callback.
     * Otherwise it builds the form map and launches the request through Coroutines.io, keeping the
     * job in the inherited job field.
     */
    fun callValidateRequestApi(context: Context) {
        try {
            if (Utility.getInstance().isNetworkConnected(context)) {
                val apiInterface = ApiClient().createService(WebInterface::class.java)

                val requestParams = HashMap<String, String>()
                requestParams["enc_header"] = header
                requestParams["enc_parameters"] = enc_params
                // Both library version fields go out as fixed strings with every request.
                requestParams["lib_version_code"] = "41"
                requestParams["lib_version_name"] = "5.2"

                // The request runs inside the coroutine stored in job. Exceptions thrown in this body
                // are raised later, so the outer catch never sees them.
                job = Coroutines.io {
                    // Posted rather than set, because this runs off the main thread.
                    progressStatusObserver.postValue(true)

                    val utility = Utility.getInstance()
                    val response = try {
                        apiInterface.fetchValidateRequestData(requestParams)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        // return@io ends only the coroutine body, so nothing after a failed call
                        // runs.
                        return@io
                    }
                    try {
                        if (response.isSuccessful) {

                            // A successful body must be a map whose data entry is an encrypted
                            // string, decrypted with Utility.getBodyKey() and parsed as
                            // ApiResponse. A non-map body, a missing data entry or a null key
                            // throws, and the catch at the end handles it.
                            val json = response.body() as HashMap<*, *>
                            val data = json["data"] as String
                            val apiResponse = Gson().fromJson(utility.decrypt(data, Utility.getBodyKey()!!), ApiResponse::class.java)
                            // The HTTP status and the status inside the decrypted payload are
                            // checked separately. For example, a 200 response whose payload
                            // carries status 401 still goes to onError with the payload's message.
                            if (apiResponse.status == 200) {
                                // The payload's data is passed on as its toString() text, so
                                // observers get a string, not a parsed object.
                                onSuccessObserver.postValue(apiResponse.data.toString())
                                progressStatusObserver.postValue(false)
                                Log.d("Master response API", apiResponse.data.toString())
                            } else {
                                progressStatusObserver.postValue(false)
                                onError(apiResponse.message!!, true)
                            }
                        } else {
                            //error
                            val errorMsg = try {
                                val jsonString = response.errorBody()!!.charStream().readText().trim().toString()
                                val jsonObject = JSONObject(jsonString)
                                if (jsonObject.has("data")) {
                                    val data = jsonObject.getString("data")
                                    val json = utility.decrypt(data.trim(), Utility.getBodyKey()!!)
                                    val obj = JSONObject(json!!)
                                    obj.getString("error_message")
                                } else {
                                    jsonObject.getString("error_message")
                                }
                            } catch (e: Exception) {
                                e.message.toString()
                            }
                            onError(errorMsg, true)
                        }
                    } catch (e: Exception) {
                        // Reached by a cast, null or decrypt failure on the success path. The
                        // message reported is the Response's toString(), not the exception.
                        onError(response.toString(), true)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches only failures in the network check, service creation, map building or the
            // coroutine launch itself.
            onError(e.toString(), true)
        }
    }

    /**
     * Matches masterTabType exactly and case-sensitively. The URLs are read through safe calls, so
     * a missing part of validateRequestData puts null into the bundle instead of throwing. An
     * unknown type such as Help falls to a non-downloadable FaqFragment of type Link.
     */
    fun getFragment(masterTabType: String): Fragment {
        val fragment: Fragment
        val bundle: Bundle
        when (masterTabType) {
            "Transaction" -> {
                fragment = AepsTransactFragment()
                bundle = Bundle()
                bundle.putString("url",
                        validateRequestData.masterTabData?.transaction?.commonValidation?.startTransactionUrl)
                fragment.setArguments(bundle)
            }
            "Report" -> {
                fragment = ReportFragment()
                bundle = Bundle()
                bundle.putString("reportUrl",
                        validateRequestData.masterTabData?.transaction?.commonValidation?.transactionReportUrl)
                bundle.putString("receiptUrl",
                        validateRequestData.masterTabData?.transaction?.commonValidation?.getReceiptUrl)
                bundle.putString("statusCheckUrl",
                        validateRequestData.masterTabData?.transaction?.commonValidation?.statusCheckUrl)
                bundle.putString("complaintLetterUrl",
                        validateRequestData.masterTabData?.transaction?.commonValidation?.complaintLetterUrl)
                bundle.putString("headerKey", header)
                bundle.putString("strContentSecretKey", strContentSecretKey)
                bundle.putString("agentId", agentId)
                fragment.setArguments(bundle)
            }
            "Complaint To Bank" -> {
                // The complaint tab is the only one built with no arguments bundle.
                fragment = ComplaintBankFragment()
            }
            "Download" -> {
                fragment = FaqFragment()
                bundle = Bundle()
                bundle.putBoolean("isDownloadable", true)
                // The String is stored as a Serializable. Download and Banner differ only in this
                // value, since both set isDownloadable to true.
                bundle.putSerializable("type", "Download")
                fragment.setArguments(bundle)
            }
            "Banner" -> {
                fragment = FaqFragment()
                bundle = Bundle()
                bundle.putBoolean("isDownloadable", true)
                bundle.putSerializable("type", "Banner")
                fragment.setArguments(bundle)
            }
            else -> {
                fragment = FaqFragment()
                bundle = Bundle()
                bundle.putBoolean("isDownloadable", false)
                bundle.putSerializable("type", "Link")
                fragment.setArguments(bundle)
            }
        }
        return fragment
    }


    /**
     * Only Report gets its own icon. Transaction and every other type, for example Download, get
     * transact_icon, and the match is case-sensitive.
     */
    fun getIcons(masterTabType: String): Int {
        return if (masterTabType.equals("Transaction")) {
            R.drawable.transact_icon
        } else if (masterTabType.equals("Report")) {
            R.drawable.report_icon
        } else {
            R.drawable.transact_icon
        }
    }


    /**
     * The view's context is cast straight to AepsHomeActivity. If that cast throws, the exception
     * is swallowed and the click does nothing.
     */
    fun onBackClick(view: View) {
        try {
            (view.context as AepsHomeActivity).finish()
        } catch (e: Exception) {

        }
    }

    /**
     * Both casts here are unguarded: the context must be AepsHomeActivity and the clicked view
     * must be a TextView. The chosen values go through the bindable setters, so bound views
     * update, and the clicked text shows the device code.
     */
    fun onDeviceClick(view: View, deviceMaster: DeviceMaster) {
        (view.context as AepsHomeActivity).deviceDialog(currentScannerTypesCode, currentDevice,
                deviceMaster, object : BaseActivity.DeviceListener {
            override fun onDeviceSelect(scannerType: String, deviceDetails: DeviceDetails) {
                currentScannerTypesCode = scannerType
                currentDevice = deviceDetails
                (view as TextView).text = deviceDetails.deviceCode
            }
        })
    }
}
