/*
 * Holds the typed view handles for the fragment_aadhaar_pay_ui layout: one final field per widget
 * that this binding exposes, plus two bindable variables, an AadhaarPayUiViewModel and a View.
 * Callers get an instance from inflate or bind, which pass that layout id to ViewDataBinding along
 * with a binding component. Writing the variables is left to the abstract setters, which
 * FragmentAadhaarPayUiBindingImpl implements. The getters only return what the last setter stored,
 * so both return null until a setter has run.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel;
import misavia.com.api_associates_lib.utils.SearchableSpinner;

/**
 * Widget fields are final and filled once by the constructor, so they stay fixed for the life of
 * the binding even when the view model is replaced.
 */
public abstract class FragmentAadhaarPayUiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amountRv;

  @NonNull
  public final RecyclerView bankRv;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbTncAgent;

  @NonNull
  public final CheckBox cbTncCustomer;

  @NonNull
  public final TextInputEditText etAadhaarNo;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final ImageView imgBtnContact;

  @NonNull
  public final ImageView imgBtnScanner;

  @NonNull
  public final SearchableSpinner spinnerBank;

  @NonNull
  public final TextInputLayout tlAadhaarNo;

  @NonNull
  public final TextInputLayout tlAmount;

  @NonNull
  public final TextInputLayout tlMobileNo;

  @NonNull
  public final TextView tvAmount;

  @Bindable
  protected AadhaarPayUiViewModel mViewModel;

  @Bindable
  protected View mView;

  /**
   * The widgets arrive in a fixed order and are stored as given; a subclass must pass them in this
   * exact sequence, because the two RecyclerViews, the three edit texts and the three layouts
   * share types and a swapped pair would still compile.
   */
  public FragmentAadhaarPayUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView amountRv, RecyclerView bankRv, TextView btnSubmit, CheckBox cbTncAgent,
      CheckBox cbTncCustomer, TextInputEditText etAadhaarNo, TextInputEditText etAmount,
      TextInputEditText etMobileNo, ImageView imgBtnContact, ImageView imgBtnScanner,
      SearchableSpinner spinnerBank, TextInputLayout tlAadhaarNo, TextInputLayout tlAmount,
      TextInputLayout tlMobileNo, TextView tvAmount) {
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
    this.spinnerBank = spinnerBank;
    this.tlAadhaarNo = tlAadhaarNo;
    this.tlAmount = tlAmount;
    this.tlMobileNo = tlMobileNo;
    this.tvAmount = tvAmount;
  }

  /**
   * The implementation also registers the model for change notifications and requests a rebind, so
   * assigning mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable AadhaarPayUiViewModel viewModel);

  @Nullable
  public AadhaarPayUiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation only stores the value; it requests no rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentAadhaarPayUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentAadhaarPayUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentAadhaarPayUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAadhaarPayUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id, so a different layout cannot come back
    // as this type.
    return ViewDataBinding.<FragmentAadhaarPayUiBinding>inflateInternal(inflater, R.layout.fragment_aadhaar_pay_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAadhaarPayUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAadhaarPayUiBinding>inflateInternal(inflater, R.layout.fragment_aadhaar_pay_ui, null, false, component);
  }

  @Deprecated
  public static FragmentAadhaarPayUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_aadhaar_pay_ui; any other layout makes the
    // cast fail.
    return (FragmentAadhaarPayUiBinding)bind(component, view, R.layout.fragment_aadhaar_pay_ui);
  }
}
