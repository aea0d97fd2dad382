/*
 * Declares the binding for the fragment_aeps_ui layout. It holds a reference to each view given to
 * its constructor and keeps three bindable variables: a handler activity, a View and an
 * AepsUiViewModel. Static factories inflate that layout or bind an existing view to it. The
 * setters are abstract, so a subclass decides how a new value marks the binding for rebinding,
 * while the getters here only return what is stored in the protected fields.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;

public abstract class FragmentAepsUiBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The view fields are final and assigned only in the constructor, so each keeps the same view
     * for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView amountRv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bankRv;

    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final android.widget.CheckBox cbTncAgent;

    @NonNull
    public final android.widget.CheckBox cbTncCustomer;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etAadhaarNo;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etAmount;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etMobileNo;

    @NonNull
    public final android.widget.ImageView imgBtnContact;

    @NonNull
    public final android.widget.ImageView imgBtnScanner;

    @NonNull
    public final android.widget.RadioGroup miniStmMode;

    @NonNull
    public final android.widget.RadioButton mode1;

    @NonNull
    public final android.widget.RadioButton mode2;

    @NonNull
    public final misavia.com.api_associates_lib.utils.SearchableSpinner spinnerBank;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlAadhaarNo;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlAmount;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlMobileNo;

    @NonNull
    public final android.widget.TextView tvAmount;

    /**
     * These three fields are marked Bindable and protected, so a subclass setter can assign them
     * and the getters below read them.
     */
    @androidx.databinding.Bindable
    protected misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity mHandler;

    @androidx.databinding.Bindable
    protected android.view.View mView;

    @androidx.databinding.Bindable
    protected misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register; each view argument is stored in the field of the same name.
     */
    public FragmentAepsUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView amountRv, androidx.recyclerview.widget.RecyclerView bankRv,
        android.widget.TextView btnSubmit, android.widget.CheckBox cbTncAgent,
        android.widget.CheckBox cbTncCustomer,
        com.google.android.material.textfield.TextInputEditText etAadhaarNo,
        com.google.android.material.textfield.TextInputEditText etAmount,
        com.google.android.material.textfield.TextInputEditText etMobileNo,
        android.widget.ImageView imgBtnContact, android.widget.ImageView imgBtnScanner,
        android.widget.RadioGroup miniStmMode, android.widget.RadioButton mode1,
        android.widget.RadioButton mode2,
        misavia.com.api_associates_lib.utils.SearchableSpinner spinnerBank,
        com.google.android.material.textfield.TextInputLayout tlAadhaarNo,
        com.google.android.material.textfield.TextInputLayout tlAmount,
        com.google.android.material.textfield.TextInputLayout tlMobileNo,
        android.widget.TextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountRv = amountRv;
        this.bankRv = bankRv;
        this.btnSubmit = btnSubmit;
        this.cbTncAgent = cbTncAgent;
        this.cbTncCustomer = cbTncCustomer;
        this.etAadhaarNo = etAadhaarNo;
        this.etAmount = etAmount;
        this.etMobileNo = etMobileNo;
        this.imgBtnContact = imgBtnContact;
        this.imgBtnScanner = imgBtnScanner;
        this.miniStmMode = miniStmMode;
        this.mode1 = mode1;
        this.mode2 = mode2;
        this.spinnerBank = spinnerBank;
        this.tlAadhaarNo = tlAadhaarNo;
        this.tlAmount = tlAmount;
        this.tlMobileNo = tlMobileNo;
        this.tvAmount = tvAmount;
    }

    /**
     * getHandler returns only what is held in mHandler, so it reflects a value passed here only if
     * the subclass stores it there; the same holds for setView and setViewModel.
     */
    public abstract void setHandler(@Nullable misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity Handler);
    @Nullable
    public misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity getHandler() {
        return mHandler;
    }

    public abstract void setView(@Nullable android.view.View View);
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel ViewModel);
    @Nullable
    public misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAepsUiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with androidx.databinding.DataBindingUtil.getDefaultComponent() passed as the
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through to inflateInternal with R.layout.fragment_aeps_ui, so a
     * null root gives the layout no parent layout params and nothing is attached.
     */
    @Deprecated
    @NonNull
    public static FragmentAepsUiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aeps_ui, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument inflate with a null root and attachToRoot false, using the default
     * component.
     */
    @NonNull
    public static FragmentAepsUiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is fixed to null and attachToRoot to false, so the returned view has no parent.
     */
    @Deprecated
    @NonNull
    public static FragmentAepsUiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aeps_ui, null, false, component);
    }

    /**
     * For a view already inflated from fragment_aeps_ui, using the default component.
     */
    public static FragmentAepsUiBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAepsUiBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which layout's binding to map this view to, and the
        // result is cast to this type.
        return (FragmentAepsUiBinding)bind(component, view, R.layout.fragment_aeps_ui);
    }

}
