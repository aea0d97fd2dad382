/*
 * Concrete binding for report_view. It collects the root CardView and thirteen child views into a
 * fourteen-slot array, then forwards the children to ReportViewBinding in the constructor's
 * parameter order. With no variables and no observed fields, the binding passes change nothing in
 * the views. mDirtyFlags only signals that a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it, each under the instance lock.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;

public class ReportViewBindingImpl extends ReportViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots in layout order, from tvDate at 1 to tvGetReceipt at 13; slot 0
        // is left for the root CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.tvTransNo, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvCustomerNo, 4);
        sViewsWithIds.put(R.id.llMode, 5);
        sViewsWithIds.put(R.id.tvMode, 6);
        sViewsWithIds.put(R.id.tvTransStatus, 7);
        sViewsWithIds.put(R.id.llSettlementStatus, 8);
        sViewsWithIds.put(R.id.tvSettlementStatus, 9);
        sViewsWithIds.put(R.id.llCreditDate, 10);
        sViewsWithIds.put(R.id.tvCreditDate, 11);
        sViewsWithIds.put(R.id.tvGetStatus, 12);
        sViewsWithIds.put(R.id.tvGetReceipt, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ReportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at index 0 plus the thirteen ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow layout order, but the arguments must follow the base constructor's
        // alphabetical order. For example, llCreditDate is at slot 10 and goes first, and
        // tvTransStatus at slot 7 goes last. A cast that does not match the real view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is nulled, then setRootTag records this binding on the root so the view
        // can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point; invalidateAll narrows it
        // to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this binding, so every call returns true without keeping the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the 0 passed as _localFieldCount, so
        // no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, clearing the flag completes the pass and marks the binding as
        // up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
