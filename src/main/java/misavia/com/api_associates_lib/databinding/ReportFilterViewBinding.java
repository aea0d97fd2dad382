package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.o0_2;

import j.q0_2;

/**
 * Holds the nine views of the report_filter_view layout. Each field is final and is set once by
 * the constructor.
 */
public abstract class ReportFilterViewBinding extends o0_2 {
  @j.o0_2
  public final TextView btnSearch;

  @j.o0_2
  public final EditText etFromDate;

  @j.o0_2
  public final EditText etToDate;

  @j.o0_2
  public final ImageView imgBtnFromDate;

  @j.o0_2
  public final ImageView imgBtnToDate;

  @j.o0_2
  public final ImageView imgClose;

  @j.o0_2
  public final LinearLayout llSpnReportType;

  @j.o0_2
  public final Spinner spnReportStatus;

  @j.o0_2
  public final Spinner spnReportType;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order. Swapping two
   * views of the same type still compiles but binds the wrong widget.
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

  @j.o0_2
  public static ReportFilterViewBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  public static ReportFilterViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static ReportFilterViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // This cast holds only while the layout id belongs to this class.
    return (ReportFilterViewBinding) o0_2.inflateInternal(inflater, misavia.com.api_associates_lib.R.layout.report_filter_view, root, attachToRoot, component);
  }

  @j.o0_2
  @Deprecated
  public static ReportFilterViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // No parent is given and attach is false, so the caller must add the returned root view
    // itself.
    return (ReportFilterViewBinding) o0_2.inflateInternal(inflater, misavia.com.api_associates_lib.R.layout.report_filter_view, null, false, component);
  }

  public static ReportFilterViewBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static ReportFilterViewBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    // The view must be the root of an inflated report_filter_view, or the cast fails.
    return (ReportFilterViewBinding)bind(component, view, misavia.com.api_associates_lib.R.layout.report_filter_view);
  }
}
