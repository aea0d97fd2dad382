/*
 * Shows each quick-select bank as a logo tile fetched from its URL, highlighting the tile whose
 * bankId, turned into a string, equals the bankId given at construction. A tap reports that id
 * string to BankListener. Because the given bankId never changes here, the highlight only moves
 * when the caller supplies a new adapter.
 */
package misavia.com.api_associates_lib.aeps.ui.service.transaction

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.BankViewBinding
import misavia.com.api_associates_lib.utils.network.FastSelectionBank

/**
 * RecyclerView Adapter listing the quick-select bank logos, highlighting the selected bank.
 */
class BankAdapter(
    private val listener: BankListener,
    private var context: Context,
    private var fastSelectionBankList: ArrayList<FastSelectionBank>,
    private val bankId: String
) : RecyclerView.Adapter<BankAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: BankViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return fastSelectionBankList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bankLogo = holder.binding.bankLogo
        val llBank = holder.binding.llBank
        // Glide loads the logo asynchronously into the recycled ImageView. The request is tied to
        // the stored context rather than the view, so it follows that context's lifecycle.
        Glide.with(context).load(fastSelectionBankList[position].bankLogoUrl).into(bankLogo)
        // Ids are compared as text, so a numeric id 12 matches the string "12".
        if(bankId == fastSelectionBankList[position].bankId.toString()){
            llBank.setBackgroundResource(R.drawable.bank_selected_bg)
        }else{
            llBank.setBackgroundResource(R.drawable.bank_unselected_bg)
        }
        // Reports the string id of the tapped bank. Exceptions thrown by the listener are
        // logged.
        llBank.setOnClickListener {
            try {
                listener.onBankSelected(fastSelectionBankList[position].bankId.toString())
            } catch (e: Exception) {
                Log.e("error", e.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The parent is not attached here because RecyclerView adds the item view itself.
        val binding = BankViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    interface BankListener {
        fun onBankSelected(bankId: String)
    }
}
