/*
 * Shows a list of title and link entries, one row each, with a title text and an icon. The
 * isDownloadable flag is set once for the adapter, so it picks the same icon and tap action for
 * every row. Tapping the icon passes the entry's link to FaqListener.onDownload when the flag is
 * set, and otherwise opens the link through Utility.launchUrl.
 */
package misavia.com.api_associates_lib.aeps.ui.service.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.data.TitleAndLink
import misavia.com.api_associates_lib.databinding.FaqViewBinding
import misavia.com.api_associates_lib.utils.Utility

class FaqAdapter(
    private val dataList: ArrayList<TitleAndLink>,
    private val isDownloadable: Boolean,
    private val faqListener: FaqListener,
    private val context: Context

) : RecyclerView.Adapter<FaqAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MyViewHolder(val binding: FaqViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface FaqListener {
       fun onDownload(url:String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = FaqViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val textDisplay = holder.binding.text
        val imgDisplay =holder.binding.img

        textDisplay.text = dataList[position].title

        // The download icon is tinted with greenColor using SRC_ATOP, so only the icon's drawn
        // pixels take the colour.
        if (isDownloadable)
        {
            imgDisplay.setImageResource(R.drawable.download_icon)
            imgDisplay.setColorFilter(ContextCompat.getColor(context, R.color.greenColor), android.graphics.PorterDuff.Mode.SRC_ATOP);

        }
        else
            imgDisplay.setImageResource(R.drawable.white_internet)



        // The lambda captures the position from bind time and reads dataList at that index when
        // the icon is tapped.
        imgDisplay.setOnClickListener{
            try
            {
                if (isDownloadable)
                {
                    // A null link makes !! throw, and so does any exception from the listener or
                    // launchUrl; the catch shows the exception text in an "Error" dialog instead
                    // of letting it crash.
                    faqListener.onDownload(dataList[position].link!!)
                }
                else{
                   Utility.launchUrl(dataList[position].link!!,context)
                }
            }
            catch (e:Exception)
            {
                Utility.showMessageDialogue(context,e.toString(),"Error")

            }
        }

    }
}
