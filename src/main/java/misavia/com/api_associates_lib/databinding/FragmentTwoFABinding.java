package misavia.com.api_associates_lib.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import j.q0_2;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel;

/**
 * Holds the views of R.layout.fragment_two_f_a and three binding variables, a Context, a View and
 * a TwoFAViewModel, each nullable.
 */
public abstract class FragmentTwoFABinding extends o0_2 {

  @j.o0_2
  public final TextInputEditText etAadhaarNo;

  @j.o0_2
  public final CheckBox idCheckbox;

  @j.o0_2
  public final RecyclerView rvProvider;

  @j.o0_2
  public final LinearLayout text1;

  @j.o0_2
  public final TextInputLayout tlAadhaarNo;

  @j.o0_2
  public final TextView tvConsentText;

  @j.o0_2
  public final TextView tvProceed;

  @j.o0_2
  public final TextView tvProceedTxn;

  @j.o0_2
  public final TextView tvRetailerInfoText;

  @j.o0_2
  public final TextView tvRetry;

  @j.o0_2
  public final TextView tvSubTitle;

  @j.o0_2
  public final TextView tvSubTitleInHindi;

  @j.o0_2
  public final TextView tvTitle;

  /**
   * Context, View and view model stay null until their setters run, so the getters below may
   * return null.
   */
  @c_2
  protected Context mContext;

  @c_2
  protected View mView;

  @c_2
  protected TwoFAViewModel mViewModel;

  /**
   * Views are stored in parameter order. A subclass passing them in a different order would put
   * the wrong widgets behind these fields.
   */
  public FragmentTwoFABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etAadhaarNo, CheckBox idCheckbox, RecyclerView rvProvider,
      LinearLayout text1, TextInputLayout tlAadhaarNo, TextView tvConsentText, TextView tvProceed,
      TextView tvProceedTxn, TextView tvRetailerInfoText, TextView tvRetry, TextView tvSubTitle,
      TextView tvSubTitleInHindi, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAadhaarNo = etAadhaarNo;
    this.idCheckbox = idCheckbox;
    this.rvProvider = rvProvider;
    this.text1 = text1;
    this.tlAadhaarNo = tlAadhaarNo;
    this.tvConsentText = tvConsentText;
    this.tvProceed = tvProceed;
    this.tvProceedTxn = tvProceedTxn;
    this.tvRetailerInfoText = tvRetailerInfoText;
    this.tvRetry = tvRetry;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleInHindi = tvSubTitleInHindi;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding; null is accepted for each of the three variables.
   */
  public abstract void setContext(@q0_2 Context context);

  public abstract void setView(@q0_2 View view);

  public abstract void setViewModel(@q0_2 TwoFAViewModel viewModel);

  @q0_2
  public Context getContext() {
    return mContext;
  }

  @q0_2
  public View getView() {
    return mView;
  }

  @q0_2
  public TwoFAViewModel getViewModel() {
    return mViewModel;
  }

  @j.o0_2
  public static FragmentTwoFABinding inflate(@j.o0_2 LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  public static FragmentTwoFABinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static FragmentTwoFABinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.fragment_two_f_a, root, attachToRoot, component);
  }

  @j.o0_2
  @Deprecated
  public static FragmentTwoFABinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.fragment_two_f_a, null, false, component);
  }

  public static FragmentTwoFABinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static FragmentTwoFABinding bind(@j.o0_2 View view, @q0_2 Object component) {
    // The cast assumes the view is the root of a fragment_two_f_a layout.
    return (FragmentTwoFABinding)bind(component, view, R.layout.fragment_two_f_a);
  }
}
