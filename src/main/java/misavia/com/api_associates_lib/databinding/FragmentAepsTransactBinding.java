/*
 * Holds the typed view handles for the fragment_aeps_transact layout: a ViewPager2 and a
 * TabLayout, plus three bindable variables for an AepsTransactionViewModel, the hosting
 * AepsHomeActivity as handler, and the AepsTransactFragment. Callers get an instance from inflate
 * or bind, which pass this layout id and a binding component to ViewDataBinding. Writing the
 * variables is left to the abstract setters; each getter returns the last value stored, or null
 * before any setter runs.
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
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity;
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactFragment;
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactionViewModel;

public abstract class FragmentAepsTransactBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 transactPager;

  @NonNull
  public final TabLayout transactTabs;

  /**
   * The three variables are independent; any of them may be null, and setting one does not set the
   * others.
   */
  @Bindable
  protected AepsTransactionViewModel mViewModel;

  @Bindable
  protected AepsHomeActivity mHandler;

  @Bindable
  protected AepsTransactFragment mFragment;

  /**
   * Stores the pager and tabs as given; they stay fixed for the life of the binding.
   */
  public FragmentAepsTransactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 transactPager, TabLayout transactTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactPager = transactPager;
    this.transactTabs = transactTabs;
  }

  public abstract void setViewModel(@Nullable AepsTransactionViewModel viewModel);

  @Nullable
  public AepsTransactionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The handler is typed as the activity itself, so the layout can call methods on the activity
   * that hosts the fragment.
   */
  public abstract void setHandler(@Nullable AepsHomeActivity handler);

  @Nullable
  public AepsHomeActivity getHandler() {
    return mHandler;
  }

  public abstract void setFragment(@Nullable AepsTransactFragment fragment);

  @Nullable
  public AepsTransactFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAepsTransactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static FragmentAepsTransactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentAepsTransactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAepsTransactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this fixed layout id.
    return ViewDataBinding.<FragmentAepsTransactBinding>inflateInternal(inflater, R.layout.fragment_aeps_transact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAepsTransactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsTransactBinding>inflateInternal(inflater, R.layout.fragment_aeps_transact, null, false, component);
  }

  @Deprecated
  public static FragmentAepsTransactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from fragment_aeps_transact; a view from another layout fails the
    // cast.
    return (FragmentAepsTransactBinding)bind(component, view, R.layout.fragment_aeps_transact);
  }
}
