/*
 * Inflates the complaint layout with data binding, gives it a view model and returns the root
 * view.
 */
package misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.FragmentAadhaarPayComplaintBinding

class AadhaarPayComplaintFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentAadhaarPayComplaintBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_aadhaar_pay_complaint, container, false
        )
        // ViewModelProvider(this) scopes the view model to this fragment, so a rebuilt view gets
        // the same instance.
        binding.viewModel = ViewModelProvider(this).get(AadhaarPayComplaintViewModel::class.java)
        return binding.root
    }
}
