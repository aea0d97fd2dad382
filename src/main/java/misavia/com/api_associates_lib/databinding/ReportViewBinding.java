package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.o0_2;

import j.q0_2;

/**
 * Holds the thirteen views of the report_view layout: three LinearLayout rows and ten TextViews.
 * Each is final and is set once.
 */
public abstract class ReportViewBinding extends o0_2 {
  @j.o0_2
  public final LinearLayout llCreditDate;

  @j.o0_2
  public final LinearLayout llMode;

  @j.o0_2
  public final LinearLayout llSettlementStatus;

  @j.o0_2
  public final TextView tvAmount;

  @j.o0_2
  public final TextView tvCreditDate;

  @j.o0_2
  public final TextView tvCustomerNo;

  @j.o0_2
  public final TextView tvDate;

  @j.o0_2
  public final TextView tvGetReceipt;

  @j.o0_2
  public final TextView tvGetStatus;

  @j.o0_2
  public final TextView tvMode;

  @j.o0_2
  public final TextView tvSettlementStatus;

  @j.o0_2
  public final TextView tvTransNo;

  @j.o0_2
  public final TextView tvTransStatus;

  /**
   * Parameters follow the alphabetical order of the fields. Ten of them are TextViews, so passing
   * two swapped still compiles and silently binds the wrong text field.
   */
  public ReportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCreditDate, LinearLayout llMode, LinearLayout llSettlementStatus,
      TextView tvAmount, TextView tvCreditDate, TextView tvCustomerNo, TextView tvDate,
      TextView tvGetReceipt, TextView tvGetStatus, TextView tvMode, TextView tvSettlementStatus,
      TextView tvTransNo, TextView tvTransStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreditDate = llCreditDate;
    this.llMode = llMode;
    this.llSettlementStatus = llSettlementStatus;
    this.tvAmount = tvAmount;
    this.tvCreditDate = tvCreditDate;
    this.tvCustomerNo = tvCustomerNo;
    this.tvDate = tvDate;
    this.tvGetReceipt = tvGetReceipt;
    this.tvGetStatus = tvGetStatus;
    this.tvMode = tvMode;
    this.tvSettlementStatus = tvSettlementStatus;
    this.tvTransNo = tvTransNo;
    this.tvTransStatus = tvTransStatus;
  }

  @j.o0_2
  public static ReportViewBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @j.o0_2
  public static ReportViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @j.o0_2
  @Deprecated
  public static ReportViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // This cast holds only while the layout id belongs to this class.
    return (ReportViewBinding) o0_2.inflateInternal(inflater, misavia.com.api_associates_lib.R.layout.report_view, root, attachToRoot, component);
  }

  @j.o0_2
  @Deprecated
  public static ReportViewBinding inflate(@j.o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // No parent is given and attach is false, so the caller must add the returned root view
    // itself.
    return (ReportViewBinding) o0_2.inflateInternal(inflater, misavia.com.api_associates_lib.R.layout.report_view, null, false, component);
  }

  public static ReportViewBinding bind(@j.o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static ReportViewBinding bind(@j.o0_2 View view, @q0_2 Object component) {
    // The view must be the root of an inflated report_view, otherwise the cast fails.
    return (ReportViewBinding)bind(component, view, misavia.com.api_associates_lib.R.layout.report_view);
  }
}
