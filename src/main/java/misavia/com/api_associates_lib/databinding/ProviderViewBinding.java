package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.o0_2;

import j.q0_2;

import misavia.com.api_associates_lib.R;

/**
 * Holds the views of R.layout.provider_view: the provider name, a status row with its text, and an
 * error message. It has view references only and no binding variables.
 */
public abstract class ProviderViewBinding extends o0_2 {

  @j.o0_2
  public final LinearLayout llStatus;

  @j.o0_2
  public final TextView tvProviderErrMsg;

  @j.o0_2
  public final TextView tvProviderName;

  @j.o0_2
  public final TextView tvStatus;

  public ProviderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStatus, TextView tvProviderErrMsg, TextView tvProviderName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatus = llStatus;
    this.tvProviderErrMsg = tvProviderErrMsg;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
  }

  @j.o0_2
  public static ProviderViewBinding inflate(@j.o0_2 LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  public static ProviderViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static ProviderViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.provider_view, root, attachToRoot, component);
  }

  @j.o0_2
  @Deprecated
  public static ProviderViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.provider_view, null, false, component);
  }

  public static ProviderViewBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static ProviderViewBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    // The cast assumes the view is the root of a provider_view layout.
    return (ProviderViewBinding)bind(component, view, R.layout.provider_view);
  }
}
