/*
 * Ties the fragment_two_f_a layout to three bindable variables: a Context, a View and a
 * TwoFAViewModel. It exposes non-null references to thirteen views, among them the Aadhaar number
 * input and its TextInputLayout, a checkbox, a provider RecyclerView, a LinearLayout and several
 * text views. The setters are abstract, so the subclass decides how each variable reaches the
 * views. The inflate overloads end in inflateInternal with R.layout.fragment_two_f_a, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default component.
 */
package misavia.com.api_associates_lib.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel;

public abstract class FragmentTwoFABinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText etAadhaarNo;

  @NonNull
  public final CheckBox idCheckbox;

  @NonNull
  public final RecyclerView rvProvider;

  @NonNull
  public final LinearLayout text1;

  @NonNull
  public final TextInputLayout tlAadhaarNo;

  @NonNull
  public final TextView tvConsentText;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvProceedTxn;

  @NonNull
  public final TextView tvRetailerInfoText;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleInHindi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of the three variables is stored by its abstract setter and is null until set; the
   * getters below return the last stored value.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected View mView;

  @Bindable
  protected TwoFAViewModel mViewModel;

  /**
   * The subclass passes the views in this order, pulled from the layout's binding slots;
   * _localFieldCount sets how many observables it can track.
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

  public abstract void setContext(@Nullable Context context);

  public abstract void setView(@Nullable View view);

  public abstract void setViewModel(@Nullable TwoFAViewModel viewModel);

  /**
   * Returns the bound Context variable, not one taken from a view.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public TwoFAViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTwoFABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTwoFABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoFABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only sizes the layout and the view is not added to it.
    return inflateInternal(inflater, R.layout.fragment_two_f_a, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTwoFABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflateInternal(inflater, R.layout.fragment_two_f_a, null, false, component);
  }

  public static FragmentTwoFABinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoFABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_two_f_a.
    return (FragmentTwoFABinding)bind(component, view, R.layout.fragment_two_f_a);
  }
}
