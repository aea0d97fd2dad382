package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.o0_2;

import j.q0_2;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintViewModel;
import misavia.com.api_associates_lib.utils.SearchableSpinner;

/**
 * Holds the submit button and bank spinner of fragment_aadhaar_pay_complaint and the
 * AadhaarPayComplaintViewModel that drives them.
 */
public abstract class FragmentAadhaarPayComplaintBinding extends o0_2 {
  @c_2
  protected AadhaarPayComplaintViewModel mViewModel;

  @j.o0_2
  public final TextView btnSubmit;

  @j.o0_2
  public final SearchableSpinner spinnerBank;

  public FragmentAadhaarPayComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, SearchableSpinner spinnerBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.spinnerBank = spinnerBank;
  }

  /**
   * The Impl registers the view model in local field slot 0 and marks it dirty. The spinner
   * adapter is then rebuilt on the next rebind.
   */
  public abstract void setViewModel(@q0_2 AadhaarPayComplaintViewModel viewModel);

  @q0_2
  public AadhaarPayComplaintViewModel getViewModel() {
    return mViewModel;
  }

  @j.o0_2
  public static FragmentAadhaarPayComplaintBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // Passes m_2.i() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static FragmentAadhaarPayComplaintBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (FragmentAadhaarPayComplaintBinding) o0_2.inflateInternal(inflater, R.layout.fragment_aadhaar_pay_complaint, root, attachToRoot, component);
  }

  @j.o0_2
  public static FragmentAadhaarPayComplaintBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static FragmentAadhaarPayComplaintBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // The parent is null and attach is false, so the caller must place the returned root in its
    // container.
    return (FragmentAadhaarPayComplaintBinding) o0_2.inflateInternal(inflater, R.layout.fragment_aadhaar_pay_complaint, null, false, component);
  }

  public static FragmentAadhaarPayComplaintBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static FragmentAadhaarPayComplaintBinding bind(@j.o0_2 View view,
      @q0_2 Object component) {
    // The view should be the root of an inflated fragment_aadhaar_pay_complaint layout, because
    // the result is cast to this type.
    return (FragmentAadhaarPayComplaintBinding)o0_2.bind(component, view, R.layout.fragment_aadhaar_pay_complaint);
  }
}
