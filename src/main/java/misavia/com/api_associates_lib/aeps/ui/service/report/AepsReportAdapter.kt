/*
 * Binds a list of ReportDetails into report rows. Each row's stored response is parsed with Gson
 * to show its AEPS mode. Row button clicks go to a ReportListener supplied by the caller: the
 * receipt button sends the whole ReportDetails with the adapter's context, and the status button,
 * shown only for rows flagged isGetStatusRequired, sends the transaction number and the row
 * position.
 */
package misavia.com.api_associates_lib.aeps.ui.service.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import misavia.com.api_associates_lib.aeps.data.ReportDetails
import misavia.com.api_associates_lib.aeps.data.Response
import misavia.com.api_associates_lib.databinding.ReportViewBinding
import misavia.com.api_associates_lib.utils.Utility

class AepsReportAdapter(val context: Context,private val reportListener: ReportListener,private val reportDetailsList: ArrayList<ReportDetails>):
    RecyclerView.Adapter<AepsReportAdapter.MyViewHolder>(){

    interface ReportListener {
        fun onGetReceipt(reportDetails: ReportDetails,context: Context)
        fun onGetStatus(pwCashOutTransNo: String,position: Int)
    }

    override fun getItemCount() = reportDetailsList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The stored response is turned to text and parsed as Response. When that field is null
        // its text is "null", Gson returns null, and the safe call below leaves the mode blank.
        val response=Gson().fromJson(reportDetailsList[position].response.toString(), Response::class.java)
        holder.binding.tvDate.text=reportDetailsList[position].entry_date
        holder.binding.tvTransNo.text=reportDetailsList[position].pwCashOutTransNo
        holder.binding.tvAmount.text=reportDetailsList[position].amount.toString()
        holder.binding.tvCustomerNo.text=reportDetailsList[position].mobileNo
        holder.binding.tvMode.text=response?.aepsMode
        holder.binding.tvTransStatus.text=reportDetailsList[position].status

        // Only flagged rows show the status button; a recycled view of a flagged row hides it
        // again for any other row.
        if(reportDetailsList[position].isGetStatusRequired)
            holder.binding.tvGetStatus.visibility = View.VISIBLE
        else
            holder.binding.tvGetStatus.visibility = View.GONE

        // The position is captured when the row is bound. A click reads the list at that index at
        // click time.
        holder.binding.tvGetReceipt.setOnClickListener {
            val reportDetails= reportDetailsList[position]
            reportListener.onGetReceipt(reportDetails,context)
        }

        holder.binding.tvGetStatus.setOnClickListener {
            try {
                // A null pwCashOutTransNo throws at !! and is shown in an error dialog rather than
                // reaching the listener.
                reportListener.onGetStatus(reportDetailsList[position].pwCashOutTransNo!!,position)
            }catch (e:Exception)
            { Utility.showMessageDialogue(context, e.toString(), "Error") }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ReportViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MyViewHolder(val binding: ReportViewBinding) : RecyclerView.ViewHolder(binding.root)
}
