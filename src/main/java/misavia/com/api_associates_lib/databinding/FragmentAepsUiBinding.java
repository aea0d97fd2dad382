package misavia.com.api_associates_lib.databinding;

import android.view.View;

import j.q0_2;

import misavia.com.api_associates_lib.R;

/**
 * Base binding for the fragment_aeps_ui layout. The view fields are final and are set once in the
 * constructor. The three variables are filled in by the setters of the subclass.
 */
public abstract class FragmentAepsUiBinding extends androidx.databinding.o0_2 {

    @j.o0_2
    public final androidx.recyclerview.widget.RecyclerView amountRv;

    @j.o0_2
    public final androidx.recyclerview.widget.RecyclerView bankRv;

    @j.o0_2
    public final android.widget.TextView btnSubmit;

    @j.o0_2
    public final android.widget.CheckBox cbTncAgent;

    @j.o0_2
    public final android.widget.CheckBox cbTncCustomer;

    @j.o0_2
    public final com.google.android.material.textfield.TextInputEditText etAadhaarNo;

    @j.o0_2
    public final com.google.android.material.textfield.TextInputEditText etAmount;

    @j.o0_2
    public final com.google.android.material.textfield.TextInputEditText etMobileNo;

    @j.o0_2
    public final android.widget.ImageView imgBtnContact;

    @j.o0_2
    public final android.widget.ImageView imgBtnScanner;

    @j.o0_2
    public final android.widget.RadioGroup miniStmMode;

    @j.o0_2
    public final android.widget.RadioButton mode1;

    @j.o0_2
    public final android.widget.RadioButton mode2;

    @j.o0_2
    public final misavia.com.api_associates_lib.utils.SearchableSpinner spinnerBank;

    @j.o0_2
    public final com.google.android.material.textfield.TextInputLayout tlAadhaarNo;

    @j.o0_2
    public final com.google.android.material.textfield.TextInputLayout tlAmount;

    @j.o0_2
    public final com.google.android.material.textfield.TextInputLayout tlMobileNo;

    @j.o0_2
    public final android.widget.TextView tvAmount;

    @androidx.databinding.c_2
    protected misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity mHandler;

    @androidx.databinding.c_2
    protected android.view.View mView;

    @androidx.databinding.c_2
    protected misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass registers. The views are
     * passed in the order the subclass maps them.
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

    public abstract void setHandler(@q0_2 misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity Handler);
    @q0_2
    public misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity getHandler() {
        return mHandler;
    }

    public abstract void setView(@q0_2 android.view.View View);
    @q0_2
    public android.view.View getView() {
        return mView;
    }

    public abstract void setViewModel(@q0_2 misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel ViewModel);
    @q0_2
    public misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel getViewModel() {
        return mViewModel;
    }

    @j.o0_2
    public static FragmentAepsUiBinding inflate(@j.o0_2 android.view.LayoutInflater inflater, @j.q0_2 android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with androidx.databinding.m_2.i() passed as the
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    @Deprecated
    @j.o0_2
    public static FragmentAepsUiBinding inflate(@j.o0_2 android.view.LayoutInflater inflater, @j.q0_2 android.view.ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
        return (FragmentAepsUiBinding) androidx.databinding.o0_2.inflateInternal(inflater, R.layout.fragment_aeps_ui, root, attachToRoot, component);
    }

    @j.o0_2
    public static FragmentAepsUiBinding inflate(@j.o0_2 android.view.LayoutInflater inflater) {
        // There is no parent here, so the root's layout parameters are not resolved and the view
        // is not attached.
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @Deprecated
    @j.o0_2
    public static FragmentAepsUiBinding inflate(@j.o0_2 android.view.LayoutInflater inflater, @j.q0_2 Object component) {
        // A null root with attachToRoot false returns the inflated tree unattached. The caller
        // adds it to a parent.
        return (FragmentAepsUiBinding) androidx.databinding.o0_2.inflateInternal(inflater, R.layout.fragment_aeps_ui, null, false, component);
    }

    public static FragmentAepsUiBinding bind(@j.o0_2 android.view.View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static FragmentAepsUiBinding bind(@j.o0_2 android.view.View view, @j.q0_2 Object component) {
        // The cast assumes the view is the root of a fragment_aeps_ui layout.
        return (FragmentAepsUiBinding)bind(component, view, R.layout.fragment_aeps_ui);
    }

}
