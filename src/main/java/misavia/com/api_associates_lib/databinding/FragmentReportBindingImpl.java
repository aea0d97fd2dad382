/*
 * Keeps the fragment_report views in step with a ReportViewModel. setViewModel and change
 * callbacks from the observed model set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under a lock and updates only the views whose inputs changed.
 * The selected date is two-way: setText pushes the model value out, and the text-watcher listener
 * writes edits back through setSelectedDate. Taps on the filter go through mCallback38 to
 * _internalCallbackOnClick, which forwards them to onClickFilter.
 */
package misavia.com.api_associates_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.aeps.data.ReportData;
import misavia.com.api_associates_lib.aeps.data.ReportDetails;
import misavia.com.api_associates_lib.aeps.ui.service.report.ReportViewModel;
import misavia.com.api_associates_lib.aeps.ui.service.report.ReportViewModelKt;
import misavia.com.api_associates_lib.generated.callback.OnClickListener;

public class FragmentReportBindingImpl extends FragmentReportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once with source id 1 and attached to the filter only on the initial bind, the 0x8
     * bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Reads the current text and stores it through setSelectedDate; while no view model is set,
     * edits are dropped.
     */
    private androidx.databinding.InverseBindingListener tvSelectedDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedDate
            String viewModelSelectedDate = TextViewBindingAdapter.getTextString(tvSelectedDate);
            // viewModel
            ReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSelectedDate(viewModelSelectedDate);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views into slots by their layout tags; with sIncludes and
        // sViewsWithIds null, none are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model observed as field 0. Slots: 1 date text, 2 filter, 3
        // no-data container, 4 no-data text, 5 list, 0 root.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags that mapBindings read from each bound view.
        this.filter.setTag(null);
        this.llNoDataView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReport.setTag(null);
        this.tvNoDataFound.setTag(null);
        this.tvSelectedDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Schedules the first pass with only 0x8 set; both masks 0xb and 0xd include 0x8, so the
        // date and report data are read as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter, a change callback or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException for a non-ReportViewModel value; any other id returns
        // false as not handled.
        if (BR.viewModel == variableId) {
            setViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ReportViewModel ViewModel) {
        // Moves the observer on local field 0 to the new model, so its property changes arrive at
        // onFieldChange; null removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in both masks 0xb and 0xd, so a new model refreshes the date text and the
            // report views alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class schedule a rebind.
                return onChangeViewModel((ReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReportViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it maps to 0x1, which refreshes
        // everything.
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
        // Other properties are ignored and cause no rebind.
        return false;
    }

    // dirty flags: 0x1 viewModel, 0x2 viewModel.selectedDate, 0x4 viewModel.reportData, 0x8 initial bind
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedDate = null;
        boolean viewModelReportDetailsListNotEmpty = false;
        int noDataVisibility = 0;
        int rvReportVisibility = 0;
        ReportData viewModelReportData = null;
        ReportViewModel viewModel = mViewModel;
        ArrayList<ReportDetails> viewModelReportDetailsList = null;
        int viewModelReportDetailsListSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is viewModel, selectedDate and initial. Example: a reportData change alone
                // gives 0x4 & 0xb = 0, so the date text is left alone.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedDate
                            viewModelSelectedDate = viewModel.getSelectedDate();
                        }
                }
                // 0xd is viewModel, reportData and initial.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reportData
                            viewModelReportData = viewModel.getReportData();
                        }
                        if (viewModelReportData != null) {
                            // read viewModel.reportData.reportDetailsList
                            viewModelReportDetailsList = viewModelReportData.getReportDetailsList();
                        }
                        if (viewModelReportDetailsList != null) {
                            viewModelReportDetailsListSize = viewModelReportDetailsList.size();
                        }
                        // A null model, null reportData or null list leaves size at 0, so each
                        // counts as empty.
                        viewModelReportDetailsListNotEmpty = viewModelReportDetailsListSize > 0;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelReportDetailsListNotEmpty) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // the "no data" views are shown only while the list is empty
                        noDataVisibility = ((viewModelReportDetailsListNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // Example: 3 items gives list VISIBLE and no-data GONE; 0 items gives the
                        // reverse.
                        rvReportVisibility = ((viewModelReportDetailsListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once; both listeners read mViewModel when they fire, so swapping models
            // needs no re-attach.
            this.filter.setOnClickListener(mCallback38);
            TextViewBindingAdapter.setTextWatcher(this.tvSelectedDate, null, null, null, tvSelectedDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.llNoDataView.setVisibility(noDataVisibility);
            this.rvReport.setVisibility(rvReportVisibility);
            // Receives the current model and list, either possibly null, each time the model or
            // its report data changes.
            ReportViewModelKt.setAdapter(this.rvReport, viewModel, viewModelReportDetailsList);
            this.tvNoDataFound.setVisibility(noDataVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on the initial bind, on a new model or on a selectedDate change; a null model
            // or date passes null text.
            TextViewBindingAdapter.setText(this.tvSelectedDate, viewModelSelectedDate);
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, exists. mViewModel is copied
     * locally so a concurrent setViewModel cannot clear it between the null check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes on the tapped view, which is the filter image.
            viewModel.onClickFilter(callbackArg_0);
        }
    }
}
