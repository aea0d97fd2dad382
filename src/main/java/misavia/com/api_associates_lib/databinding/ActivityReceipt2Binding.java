/*
 * Declares the binding for the activity_receipt2 layout. Public final fields expose the layout's
 * text buttons, a Lottie status animation, two RecyclerViews and the title and status text, and a
 * bindable slot holds an AadhaarPayReceiptViewModel. The static inflate and bind factories create
 * an instance either by inflating the layout or from an existing view. When no component is given,
 * they pass the default binding component. setViewModel is abstract and left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptViewModel;

public abstract class ActivityReceipt2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnComplete2FA;

  @NonNull
  public final TextView btnNewTransaction;

  @NonNull
  public final TextView btnRepeatTransaction;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final LottieAnimationView lvTxnStatus;

  @NonNull
  public final RecyclerView rvBcInfo;

  @NonNull
  public final RecyclerView rvTransInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTxnStatus;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected AadhaarPayReceiptViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. Each view argument is
   * stored in the field of the same name.
   */
  public ActivityReceipt2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete2FA, TextView btnNewTransaction, TextView btnRepeatTransaction,
      TextView imgBack, LottieAnimationView lvTxnStatus, RecyclerView rvBcInfo,
      RecyclerView rvTransInfo, TextView title, TextView tvTxnStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete2FA = btnComplete2FA;
    this.btnNewTransaction = btnNewTransaction;
    this.btnRepeatTransaction = btnRepeatTransaction;
    this.imgBack = imgBack;
    this.lvTxnStatus = lvTxnStatus;
    this.rvBcInfo = rvBcInfo;
    this.rvTransInfo = rvTransInfo;
    this.title = title;
    this.tvTxnStatus = tvTxnStatus;
  }

  public abstract void setViewModel(@Nullable AadhaarPayReceiptViewModel ViewModel);

  @Nullable
  public AadhaarPayReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReceipt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. Otherwise parent only shapes
    // its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceipt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceipt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.activity_receipt2 and returns the binding built for it, passing the given
    // component through.
    return ViewDataBinding.<ActivityReceipt2Binding>inflateInternal(inflater, R.layout.activity_receipt2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReceipt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ActivityReceipt2Binding>inflateInternal(inflater, R.layout.activity_receipt2, null, false, component);
  }

  @NonNull
  public static ActivityReceipt2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceipt2Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that is already inflated instead of inflating a new one, and
    // casts the result to this type.
    return (ActivityReceipt2Binding)bind(component, view, R.layout.activity_receipt2);
  }
}
