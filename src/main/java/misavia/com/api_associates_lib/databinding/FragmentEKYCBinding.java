/*
 * Declares the typed handle for the eKYC layout. The submit button, Aadhaar input and its text
 * layout, back and scanner images, and the title are exposed as public final fields. It holds the
 * bindable view and EKYCViewModel variables, whose setters the concrete subclass supplies. Every
 * static inflate and bind method goes through ViewDataBinding with R.layout.fragment_e_k_y_c, uses
 * DataBindingUtil's default component when none is given, and casts the result to this type.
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

public abstract class FragmentEKYCBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etAadhaarNo;

    @NonNull
    public final android.widget.ImageView imgBack;

    @NonNull
    public final android.widget.ImageView imgBtnScanner;

    @NonNull
    public final TextView title;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlAadhaarNo;

    /**
     * These are read back by the getters and assigned only in the subclass setters, so both stay
     * null until setView or setViewModel runs.
     */
    @Bindable
    protected android.view.View mView;

    @Bindable
    protected misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel mViewModel;

    public FragmentEKYCBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit
        , com.google.android.material.textfield.TextInputEditText etAadhaarNo
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgBtnScanner
        , TextView title
        , com.google.android.material.textfield.TextInputLayout tlAadhaarNo
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
        // layout's variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAadhaarNo = etAadhaarNo;
        this.imgBack = imgBack;
        this.imgBtnScanner = imgBtnScanner;
        this.title = title;
        this.tlAadhaarNo = tlAadhaarNo;
    }

    public abstract void setView(@Nullable android.view.View view);
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel viewModel);
    @Nullable
    public misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEKYCBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container layout params are applied
        // to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEKYCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_e_k_y_c, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentEKYCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEKYCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_e_k_y_c, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from fragment_e_k_y_c; the cast relies on the view
     * coming from that layout.
     */
    public static FragmentEKYCBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEKYCBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEKYCBinding)bind(bindingComponent, view, R.layout.fragment_e_k_y_c);
    }
}
