/*
 * Lists Aadhaar Pay report entries, one row per AadhaarPayReportDetails. Each row shows date,
 * transaction number, amount, customer mobile, status, and the mode parsed from the entry's stored
 * response JSON. Taps are not handled here: the receipt and status links forward to the
 * AadhaarPayReportListener passed in, with either the entry or its transaction number and row
 * position.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayReportDetails
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayResponse
import misavia.com.api_associates_lib.databinding.ReportViewBinding
import misavia.com.api_associates_lib.utils.Utility

class AadhaarPayReportAdapter(
    val context: Context,
    private val reportListener: AadhaarPayReportListener,
    private val reportDetailsList: ArrayList<AadhaarPayReportDetails>
) : RecyclerView.Adapter<AadhaarPayReportAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ReportViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return reportDetailsList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each bind parses the entry's response text with Gson only to read aadhaarPayMode. The
        // safe call leaves the mode blank when parsing gives null.
        val response = Gson().fromJson(reportDetailsList[position].response.toString(), AadhaarPayResponse::class.java)
        holder.binding.tvDate.text = reportDetailsList[position].entry_date
        holder.binding.tvTransNo.text = reportDetailsList[position].pwCashOutTransNo
        holder.binding.tvAmount.text = reportDetailsList[position].amount.toString()
        holder.binding.tvCustomerNo.text = reportDetailsList[position].customer_mobile_no
        holder.binding.tvMode.text = response?.aadhaarPayMode
        holder.binding.tvTransStatus.text = reportDetailsList[position].status
        // Set on every bind, driven by the row's isGetStatusRequired flag, as the holder may have
        // shown another row.
        holder.binding.tvGetStatus.visibility =
            if (reportDetailsList[position].isGetStatusRequired) View.VISIBLE else View.GONE
        // Listeners capture the position of this bind and are replaced on every bind, so a
        // recycled holder calls back for the row it now shows.
        holder.binding.tvGetReceipt.setOnClickListener {
            reportListener.onGetReceipt(reportDetailsList[position], context)
        }
        holder.binding.tvGetStatus.setOnClickListener {
            try {
                val pwCashOutTransNo = reportDetailsList[position].pwCashOutTransNo
                // A null transaction number throws at !! and is shown in an error dialog, so it
                // never reaches the listener.
                reportListener.onGetStatus(pwCashOutTransNo!!, position)
            } catch (e: Exception) {
                Utility.showMessageDialogue(context, e.toString(), "Error")
            }
        }
    }

    inner class MyViewHolder(val binding: ReportViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface AadhaarPayReportListener {
        fun onGetReceipt(
            reportDetails: AadhaarPayReportDetails,
            context: Context
        )

        /**
         * Receives the row position along with the transaction number, so the caller can tell
         * which entry the status request came from.
         */
        fun onGetStatus(pwCashOutTransNo: String, position: Int)
    }
}
