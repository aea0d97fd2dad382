/*
 * Reads the complaint-to-bank entries held by the hosting AepsHomeActivity's view model, offers
 * their names to a spinner and, on submit, opens the chosen bank's link. Both lookups require the
 * view's context to be that activity; any failure is logged and a fallback is returned.
 */
package misavia.com.api_associates_lib.aeps.ui.service.complaint

import android.util.Log
import android.view.View
import android.widget.Toast
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.Utility

class ComplaintBankViewModel : BaseViewModel() {

    /**
     * Returns the link of the first entry whose name equals bank ignoring case, so "sbi" matches
     * "SBI"; no match, missing data or a failed cast gives "NA".
     */
    private fun getBankLink(view: View, bank: String): String {

        try {

            val masterTabData = (view.context as AepsHomeActivity).viewModel.validateRequestData.masterTabData
            val complaintToBank = masterTabData?.complaintToBank

            // The !! turns absent data into an exception that the catch below absorbs.
            for (item in complaintToBank!!.complaintToBankList) {
                if (item.bankName.equals(bank, ignoreCase = true)) {
                    return item.bankLink
                }
            }
        } catch (ex: Exception) {
            Log.e("Error", ex.toString())
        }
        return "NA"
    }

    fun getBankList(view: View): ArrayList<String> {

        val bankList = ArrayList<String>()
        // The placeholder stays at index 0; if reading the entries fails, it is the only item
        // returned.
        bankList.add("Select Bank")


        try {

            val masterTabData = (view.context as AepsHomeActivity).viewModel.validateRequestData.masterTabData
            val complaintToBank = masterTabData?.complaintToBank

            for (item in complaintToBank!!.complaintToBankList) {
                bankList.add(item.bankName)
            }
        } catch (ex: Exception) {
            Log.e("Error", ex.toString())
        }

        return bankList
    }

    fun onSubmit(view: View, spinnerBank: SearchableSpinner) {

        // A selection whose text equals the select_bank string only shows a toast and opens
        // nothing.
        if (spinnerBank.selectedItem.toString() == view.context.resources.getString(R.string.select_bank)) {
            Toast.makeText(view.context, view.context.resources.getString(R.string.please_select_bank), Toast.LENGTH_SHORT).show()
            return
        }

        Utility.launchUrl(getBankLink(view, spinnerBank.selectedItem.toString()), view.context)
    }
}
