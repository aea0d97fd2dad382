/*
 * Abstract binding for the activity_ekycvalidation layout, holding ten view references fixed at
 * construction and one view model slot. The factory methods follow one pattern: those without a
 * component pass DataBindingUtil.getDefaultComponent() to their twins, which hand
 * R.layout.activity_ekycvalidation to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * setViewModel is abstract, so only a concrete subclass stores into mViewModel and schedules
 * rebinding; getViewModel simply returns the field.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel;
import misavia.com.api_associates_lib.utils.SearchableSpinner;

public abstract class ActivityEkycvalidationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextInputEditText etAadhaarNo;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SearchableSpinner spinnerDevice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout tlAadhaarNo;

  @NonNull
  public final TextInputLayout tlOtp;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Returned by getViewModel; no code here assigns it, so it stays null until a subclass setter
   * runs.
   */
  @Bindable
  protected EKYCValidityViewModel mViewModel;

  /**
   * Each view argument is stored once in its final field, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ActivityEkycvalidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextInputEditText etAadhaarNo, TextInputEditText etOtp, ImageView imgBack,
      SearchableSpinner spinnerDevice, TextView title, TextInputLayout tlAadhaarNo,
      TextInputLayout tlOtp, TextView tvMsg, TextView tvResendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAadhaarNo = etAadhaarNo;
    this.etOtp = etOtp;
    this.imgBack = imgBack;
    this.spinnerDevice = spinnerDevice;
    this.title = title;
    this.tlAadhaarNo = tlAadhaarNo;
    this.tlOtp = tlOtp;
    this.tvMsg = tvMsg;
    this.tvResendOtp = tvResendOtp;
  }

  /**
   * Has no body here, so setting the view model and any rebinding it triggers is left entirely to
   * the subclass.
   */
  public abstract void setViewModel(@Nullable EKYCValidityViewModel viewModel);

  @Nullable
  public EKYCValidityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEkycvalidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and otherwise behaves like the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEkycvalidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when root is non-null and attachToRoot is true; the
    // layout id never varies.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ekycvalidation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEkycvalidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEkycvalidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ekycvalidation, null, false, component);
  }

  public static ActivityEkycvalidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEkycvalidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding built for
    // activity_ekycvalidation, the layout id supplied here.
    return (ActivityEkycvalidationBinding)ViewDataBinding.bind(component, view, R.layout.activity_ekycvalidation);
  }
}
