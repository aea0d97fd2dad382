/*
 * Binds an AEPS transaction screen made of a root LinearLayout, a ViewPager2 and a TabLayout, fed
 * by three variables: a fragment, a handler activity and a transaction view model. Setters and
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, reads the handler's view model and walks its validateRequestData chain without
 * failing on nulls. It then hands the pager, the tabs, a page count and the form values to
 * AepsTransactionViewModelKt.bindViewPagerAdapter. Slot 0 watches the handler's view model and is
 * re-registered on each pass; slot 1 watches the transaction view model from the moment it is set.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.data.ChildTabs;
import misavia.com.api_associates_lib.aeps.data.MasterTabData;
import misavia.com.api_associates_lib.aeps.data.Transaction;
import misavia.com.api_associates_lib.aeps.data.TransactionModes;
import misavia.com.api_associates_lib.aeps.data.ValidateRequest;
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity;
import misavia.com.api_associates_lib.aeps.ui.service.AepsHomeViewModel;
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactFragment;
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactionViewModel;
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactionViewModelKt;

/**
 * Each change source owns one bit of mDirtyFlags: 0x1 is the handler's view model as a whole, 0x2
 * the transaction view model, 0x4 the fragment and 0x8 the handler. 0x10 to 0x2000 are one each
 * for the handler view model's observed properties, and 0x4000 is set by invalidateAll.
 */
public class FragmentAepsTransactBindingImpl extends FragmentAepsTransactBinding {

    /**
     * The layout has no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array; only the tab layout is listed, while the
     * root and pager are mapped without an id entry and have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Index 2 matches the cast of bindings[2] to TabLayout in the private constructor.
        sViewsWithIds.put(R.id.transactTabs, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects three views under root (array size 3) and passes them to the private constructor.
     */
    public FragmentAepsTransactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAepsTransactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to super is the number of observable slots that updateRegistration may use
        // here, slots 0 and 1.
        super(bindingComponent, root, 2
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags read by mapBindings are not needed once the views are held in fields, so they
        // are cleared.
        this.mboundView0.setTag(null);
        this.transactPager.setTag(null);
        setRootTag(root);
        // Starts with the 0x4000 bit set, so the first executeBindings does a full pass even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced; that loses nothing,
            // because every bit lies inside the 0x7fff mask that executeBindings tests.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type for a known id fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactFragment) variable);
        } else if (BR.handler == variableId) {
            setHandler((misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactFragment Fragment) {
        // The fragment is not observed: only assigning a new one here sets bit 0x4, and changes
        // inside it cause no rebind.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setHandler(@Nullable misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity Handler) {
        // The handler itself is not observed; its view model is registered later, in
        // executeBindings, under slot 0.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactionViewModel ViewModel) {
        // Registering before storing the field moves slot 1's listener from the previous view
        // model to the new one; passing null just drops the listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result asks the
        // library to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHandlerViewModel((misavia.com.api_associates_lib.aeps.ui.service.AepsHomeViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerViewModel(misavia.com.api_associates_lib.aeps.ui.service.AepsHomeViewModel HandlerViewModel, int fieldId) {
        // Each property id of the handler's view model owns one dirty bit, and a property not
        // listed returns false and leaves the screen alone. For example, a change to amount sets
        // 0x20; since 0x20 lies inside 0x7fff, the next pass rebinds everything.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.aadhaarNo) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == BR.amount) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == BR.bank) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        else if (fieldId == BR.mobileNo) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        else if (fieldId == BR.selectedTransTab) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        else if (fieldId == BR.tabCode) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        else if (fieldId == BR.validateRequestData) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
                return true;
            }
        }
        else if (fieldId == BR.tabType) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        else if (fieldId == BR.transactionMode) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        else if (fieldId == BR.fromReport) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsTransactionViewModel ViewModel, int fieldId) {
        // Only a whole-object change counts here; single-property changes on the transaction view
        // model cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerAmount = null;
        int handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSize = 0;
        java.lang.String handlerBank = null;
        java.lang.String handlerTabCode = null;
        java.lang.String handlerTabType = null;
        java.lang.String handlerAadhaarNo = null;
        java.lang.String handlerTransactionMode = null;
        java.lang.String handlerMobileNo = null;
        int handlerSelectedTransTab = 0;
        boolean handlerFromReport = false;
        boolean handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0 = false;
        AepsTransactFragment fragment = mFragment;
        AepsHomeActivity handler = mHandler;
        AepsHomeViewModel handlerViewModel = null;
        AepsTransactionViewModel viewModel = mViewModel;
        int handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0Int = 0;
        TransactionModes handlerValidateRequestDataMasterTabDataTransactionTransactionModes = null;
        MasterTabData handlerValidateRequestDataMasterTabData = null;
        ValidateRequest handlerValidateRequestData = null;
        ArrayList<ChildTabs> handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabs = null;
        Transaction handlerValidateRequestDataMasterTabDataTransaction = null;

        // 0x7fff covers bits 0x1 through 0x4000, so any pending change takes this path and every
        // value below is recomputed.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if (handler != null) {
                // read handler.viewModel
                handlerViewModel = handler.getViewModel();
            }
            // Called on every pass, so if the handler now returns a different view model, slot 0
            // moves its listener to it; with a null handler, null is registered and slot 0 watches
            // nothing.
            updateRegistration(0, handlerViewModel);
                if ((dirtyFlags & 0x7fffL) != 0) {
                    // With no handler view model every form value keeps its default: null strings,
                    // 0 for the selected tab and false for fromReport.
                    if (handlerViewModel != null) {
                        // read handler.viewModel.amount
                        handlerAmount = handlerViewModel.getAmount();
                        // read handler.viewModel.aadhaarNo
                        handlerAadhaarNo = handlerViewModel.getAadhaarNo();
                        // read handler.viewModel.bank
                        handlerBank = handlerViewModel.getBank();
                        // read handler.viewModel.transactionMode
                        handlerTransactionMode = handlerViewModel.getTransactionMode();
                        // read handler.viewModel.selectedTransTab
                        handlerSelectedTransTab = handlerViewModel.getSelectedTransTab();
                        // read handler.viewModel.mobileNo
                        handlerMobileNo = handlerViewModel.getMobileNo();
                        // read handler.viewModel.tabType
                        handlerTabType = handlerViewModel.getTabType();
                        // read handler.viewModel.fromReport
                        handlerFromReport = handlerViewModel.getFromReport();
                        // read handler.viewModel.validateRequestData
                        handlerValidateRequestData = handlerViewModel.getValidateRequestData();
                        // read handler.viewModel.tabCode
                        handlerTabCode = handlerViewModel.getTabCode();
                    }


                    // Each link is read only if the previous one is non-null, so a null anywhere
                    // in the chain leaves the child tab list null and its size 0.
                    if (handlerValidateRequestData != null) {
                        // read handler.viewModel.validateRequestData.masterTabData
                        handlerValidateRequestDataMasterTabData = handlerValidateRequestData.getMasterTabData();
                    }
                    if (handlerValidateRequestDataMasterTabData != null) {
                        // read handler.viewModel.validateRequestData.masterTabData.transaction
                        handlerValidateRequestDataMasterTabDataTransaction = handlerValidateRequestDataMasterTabData.getTransaction();
                    }
                    if (handlerValidateRequestDataMasterTabDataTransaction != null) {
                        // read handler.viewModel.validateRequestData.masterTabData.transaction.transactionModes
                        handlerValidateRequestDataMasterTabDataTransactionTransactionModes = handlerValidateRequestDataMasterTabDataTransaction.getTransactionModes();
                    }
                    if (handlerValidateRequestDataMasterTabDataTransactionTransactionModes != null) {
                        // read handler.viewModel.validateRequestData.masterTabData.transaction.transactionModes.childTabs
                        handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabs = handlerValidateRequestDataMasterTabDataTransactionTransactionModes.getChildTabs();
                    }


                    if (handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabs != null) {
                        // read handler.viewModel.validateRequestData.masterTabData.transaction.transactionModes.childTabs.size()
                        handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSize = handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabs.size();
                    }


                    // read handler.viewModel.validateRequestData.masterTabData.transaction.transactionModes.childTabs.size() > 0
                    handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0 = (handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSize) > (0);
                    // The branch taken is recorded only in the local copy of the flags, with
                    // 0x10000 for a non-empty tab list and 0x8000 for an empty one.
                    if((dirtyFlags& 0x7fffL) != 0) {
                        if(handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }

        // Example: three child tabs give size 3, the test 3 > 0 is true and the count is 3; a null
        // list gives size 0, the test is false and the count is 1.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // page count: the number of child tabs, or 1 when there are none
            handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0Int = handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0 ? handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSize : 1;
        }
        // batch finished
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Called once per pass with every value, changed or not. handler, viewModel or
            // fragment may be null if not yet set, and the strings are null when the handler's
            // view model is missing.
            AepsTransactionViewModelKt.bindViewPagerAdapter(this.transactPager, handler, viewModel, this.transactTabs, handlerValidateRequestDataMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0Int, fragment, handlerSelectedTransTab, handlerAmount, handlerMobileNo, handlerBank, handlerTabCode, handlerTabType, handlerAadhaarNo, handlerTransactionMode, handlerFromReport);
        }
    }
}
