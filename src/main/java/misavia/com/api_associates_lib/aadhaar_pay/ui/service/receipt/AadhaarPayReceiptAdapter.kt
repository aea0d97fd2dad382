/*
 * Shows a receipt as rows of label and value, one row for each entry of the map it is given. The
 * map's key is the label and the key's mapped value sits beside it; setAdapter in the receipt view
 * model builds that map.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import misavia.com.api_associates_lib.databinding.ReceiptViewBinding

class AadhaarPayReceiptAdapter(private val keysPair: HashMap<String, String>) :
    RecyclerView.Adapter<AadhaarPayReceiptAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ReceiptViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return keysPair.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val tvName = holder.binding.tvName
        val tvValue = holder.binding.tvValue
        // Row order follows the HashMap's key iteration order. keys.toList() is rebuilt on every
        // bind, and the same index picks the key for both the name and the value.
        tvName.text = keysPair.keys.toList()[position]
        tvValue.text = keysPair[keysPair.keys.toList()[position]]
    }

    inner class MyViewHolder(val binding: ReceiptViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
