/*
 * Shows the Aadhaar Pay report screen and must be hosted by AadhaarPayHomeActivity. On view
 * creation it gets a fragment-scoped AadhaarPayReportViewModel and binds it to the layout. It
 * copies the report filters and transaction statuses from the host's tab data into the view
 * model's lists and turns error messages into a dialog or a toast. Resuming triggers the filter
 * view's click, and pausing closes the host's bottom sheet if it is showing.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.databinding.FragmentAadhaarPayReortBinding
import misavia.com.api_associates_lib.utils.BaseFragment
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Utility

class AadhaarPayReportFragment : BaseFragment() {

    private lateinit var binding: FragmentAadhaarPayReortBinding
    private lateinit var viewModel: AadhaarPayReportViewModel

    /**
     * Returns this fragment's view model whatever class is asked for. The cast only holds for
     * AadhaarPayReportViewModel, and the call throws if made before onCreateView sets viewModel.
     */
    override fun <T : BaseViewModel> getViewModelClass(modelClass: Class<T>): T {
        return viewModel as T
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[AadhaarPayReportViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_aadhaar_pay_reort,
            container,
            false
        )
        binding.viewModel = viewModel
        // A host other than AadhaarPayHomeActivity, or missing report data, throws here. The catch
        // shows the exception, and the error observer below is then never registered, because it
        // comes after the lists.
        try {
            (activity as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.report!!.reportFilters.forEach { filter ->
                viewModel.filterList.add(filter.value!!)
            }

            (activity as AadhaarPayHomeActivity).viewModel.aadhaarPayTransactionPage.masterTabData?.report!!.reportTransactionStatus.forEach { status ->
                viewModel.filterTxnStatusList.add(status.value!!)
            }

            // Each message is JSON text holding error and isAlert. For example,
            // {"error":"Timeout","isAlert":true} opens a dialog, while isAlert false shows a short
            // toast. The observer is tied to viewLifecycleOwner, so it stops when the view is
            // destroyed.
            viewModel.errorMessageObserver.observe(viewLifecycleOwner) { errorMessage: String? ->
                val jsonObject = JSONObject(errorMessage)
                val message = jsonObject.getString("error")
                val isAlert = jsonObject.getBoolean("isAlert")
                if (isAlert) {
                    Utility.showMessageDialogue(requireContext(), message, "Error")
                } else {
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utility.showMessageDialogue(activity, e.toString(), "Error")
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the host's bottomSheetDialog whenever the fragment pauses with it showing. The
        // !! throws if the fragment is no longer attached.
        if ((activity as AadhaarPayHomeActivity?)!!.bottomSheetDialog.isShowing) {
            (activity as AadhaarPayHomeActivity?)!!.bottomSheetDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Simulates a tap on the filter view each time the fragment resumes, which runs whatever
        // click handling the layout binds to it.
        binding.filter.performClick()
    }

}
