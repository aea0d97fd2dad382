package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.o0_2;

import j.q0_2;

import misavia.com.api_associates_lib.R;

/**
 * Holds the img, llLayout and text views of faq_view together with the data variable.
 * FaqViewBindingImpl supplies the setter.
 */
public abstract class FaqViewBinding extends o0_2 {
  @c_2
  protected String mData;

  @j.o0_2
  public final ImageView img;

  @j.o0_2
  public final LinearLayout llLayout;

  @j.o0_2
  public final TextView text;

  public FaqViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout llLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llLayout = llLayout;
    this.text = text;
  }

  /**
   * FaqViewBindingImpl only stores the value in mData. No view is updated from it.
   */
  public abstract void setData(@q0_2 String data);

  @q0_2
  public String getData() {
    return mData;
  }

  @j.o0_2
  public static FaqViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // Passes m_2.i() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static FaqViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (FaqViewBinding) o0_2.inflateInternal(inflater, R.layout.faq_view, root, attachToRoot, component);
  }

  @j.o0_2
  public static FaqViewBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static FaqViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // The parent is null and attach is false, so the caller must attach the returned root view.
    return (FaqViewBinding) o0_2.inflateInternal(inflater, R.layout.faq_view, null, false, component);
  }

  public static FaqViewBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static FaqViewBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    // The view should be the root of an inflated faq_view layout, because the result is cast to
    // this type.
    return (FaqViewBinding)o0_2.bind(component, view, R.layout.faq_view);
  }
}
