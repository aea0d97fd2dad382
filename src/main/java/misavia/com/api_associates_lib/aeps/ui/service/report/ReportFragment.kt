/*
 * Hosts the AEPS report screen. It creates a ReportViewModel, binds it to fragment_report, and
 * fills it with filter and status options from the host AepsHomeActivity's master tab data, plus
 * the agent id, keys and URLs from the fragment arguments. Errors posted by the view model arrive
 * as JSON carrying error and isAlert, and are shown as a dialog or a toast. Every resume taps the
 * filter view programmatically, and every pause closes the activity's bottom sheet if it is
 * showing. The fragment must be attached to AepsHomeActivity, because each activity cast throws
 * otherwise.
 */
package misavia.com.api_associates_lib.aeps.ui.service.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.databinding.FragmentReportBinding
import misavia.com.api_associates_lib.utils.BaseFragment
import misavia.com.api_associates_lib.utils.BaseViewModel
import misavia.com.api_associates_lib.utils.Utility

class ReportFragment : BaseFragment(){

    private lateinit var viewModel: ReportViewModel
    private lateinit var binding: FragmentReportBinding

    /**
     * Returns the instance created in onCreateView, cast unchecked to T. Calling it before
     * onCreateView throws for the unassigned lateinit.
     */
    override fun <T : BaseViewModel> getViewModelClass(modelClass: Class<T>) = viewModel as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewModel = ViewModelProvider(this)[ReportViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false)
        binding.viewModel = viewModel

        // The first missing report section or argument throws at its !!, which shows an error
        // dialog and skips every later assignment. Options already added stay in the lists.
        try {
            ((activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData)?.report!!
                    .reportFilters.forEach { viewModel.filterList.add(it.value!!) }
            ((activity as AepsHomeActivity).viewModel.validateRequestData.masterTabData)?.report!!
                    .reportTransactionStatus.forEach {viewModel.filterTxnStatusList.add(it.value!!) }
            viewModel.agentId=arguments?.getString("agentId")!!
            viewModel.headerKey=arguments?.getString("headerKey")!!
            viewModel.strContentSecretKey=arguments?.getString("strContentSecretKey")!!
            viewModel.reportUrl=arguments?.getString("reportUrl")!!
            viewModel.statusCheckUrl=arguments?.getString("statusCheckUrl")!!
            viewModel.shareReceiptUrl=arguments?.getString("receiptUrl")!!
        }catch (e:Exception){Utility.showMessageDialogue(activity, e.toString(), "Error")}


        // The observer is tied to the view's lifecycle. For example,
        // {"error":"Timeout","isAlert":true} shows a dialog titled "Error", while isAlert false
        // shows a short toast.
        viewModel.errorMessageObserver.observe(viewLifecycleOwner) {
            val errorObject = JSONObject(it)
            val error=errorObject.getString("error")
            if(errorObject.getBoolean("isAlert"))
                Utility.showMessageDialogue(requireContext(),error,"Error")
            else
                Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
        }
        return binding.root

    }

    override fun onPause() {
        super.onPause()
        // The activity's bottom sheet is closed whenever this fragment pauses, so it is not left
        // showing.
        if((activity as AepsHomeActivity).bottomSheetDialog.isShowing){
            (activity as AepsHomeActivity).bottomSheetDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the filter view's click handler on every resume, including the first one after
        // onCreateView.
        binding.filter.performClick()
    }

}
