package misavia.com.api_associates_lib.aeps.ui.service.transaction

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.utils.SearchableSpinner
import misavia.com.api_associates_lib.utils.network.FastSelectionBank

/**
 * Shows only the balance and mini-statement options marked ACTIVE for the selected bank. Any
 * exception, including a null bankInfo map, is swallowed and leaves the group as it was.
 */
@BindingAdapter("viewModel", "bankName", "isReturn", "transactionMode")
fun RadioGroup.setValue(
    viewModel: AepsUiViewModel,
    bankName: String,
    isReturn: Boolean,
    transactionMode: String
) {
    try {
        // Assumes a fixed child order: index 0 is balance and index 1 is mini statement.
        val rbBalance = this.getChildAt(0) as RadioButton
        val rbMiniStatement = this.getChildAt(1) as RadioButton

        for (bankId in viewModel.transaction.transactionModes?.childTabData?.miniState?.bankInfo?.keys!!) {
            // Both options are hidden and unchecked at the start of every pass. Only the entry for
            // the selected bank turns them back on.
            rbBalance.visibility = View.GONE
            rbMiniStatement.visibility = View.GONE
            this.clearCheck()
            // Unless returning to this screen, the stored mode is cleared so an earlier choice
            // does not carry over to another bank.
            if (!isReturn) {
                viewModel.transactionMode = ""
            }
            if (bankId == viewModel.getBankId(bankName)) {
                val bankModes =
                    viewModel.transaction.transactionModes?.childTabData?.miniState?.bankInfo?.get(
                        bankId
                    )

                for (mode in bankModes!!.keys) {
                    if (mode.equals("BALANCE", true)) {
                        if (bankModes[mode].equals("ACTIVE", true)) {
                            rbBalance.visibility = View.VISIBLE

                        }
                    } else if (mode.equals("MINISTATE", true)) {
                        // An active MINISTATE option becomes the checked default.
                        if (bankModes[mode].equals("ACTIVE", true)) {
                            rbMiniStatement.visibility = View.VISIBLE
                            rbMiniStatement.isChecked = true
                        }
                    }
                }
                // A passed-in mode overrides that default by matching a button's label text. An
                // empty mode keeps the default.
                if (transactionMode.isNotEmpty()) {
                    if (rbBalance.text == transactionMode) {
                        rbBalance.isChecked = true
                    } else if (rbMiniStatement.text == transactionMode) {
                        rbMiniStatement.isChecked = true
                    }
                }
                // Stops at the matching bank so later entries cannot hide its options again.
                break
            }
        }
    } catch (e: Exception) {
    }
}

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
                // The spinner position is the bankIdList index plus one. An id that is not in the
                // list gives indexOf -1, so position 0 is selected.
                spinnerBank.setSelection(viewModel.bankIdList.indexOf(bankId) + 1)
            } catch (_: Exception) {
            }
        }

    }, this.context, fastSelectionBankList, viewModel.getBankId(bankName))
    Log.e("bank name", bankName)
    if (this is RecyclerView) {
        this.adapter = adapter
    }
}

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

@BindingAdapter("viewModel")
fun setAdapter(spinnerBank: SearchableSpinner, viewModel: AepsUiViewModel) {
    val arrayAdapter = ArrayAdapter(
        spinnerBank.context, R.layout.spinner_item, viewModel.getBankNameList(spinnerBank.context)
    )
    arrayAdapter.setDropDownViewResource(R.layout.spinner_dopdown_item)
    spinnerBank.adapter = arrayAdapter
    spinnerBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            // Every spinner selection writes the displayed name back to the view model.
            viewModel.bankName = spinnerBank.selectedItem.toString()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
    if (viewModel.bankName.isNotEmpty()) {
        try {
            // Restores the previously chosen bank by name. A failed selection is ignored.
            spinnerBank.setSelection(viewModel.getBankNameList(spinnerBank.context).indexOf(viewModel.bankName))
        } catch (_: java.lang.Exception) {

        }
    }
    spinnerBank.title = ""
}
