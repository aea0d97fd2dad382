package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.m_2;
import androidx.databinding.o0_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import j.q0_2;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel;
import misavia.com.api_associates_lib.utils.SearchableSpinner;

/**
 * Binding for R.layout.activity_ekycvalidation, with a single variable: the EKYCValidityViewModel.
 * Unlike the AEPS home binding, it has no handler.
 */
public abstract class ActivityEkycvalidationBinding extends o0_2 {
  @j.o0_2
  public final TextView btnSubmit;

  @j.o0_2
  public final TextInputEditText etAadhaarNo;

  @j.o0_2
  public final TextInputEditText etOtp;

  @j.o0_2
  public final ImageView imgBack;

  @j.o0_2
  public final SearchableSpinner spinnerDevice;

  @j.o0_2
  public final TextView title;

  @j.o0_2
  public final TextInputLayout tlAadhaarNo;

  @j.o0_2
  public final TextInputLayout tlOtp;

  @j.o0_2
  public final TextView tvMsg;

  @j.o0_2
  public final TextView tvResendOtp;

  @c_2
  protected EKYCValidityViewModel mViewModel;

  /**
   * The ten views are assigned once and never change. Subclass calls must pass them in exactly
   * this parameter order.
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
   * Implementations must store into mViewModel, which getViewModel returns as it is, possibly
   * null.
   */
  public abstract void setViewModel(@q0_2 EKYCValidityViewModel viewModel);

  @q0_2
  public EKYCValidityViewModel getViewModel() {
    return mViewModel;
  }

  @j.o0_2
  public static ActivityEkycvalidationBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // Passes m_2.i() as the component and otherwise behaves like the explicit-component overload.
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static ActivityEkycvalidationBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return o0_2.inflateInternal(inflater, R.layout.activity_ekycvalidation, root, attachToRoot, component);
  }

  @j.o0_2
  public static ActivityEkycvalidationBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static ActivityEkycvalidationBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must add the returned
    // root to a parent.
    return o0_2.inflateInternal(inflater, R.layout.activity_ekycvalidation, null, false, component);
  }

  public static ActivityEkycvalidationBinding bind(@j.o0_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ActivityEkycvalidationBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    return (ActivityEkycvalidationBinding)o0_2.bind(component, view, R.layout.activity_ekycvalidation);
  }
}
