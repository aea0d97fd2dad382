/*
 * Lists devices as radio buttons and keeps a single choice by hand across recycled rows. It checks
 * the device whose code matches selectedDevice and passes each clicked device to DeviceListener.
 */
package misavia.com.api_associates_lib.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import misavia.com.api_associates_lib.databinding.DeviceViewBinding
import misavia.com.api_associates_lib.utils.network.DeviceDetails

class DeviceAdapter(
    private val listener: DeviceListener,
    private val selectedDevice: DeviceDetails,
    private val list: ArrayList<DeviceDetails>
) : RecyclerView.Adapter<DeviceAdapter.MyViewHolder>() {
    /**
     * The button that is checked now, unchecked when another one is clicked.
     */
    private var lastCheck: RadioButton? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.rbDevice.text = list[position].deviceName
        // Codes are compared ignoring case; selectedDevice is never reassigned, so each bind
        // checks the constructor's device.
        if (selectedDevice.deviceCode.equals(list[position].deviceCode, true)) {
            holder.binding.rbDevice.isChecked = true
            lastCheck = holder.binding.rbDevice
        } else {
            holder.binding.rbDevice.isChecked = false
        }
        holder.binding.rbDevice.setOnClickListener {
            // Clicking the checked button again leaves it checked; clicking another unchecks the
            // previous one before the listener hears of the new device.
            if (lastCheck != it) lastCheck?.isChecked = false
            lastCheck = it as RadioButton
            listener.onDeviceSelected(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            DeviceViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: DeviceViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface DeviceListener {
        fun onDeviceSelected(deviceDetails: DeviceDetails)
    }
}
