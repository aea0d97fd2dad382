/*
 * Turns the complaint-to-bank list held by the hosting AadhaarPayHomeActivity's view model into
 * spinner choices, and on submit opens the link stored for the chosen bank. Both lookups cast the
 * view's context to AadhaarPayHomeActivity, so they work only inside that activity. Any failure,
 * such as another context type or a null masterTabData or complaintToBank, is logged and
 * swallowed. getBankList fills the spinner, and onSubmit maps the selected name back to a link
 * through getBankLink.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint

import android.util.Log
import android.view.View
import android.widget.Toast
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayComplaintToBank
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.Utility

class AadhaarPayComplaintViewModel : BaseViewModel() {
    /**
     * Compares bankName with each entry, ignoring case, and returns the first match's bankLink. No
     * match or any exception gives "NA", which onSubmit still passes to Utility.launchUrl.
     */
    private fun getBankLink(v: View, bankName: String): String {
        try {
            val complaintToBank: AadhaarPayComplaintToBank? =
                (v.context as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.complaintToBank
            for (bank in complaintToBank!!.complaintToBankList) {
                if (bank.bankName.equals(bankName, ignoreCase = true)) {
                    return bank.bankLink
                }
            }
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
        return "NA"
    }

    /**
     * The list always starts with the "Select Bank" placeholder. On failure only that placeholder
     * remains. Duplicate bank names are kept, and getBankLink then resolves them to the first
     * entry's link.
     */
    fun getBankList(view: View): ArrayList<String> {
        val bankList = ArrayList<String>()
        bankList.add("Select Bank")
        try {
            val complaintToBank: AadhaarPayComplaintToBank? =
                (view.context as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.complaintToBank
            for (bank in complaintToBank!!.complaintToBankList) {
                bankList.add(bank.bankName)
            }
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
        return bankList
    }

    fun onSubmit(view: View, spinnerBank: SearchableSpinner) {
        // A selection equal to the select_bank string resource counts as no choice and only shows
        // a short toast.
        if (spinnerBank.selectedItem.toString() == view.context.resources.getString(R.string.select_bank))
            Toast.makeText(view.context,view.context.resources.getString(R.string.please_select_bank), Toast.LENGTH_SHORT).show()
        else {
            val bankLink=getBankLink(view,spinnerBank.selectedItem.toString())
            Utility.launchUrl(bankLink, view.context)
        }
    }

}
