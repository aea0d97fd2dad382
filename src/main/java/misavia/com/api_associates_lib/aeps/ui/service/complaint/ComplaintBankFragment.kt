/*
 * Inflates the bank complaint screen with data binding and gives its layout a
 * ComplaintBankViewModel as the "viewModel" variable.
 */
package misavia.com.api_associates_lib.aeps.ui.service.complaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import misavia.com.api_associates_lib.R
import misavia.com.api_associates_lib.databinding.FragmentComplaintBankBinding

class ComplaintBankFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding: FragmentComplaintBankBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_complaint_bank, container, false
        )

        // ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
        // changes.
        val viewModel: ComplaintBankViewModel = ViewModelProvider(this).get(ComplaintBankViewModel::class.java)
        // Without this assignment the layout's expressions would see a null model.
        binding.viewModel = viewModel

        return binding.root
    }

}
