package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.m_2;
import androidx.databinding.o0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import j.q0_2;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity;
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeViewModel;

/**
 * Binding for R.layout.activity_aeps_home. Subclasses implement setHandler and setViewModel, and
 * must also store into mHandler and mViewModel, because the getters read only those fields.
 */
public abstract class ActivityAepsHomeBinding extends o0_2 {
  @j.o0_2
  public final TabLayout aepsTabs;

  @j.o0_2
  public final ImageView imgBack;

  @j.o0_2
  public final ViewPager2 pager;

  @j.o0_2
  public final TextView title;

  @j.o0_2
  public final TextView tvDevice;

  @c_2
  protected AepsHomeActivity mHandler;

  @c_2
  protected AepsHomeViewModel mViewModel;

  /**
   * The five views are assigned once here and never change. _localFieldCount is passed straight to
   * o0_2.
   */
  public ActivityAepsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout aepsTabs, ImageView imgBack, ViewPager2 pager, TextView title, TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aepsTabs = aepsTabs;
    this.imgBack = imgBack;
    this.pager = pager;
    this.title = title;
    this.tvDevice = tvDevice;
  }

  public abstract void setHandler(@q0_2 AepsHomeActivity handler);

  public abstract void setViewModel(@q0_2 AepsHomeViewModel viewModel);

  @q0_2
  public AepsHomeActivity getHandler() {
    return mHandler;
  }

  @q0_2
  public AepsHomeViewModel getViewModel() {
    return mViewModel;
  }

  @j.o0_2
  public static ActivityAepsHomeBinding inflate(@j.o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
      boolean attachToRoot) {
    // Passes m_2.i() as the component, so this overload inflates the same layout as the
    // four-argument one.
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static ActivityAepsHomeBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return o0_2.inflateInternal(inflater, R.layout.activity_aeps_home, root, attachToRoot, component);
  }

  @j.o0_2
  public static ActivityAepsHomeBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static ActivityAepsHomeBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must add the returned
    // root to a parent.
    return o0_2.inflateInternal(inflater, R.layout.activity_aeps_home, null, false, component);
  }

  public static ActivityAepsHomeBinding bind(@j.o0_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ActivityAepsHomeBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    return (ActivityAepsHomeBinding)o0_2.bind(component, view, R.layout.activity_aeps_home);
  }
}
