package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.c_2;
import androidx.databinding.o0_2;

import j.q0_2;

import misavia.com.api_associates_lib.R;

/**
 * Holds the views of the bank_view layout and its name variable. BankViewBindingImpl supplies the
 * setter and the rebind logic.
 */
public abstract class BankViewBinding extends o0_2 {
  @c_2
  protected String mName;

  @j.o0_2
  public final ImageView bankLogo;

  @j.o0_2
  public final LinearLayout llBank;

  public BankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankLogo, LinearLayout llBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogo = bankLogo;
    this.llBank = llBank;
  }

  /**
   * BankViewBindingImpl only stores the value in mName, because no view in the layout reads it.
   */
  public abstract void setName(@q0_2 String name);

  @q0_2
  public String getName() {
    return mName;
  }

  @j.o0_2
  public static BankViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // Passes m_2.i() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static BankViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (BankViewBinding) o0_2.inflateInternal(inflater, R.layout.bank_view, root, attachToRoot, component);
  }

  @j.o0_2
  public static BankViewBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static BankViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // parent itself.
    return (BankViewBinding) o0_2.inflateInternal(inflater, R.layout.bank_view, null, false, component);
  }

  public static BankViewBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static BankViewBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    // The view should be the root of an inflated bank_view layout, because the result is cast to
    // this binding type.
    return (BankViewBinding)o0_2.bind(component, view, R.layout.bank_view);
  }
}
