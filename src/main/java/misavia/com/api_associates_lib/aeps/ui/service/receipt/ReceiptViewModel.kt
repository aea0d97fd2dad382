package misavia.com.api_associates_lib.aeps.ui.service.receipt

import android.util.Log
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("receiptData","viewModel")
fun setAdapter(view: RecyclerView, receiptData: HashMap<String,String>, viewModel: ReceiptViewModel) {
    try {
        val map = HashMap<String,String>()
        // Keys whose data reads "NA" are dropped. The row label is receiptData's value, so keys
        // sharing a label keep only one row.
        for (i in receiptData.keys) {
            val data = viewModel.getData(i)
            if (data!="NA")
                 map[receiptData[i]!!] = "$data"
        }
        view.adapter=ReceiptAdapter(map)
    } catch (e: Exception) {
        Log.e("Exception",e.toString())
    }
}
