/*
 * Exposes the thirteen views of the report_view layout as public final fields: three LinearLayout
 * groups and ten TextViews. It also gives static factories that inflate or bind that layout.
 * inflate overloads funnel into ViewDataBinding.inflateInternal with R.layout.report_view, and
 * bind overloads into ViewDataBinding.bind. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ReportViewBindingImpl supplies the views from the
 * inflated tree, and the constructor stores them unchanged.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReportViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreditDate;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llSettlementStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreditDate;

  @NonNull
  public final TextView tvCustomerNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGetReceipt;

  @NonNull
  public final TextView tvGetStatus;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSettlementStatus;

  @NonNull
  public final TextView tvTransNo;

  @NonNull
  public final TextView tvTransStatus;

  /**
   * Parameters follow alphabetical field order: the three LinearLayouts first, then the ten
   * TextViews. Ten same-typed TextView slots make order the only guard, so a swapped argument
   * compiles and silently binds the wrong view. _localFieldCount is forwarded to the base class
   * untouched.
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

  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and no parent layout parameters are
    // applied to it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list or container as root to have its layout parameters applied; attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, misavia.com.api_associates_lib.R.layout.report_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, misavia.com.api_associates_lib.R.layout.report_view, null, false, component);
  }

  public static ReportViewBinding bind(@NonNull View view) {
    // For a view already inflated from report_view, for instance one recycled in a list; the
    // default component is filled in.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to expect, so a view from another
    // layout will not yield a ReportViewBinding.
    return (ReportViewBinding)bind(component, view, misavia.com.api_associates_lib.R.layout.report_view);
  }
}
