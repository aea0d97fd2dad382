/*
 * Binds the faq_view layout, exposing its ImageView, its LinearLayout root and its TextView, plus
 * a bindable data string. The static factories either inflate R.layout.faq_view or wrap an already
 * inflated root, each passing the layout id to ViewDataBinding. Overloads without a component use
 * the default one. A subclass implements setData.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;

public abstract class FaqViewBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData or setVariable with BR.data, and is returned by getData.
   */
  @Bindable
  protected String mData;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView text;

  /**
   * The views arrive from the implementation in the order img, llLayout, text, regardless of their
   * slot numbers.
   */
  public FaqViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout llLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llLayout = llLayout;
    this.text = text;
  }

  /**
   * Abstract, so the implementation decides whether storing data also schedules a rebind.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static FaqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.faq_view, root, attachToRoot, component);
  }

  @NonNull
  public static FaqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.faq_view, null, false, component);
  }

  public static FaqViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so view should be the LinearLayout root of an inflated
    // faq_view.
    return (FaqViewBinding)ViewDataBinding.bind(component, view, R.layout.faq_view);
  }
}
