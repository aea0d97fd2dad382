/*
 * Shows each entry of a string map as one row in a RecyclerView. onCreateViewHolder inflates a
 * ReceiptViewBinding, and onBindViewHolder puts the key in tvName and its value in tvValue. Rows
 * follow the HashMap's key iteration order, not insertion order.
 */
package misavia.com.api_associates_lib.aeps.ui.service.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import misavia.com.api_associates_lib.databinding.ReceiptViewBinding

class ReceiptAdapter(private val keysPair: HashMap<String, String>)
    : RecyclerView.Adapter<ReceiptAdapter.MyViewHolder>() {

    override fun getItemCount() = keysPair.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The key set is copied to a fresh list on every bind. Both lines index the same order, so
        // a row's name and value always come from the same entry.
        holder.binding.tvName.text = keysPair.keys.toList()[position]
        holder.binding.tvValue.text = keysPair[keysPair.keys.toList()[position]]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
       return MyViewHolder(ReceiptViewBinding.inflate(
           LayoutInflater.from(parent.context),parent,false))
    }

    inner class MyViewHolder(val binding: ReceiptViewBinding)
        : RecyclerView.ViewHolder(binding.root)
}
