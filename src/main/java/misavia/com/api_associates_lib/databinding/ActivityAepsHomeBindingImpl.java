/*
 * Concrete binding for the AEPS home screen that records what changed as bits in mDirtyFlags and
 * applies all pending changes in one executeBindings pass. Bits are set by setHandler,
 * setViewModel, invalidateAll and, through onFieldChange, by property changes of the observed view
 * model. Each pass reads validateRequestData from the view model, turns the masterTabs size into a
 * page count for the pager, and reads the current device from
 * masterTabData.transaction.deviceMaster into tvDevice. Edits to tvDevice flow back into that same
 * DeviceMaster, and clicks on imgBack and tvDevice are routed through _internalCallbackOnClick to
 * the view model. Every read or write of mDirtyFlags is done under the instance lock.
 */
package misavia.com.api_associates_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.data.MasterTabData;
import misavia.com.api_associates_lib.aeps.data.MasterTabs;
import misavia.com.api_associates_lib.aeps.data.Transaction;
import misavia.com.api_associates_lib.aeps.data.ValidateRequest;
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity;
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeViewModel;
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeViewModelKt;
import misavia.com.api_associates_lib.generated.callback.OnClickListener;
import misavia.com.api_associates_lib.utils.network.DeviceMaster;

public class ActivityAepsHomeBindingImpl extends ActivityAepsHomeBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are located by id rather than by a binding tag; see the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reverse half of the two-way binding on tvDevice. It stores TextViewBindingAdapter.getTextString(tvDevice) into the
     * DeviceMaster reached through validateRequestData. If the view model or any link in that
     * chain is null, the value is dropped.
     */
    private androidx.databinding.InverseBindingListener tvDeviceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before any null check, so it is fetched even when the chain below
            // is broken and the value is then discarded.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDevice);
            // localize variables for thread safety
            // viewModel
            AepsHomeViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                ValidateRequest viewModelValidateRequestData = viewModel.getValidateRequestData();
                if ((viewModelValidateRequestData) != (null)) {
                    MasterTabData viewModelValidateRequestDataMasterTabData = viewModelValidateRequestData.getMasterTabData();
                    if ((viewModelValidateRequestDataMasterTabData) != (null)) {
                        Transaction viewModelValidateRequestDataMasterTabDataTransaction = viewModelValidateRequestDataMasterTabData.getTransaction();
                        if ((viewModelValidateRequestDataMasterTabDataTransaction) != (null)) {
                            DeviceMaster viewModelValidateRequestDataMasterTabDataTransactionDeviceMaster = viewModelValidateRequestDataMasterTabDataTransaction.getDeviceMaster();
                            if ((viewModelValidateRequestDataMasterTabDataTransactionDeviceMaster) != (null)) {
                                // Only this last step writes anything; the raw text, which may be
                                // an empty string, becomes the current device.
                                viewModelValidateRequestDataMasterTabDataTransactionDeviceMaster.setCurrentDevice(callbackArg_0);
                            }
                        }
                    }
                }
            }
        }
    };
    static {
        sIncludes = null;
        // Maps title to slot 4 and aepsTabs to slot 5 of the bindings array; slots 0 to 3 are
        // found through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.aepsTabs, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback15;

    /**
     * mapBindings fills a six-slot array, one slot per view this binding touches, indexed as the
     * static block and tags define.
     */
    public ActivityAepsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAepsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the view model, registered as local field
        // 0 in setViewModel; slots map as 5 tabs, 1 back image, 3 pager, 4 title, 2 device text, 0
        // root.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags used during mapping; title and aepsTabs were found by id and
        // carry none.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        this.tvDevice.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listeners and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit set only here; it lies inside the 0xf, 0xd and 0x8 masks, so every
                // branch of executeBindings runs even though the assignment drops other pending
                // bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((AepsHomeActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AepsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which is inside 0xf but not 0xd, so a handler change rebinds the pager but leaves
     * the tvDevice text alone.
     */
    public void setHandler(@Nullable AepsHomeActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AepsHomeViewModel ViewModel) {
        // Moves observation to the new view model before it is stored, so its property changes
        // arrive in onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both 0xf and 0xd, so a new view model refreshes both the pager and the
            // device text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AepsHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AepsHomeViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, which is treated like setting a new view
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.validateRequestData) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes made while this pass runs
        // set fresh bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AepsHomeActivity handler = mHandler;
        AepsHomeViewModel viewModel = mViewModel;
        int viewModelValidateRequestDataMasterTabsSize = 0;
        boolean viewModelValidateRequestDataMasterTabsSizeInt0 = false;
        int pageCount = 0;
        java.lang.String viewModelValidateRequestDataMasterTabDataTransactionDeviceMasterCurrentDevice = null;

        if ((dirtyFlags & 0xfL) != 0) {
            ValidateRequest viewModelValidateRequestData = null;
            if ((viewModel) != (null)) {
                viewModelValidateRequestData = viewModel.getValidateRequestData();
            }
            ArrayList<MasterTabs> viewModelValidateRequestDataMasterTabs = null;
            if ((viewModelValidateRequestData) != (null)) {
                viewModelValidateRequestDataMasterTabs = viewModelValidateRequestData.getMasterTabs();
            }
            if ((viewModelValidateRequestDataMasterTabs) != (null)) {
                viewModelValidateRequestDataMasterTabsSize = viewModelValidateRequestDataMasterTabs.size();
            }
            // A null view model, request or tab list leaves the size at 0, so the flag is false.
            viewModelValidateRequestDataMasterTabsSizeInt0 = (viewModelValidateRequestDataMasterTabsSize) > (0);
            // The 0x20 and 0x10 bits go only into the local copy to record which branch of the
            // page count ternary applies; nothing later in this method tests them.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelValidateRequestDataMasterTabsSizeInt0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Skipped when only the handler changed; the device string then stays null, but the
            // setText below is guarded by the same mask, so that null is never applied.
            if ((dirtyFlags & 0xdL) != 0) {
                MasterTabData viewModelValidateRequestDataMasterTabData = null;
                if ((viewModelValidateRequestData) != (null)) {
                    viewModelValidateRequestDataMasterTabData = viewModelValidateRequestData.getMasterTabData();
                }
                Transaction viewModelValidateRequestDataMasterTabDataTransaction = null;
                if ((viewModelValidateRequestDataMasterTabData) != (null)) {
                    viewModelValidateRequestDataMasterTabDataTransaction = viewModelValidateRequestDataMasterTabData.getTransaction();
                }
                DeviceMaster viewModelValidateRequestDataMasterTabDataTransactionDeviceMaster = null;
                if ((viewModelValidateRequestDataMasterTabDataTransaction) != (null)) {
                    viewModelValidateRequestDataMasterTabDataTransactionDeviceMaster = viewModelValidateRequestDataMasterTabDataTransaction.getDeviceMaster();
                }
                if ((viewModelValidateRequestDataMasterTabDataTransactionDeviceMaster) != (null)) {
                    viewModelValidateRequestDataMasterTabDataTransactionDeviceMasterCurrentDevice = viewModelValidateRequestDataMasterTabDataTransactionDeviceMaster.getCurrentDevice();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // at least one page, even when no master tabs are present
            pageCount = ((viewModelValidateRequestDataMasterTabsSizeInt0) ? (viewModelValidateRequestDataMasterTabsSize) : (1));
        }
        // Runs only for the 0x8 bit set by invalidateAll, so listeners are attached once and not
        // on every change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgBack.setOnClickListener(mCallback15);
            this.tvDevice.setOnClickListener(mCallback16);
            // Only the after-change slot is filled, so each edit of tvDevice invokes the reverse
            // listener that writes the text into DeviceMaster.
            TextViewBindingAdapter.setTextWatcher(this.tvDevice, null, null, null, tvDeviceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The handler and view model may be null here; the adapter function receives them as
            // they are, along with the tabs and the derived page count.
            AepsHomeViewModelKt.bindViewPagerAdapter(this.pager, handler, viewModel, aepsTabs, pageCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, which stops the
            // write-back listener from echoing the same value in a loop.
            TextViewBindingAdapter.setText(this.tvDevice, viewModelValidateRequestDataMasterTabDataTransactionDeviceMasterCurrentDevice);
        }
    }
    /**
     * Called by both OnClickListener instances with the id each was created with in the
     * constructor.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        misavia.com.api_associates_lib.aeps.ui.service.AepsHomeViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                if ((viewModel) != (null)) {
                    // A click while no view model is set is dropped.
                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if ((viewModel) != (null)) {
                    ValidateRequest viewModelValidateRequestData = viewModel.getValidateRequestData();
                    if ((viewModelValidateRequestData) != (null)) {
                        MasterTabData viewModelValidateRequestDataMasterTabData = viewModelValidateRequestData.getMasterTabData();
                        if ((viewModelValidateRequestDataMasterTabData) != (null)) {
                            Transaction viewModelValidateRequestDataMasterTabDataTransaction = viewModelValidateRequestDataMasterTabData.getTransaction();
                            if ((viewModelValidateRequestDataMasterTabDataTransaction) != (null)) {
                                // The chain is checked only down to the transaction, so the
                                // DeviceMaster passed to onDeviceClick may be null.
                                viewModel.onDeviceClick(callbackArg_0, viewModelValidateRequestDataMasterTabDataTransaction.getDeviceMaster());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel.validateRequestData
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.validateRequestData.masterTabs.size() > 0 ? ... : 1 (false)
        flag 5 (0x20L): viewModel.validateRequestData.masterTabs.size() > 0 ? ... : 1 (true)
    flag mapping end*/
}
