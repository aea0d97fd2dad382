/*
 * Binds a report screen's six views to an AadhaarPayReportViewModel. The selected-date text is
 * two-way: view-model values are written into tvSelectedDate, and edits are pushed back through an
 * inverse listener. A click on the filter view is forwarded to the view model. The report list
 * drives the list adapter and decides whether the list or the empty-state views are visible.
 * Setters and observed property changes only OR bits into mDirtyFlags under the object lock and
 * request a rebind, and executeBindings later takes and clears those bits and updates only the
 * views whose bits are set.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayReportDetails;

/**
 * Implementing the click Listener lets the single click callback route back into
 * _internalCallbackOnClick.
 */
public class FragmentAadhaarPayReortBindingImpl extends FragmentAadhaarPayReortBinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, and no views that are found only by id, so mapBindings locates
        // every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentAadhaarPayReortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six binding slots are index 0 root LinearLayout, 1 tvSelectedDate, 2 filter, 3
        // llNoDataView, 4 tvNoDataFound and 5 rvReport.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAadhaarPayReortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the view model is watched, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views with no
        // leftover binding markers.
        this.filter.setTag(null);
        this.llNoDataView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReport.setTag(null);
        this.tvNoDataFound.setTag(null);
        this.tvSelectedDate.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives when the filter view is clicked.
        mCallback20 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so every view gets its initial value and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is included in both masks 0xb and 0xd, so this one
                // bit alone makes every branch of executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a view-model or field bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.viewModel is the only variable this layout declares. Any other id returns false
            // so the caller knows the variable was not applied.
            if (BR.viewModel == variableId) {
                setViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so its property notifications arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both masks 0xb and 0xd, so a new view model refreshes both the date
            // text and the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored and returns false, meaning
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so the whole view model is marked dirty
        // (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.reportData) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetSelectedDate = null;
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModel viewModel = mViewModel;
        int viewModelReportDataReportDetailsListSize = 0;
        boolean viewModelReportDataReportDetailsListSizeInt0 = false;
        int viewModelReportDataReportDetailsListSizeInt0ViewGONEViewVISIBLE = 0;
        java.util.ArrayList<AadhaarPayReportDetails> viewModelReportDataReportDetailsList = null;
        int viewModelReportDataReportDetailsListSizeInt0ViewVISIBLEViewGONE = 0;
        misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayReportData viewModelReportData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedDate
                    viewModelGetSelectedDate = viewModel.getSelectedDate();
                }
            }
        }
        // Each null step, whether viewModel, reportData or the list, leaves size at 0, so a
        // missing list is shown as empty. For example, null reportData gives size 0, the no-data
        // views VISIBLE and rvReport GONE.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.reportData
                    viewModelReportData = viewModel.getReportData();
                }


                if (viewModelReportData != null) {
                    // read viewModel.reportData.reportDetailsList
                    viewModelReportDataReportDetailsList = viewModelReportData.getReportDetailsList();
                }


                if (viewModelReportDataReportDetailsList != null) {
                    // read viewModel.reportData.reportDetailsList.size()
                    viewModelReportDataReportDetailsListSize = viewModelReportDataReportDetailsList.size();
                }
            // read viewModel.reportData.reportDetailsList.size() > 0
            viewModelReportDataReportDetailsListSizeInt0 = (viewModelReportDataReportDetailsListSize) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelReportDataReportDetailsListSizeInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.reportData.reportDetailsList.size() > 0 ? View.GONE : View.VISIBLE
                viewModelReportDataReportDetailsListSizeInt0ViewGONEViewVISIBLE = ((viewModelReportDataReportDetailsListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.reportData.reportDetailsList.size() > 0 ? View.VISIBLE : View.GONE
                viewModelReportDataReportDetailsListSizeInt0ViewVISIBLEViewGONE = ((viewModelReportDataReportDetailsListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener and text watcher depend on no view-model value, so they are attached
        // only on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filter.setOnClickListener(mCallback20);
            // The last argument makes every text change in tvSelectedDate fire the inverse
            // listener, which writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectedDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectedDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: with 3 report items, llNoDataView and tvNoDataFound become GONE and
            // rvReport VISIBLE; with 0 items or no list, it is the reverse.
            this.llNoDataView.setVisibility(viewModelReportDataReportDetailsListSizeInt0ViewGONEViewVISIBLE);
            this.rvReport.setVisibility(viewModelReportDataReportDetailsListSizeInt0ViewVISIBLEViewGONE);
            // The adapter helper receives the list even when it is null, as well as the view
            // model.
            misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModelKt.setAdapter(this.rvReport, viewModel, viewModelReportDataReportDetailsList);
            this.tvNoDataFound.setVisibility(viewModelReportDataReportDetailsListSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the contents are unchanged,
            // which keeps this write and the inverse listener from feeding each other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedDate, viewModelGetSelectedDate);
        }
    }

    /**
     * sourceId is not checked because only one callback exists. With no view model bound, the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickFilter(callbackArg_0);
        }
    }

    /**
     * Reads the view's current text and passes it to setSelectedDate. If the view model then
     * notifies BR.selectedDate, bit 0x2 is set and the text is rebound, which is a no-op when it
     * is equal.
     */
    private androidx.databinding.InverseBindingListener tvSelectedDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedDate
            //         is viewModel.setSelectedDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectedDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            misavia.com.api_associates_lib.aadhaar_pay.ui.service.report.AadhaarPayReportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSelectedDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Bits: 0x1 viewModel, 0x2 selectedDate, 0x4 reportData, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
