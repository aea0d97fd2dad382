/*
 * Binds the bank_view layout, exposing its logo ImageView and its LinearLayout root as fields
 * along with a bindable name string. Every static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, passing R.layout.bank_view. The overloads without a component argument
 * pass the default component. A subclass implements setName and decides whether a new name
 * triggers a rebind.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;

public abstract class BankViewBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final LinearLayout llBank;

  /**
   * The base class records the component, root and count of observed local fields before the view
   * references are kept. The subclass supplies the views in the order they were mapped from the
   * layout.
   */
  public BankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankLogo, LinearLayout llBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogo = bankLogo;
    this.llBank = llBank;
  }

  /**
   * Left abstract, so the implementation decides whether storing a name also marks the binding
   * dirty.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static BankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies the layout params for the inflated view. The new view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bank_view, root, attachToRoot, component);
  }

  @NonNull
  public static BankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is created detached and must be placed by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bank_view, null, false, component);
  }

  public static BankViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built, so view should be the root of an
    // inflated bank_view layout for the cast to hold.
    return (BankViewBinding)ViewDataBinding.bind(component, view, R.layout.bank_view);
  }
}
