/*
 * Declares the binding type for R.layout.fragment_aadhaar_pay_transact. It exposes the pager and
 * tab views, and holds three bindable variables: the fragment, the handler activity and the view
 * model. Static factories inflate the layout or bind an existing view and return the concrete
 * binding. Subclasses implement the setters so that assigning a variable schedules a rebind, while
 * the getters only return the stored field. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactFragment;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactViewModel;

public abstract class FragmentAadhaarPayTransactBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 transactPager;

  @NonNull
  public final TabLayout transactTabs;

  @Bindable
  protected AadhaarPayTransactFragment mFragment;

  @Bindable
  protected AadhaarPayHomeActivity mHandler;

  @Bindable
  protected AadhaarPayTransactViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass watches. The implementation
   * passes 2.
   */
  public FragmentAadhaarPayTransactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 transactPager, TabLayout transactTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactPager = transactPager;
    this.transactTabs = transactTabs;
  }

  public abstract void setFragment(@Nullable AadhaarPayTransactFragment fragment);

  @Nullable
  public AadhaarPayTransactFragment getFragment() {
    return mFragment;
  }

  public abstract void setHandler(@Nullable AadhaarPayHomeActivity handler);

  @Nullable
  public AadhaarPayHomeActivity getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable AadhaarPayTransactViewModel viewModel);

  @Nullable
  public AadhaarPayTransactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAadhaarPayTransactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAadhaarPayTransactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAadhaarPayTransactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is returned unattached, and its layout params are
    // not resolved against any container.
    return ViewDataBinding.<FragmentAadhaarPayTransactBinding>inflateInternal(inflater, R.layout.fragment_aadhaar_pay_transact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAadhaarPayTransactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentAadhaarPayTransactBinding>inflateInternal(inflater, R.layout.fragment_aadhaar_pay_transact, root, attachToRoot, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentAadhaarPayTransactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAadhaarPayTransactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view. The result is cast to
    // this type.
    return (FragmentAadhaarPayTransactBinding)bind(component, view, R.layout.fragment_aadhaar_pay_transact);
  }
}
