/*
 * Holds the list and download flag that FaqFragment fills in. A binding adapter for the layout's
 * "viewModel" attribute turns them into a FaqAdapter.
 */
package misavia.com.api_associates_lib.aeps.ui.service.faq

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import misavia.com.api_associates_lib.aeps.data.TitleAndLink
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity

class FaqViewModel : ViewModel(){

    /**
     * The adapter gets this same ArrayList instance, not a copy.
     */
    var dataList=ArrayList<TitleAndLink>()
    var isDownloadable = false


}

// Attaches a FaqAdapter built from the view model when the view is a RecyclerView
@BindingAdapter(value = ["viewModel"], requireAll = true)
fun setAdapter(view: View, viewModel: FaqViewModel)
{
    val adapter = FaqAdapter(viewModel.dataList,viewModel.isDownloadable,object :FaqAdapter.FaqListener{

        // The cast requires view.context to be an AepsHomeActivity, or it throws when a download
        // is tapped.
        override fun onDownload(url: String) {
            (view.context as AepsHomeActivity).callDownload(url,false,"")
        }

    },view.context)
    if (view is RecyclerView)
    view.adapter = adapter
}
