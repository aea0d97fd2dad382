/*
 * Shows each quick-select amount as a tappable tile, giving the tile whose string equals
 * selectedAmount the selected background and every other tile the unselected one. A tap only
 * reports the amount to AmountListener. Because selectedAmount is fixed at construction, the
 * highlight moves only when the caller builds a new adapter.
 */
package misavia.com.api_associates_lib.aeps.ui.service.transaction

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.AmountViewBinding

/**
 * RecyclerView Adapter listing the quick-select amounts, highlighting the selected one.
 */
class AmountAdapter(private val listener: AmountListener, private val fastSelectionAmountList:ArrayList<String>,private val selectedAmount:String) :
    RecyclerView.Adapter<AmountAdapter.MyViewHolder>() {


    inner class MyViewHolder(val binding: AmountViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return fastSelectionAmountList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val amount = holder.binding.amount
        val llAmount = holder.binding.llAmount
        // The rupee sign is added for display only, so "500" shows as "₹ 500".
        amount.text = "\u20B9 "+fastSelectionAmountList[position]

        // This is an exact string match, so "500" would not be highlighted against "500.00".
        if(selectedAmount==fastSelectionAmountList[position]){
            llAmount.setBackgroundResource(R.drawable.bank_selected_bg)
        }else{
            llAmount.setBackgroundResource(R.drawable.bank_unselected_bg)
        }

        llAmount.setOnClickListener {
            // Passes the plain list value, without the rupee prefix.
            listener.onAmountSelected(fastSelectionAmountList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AmountViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    interface AmountListener {
        fun onAmountSelected(amount:String)
    }
}
