/*
 * Base view model that reports to screens through LiveData for success, progress, errors and
 * refresh data, and serves as a data-binding Observable through a PropertyChangeRegistry. Work
 * stored in job is cancelled when the view model is cleared. It also builds encrypted request
 * headers and checks mobile numbers and prefixes against digit patterns.
 */
package misavia.com.api_associates_lib.utils

import androidx.databinding.PropertyChangeRegistry
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import kotlin.text.Regex

import java.io.Serializable

import kotlinx.coroutines.Job

import org.json.JSONObject

open class BaseViewModel : ViewModel(), Serializable, Observable {

    val onSuccessObserver = MutableLiveData<String>()
    val progressStatusObserver = MutableLiveData<Boolean>()
    val errorMessageObserver = MutableLiveData<String>()
    val screenRefreshObserver = MutableLiveData<RefreshScreenData>()

    var job: Job? = null
    private val callback = PropertyChangeRegistry()

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun onError(message: String, isAlert: Boolean) {
        val errMsg = JSONObject()
        errMsg.put("error", message)
        errMsg.put("isAlert", isAlert)
        // postValue lets this run from background threads; observers receive a JSON string with
        // the keys error and isAlert.
        errorMessageObserver.postValue(errMsg.toString())
    }

    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) {
        callback.add(listener)
    }

    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback?) {
        callback.remove(listener)
    }

    fun notifyPropertyChanged(propertyId: Int) {
        callback.notifyCallbacks(this, propertyId, null)
    }

    fun getHeaderJson(merchantId: String, merchantKey: String, headerKey: String): String {
        val headers = JSONObject()
        try {
            headers.put("merchantId", merchantId)
            headers.put("Timestamp", Utility.getCurrentTimeStamp())
            headers.put("merchantKey", merchantKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The header JSON holds merchantId, the current timestamp and merchantKey, and Utility
        // encrypts it with headerKey.
        return Utility.getInstance().encryptHeader(headers.toString(), headerKey)

    }
    /**
     * Returns true when any of these patterns matches: eight equal digits in a row, the exact
     * string 0123456789 or 9876543210, the ascending run checked below, or one digit that occurs
     * exactly seven times in a 10-digit number. Each check runs only if none before it matched.
     */
    fun  isMobileNoValid(mobilNo:String):Boolean{
        var patternCheck=false
        if (Regex("(\\d)\\1{7}").containsMatchIn(mobilNo)){
            patternCheck=true
        }else if ("0123456789".indexOf(mobilNo) != -1 ||
                        "9876543210".indexOf(mobilNo) != -1) {
            if (mobilNo.length > 9) {
                patternCheck=true

            }

        }
        // Digits are read with toInt, so a non-digit character here throws NumberFormatException;
        // requiring length 10 keeps array[position] in range.
        if (!patternCheck && mobilNo.length==10){
            val array: CharArray = mobilNo.toCharArray()
            var maxValue = 0
            var position = 6
            for ((index, digit) in array.withIndex()){
                // Each pass with position below 10 overwrites maxValue, so only index 3 against
                // position 9 decides it: for 9991234567, digit 1 plus 6 equals the last digit 7,
                // and all six neighbour pairs from index 3 ascend, giving 6.
                if (position < 10) {
                    val currentValue = digit.toString().toInt() + 6
                    //count ascending neighbour digits from this digit up to position
                    if (array[position].toString().toInt() == currentValue) {
                        maxValue = 0
                        for (pos in index..position){
                            if (pos + 1 < array.size &&
                                array[pos].toString().toInt() + 1==array[pos+1].toString().toInt()){
                                maxValue++
                            }
                        }
                    } else {
                        maxValue = 0
                    }
                }
                position++
            }
            if (maxValue>=6){
                patternCheck=true
            }

        }
        if (!patternCheck){
            val array: CharArray = mobilNo.toCharArray()

            if (mobilNo.length==10){
                val result=array.distinct()
                for (digit in result){
                    var count=0
                for (value in array){
                    if (digit==value){
                        count++
                    }
                }
                if (count==7){
                    patternCheck=true
                    break
                }
                    }
        }
        }
        return  patternCheck
    }
    fun isNoPrefixValid(prefix:String,prefixReg:String):Boolean{
        // An empty prefixReg accepts anything; otherwise prefix must equal one of its characters,
        // so 6789 accepts 7 but not 78, and the return inside forEach leaves the whole method.
        if (prefixReg.length==0){
            return  true
        }else{
            prefixReg.forEach { c: Char ->
                if (c.toString().equals(prefix)){
                    return true
                }
            }
        }
        return false
    }
    interface OnKycSuccess {
        fun onKycSuccess(isSuccess: Boolean)
    }

    interface OnCloseDialog {
        fun onCloseDialog()
    }
}
