package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.o0_2;

import j.q0_2;

import misavia.com.api_associates_lib.R;

/**
 * Holds the views of R.layout.receipt_view, a label and value pair, plus the nullable name and
 * value strings.
 */
public abstract class ReceiptViewBinding extends o0_2 {

  @j.o0_2
  public final LinearLayout llLayout;

  @j.o0_2
  public final TextView tvName;

  @j.o0_2
  public final TextView tvValue;

  /**
   * Both strings are null until their setters run; getName and getValue return them unchanged.
   */
  @c_2
  protected String mName;

  @c_2
  protected String mValue;

  public ReceiptViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayout, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setName(@q0_2 String name);

  public abstract void setValue(@q0_2 String value);

  @q0_2
  public String getName() {
    return mName;
  }

  @q0_2
  public String getValue() {
    return mValue;
  }

  @j.o0_2
  public static ReceiptViewBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  public static ReceiptViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static ReceiptViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // Every inflate overload ends here with the receipt_view layout id. The shorter overloads pass
    // a null parent and attachToRoot false.
    return inflateInternal(inflater, R.layout.receipt_view, root, attachToRoot, component);
  }

  @j.o0_2
  @Deprecated
  public static ReceiptViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.receipt_view, null, false, component);
  }

  public static ReceiptViewBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static ReceiptViewBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    // The cast assumes the view is the root of a receipt_view layout.
    return (ReceiptViewBinding)bind(component, view, R.layout.receipt_view);
  }
}
