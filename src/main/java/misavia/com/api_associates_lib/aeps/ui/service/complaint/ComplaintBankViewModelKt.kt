@file:JvmName("ComplaintBankViewModelKt")

package misavia.com.api_associates_lib.aeps.ui.service.complaint

import android.widget.ArrayAdapter
import androidx.databinding.BindingAdapter
import misavia.com.api_associates_lib.utils.SearchableSpinner

/**
 * Runs for a SearchableSpinner whose layout sets the "viewModel" attribute: it clears the title
 * and fills the spinner with the model's bank names, placeholder first.
 */
@BindingAdapter("viewModel")
fun setAdapter(spinnerBank: SearchableSpinner, viewModel: ComplaintBankViewModel) {
    spinnerBank.setTitle("")

    val spinnerArrayAdapter = ArrayAdapter(
        spinnerBank.context,
        android.R.layout.simple_spinner_item,
        viewModel.getBankList(spinnerBank)
    )
    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

    spinnerBank.adapter = spinnerArrayAdapter
}
