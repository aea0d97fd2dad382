/*
 * Binds the fragment_aadhaar_pay_reort layout to an AadhaarPayReportViewModel. It exposes a report
 * RecyclerView, a filter ImageView, a selected-date TextView, and a no-data LinearLayout and
 * TextView. The constructor stores those references for callers, and setViewModel is left to a
 * subclass. The static factories inflate that layout id or wrap an existing root through
 * ViewDataBinding, falling back to the default component when none is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModel;

public abstract class FragmentAadhaarPayReortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filter;

  @NonNull
  public final LinearLayout llNoDataView;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvSelectedDate;

  /**
   * Holds the model last given to setViewModel; getViewModel returns null before that call.
   */
  @Bindable
  protected AadhaarPayReportViewModel mViewModel;

  /**
   * The base class records the component, root and count of observed local fields. The five view
   * references are then kept in the order the subclass passes them.
   */
  public FragmentAadhaarPayReortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filter, LinearLayout llNoDataView, RecyclerView rvReport,
      TextView tvNoDataFound, TextView tvSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.llNoDataView = llNoDataView;
    this.rvReport = rvReport;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSelectedDate = tvSelectedDate;
  }

  /**
   * Abstract, so the subclass decides how a new model is observed and when the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable AadhaarPayReportViewModel viewModel);

  @Nullable
  public AadhaarPayReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAadhaarPayReortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAadhaarPayReortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. A non-null root otherwise
    // contributes only layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aadhaar_pay_reort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAadhaarPayReortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAadhaarPayReortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aadhaar_pay_reort, null, false, component);
  }

  public static FragmentAadhaarPayReortBinding bind(@NonNull View view) {
    // Delegates with the default component, so the result matches the overload that takes an
    // explicit component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAadhaarPayReortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so view should be the root of an inflated
    // fragment_aadhaar_pay_reort layout.
    return (FragmentAadhaarPayReortBinding)ViewDataBinding.bind(component, view, R.layout.fragment_aadhaar_pay_reort);
  }
}
