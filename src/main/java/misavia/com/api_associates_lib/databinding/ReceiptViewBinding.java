/*
 * Ties the receipt_view layout to two bindable String variables, name and value. It holds a
 * LinearLayout container and two text views. The setters are abstract and the getters return the
 * last stored strings. The inflate overloads end in inflateInternal with R.layout.receipt_view,
 * and the bind overloads wrap a view that is already inflated, using the default component when
 * none is given.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;

public abstract class ReceiptViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Both strings are null until their setter runs.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mValue;

  /**
   * The subclass passes the root LinearLayout as llLayout, followed by the two text views.
   */
  public ReceiptViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayout, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ReceiptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only sizes the layout and the view is not added to it.
    return inflateInternal(inflater, R.layout.receipt_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReceiptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflateInternal(inflater, R.layout.receipt_view, null, false, component);
  }

  public static ReceiptViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from receipt_view.
    return (ReceiptViewBinding)bind(component, view, R.layout.receipt_view);
  }
}
