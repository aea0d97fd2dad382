/*
 * A data binding adapter for the viewModel attribute on a SearchableSpinner. It fills the spinner
 * with the view model's device list using the library's item and dropdown layouts, and clears the
 * search title.
 */
@file:JvmName("EKYCValidityViewModelKt")

package misavia.com.api_associates_lib.aeps.ui.service.ekyc

import android.widget.ArrayAdapter
import androidx.databinding.BindingAdapter
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.utils.SearchableSpinner

@BindingAdapter(value = ["viewModel"])
fun setAdapter(spinnerDevice: SearchableSpinner, viewModel: EKYCValidityViewModel) {
    spinnerDevice.setTitle("")
    val adapter = ArrayAdapter(
        spinnerDevice.context,
        R.layout.spinner_item, viewModel.getDevices()
    )
    adapter.setDropDownViewResource(R.layout.spinner_dopdown_item)
    spinnerDevice.adapter = adapter
}
