/*
 * Ties the fragment_report layout to a ReportViewModel. It holds non-null references to the filter
 * image, the no-data container and its text, the report RecyclerView and the selected-date text.
 * The inflate overloads all end in inflateInternal with R.layout.fragment_report, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. The subclass supplies setViewModel and the work of pushing
 * model values into the views.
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
import misavia.com.api_associates_lib.aeps.ui.service.report.ReportViewModel;

public abstract class FragmentReportBinding extends ViewDataBinding {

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
   * Written only through the subclass's setViewModel, so getViewModel returns null until a model
   * is set.
   */
  @Bindable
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

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to size the layout and the returned view is not
    // added to it.
    return inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters cannot be resolved against a container.
    return inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by layout id; the cast assumes the view came from
    // fragment_report.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
