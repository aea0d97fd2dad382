/*
 * Binds the transact screen, whose ViewPager2 and TabLayout are driven entirely by one call to
 * AadhaarPayTransactViewModelKt.bindViewPagerAdapter. That call receives the fragment, the handler
 * activity, the transact view model, a tab count and ten values read from the handler's
 * AadhaarPayHomeViewModel. Two observables are watched: slot 0 is the handler's view model, which
 * is re-registered on every pass, and slot 1 is the transact view model. Setters and change
 * notifications OR bits into mDirtyFlags. Because every check in executeBindings uses mask 0x7fff,
 * any single dirty bit re-reads all values and repeats the adapter call.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayChildTabs;

/**
 * Declares no click callbacks, so it implements no listener interface.
 */
public class FragmentAadhaarPayTransactBindingImpl extends FragmentAadhaarPayTransactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // transactTabs has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transactTabs, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAadhaarPayTransactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 root LinearLayout, 1 transactPager (found by tag) and 2
        // transactTabs (found by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAadhaarPayTransactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the handler's view model and slot 1 is the transact
        // view model.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transactPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 lies inside mask 0x7fff, so the first pass after this runs the full read
                // and adapter call.
                mDirtyFlags = 0x4000L;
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
        boolean variableSet = true;
            // Three variables are recognised here; any other id returns false.
            if (BR.fragment == variableId) {
                setFragment((misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactFragment) variable);
            }
            else if (BR.handler == variableId) {
                setHandler((misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactFragment Fragment) {
        // The fragment is not observed, so only this setter can trigger a rebind for it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity Handler) {
        // The handler itself is not registered; its view model is registered in executeBindings
        // instead, and only from there.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactViewModel ViewModel) {
        // Slot 1 watches the transact view model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever handler.getViewModel() returned on the last pass of
                // executeBindings.
                return onChangeHandlerViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each watched property gets its own bit, from 0x10 for aadhaarNo to 0x2000 for
     * transactionMode. All of them fall inside 0x7fff, so any of these changes still triggers the
     * whole pass. Unlisted properties return false and cause no rebind.
     */
    private boolean onChangeHandlerViewModel(misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel HandlerViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.aadhaarNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.amount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bank) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.fromReport) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selectedTransTab) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.tabCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.aadhaarPayTransactionPage) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.tabType) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.transactionMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactViewModel ViewModel, int fieldId) {
        // Only BR._all is acted on. A notification for a single property of this view model
        // returns false and does not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock; changes during the pass set new bits and request
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactFragment fragment = mFragment;
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeActivity handler = mHandler;
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactViewModel viewModel = mViewModel;
        java.lang.String handlerGetTabCode = null;
        java.lang.String handlerGetTabType = null;
        java.lang.String handlerGetAmount = null;
        java.lang.String handlerGetTransactionMode = null;
        java.lang.String handlerGetAadhaarNo = null;
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.AadhaarPayHomeViewModel handlerViewModel = null;
        java.lang.String handlerGetMobileNo = null;
        misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransactionModes handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModes = null;
        java.util.ArrayList<AadhaarPayChildTabs> handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabs = null;
        java.lang.String handlerGetBank = null;
        boolean handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0 = false;
        int handlerSelectedTransTab = 0;
        boolean handlerFromReport = false;
        misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransactionPage handlerAadhaarPayTransactionPage = null;
        misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayMasterTabData handlerAadhaarPayTransactionPageMasterTabData = null;
        misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransaction handlerAadhaarPayTransactionPageMasterTabDataTransaction = null;
        int handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabsSize = 0;

        if ((dirtyFlags & 0x7fffL) != 0) {


                    // read handler.getViewModel()
                    handlerViewModel = ((handler != null) ? handler.getViewModel() : null);

                    // Re-registering on each pass makes observation follow the handler if it
                    // starts returning a different view model. Passing null drops the old
                    // registration.
                    updateRegistration(0, handlerViewModel);
                    if (handlerViewModel != null) {
                        // read handler.getViewModel().getAmount()
                        handlerGetAmount = handlerViewModel.getAmount();
                        // read handler.getViewModel().getAadhaarNo()
                        handlerGetAadhaarNo = handlerViewModel.getAadhaarNo();
                        // read handler.getViewModel().getBank()
                        handlerGetBank = handlerViewModel.getBank();
                        // read handler.getViewModel().getTransactionMode()
                        handlerGetTransactionMode = handlerViewModel.getTransactionMode();
                        // read handler.getViewModel().getAadhaarPayTransactionPage()
                        handlerAadhaarPayTransactionPage = handlerViewModel.getAadhaarPayTransactionPage();
                        // read handler.getViewModel().getSelectedTransTab()
                        handlerSelectedTransTab = handlerViewModel.getSelectedTransTab();
                        // read handler.getViewModel().getMobileNo()
                        handlerGetMobileNo = handlerViewModel.getMobileNo();
                        // read handler.getViewModel().getFromReport()
                        handlerFromReport = handlerViewModel.getFromReport();
                        // read handler.getViewModel().getTabType()
                        handlerGetTabType = handlerViewModel.getTabType();
                        // read handler.getViewModel().getTabCode()
                        handlerGetTabCode = handlerViewModel.getTabCode();
                    }


                // Each null link in the chain from page through master tab data, transaction and
                // modes to child tabs leaves the size at 0.
                if (handlerAadhaarPayTransactionPage != null) {
                    // read handler.getViewModel().getAadhaarPayTransactionPage().getMasterTabData()
                    handlerAadhaarPayTransactionPageMasterTabData = handlerAadhaarPayTransactionPage.getMasterTabData();
                }


                if (handlerAadhaarPayTransactionPageMasterTabData != null) {
                    // read handler.getViewModel().getAadhaarPayTransactionPage().getMasterTabData().getTransaction()
                    handlerAadhaarPayTransactionPageMasterTabDataTransaction = handlerAadhaarPayTransactionPageMasterTabData.getTransaction();
                }


                if (handlerAadhaarPayTransactionPageMasterTabDataTransaction != null) {
                    // read handler.getViewModel().getAadhaarPayTransactionPage().getMasterTabData().getTransaction().getTransactionModes()
                    handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModes = handlerAadhaarPayTransactionPageMasterTabDataTransaction.getTransactionModes();
                }


                if (handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModes != null) {
                    // read handler.getViewModel().getAadhaarPayTransactionPage().getMasterTabData().getTransaction().getTransactionModes().getChildTabs()
                    handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabs = handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModes.getChildTabs();
                }


                if (handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabs != null) {
                    // read handler.getViewModel().getAadhaarPayTransactionPage().getMasterTabData().getTransaction().getTransactionModes().getChildTabs().size()
                    handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabsSize = handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabs.size();
                }
            // read handler.getViewModel().getAadhaarPayTransactionPage().getMasterTabData().getTransaction().getTransactionModes().getChildTabs().size() > 0
            handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0 = (handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabsSize) > (0);
            if ((dirtyFlags & 0x7fffL) != 0) {
                if (handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Example: 3 child tabs give a count of 3. A null chain or an empty list gives 1, so the
        // pager is always asked for at least one tab.
        int handlerViewModelTabCount = 0;
        if ((dirtyFlags & 0x7fffL) != 0) {

                // read handler.getViewModel().getAadhaarPayTransactionPage().getMasterTabData().getTransaction().getTransactionModes().getChildTabs().size() > 0 ? handler.getViewModel().getAadhaarPayTransactionPage().getMasterTabData().getTransaction().getTransactionModes().getChildTabs().size() : 1
                handlerViewModelTabCount = ((handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabsSizeGreaterThan0) ? (handlerAadhaarPayTransactionPageMasterTabDataTransactionTransactionModesChildTabsSize) : (1));
        }
        if ((dirtyFlags & 0x7fffL) != 0) {

            // This call runs on every pass with a dirty bit, so it must tolerate being called
            // again with unchanged values and with null inputs.
            misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayTransactViewModelKt.bindViewPagerAdapter(this.transactPager, handler, viewModel, this.transactTabs, handlerViewModelTabCount, fragment, handlerSelectedTransTab, handlerGetAmount, handlerGetMobileNo, handlerGetBank, handlerGetTabCode, handlerGetTabType, handlerGetAadhaarNo, handlerGetTransactionMode, handlerFromReport);
        }
    }

    // Bits: 0x1 handler view model, 0x2 viewModel, 0x4 fragment, 0x8 handler, 0x10-0x2000 handler view model fields, 0x4000 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
