/*
 * Declares the binding type for the complaint-bank layout. It holds the submit TextView and the
 * bank SearchableSpinner supplied by a concrete subclass, plus the view model set through
 * setViewModel. The static inflate and bind methods all resolve to
 * R.layout.fragment_complaint_bank, and use DataBindingUtil's default component when none is
 * passed.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankViewModel;
import misavia.com.api_associates_lib.utils.SearchableSpinner;

public abstract class FragmentComplaintBankBinding extends ViewDataBinding {
    @Bindable
    protected ComplaintBankViewModel mViewModel;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final SearchableSpinner spinnerBank;
    public FragmentComplaintBankBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnSubmit, SearchableSpinner spinnerBank) {
        // The local field count fixes how many observable slots the concrete subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.spinnerBank = spinnerBank;
    }
    /**
     * Implementations are expected to store the value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ComplaintBankViewModel viewModel);
    @Nullable
    public ComplaintBankViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentComplaintBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentComplaintBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // With attachToParent false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentComplaintBankBinding>inflateInternal(inflater, R.layout.fragment_complaint_bank, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentComplaintBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentComplaintBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentComplaintBankBinding>inflateInternal(inflater, R.layout.fragment_complaint_bank, null, false, bindingComponent);
    }
    public static FragmentComplaintBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentComplaintBankBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches a binding to an already inflated view of this layout and casts it to this type.
        return (FragmentComplaintBankBinding)bind(bindingComponent, view, R.layout.fragment_complaint_bank);
    }
}
