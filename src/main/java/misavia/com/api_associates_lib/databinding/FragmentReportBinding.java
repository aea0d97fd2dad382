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
import misavia.com.api_associates_lib.aeps.ui.service.report.ReportViewModel;

/**
 * Holds the views of R.layout.fragment_report and the nullable report view model.
 * FragmentReportBindingImpl supplies the binding logic.
 */
public abstract class FragmentReportBinding extends o0_2 {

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

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set, including null.
   */
  @c_2
  protected ReportViewModel mViewModel;

  public FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filter, LinearLayout llNoDataView, RecyclerView rvReport, TextView tvNoDataFound,
      TextView tvSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.llNoDataView = llNoDataView;
    this.rvReport = rvReport;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSelectedDate = tvSelectedDate;
  }

  public abstract void setViewModel(@q0_2 ReportViewModel viewModel);

  @q0_2
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @j.o0_2
  public static FragmentReportBinding inflate(@j.o0_2 LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view is inflated with a null parent and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  public static FragmentReportBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static FragmentReportBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @j.o0_2
  @Deprecated
  public static FragmentReportBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static FragmentReportBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    // The cast assumes the view is the root of a fragment_report layout.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
