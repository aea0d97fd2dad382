/*
 * Gives callers typed, final references to the nine views of the report_filter_view layout, plus
 * static ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout, and every bind overload ends in ViewDataBinding.bind. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() for the component. ReportFilterViewBindingImpl pulls the
 * views out of the inflated tree and hands them to the constructor, which only stores them.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReportFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final ImageView imgBtnFromDate;

  @NonNull
  public final ImageView imgBtnToDate;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llSpnReportType;

  @NonNull
  public final Spinner spnReportStatus;

  @NonNull
  public final Spinner spnReportType;

  /**
   * The view parameters are in alphabetical field order, not layout order. Callers must put each
   * view in its matching slot, because the types cannot tell etFromDate from etToDate or the two
   * Spinners apart. _localFieldCount goes straight to the base class.
   */
  public ReportFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, EditText etFromDate, EditText etToDate, ImageView imgBtnFromDate,
      ImageView imgBtnToDate, ImageView imgClose, LinearLayout llSpnReportType,
      Spinner spnReportStatus, Spinner spnReportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.imgBtnFromDate = imgBtnFromDate;
    this.imgBtnToDate = imgBtnToDate;
    this.imgClose = imgClose;
    this.llSpnReportType = llSpnReportType;
    this.spnReportStatus = spnReportStatus;
    this.spnReportType = spnReportType;
  }

  @NonNull
  public static ReportFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root gets no parent layout
    // parameters; use the three-argument form to have them applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view, and with attachToRoot
    // true the view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, misavia.com.api_associates_lib.R.layout.report_filter_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, misavia.com.api_associates_lib.R.layout.report_filter_view, null, false, component);
  }

  public static ReportFilterViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, so the view must come from
    // report_filter_view for the cast to this type to hold.
    return (ReportFilterViewBinding)bind(component, view, misavia.com.api_associates_lib.R.layout.report_filter_view);
  }
}
