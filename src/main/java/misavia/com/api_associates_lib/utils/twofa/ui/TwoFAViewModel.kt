package misavia.com.api_associates_lib.utils.twofa.ui

import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import misavia.com.api_associates_lib.utils.DeviceAdapter
import misavia.com.api_associates_lib.utils.network.DeviceDetails
import misavia.com.api_associates_lib.utils.twofa.data.ActiveProviderDetails

const val TAG: String = "2FA ViewModel"

/**
 * A pick in the list is written straight back to viewModel.selectedDevice. Views that are not a
 * RecyclerView get no adapter.
 */
@BindingAdapter("viewModel")
fun bindDeviceAdapter(view: View, viewModel: TwoFAViewModel) {
    try {
        val deviceAdapter =
            DeviceAdapter(object : DeviceAdapter.DeviceListener {
                override fun onDeviceSelected(selectedDevice: DeviceDetails) {
                    viewModel.selectedDevice = selectedDevice
                }
            }, viewModel.selectedDevice, viewModel.deviceList)
        if (view is RecyclerView) {
            view.adapter = deviceAdapter
        }
    } catch (e: Exception) {
        Log.e(TAG, e.toString())
    }
}

/**
 * All three attributes must be bound. A tap on a provider starts capture for that row's position.
 */
@BindingAdapter("context", "viewModel", "activeProviderList")
fun bindProviderAdapter(
    view: View,
    context: Context,
    viewModel: TwoFAViewModel,
    activeProviderList: ArrayList<ActiveProviderDetails>
) {
    try {
        val providerAdapter =
            ProviderAdapter(
                context,
                object : ProviderAdapter.ProviderListener {
                    override fun onProviderClicked(position: Int) {
                        viewModel.callCapture(context, position)
                    }
                }, activeProviderList
            )
        if (view is RecyclerView) {
            view.adapter = providerAdapter
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
