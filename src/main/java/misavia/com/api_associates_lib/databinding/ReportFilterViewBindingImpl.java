/*
 * Concrete binding for report_filter_view. It maps the layout's views into a ten-slot array,
 * passes them to the base constructor and keeps a single long dirty flag. The class declares no
 * variables and observes no fields, so setVariable, onFieldChange and executeBindings write
 * nothing to the views; the flag only records whether a rebind was requested. invalidateAll,
 * hasPendingBindings and executeBindings read or write mDirtyFlags under the instance lock.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;

public class ReportFilterViewBindingImpl extends ReportFilterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root
        // NestedScrollView, so the nine child views take slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.llSpnReportType, 2);
        sViewsWithIds.put(R.id.spnReportType, 3);
        sViewsWithIds.put(R.id.spnReportStatus, 4);
        sViewsWithIds.put(R.id.etFromDate, 5);
        sViewsWithIds.put(R.id.img_btn_from_date, 6);
        sViewsWithIds.put(R.id.etToDate, 7);
        sViewsWithIds.put(R.id.img_btn_to_date, 8);
        sViewsWithIds.put(R.id.btnSearch, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ReportFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor. For example, R.id.etFromDate was put at
        // 5, so bindings[5] is cast to EditText and becomes etFromDate. A view whose real type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then stores this binding on the root so a later lookup on that
        // view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran just after super() and set mDirtyFlags to all ones; this call
        // sets it to 1 and schedules the first rebind.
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
        // No variables are declared, so any id and value are accepted, nothing is stored, and the
        // result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
