package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import j.q0_2;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModel;

/**
 * Holds the filter icon, the date label, the report list and the no-data views of
 * fragment_aadhaar_pay_reort, and its AadhaarPayReportViewModel.
 */
public abstract class FragmentAadhaarPayReortBinding extends o0_2 {
  @j.o0_2
  public final ImageView filter;

  @j.o0_2
  public final LinearLayout llNoDataView;

  @j.o0_2
  public final RecyclerView rvReport;

  @j.o0_2
  public final TextView tvNoDataFound;

  @j.o0_2
  public final TextView tvSelectedDate;

  @c_2
  protected AadhaarPayReportViewModel mViewModel;

  /**
   * The constructor parameters must match the field order above: filter, llNoDataView, rvReport,
   * tvNoDataFound, tvSelectedDate.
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
   * The subclass stores the model and schedules a rebind. A null model is accepted.
   */
  public abstract void setViewModel(@q0_2 AadhaarPayReportViewModel viewModel);

  @q0_2
  public AadhaarPayReportViewModel getViewModel() {
    return mViewModel;
  }

  @j.o0_2
  public static FragmentAadhaarPayReortBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // Passes m_2.i() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static FragmentAadhaarPayReortBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // Inflates fragment_aadhaar_pay_reort. attachToRoot decides whether the new root is added to
    // the given parent.
    return (FragmentAadhaarPayReortBinding) o0_2.inflateInternal(inflater, R.layout.fragment_aadhaar_pay_reort, root, attachToRoot, component);
  }

  @j.o0_2
  public static FragmentAadhaarPayReortBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static FragmentAadhaarPayReortBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // The parent is null and attach is false, so the caller must attach the returned root view
    // itself.
    return (FragmentAadhaarPayReortBinding) o0_2.inflateInternal(inflater, R.layout.fragment_aadhaar_pay_reort, null, false, component);
  }

  public static FragmentAadhaarPayReortBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static FragmentAadhaarPayReortBinding bind(@j.o0_2 View view,
      @q0_2 Object component) {
    // The view should be the root of an inflated fragment_aadhaar_pay_reort layout, because the
    // result is cast to this binding type.
    return (FragmentAadhaarPayReortBinding)o0_2.bind(component, view, R.layout.fragment_aadhaar_pay_reort);
  }
}
