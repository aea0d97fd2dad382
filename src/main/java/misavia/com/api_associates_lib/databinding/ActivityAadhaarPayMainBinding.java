/*
 * Declares the view references and bound variables for the Aadhaar Pay main screen layout, plus
 * static helpers that inflate or bind that layout. The short inflate and bind overloads pass the
 * default binding component on to the deprecated overloads, and those do the work against
 * R.layout.activity_aadhaar_pay_main. The concrete subclass supplies the variable setters and the
 * rebinding logic.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel;

public abstract class ActivityAadhaarPayMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout aadhaarPayTabs;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDevice;

  /**
   * Screen activity that is passed to the pager setup. Only the subclass's setHandler assigns it,
   * and that setter also schedules a rebind.
   */
  @Bindable
  protected AadhaarPayHomeActivity mHandler;

  @Bindable
  protected AadhaarPayHomeViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout. _localFieldCount is the number of
   * observable objects the subclass tracks for change events.
   */
  public ActivityAadhaarPayMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout aadhaarPayTabs, ImageView imgBack, ViewPager2 pager, TextView title,
      TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarPayTabs = aadhaarPayTabs;
    this.imgBack = imgBack;
    this.pager = pager;
    this.title = title;
    this.tvDevice = tvDevice;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind, rather than only
   * assigning the field.
   */
  public abstract void setHandler(@Nullable AadhaarPayHomeActivity handler);

  @Nullable
  public AadhaarPayHomeActivity getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable AadhaarPayHomeViewModel viewModel);

  @Nullable
  public AadhaarPayHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAadhaarPayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAadhaarPayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static ActivityAadhaarPayMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAadhaarPayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_aadhaar_pay_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAadhaarPayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_aadhaar_pay_main, null, false, component);
  }

  /**
   * Expects the root view of activity_aadhaar_pay_main and casts the binding found for it to this
   * type.
   */
  @Deprecated
  public static ActivityAadhaarPayMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAadhaarPayMainBinding)bind(component, view, R.layout.activity_aadhaar_pay_main);
  }
}
