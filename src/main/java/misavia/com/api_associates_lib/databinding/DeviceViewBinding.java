package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.c_2;
import androidx.databinding.o0_2;

import j.q0_2;

import misavia.com.api_associates_lib.R;

/**
 * Holds the single RadioButton of the device_view layout and its name variable.
 * DeviceViewBindingImpl supplies the setter.
 */
public abstract class DeviceViewBinding extends o0_2 {
  @c_2
  protected String mName;

  @j.o0_2
  public final RadioButton rbDevice;

  public DeviceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDevice = rbDevice;
  }

  /**
   * DeviceViewBindingImpl only stores the value in mName.
   */
  public abstract void setName(@q0_2 String name);

  @q0_2
  public String getName() {
    return mName;
  }

  @j.o0_2
  public static DeviceViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // Passes m_2.i() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static DeviceViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (DeviceViewBinding) o0_2.inflateInternal(inflater, R.layout.device_view, root, attachToRoot, component);
  }

  @j.o0_2
  public static DeviceViewBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static DeviceViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // The parent is null and attach is false, so the caller must add the returned RadioButton to a
    // parent itself.
    return (DeviceViewBinding) o0_2.inflateInternal(inflater, R.layout.device_view, null, false, component);
  }

  public static DeviceViewBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static DeviceViewBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    // The view should be the root of an inflated device_view layout, because the result is cast to
    // this type.
    return (DeviceViewBinding)o0_2.bind(component, view, R.layout.device_view);
  }
}
