/*
 * Data-binding adapters for the Aadhaar Pay form. One fills the searchable bank spinner, one shows
 * quick-pick amounts and one shows quick-pick banks. Picks are written back into
 * AadhaarPayUiViewModel (bankName, amount). A quick-pick bank moves the spinner, whose listener
 * then updates bankName. On a rebind, the spinner restores its selection from the bankName stored
 * earlier.
 */
@file:JvmName("AadhaarPayUiViewModelKt")

package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.network.FastSelectionBank

@BindingAdapter("viewModel")
fun setAdapter(spinnerBank: SearchableSpinner, viewModel: AadhaarPayUiViewModel)  {
    val adapter = ArrayAdapter(
        spinnerBank.context,
        R.layout.spinner_item,
        viewModel.getBankNameList(spinnerBank.context)
    )
    adapter.setDropDownViewResource(R.layout.spinner_dopdown_item)
    spinnerBank.adapter = adapter
    spinnerBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
            // Stores the chosen name so the restore below can reselect it on the next bind.
            viewModel.bankName = spinnerBank.selectedItem.toString()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
    // Restores an earlier pick. Any exception from the lookup or selection is printed, and the
    // spinner keeps its default entry.
    if (viewModel.bankName.isNotEmpty()) {
        try {
            spinnerBank.setSelection(
                viewModel.getBankNameList(
                    spinnerBank.context
                ).indexOf(viewModel.bankName)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    spinnerBank.setTitle("")
}


@BindingAdapter("viewModel", "amount","fastSelectionAmountList")
fun setAmountAdapter(view: View, viewModel: AadhaarPayUiViewModel?, amount: String?,fastSelectionAmountList: ArrayList<String>) {

    val amountListener = object : AadhaarPayAmountAdapter.AmountListener {
        override fun onAmountSelected(amount: String) {
            // With a null viewModel, taps are ignored.
            viewModel?.amount = amount
        }
    }
    // A null amount throws here. No catch surrounds this, so the exception leaves the binding.
    val adapter = AadhaarPayAmountAdapter(
        amountListener,
        fastSelectionAmountList,
        amount!!
    )
    // For any other view type, the adapter is built but not shown.
    if (view is RecyclerView) {
        view.adapter = adapter
    }
}


@BindingAdapter("viewModel", "fastSelectionBankList", "bankName", "spinner")
fun setBankAdapter(
    view: View,
    viewModel: AadhaarPayUiViewModel,
    fastSelectionBankList: ArrayList<FastSelectionBank>,
    bankName: String,
    spinnerBank: SearchableSpinner
) {

    val bankListener = object : AadhaarPayBankAdapter.BankListener {
        override fun onBankSelected(bankId: Int) {

            try {
                // The spinner list has one more leading entry than the id list. An id at index 0
                // selects position 1, and an unknown id gives -1 + 1 = 0, the first entry.
                spinnerBank.setSelection(
                    viewModel.getBankIdList().indexOf(bankId.toString()) + 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    val adapter = AadhaarPayBankAdapter(
        bankListener,
        view.context,
        fastSelectionBankList,
        viewModel.getBankId(bankName)
    )
    Log.e("bank name",bankName)
    if (view is RecyclerView) {
        view.adapter = adapter
    }
}
