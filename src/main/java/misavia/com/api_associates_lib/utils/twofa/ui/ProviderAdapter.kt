/*
 * Shows each two-factor provider as a row in a RecyclerView, labelled by its position and given a
 * status badge. The badge is worked out from the row's verified flag and error message. Only
 * failed rows are clickable, and a click reports the row's position to the ProviderListener passed
 * in. The list is read on each bind, so the rows reflect its contents at that moment.
 */
package misavia.com.api_associates_lib.utils.twofa.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.ProviderViewBinding
import misavia.com.api_associates_lib.utils.twofa.data.ActiveProviderDetails

class ProviderAdapter(
    private val context: Context,
    private val activeProviderListener: ProviderListener,
    private var activeProviderList: ArrayList<ActiveProviderDetails>
) : RecyclerView.Adapter<ProviderAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ProviderViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Called only from a row showing the retry state, with the index that row was bound at.
     */
    interface ProviderListener {
        fun onProviderClicked(position: Int)
    }

    override fun getItemCount(): Int = activeProviderList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The label is 1-based, so position 0 shows "P - 1" and position 2 shows "P - 3".
        holder.binding.tvProviderName.text = "P - ${position + 1}"
        holder.binding.tvProviderErrMsg.text = activeProviderList[position].errorMessage

        // The error message must be non-null for every item, because the !! here throws on null.
        // The error line shows only for an unverified row with a non-empty message.
        if (!activeProviderList[position].verified && activeProviderList[position].errorMessage!!.isNotEmpty()) {
            holder.binding.tvProviderErrMsg.visibility = View.VISIBLE
            // The bottom padding shrinks to 10 when the error line is visible and is 20 otherwise,
            // which keeps rows with and without the message spaced evenly.
            holder.binding.llStatus.setPadding(0, 0, 0, 10)
        } else {
            holder.binding.tvProviderErrMsg.visibility = View.GONE
            holder.binding.llStatus.setPadding(0, 0, 0, 20)
        }

        // Verified is checked before the message, so a verified row is never marked retry. An
        // empty message means pending. A recycled holder may still carry a failed row's listener.
        holder.binding.tvStatus.setOnClickListener(null)
        if (activeProviderList[position].verified) {
            holder.binding.tvStatus.text = context.getString(R.string.verified)
            holder.binding.tvStatus.setBackgroundResource(R.drawable.green_bg)
        } else if (activeProviderList[position].errorMessage!!.isEmpty()) {
            holder.binding.tvStatus.text = context.getString(R.string.pending)
            holder.binding.tvStatus.setBackgroundResource(R.drawable.orange_bg)
        } else {
            holder.binding.tvStatus.text = context.getString(R.string.retry)
            holder.binding.tvStatus.setBackgroundResource(R.drawable.orange_red_bg)
            holder.binding.tvStatus.setOnClickListener {
                // Passes the position this row was bound with, not one looked up again at click
                // time.
                activeProviderListener.onProviderClicked(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The third argument to inflate is false because RecyclerView attaches the row view
        // itself, while the parent still supplies the layout params.
        return MyViewHolder(
            ProviderViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        );
    }
}
