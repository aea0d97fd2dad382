/*
 * Shows a list of quick-pick amount strings as selectable tiles, each prefixed with the rupee
 * sign. The tile whose string equals the amount given at construction is highlighted. A tap hands
 * that tile's raw string back through AmountListener. selectedAmount is read-only, so the adapter
 * never moves its own highlight.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.AmountViewBinding

class AadhaarPayAmountAdapter(private val listener: AmountListener, private val fastSelectionAmountList: ArrayList<String>, private val selectedAmount: String)
    : RecyclerView.Adapter<AadhaarPayAmountAdapter.MyViewHolder>() {

    inner class MyViewHolder(binding: AmountViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: AmountViewBinding

        init {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return fastSelectionAmountList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val amount: TextView = holder.binding.amount
        val llAmount: View = holder.binding.llAmount
        // The symbol is added for display only. The raw string is what gets compared and reported,
        // so "500" shows as "₹ 500".
        amount.text = "₹ "+fastSelectionAmountList[position]

        // Exact string equality: with selectedAmount "1000", the item "1000" is highlighted but
        // "1000.00" is not.
        if (this@AadhaarPayAmountAdapter.selectedAmount == fastSelectionAmountList[position]) {
            llAmount.setBackgroundResource(R.drawable.bank_selected_bg)
        } else {
            llAmount.setBackgroundResource(R.drawable.bank_unselected_bg)
        }

        llAmount.setOnClickListener { listener.onAmountSelected(fastSelectionAmountList[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AmountViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    interface AmountListener{
        fun onAmountSelected(amount: String)
    }
}
