/*
 * Abstract binding for the activity_aeps_home layout, holding five view references fixed at
 * construction plus a handler and a view model slot. The static inflate and bind methods that take
 * no component call their component-taking twins with DataBindingUtil.getDefaultComponent(). Those
 * twins hand R.layout.activity_aeps_home to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Both setters are abstract, so a concrete subclass must store into mHandler
 * and mViewModel for the getters to return anything but null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity;
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeViewModel;

public abstract class ActivityAepsHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout aepsTabs;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDevice;

  /**
   * Returned by getHandler; assigned only by a subclass's setHandler, since no code here writes
   * it.
   */
  @Bindable
  protected AepsHomeActivity mHandler;

  /**
   * Returned by getViewModel and, like mHandler, assigned only through a subclass setter.
   */
  @Bindable
  protected AepsHomeViewModel mViewModel;

  /**
   * The five views are assigned once here and never change. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ActivityAepsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout aepsTabs, ImageView imgBack, ViewPager2 pager, TextView title, TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aepsTabs = aepsTabs;
    this.imgBack = imgBack;
    this.pager = pager;
    this.title = title;
    this.tvDevice = tvDevice;
  }

  /**
   * Declared without a body here, so the work of storing the handler and scheduling a rebind is
   * left to the concrete subclass.
   */
  public abstract void setHandler(@Nullable AepsHomeActivity handler);

  public abstract void setViewModel(@Nullable AepsHomeViewModel viewModel);

  @Nullable
  public AepsHomeActivity getHandler() {
    return mHandler;
  }

  @Nullable
  public AepsHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAepsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so this overload inflates the same layout as the
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path yields a binding for activity_aeps_home; with
    // a non-null root and attachToRoot true the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aeps_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAepsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aeps_home, null, false, component);
  }

  public static ActivityAepsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAepsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning a binding made for activity_aeps_home,
    // the layout id passed here.
    return (ActivityAepsHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_aeps_home);
  }
}
