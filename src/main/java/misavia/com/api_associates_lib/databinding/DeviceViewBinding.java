/*
 * Binds the device_view layout, whose only view is a RadioButton exposed as rbDevice, together
 * with a bindable name string. The static factories either inflate R.layout.device_view,
 * optionally into a parent, or wrap an already inflated root. Every factory routes through
 * ViewDataBinding with that layout id. Overloads without a component pass the default one. A
 * subclass implements setName.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;

public abstract class DeviceViewBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @NonNull
  public final RadioButton rbDevice;

  /**
   * rbDevice is the layout's root, so the implementation passes the root view itself here.
   */
  public DeviceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDevice = rbDevice;
  }

  /**
   * Abstract, so the implementation decides how a stored name is handled.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static DeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The RadioButton is added to root only when attachToRoot is true. A non-null root still
    // supplies layout params when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_view, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_view, null, false, component);
  }

  public static DeviceViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, so view should be a RadioButton root inflated from
    // device_view.
    return (DeviceViewBinding)ViewDataBinding.bind(component, view, R.layout.device_view);
  }
}
