/*
 * Ties the provider_view layout to a status container and three text views, tvProviderName,
 * tvStatus and tvProviderErrMsg. It declares no bindable variables, so content has to be set on
 * the public fields directly. The inflate overloads end in inflateInternal with
 * R.layout.provider_view. The bind overloads wrap a view that is already inflated, and those
 * without a component use DataBindingUtil's default component.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;

public abstract class ProviderViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvProviderErrMsg;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount goes to the base class; the subclass passes 0 because it observes nothing.
   */
  public ProviderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStatus, TextView tvProviderErrMsg, TextView tvProviderName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatus = llStatus;
    this.tvProviderErrMsg = tvProviderErrMsg;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ProviderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only sizes the layout and the view is not added to it.
    return inflateInternal(inflater, R.layout.provider_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProviderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflateInternal(inflater, R.layout.provider_view, null, false, component);
  }

  public static ProviderViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from provider_view.
    return (ProviderViewBinding)bind(component, view, R.layout.provider_view);
  }
}
