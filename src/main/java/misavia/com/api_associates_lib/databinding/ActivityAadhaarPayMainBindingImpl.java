/*
 * Binds the Aadhaar Pay main screen, keeping the pager and tabs, the device label and two click
 * listeners in step with an observable view model and a handler activity. Setters and view-model
 * change events set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views those bits cover. Text in the device label flows
 * back into the view model's current device. Clicks route through _internalCallbackOnClick to the
 * view model.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.R;

public class ActivityAadhaarPayMainBindingImpl extends ActivityAadhaarPayMainBinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag. Title maps to slot 4 and the tab strip to slot 5 of
     * the bindings array, after the root and the three tagged views in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.aadhaarPayTabs, 5);
    }
    /**
     * Root LinearLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back-button listener carrying callback id 1, which _internalCallbackOnClick uses to tell it
     * apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Device-label listener carrying callback id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvDeviceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever tvDevice's text changes, which makes the label two-way: the current text
        // is written back into the view model's current device.
        @Override
        public void onChange() {
            // Inverse of viewModel.aadhaarPayTransactionPage.masterTabData.transaction.deviceMaster.CurrentDevice
            //         is viewModel.aadhaarPayTransactionPage.masterTabData.transaction.deviceMaster.setCurrentDevice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDevice);
            // viewModel.aadhaarPayTransactionPage.masterTabData.transaction.deviceMaster
            misavia.com.api_associates_lib.utils.network.DeviceMaster viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster = null;
            // viewModel
            misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.aadhaarPayTransactionPage
            misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransactionPage viewModelAadhaarPayTransactionPage = null;
            // viewModel.aadhaarPayTransactionPage != null
            boolean viewModelAadhaarPayTransactionPageJavaLangObjectNull = false;
            // viewModel.aadhaarPayTransactionPage.masterTabData
            misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayMasterTabData viewModelAadhaarPayTransactionPageMasterTabData = null;
            // viewModel.aadhaarPayTransactionPage.masterTabData != null
            boolean viewModelAadhaarPayTransactionPageMasterTabDataJavaLangObjectNull = false;
            // viewModel.aadhaarPayTransactionPage.masterTabData.transaction
            misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransaction viewModelAadhaarPayTransactionPageMasterTabDataTransaction = null;
            // viewModel.aadhaarPayTransactionPage.masterTabData.transaction != null
            boolean viewModelAadhaarPayTransactionPageMasterTabDataTransactionJavaLangObjectNull = false;
            // viewModel.aadhaarPayTransactionPage.masterTabData.transaction.deviceMaster != null
            boolean viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMasterJavaLangObjectNull = false;



            // Walks viewModel, page, masterTabData, transaction and deviceMaster, stopping
            // silently at the first null. Text that changes before that chain is loaded is
            // therefore dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAadhaarPayTransactionPage = viewModel.getAadhaarPayTransactionPage();

                viewModelAadhaarPayTransactionPageJavaLangObjectNull = (viewModelAadhaarPayTransactionPage) != (null);
                if (viewModelAadhaarPayTransactionPageJavaLangObjectNull) {


                    viewModelAadhaarPayTransactionPageMasterTabData = viewModelAadhaarPayTransactionPage.getMasterTabData();

                    viewModelAadhaarPayTransactionPageMasterTabDataJavaLangObjectNull = (viewModelAadhaarPayTransactionPageMasterTabData) != (null);
                    if (viewModelAadhaarPayTransactionPageMasterTabDataJavaLangObjectNull) {


                        viewModelAadhaarPayTransactionPageMasterTabDataTransaction = viewModelAadhaarPayTransactionPageMasterTabData.getTransaction();

                        viewModelAadhaarPayTransactionPageMasterTabDataTransactionJavaLangObjectNull = (viewModelAadhaarPayTransactionPageMasterTabDataTransaction) != (null);
                        if (viewModelAadhaarPayTransactionPageMasterTabDataTransactionJavaLangObjectNull) {


                            viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster = viewModelAadhaarPayTransactionPageMasterTabDataTransaction.getDeviceMaster();

                            viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMasterJavaLangObjectNull = (viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster) != (null);
                            if (viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMasterJavaLangObjectNull) {




                                // This binding registers only the view model for change events, so
                                // this write by itself sets no dirty flag and schedules no rebind.
                                viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster.setCurrentDevice(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings scans the root for 6 views: the root, three views found by tag and the two
     * id-only views. It fills an array whose slots the constructor below unpacks.
     */
    public ActivityAadhaarPayMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAadhaarPayMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixes which view each field gets: 5 is the tab strip, 1 the back image, 3
        // the pager, 4 the title and 2 the device label. The 1 is the count of observed objects,
        // namely the view model in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the lookup relied on. Title and tabs were found by id and are left
        // untouched.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        this.tvDevice.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback18 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 1);
        mCallback19 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, including the all-ones start value. 0x8
                // alone is enough because every section of executeBindings tests a mask that
                // includes it (0xf, 0xd and 0x8), so all views refresh and the listeners are
                // attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the all-ones start value
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. For any id this layout does not declare, it returns false
     * and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity Handler) {
        // Flag 0x2 is covered only by the 0xf mask, so a handler change reruns the pager setup but
        // does not refresh the device-label text.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel ViewModel) {
        // Moves the change-event subscription in slot 0 to the new view model before storing it.
        // Flag 0x1 then refreshes everything that reads the view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only observed slot, so events from any other slot return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so the whole view model is marked with 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Replacing the page sets 0x4, which both the 0xd and 0xf masks cover. Any other
        // view-model property returns false and triggers no rebind.
        if (fieldId == BR.aadhaarPayTransactionPage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity handler = mHandler;
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel viewModel = mViewModel;
        java.lang.String viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMasterCurrentDevice = null;
        misavia.com.api_associates_lib.utils.network.DeviceMaster viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster = null;
        int viewModelAadhaarPayTransactionPageMasterTabsSize = 0;
        misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransactionPage viewModelAadhaarPayTransactionPage = null;
        boolean viewModelAadhaarPayTransactionPageMasterTabsSizeInt0 = false;
        int pageCount = 0;
        misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayMasterTabData viewModelAadhaarPayTransactionPageMasterTabData = null;
        misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransaction viewModelAadhaarPayTransactionPageMasterTabDataTransaction = null;
        java.util.ArrayList<misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayMasterTabs> viewModelAadhaarPayTransactionPageMasterTabs = null;


        // Any of flags 0x1, 0x2, 0x4 or 0x8 enters this block. The page is therefore read even for
        // a handler-only change, because the pager setup needs pageCount.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.aadhaarPayTransactionPage
                    viewModelAadhaarPayTransactionPage = viewModel.getAadhaarPayTransactionPage();
                }


                // Mask 0xd leaves out the handler bit 0x2, so the device chain is read only when
                // the view model, the page or a full invalidate is pending. Each step is
                // null-guarded, and a missing link leaves the device text null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelAadhaarPayTransactionPage != null) {
                            // read viewModel.aadhaarPayTransactionPage.masterTabData
                            viewModelAadhaarPayTransactionPageMasterTabData = viewModelAadhaarPayTransactionPage.getMasterTabData();
                        }


                        if (viewModelAadhaarPayTransactionPageMasterTabData != null) {
                            // read viewModel.aadhaarPayTransactionPage.masterTabData.transaction
                            viewModelAadhaarPayTransactionPageMasterTabDataTransaction = viewModelAadhaarPayTransactionPageMasterTabData.getTransaction();
                        }


                        if (viewModelAadhaarPayTransactionPageMasterTabDataTransaction != null) {
                            // read viewModel.aadhaarPayTransactionPage.masterTabData.transaction.deviceMaster
                            viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster = viewModelAadhaarPayTransactionPageMasterTabDataTransaction.getDeviceMaster();
                        }


                        if (viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster != null) {
                            // read viewModel.aadhaarPayTransactionPage.masterTabData.transaction.deviceMaster.CurrentDevice
                            viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMasterCurrentDevice = viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster.getCurrentDevice();
                        }
                }

                // A null view model or page leaves the list null, and the size then stays 0.
                if (viewModelAadhaarPayTransactionPage != null) {
                    // read viewModel.aadhaarPayTransactionPage.masterTabs
                    viewModelAadhaarPayTransactionPageMasterTabs = viewModelAadhaarPayTransactionPage.getMasterTabs();
                }
                // read viewModel.aadhaarPayTransactionPage.masterTabs != null

                viewModelAadhaarPayTransactionPageMasterTabsSize = 0;
                if (viewModelAadhaarPayTransactionPageMasterTabs != null) {
                    // read viewModel.aadhaarPayTransactionPage.masterTabs.size()
                    viewModelAadhaarPayTransactionPageMasterTabsSize = viewModelAadhaarPayTransactionPageMasterTabs.size();
                }
                // read viewModel.aadhaarPayTransactionPage.masterTabs.size() > 0
                viewModelAadhaarPayTransactionPageMasterTabsSizeInt0 = viewModelAadhaarPayTransactionPageMasterTabsSize > 0;
            // This repeats the enclosing mask, so it always holds here. pageCount below is the tab
            // count when it is positive and 1 otherwise: 3 tabs give 3 pages, while an empty or
            // missing list gives 1, so the pager always receives at least one page.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelAadhaarPayTransactionPageMasterTabsSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.aadhaarPayTransactionPage.masterTabs.size() > 0 ? viewModel.aadhaarPayTransactionPage.masterTabs.size() : 1
            pageCount = ((viewModelAadhaarPayTransactionPageMasterTabsSizeInt0) ? (viewModelAadhaarPayTransactionPageMasterTabsSize) : (1));
        }

        // Only a full invalidate sets 0x8, so the click listeners and the text watcher are
        // attached once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgBack.setOnClickListener(mCallback18);
            this.tvDevice.setOnClickListener(mCallback19);
            // Only the inverse listener is supplied and the three text-callback slots are null, so
            // an edit just runs tvDeviceandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDevice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDeviceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes pager, handler, view model, tab strip and pageCount to the view model's pager
            // adapter; a null handler or view model is passed through as null.
            misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModelKt.bindViewPagerAdapter(this.pager, handler, viewModel, this.aadhaarPayTabs, pageCount);
        }
        // Uses the same 0xd mask as the block that read the device name; a broken chain sets null
        // text on the label.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMasterCurrentDevice);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener built in the constructor: 1 is the back image and 2 is
        // the device label.
        switch(sourceId) {
            case 1: {
                // viewModel
                misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is bound, a back click does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.aadhaarPayTransactionPage.masterTabData.transaction.deviceMaster
                misavia.com.api_associates_lib.utils.network.DeviceMaster viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster = null;
                // viewModel
                misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.aadhaarPayTransactionPage
                misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransactionPage viewModelAadhaarPayTransactionPage = null;
                // viewModel.aadhaarPayTransactionPage != null
                boolean viewModelAadhaarPayTransactionPageJavaLangObjectNull = false;
                // viewModel.aadhaarPayTransactionPage.masterTabData
                misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayMasterTabData viewModelAadhaarPayTransactionPageMasterTabData = null;
                // viewModel.aadhaarPayTransactionPage.masterTabData != null
                boolean viewModelAadhaarPayTransactionPageMasterTabDataJavaLangObjectNull = false;
                // viewModel.aadhaarPayTransactionPage.masterTabData.transaction
                misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransaction viewModelAadhaarPayTransactionPageMasterTabDataTransaction = null;
                // viewModel.aadhaarPayTransactionPage.masterTabData.transaction != null
                boolean viewModelAadhaarPayTransactionPageMasterTabDataTransactionJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAadhaarPayTransactionPage = viewModel.getAadhaarPayTransactionPage();

                    viewModelAadhaarPayTransactionPageJavaLangObjectNull = (viewModelAadhaarPayTransactionPage) != (null);
                    if (viewModelAadhaarPayTransactionPageJavaLangObjectNull) {


                        viewModelAadhaarPayTransactionPageMasterTabData = viewModelAadhaarPayTransactionPage.getMasterTabData();

                        viewModelAadhaarPayTransactionPageMasterTabDataJavaLangObjectNull = (viewModelAadhaarPayTransactionPageMasterTabData) != (null);
                        if (viewModelAadhaarPayTransactionPageMasterTabDataJavaLangObjectNull) {


                            viewModelAadhaarPayTransactionPageMasterTabDataTransaction = viewModelAadhaarPayTransactionPageMasterTabData.getTransaction();

                            viewModelAadhaarPayTransactionPageMasterTabDataTransactionJavaLangObjectNull = (viewModelAadhaarPayTransactionPageMasterTabDataTransaction) != (null);
                            if (viewModelAadhaarPayTransactionPageMasterTabDataTransactionJavaLangObjectNull) {


                                viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster = viewModelAadhaarPayTransactionPageMasterTabDataTransaction.getDeviceMaster();

                                // Runs once viewModel, page, masterTabData and transaction are all
                                // present. The device master itself is not checked and may be
                                // passed as null. If any earlier link is null, the click does
                                // nothing.
                                viewModel.onDeviceClick(callbackArg_0, viewModelAadhaarPayTransactionPageMasterTabDataTransactionDeviceMaster);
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
        flag 2 (0x4L): viewModel.aadhaarPayTransactionPage
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.aadhaarPayTransactionPage.masterTabs.size() > 0 is false
        flag 5 (0x20L): viewModel.aadhaarPayTransactionPage.masterTabs.size() > 0 is true
    flag mapping end*/
}
