/*
 * Inflates the AEPS transaction screen through data binding and gives the layout three variables:
 * this fragment, the host activity as handler, and an AepsTransactionViewModel scoped to this
 * fragment.
 */
package misavia.com.api_associates_lib.aeps.ui.service.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity
import misavia.com.api_associates_lib.databinding.FragmentAepsTransactBinding
import misavia.com.api_associates_lib.utils.BaseFragment
import misavia.com.api_associates_lib.utils.BaseViewModel

class AepsTransactFragment : BaseFragment() {
    lateinit var binding: FragmentAepsTransactBinding
    lateinit var viewModel: AepsTransactionViewModel

    /**
     * Returns the view model made in onCreateView, with an unchecked cast to T; calling it before
     * onCreateView throws because the lateinit field is still unset.
     */
    override fun <T : BaseViewModel> getViewModelClass(modelClass: Class<T>): T? {
        return viewModel as T
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(AepsTransactionViewModel::class.java)
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_aeps_transact, container, false)
        binding.fragment = this
        // The host must be an AepsHomeActivity, or this cast throws.
        binding.handler = activity as AepsHomeActivity
        binding.viewModel = viewModel
        return binding.root
    }

    interface FragmentInterface {
        fun fragmentBecameVisible()
    }
}
