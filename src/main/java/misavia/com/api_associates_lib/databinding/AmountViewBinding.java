/*
 * Declares the binding type for the amount_view layout, exposing an amount TextView and its
 * LinearLayout container. It holds a bindable name string that subclasses set through setName. The
 * static bind and inflate overloads fill in the default component and pass R.layout.amount_view to
 * the base class's bind or inflateInternal.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import misavia.com.api_associates_lib.R;

public abstract class AmountViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Read by getName and written only by the subclass's setName.
   */
  @Bindable
  protected String mName;

  public AmountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, LinearLayout llAmount) {
    // The base class receives the root and field count first, then the two views are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.llAmount = llAmount;
  }

  public static AmountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Left abstract so that the concrete binding decides what storing a new name does to pending
   * bindings.
   */
  public abstract void setName(@Nullable String name);

  @Deprecated
  public static AmountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from amount_view. A binding for any other layout
    // would fail the cast.
    return (AmountViewBinding)bind(component, view, R.layout.amount_view);
  }

  @Deprecated
  @NonNull
  public static AmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.amount_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return inflateInternal(inflater, R.layout.amount_view, null, false, component);
  }
}
