/*
 * Inflates the transact layout through data binding and binds three variables into it: this
 * fragment, the host activity as handler, and an AadhaarPayTransactViewModel scoped to this
 * fragment. The view model is created in onCreateView, so getViewModelClass works only after that
 * call.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity
import misavia.com.api_associates_lib.databinding.FragmentAadhaarPayTransactBinding
import misavia.com.api_associates_lib.utils.BaseFragment
import misavia.com.api_associates_lib.utils.BaseViewModel

class AadhaarPayTransactFragment : BaseFragment() {
    lateinit var binding: FragmentAadhaarPayTransactBinding
    lateinit var viewModel: AadhaarPayTransactViewModel

    override fun <T : BaseViewModel> getViewModelClass(modelClass: Class<T>): T? {
        // Returns this fragment's view model whatever class is requested. Calling it before
        // onCreateView throws, because the lateinit field is still unset.
        return viewModel as T
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProvider(this)[AadhaarPayTransactViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_aadhaar_pay_transact, container, false)
        binding.fragment = this
        // The host must be an AadhaarPayHomeActivity. Any other host, or a null activity, makes
        // this cast throw.
        binding.handler = activity as AadhaarPayHomeActivity
        binding.viewModel = viewModel
        return binding.root
    }
}
