/*
 * Binding adapter for the "viewModel" attribute on a SearchableSpinner. It gives the spinner an
 * empty title and fills it with the view model's bank names, placeholder first, using the
 * platform's simple spinner layouts.
 */
@file:JvmName("AadhaarPayComplaintViewModelKt")

package misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint

import android.widget.ArrayAdapter
import androidx.databinding.BindingAdapter
import misavia.com.api_associates_lib.utils.SearchableSpinner

@BindingAdapter("viewModel")
fun setAdapter(spinnerBank: SearchableSpinner, viewModel: AadhaarPayComplaintViewModel) {
    spinnerBank.setTitle("")
    spinnerBank.setAdapter(
        ArrayAdapter(
            spinnerBank.context,
            android.R.layout.simple_spinner_item,
            viewModel.getBankList(spinnerBank)
        ).apply {
          setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        })
}
