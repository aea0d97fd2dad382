/*
 * Builds the list screen by choosing one of three lists from the hosting AepsHomeActivity's
 * validateRequestData, based on the "type" argument. It stores that list and the "isDownloadable"
 * argument in a FaqViewModel, which the data-bound layout receives.
 */
package misavia.com.api_associates_lib.aeps.ui.service.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.databinding.FragmentFaqBinding
import misavia.com.api_associates_lib.utils.Utility

class FaqFragment : Fragment() {

    private lateinit var viewModel: FaqViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel = ViewModelProvider(this).get(FaqViewModel::class.java)

        val binding: FragmentFaqBinding = DataBindingUtil.inflate(inflater,  R.layout.fragment_faq, container, false)
        // A missing argument, a host that is not AepsHomeActivity, or a null list throws inside
        // this block and shows an error dialog. The view model then keeps its defaults: an empty
        // list and false.
        try {

            viewModel.isDownloadable =
                arguments?.getBoolean(
                    "isDownloadable"
                )!!


            // The match ignores case: "banner" selects banner, "Download" selects download, and
            // any other non-null type falls through to links.
            if (arguments?.getString(
                    "type")!!.equals("Banner",true))
                viewModel.dataList = (activity as AepsHomeActivity).viewModel.validateRequestData?.masterTabData?.banner!!

            else if (arguments?.getString(
                    "type")!!.equals("Download",true))
                viewModel.dataList = (activity as AepsHomeActivity).viewModel.validateRequestData?.masterTabData?.download!!

            else
                viewModel.dataList = (activity as AepsHomeActivity).viewModel.validateRequestData?.masterTabData?.links!!
        }
        catch (e:Exception)
        {
            Utility.showMessageDialogue(activity, e.toString(), "Error")
        }



        // This assignment comes after the try, so the binding adapter sees whichever list and flag
        // were stored.
        binding.viewModel = viewModel

        return binding.root
    }
}
