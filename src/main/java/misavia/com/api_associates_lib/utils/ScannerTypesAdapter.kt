package misavia.com.api_associates_lib.utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import misavia.com.api_associates_lib.databinding.DeviceViewBinding

/**
 * Lists the scanner types as radio rows of the device_view layout. The type equal to selected,
 * ignoring case, is checked, and a tapped type goes to the listener.
 */
class ScannerTypesAdapter(
    private val selected: String,
    private val listener: ScannerListener,
    private val list: ArrayList<String>
) : RecyclerView.Adapter<ScannerTypesAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.rbDevice.text = list[position]
        holder.binding.rbDevice.isChecked = selected.equals(list[position], true)
        holder.binding.rbDevice.setOnClickListener {
            listener.onScannerSelected(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            DeviceViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: DeviceViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ScannerListener {
        fun onScannerSelected(scannerCode: String)
    }
}
