/*
 * Shows quick-pick banks as logo tiles, with each logo loaded by Glide from the entry's URL. The
 * tile whose bankId matches the id given at construction is highlighted. A tap reports that bank's
 * id through BankListener. Because bankId is read-only, showing a new choice needs a new adapter.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.BankViewBinding
import misavia.com.api_associates_lib.utils.network.FastSelectionBank

class AadhaarPayBankAdapter(
    private val listener: BankListener,
    private var context : Context,
    private var fastSelectionBankList: ArrayList<FastSelectionBank>,
    private val bankId: Int // Passing the bankId selected
) : RecyclerView.Adapter<AadhaarPayBankAdapter.MyViewHolder>() {

    inner class MyViewHolder(binding: BankViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: BankViewBinding

        init {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return fastSelectionBankList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bankLogo: ImageView = holder.binding.bankLogo
        val llBank: View = holder.binding.llBank
        // Loading into a recycled ImageView lets Glide replace that view's earlier request, so a
        // reused row does not keep the previous bank's logo.
        Glide.with(context).load(fastSelectionBankList[position].bankLogoUrl).into(bankLogo)

        // An entry with a null bankId never equals the Int passed in, so its tile always stays
        // unselected.
        if(bankId == fastSelectionBankList[position].bankId){
            llBank.setBackgroundResource(R.drawable.bank_selected_bg)
        }else{
            llBank.setBackgroundResource(R.drawable.bank_unselected_bg)
        }
        llBank.setOnClickListener {

            // A null bankId makes the !! throw. The catch only prints the trace and the listener
            // is not called, so tapping such a tile does nothing.
            try {
                val bankId = fastSelectionBankList[position].bankId!!
                listener.onBankSelected(bankId)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = BankViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    interface BankListener{
        fun onBankSelected(bankId: Int)
    }
}
