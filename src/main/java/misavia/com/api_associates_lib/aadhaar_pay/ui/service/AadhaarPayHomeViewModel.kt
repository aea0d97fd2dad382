/*
 * Holds the state and actions behind the Aadhaar Pay home screen: bindable form and selection
 * fields, a network call that loads the transaction page, and lookups that turn a tab's type
 * string into its fragment and icon. The call reports progress, the decrypted result or an error
 * message through observers inherited from BaseViewModel. The binding adapter in
 * AadhaarPayHomeViewModelKt then reads aadhaarPayTransactionPage, getFragment, getIcons and
 * tabIcons to build the pager. header and encParams must be set before the call, because they are
 * sent exactly as they stand. The view callbacks cast the view's context to
 * AadhaarPayHomeActivity, either to close it or to open its device dialog.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.databinding.Bindable
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import org.json.JSONObject

import misavia.com.api_associates_lib.BR
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransactionPage
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintFragment
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportFragment
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactFragment
import misavia.com.api_associates_lib.utils.BaseActivity
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Coroutines
import misavia.com.api_associates_lib.utils.Utility
import misavia.com.api_associates_lib.utils.network.ApiClient
import misavia.com.api_associates_lib.utils.network.ApiResponse
import misavia.com.api_associates_lib.utils.network.DeviceDetails
import misavia.com.api_associates_lib.utils.network.DeviceMaster
import misavia.com.api_associates_lib.utils.network.WebInterface

class AadhaarPayHomeViewModel : BaseViewModel() {
    /**
     * Icon resources in tab order. The pager binding clears and refills this list, so index i
     * holds the icon of tab i.
     */
    val tabIcons: ArrayList<Int> = ArrayList()
    /**
     * Sent as enc_header, alongside encParams as enc_parameters, by
     * callAadhaarPayTransactionPageApi; neither value is changed before sending.
     */
    var header: String = ""
    var headerKey: String = ""
    var encParams: String = ""
    var strContentSecretKey = ""
    var agentId = ""
    var merchantCode = ""
    var merchantKey = ""

    /**
     * Each bindable setter stores the value and then notifies its BR id, so any layout bound to it
     * redraws. Assigning the same value again still sends the notification.
     */
    @get:Bindable
    var fromReport: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.fromReport)
        }

    @get:Bindable
    var selectedTransTab: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedTransTab)
        }

    @get:Bindable
    var bank: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bank)
        }

    @get:Bindable
    var tabCode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.tabCode)
        }

    @get:Bindable
    var tabType = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.tabType)
        }

    @get:Bindable
    var transactionMode = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.transactionMode)
        }

    @get:Bindable
    var amount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.amount)
        }

    @get:Bindable
    var mobileNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileNo)
        }

    @get:Bindable
    var aadhaarNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.aadhaarNo)
        }

    @get:Bindable
    var aadhaarPayTransactionPage: AadhaarPayTransactionPage = AadhaarPayTransactionPage()
        set(value) {
            field = value
            notifyPropertyChanged(BR.aadhaarPayTransactionPage)
        }

    /**
     * Starts as "Biometric" and is replaced by the device dialog callback in onDeviceClick.
     */
    @get:Bindable
    var currentScannerTypesCode = "Biometric"
        set(currentScannerTypesCode) {
            field = currentScannerTypesCode
            notifyPropertyChanged(BR.currentScannerTypesCode)
        }

    @get:Bindable
    var currentDevice: DeviceDetails = DeviceDetails()
        set(currentDeviceDetails) {
            field = currentDeviceDetails
            notifyPropertyChanged(BR.currentDevice)
        }

    /**
     * Fetches the transaction page on the IO side through Coroutines.io and reports only through
     * observers. Progress is set to true at the start. On an HTTP success with status 200, the
     * decrypted data is re-serialised to JSON and posted on onSuccessObserver; every other outcome
     * goes to onError. Without a network connection the method returns without posting anything.
     */
    fun callAadhaarPayTransactionPageApi(context: Context) {
        try {
            if (Utility.instance.isNetworkConnected(context)) {
                val wi = ApiClient().createService(
                    WebInterface::class.java
                )
                val map = HashMap<String, String>()
                map["enc_header"] = header
                map["enc_parameters"] = encParams

                // The launched coroutine is kept in job, the BaseViewModel field.
                job = Coroutines.io {
                    progressStatusObserver.postValue(true)
                    // If the request itself throws, for example on a timeout, progress is cleared,
                    // the exception text is reported, and the coroutine ends.
                    val webResponse = try {
                        wi.fetchAadhaarPayTransactionPageApiData(map)
                    } catch (e: Exception) {
                        progressStatusObserver.postValue(false)
                        onError(e.toString(), true)
                        return@io
                    }
                    try {
                        if (webResponse.isSuccessful) {
                            // The body's "data" string is decrypted with Utility.bodyKey, and the
                            // resulting plain JSON is mapped to ApiResponse.
                            val rs = Gson().fromJson(
                                Utility.instance.decrypt(
                                    webResponse.body()!!["data"]!!,
                                    Utility.bodyKey!!
                                ), ApiResponse::class.java
                            )

                            // A status other than 200 inside a successful HTTP reply still counts
                            // as an error and is reported with the server's message.
                            if (rs.status == 200) {
                                onSuccessObserver.postValue(Gson().toJson(rs.data).toString())
                                progressStatusObserver.postValue(false)
                            } else {
                                progressStatusObserver.postValue(false)
                                onError(rs.message!!, true)
                            }
                        } else {
                            // Error bodies come in two forms: {"data": <encrypted>}, whose
                            // decrypted JSON holds error_message, or plain JSON that holds
                            // error_message directly. If parsing fails, the exception's message
                            // becomes the text reported.
                            val message = try {
                                val json = JSONObject(
                                    webResponse.errorBody()!!.bytes().decodeToString().trim()
                                )
                                if (json.has("data")) {
                                    val data = Utility.instance.decrypt(
                                        json.getString("data").trim(),
                                        Utility.bodyKey!!
                                    )
                                    JSONObject(data).getString("error_message")
                                } else {
                                    json.getString("error_message")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                e.message.toString()
                            }
                            progressStatusObserver.postValue(false)
                            onError(message, true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failure while reading a reply reports the Response's toString text
                        // instead.
                        onError(webResponse.toString(), true)
                    }
                }
            }
        } catch (e: Exception) {
            // Covers failures raised before the coroutine starts, such as creating the service.
            e.printStackTrace()
            onError(e.toString(), true)
        }
    }

    /**
     * Maps the exact tab type string to a new fragment instance on every call. Matching is
     * case-sensitive, so "report" or any unknown type gets a PlaceholderFragment.
     */
    fun getFragment(masterTabType: String): Fragment {
        return when (masterTabType) {
            "Transaction" -> {
                AadhaarPayTransactFragment()
            }

            "Report" -> {
                AadhaarPayReportFragment()
            }

            "Complaint To Bank" -> {
                AadhaarPayComplaintFragment()
            }

            else -> {
                PlaceholderFragment()
            }
        }
    }

    /**
     * Only "Transaction" and "Report" have their own icons. Every other type, including "Complaint
     * To Bank", gets transact_icon.
     */
    fun getIcons(masterTabType: String): Int {
        return when (masterTabType) {
            "Transaction" -> {
                R.drawable.transact_icon
            }

            "Report" -> {
                R.drawable.report_icon
            }

            else -> {
                R.drawable.transact_icon
            }
        }
    }

    /**
     * If the view's context is not an AadhaarPayHomeActivity, the cast throws and the exception is
     * only printed, so the screen stays open.
     */
    fun onBackClick(view: View) {
        try {
            (view.context as AadhaarPayHomeActivity).finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the activity's device dialog preset with the current scanner type and device. On
     * selection, both bindable fields are updated and the clicked view, which is cast to TextView,
     * shows the chosen device code.
     */
    fun onDeviceClick(view: View, deviceMaster: DeviceMaster) {
        (view.context as AadhaarPayHomeActivity).deviceDialog(
            selected = currentScannerTypesCode,
            deviceDetails = currentDevice,
            deviceMaster = deviceMaster,
            listener = object : BaseActivity.DeviceListener {
                override fun onDeviceSelect(
                    scannerType: String,
                    deviceDetails: DeviceDetails
                ) {
                    currentScannerTypesCode = scannerType
                    currentDevice = deviceDetails
                    (view as TextView).text = deviceDetails.deviceCode
                }
            })
    }
}
