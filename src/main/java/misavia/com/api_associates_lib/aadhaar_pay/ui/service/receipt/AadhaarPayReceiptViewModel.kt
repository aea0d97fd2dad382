package misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt

import android.util.Log
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("receiptData", "viewModel", requireAll = true)
fun setAdapter(
    view: RecyclerView,
    receiptData: HashMap<String, String>,
    viewModel: AadhaarPayReceiptViewModel
) {
    try {
        val keysPair = HashMap<String, String>()
        receiptData.keys.forEach {
            when (val value = viewModel.getData(it)) {
                "NA" -> {
                    //do nothing
                }
                else -> {
                    // Each value in receiptData becomes a row label. If two keys share a label,
                    // only one row survives. Values equal to "NA" are left out entirely.
                    keysPair[receiptData[it]!!] = value.toString()
                }
            }
        }
        // Any exception, including a missing label, is only logged, and the RecyclerView keeps its
        // previous adapter.
        view.adapter = AadhaarPayReceiptAdapter(keysPair)
    } catch (e: Exception) {
        Log.e("Exception", e.toString())
    }
}
