/*
 * Gives subclass fragments a progress dialog tied to their view model: after the view is created,
 * the dialog is built and then shown or dismissed as the view model's progress flag turns true or
 * false.
 */
package misavia.com.api_associates_lib.utils

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private lateinit var progressDialog: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = Utility.progressDialog(requireContext())
        // A null view model means nothing is observed, and a null flag is ignored.
        getViewModelClass(BaseViewModel::class.java)?.progressStatusObserver?.observe(viewLifecycleOwner, {
            try {
                if (it != null)
                    if (it) progressDialog.show() else progressDialog.dismiss()
            } catch (e: Exception) {
            }
        })
    }

    abstract fun <T : BaseViewModel> getViewModelClass(modelClass: Class<T>): T?
    interface ReportFilterListener {
        fun onSearch(prevStartDate: String, prevEndDate: String, startDate: String, endDate: String)
    }
}
