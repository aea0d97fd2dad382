/*
 * Binds the fragment_aadhaar_pay_complaint layout to an AadhaarPayComplaintViewModel. It exposes
 * the submit TextView and a SearchableSpinner of banks as fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the default
 * component is used when none is given. A subclass implements setViewModel, which in the
 * implementation also starts observing the model and schedules a rebind.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintViewModel;
import misavia.com.api_associates_lib.utils.SearchableSpinner;

public abstract class FragmentAadhaarPayComplaintBinding extends ViewDataBinding {
  /**
   * Read by the implementation on every binding pass and on every submit click; null until
   * setViewModel is called.
   */
  @Bindable
  protected AadhaarPayComplaintViewModel mViewModel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The spinner instance the implementation hands to the view model both when its adapter is set
   * and on submit.
   */
  @NonNull
  public final SearchableSpinner spinnerBank;

  /**
   * The implementation passes btnSubmit from slot 2 and spinnerBank from slot 1 of its mapped
   * views.
   */
  public FragmentAadhaarPayComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, SearchableSpinner spinnerBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.spinnerBank = spinnerBank;
  }

  /**
   * Abstract; the implementation registers the model for change notifications and marks bit 0x1
   * dirty.
   */
  public abstract void setViewModel(@Nullable AadhaarPayComplaintViewModel viewModel);

  @Nullable
  public AadhaarPayComplaintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAadhaarPayComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAadhaarPayComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. A non-null root otherwise
    // only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aadhaar_pay_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAadhaarPayComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAadhaarPayComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout detached, which suits callers that add the view themselves, such as a
    // fragment returning it from its view creation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aadhaar_pay_complaint, null, false, component);
  }

  public static FragmentAadhaarPayComplaintBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAadhaarPayComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view should be the root of this layout or the
    // cast fails.
    return (FragmentAadhaarPayComplaintBinding)ViewDataBinding.bind(component, view, R.layout.fragment_aadhaar_pay_complaint);
  }
}
