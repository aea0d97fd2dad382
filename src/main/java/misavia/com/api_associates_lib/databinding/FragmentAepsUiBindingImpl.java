/*
 * Binds the AEPS transaction form layout to an AepsUiViewModel in both directions. View-model
 * setters and property-change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads only the view-model values whose bits are set, and
 * pushes them into the views. Edits in the text fields and checkboxes flow back through the
 * inverse listeners into the view model's setters. Clicks and mobile-number typing reach
 * _internalCallbackOnClick and _internalCallbackOnTextChanged, tagged with a numeric source id.
 * The listeners and click callbacks do nothing while no view model is set.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModelKt;
import misavia.com.api_associates_lib.utils.network.CommonValidation;

public class FragmentAepsUiBindingImpl extends FragmentAepsUiBinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener, misavia.com.api_associates_lib.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 16 to 19 hold views that have ids
        // but no binding expressions, so mapBindings finds them by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlMobileNo, 16);
        sViewsWithIds.put(R.id.tlAadhaarNo, 17);
        sViewsWithIds.put(R.id.mode1, 18);
        sViewsWithIds.put(R.id.mode2, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * A plain view whose visibility follows transparentFullScreenView and whose click arrives as
     * source id 5.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Each callback wraps this binding with a source id that the _internalCallback methods switch
     * on: 1 is mobile text change, 2 is contact button, 3 is scanner button, 4 is submit, 5 is the
     * overlay view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbTncAgentandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes cbTncAgent.checked back to viewModel.tncAgent
            boolean checked = FragmentAepsUiBindingImpl.this.cbTncAgent.isChecked();
            // The view model is read into a local once, so the null check and the setter act on
            // the same object. If no view model is set, the new state stays only in the checkbox.
            misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = FragmentAepsUiBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setTncAgent(checked);
            }
        }
    };
    /**
     * Installed on cbTncCustomer by setListeners in the full-refresh pass, and called on each
     * checked-state change.
     */
    private InverseBindingListener cbTncCustomerandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes cbTncCustomer.checked back to viewModel.tncCustomer
            boolean checked = FragmentAepsUiBindingImpl.this.cbTncCustomer.isChecked();
            misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = FragmentAepsUiBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setTncCustomer(checked);
            }
        }
    };
    /**
     * getTextString turns the field's CharSequence into a String before it goes to setAadhaarNo.
     * With no view model, the typed text is kept only in the view.
     */
    private InverseBindingListener etAadhaarNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etAadhaarNo.text back to viewModel.aadhaarNo
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAepsUiBindingImpl.this.etAadhaarNo);
            misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = FragmentAepsUiBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setAadhaarNo(text);
            }
        }
    };
    /**
     * Feeds typed amounts into setAmount. If the view model then reports BR.amount, bit 0x40
     * reruns the amount block, which refreshes etAmount and the fast-selection list.
     */
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etAmount.text back to viewModel.amount
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAepsUiBindingImpl.this.etAmount);
            misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = FragmentAepsUiBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setAmount(text);
            }
        }
    };
    private InverseBindingListener etMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etMobileNo.text back to viewModel.mobileNo
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAepsUiBindingImpl.this.etMobileNo);
            misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = FragmentAepsUiBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setMobileNo(text);
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentAepsUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 20 views, indexed by binding tag or by
        // the sViewsWithIds slot. Index 0 is the root NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAepsUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives a single observable slot, index 0, which setViewModel uses
        // for the view model. The casts must match the view types the layout puts at each index.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (misavia.com.api_associates_lib.utils.SearchableSpinner) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate the views, which frees
        // each view's tag.
        this.amountRv.setTag(null);
        this.bankRv.setTag(null);
        this.btnSubmit.setTag(null);
        this.cbTncAgent.setTag(null);
        this.cbTncCustomer.setTag(null);
        this.etAadhaarNo.setTag(null);
        this.etAmount.setTag(null);
        this.etMobileNo.setTag(null);
        this.imgBtnContact.setTag(null);
        this.imgBtnScanner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.miniStmMode.setTag(null);
        this.spinnerBank.setTag(null);
        this.tlAmount.setTag(null);
        this.tvAmount.setTag(null);
        // Links the root view to this binding object, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback35 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 3);
        mCallback36 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 4);
        mCallback37 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 5);
        mCallback33 = new misavia.com.api_associates_lib.generated.callback.OnTextChanged(this, 1);
        mCallback34 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 appears in every mask executeBindings tests, so
                // this one bit forces every read, every view update and the listener attachment.
                // It also replaces the initial -1 value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is unconsumed, including a handler-only 0x4 that executeBindings
            // skips over.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view, handler or viewModel, so the caller can tell
        // the variable does not belong to this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the field. It sets no dirty bit and requests no rebind.
        this.mView = View;
    }
    public void setHandler(@Nullable misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity Handler) {
        // Bit 0x4 is in none of the masks executeBindings tests, so no view is updated from the
        // handler. Click case 2 reads mHandler at click time instead.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel ViewModel) {
        // Registers this binding as the observer of the view model under local field 0, which is
        // why onFieldChange sends field 0 to onChangeViewModel. Bit 0x1 is in every value mask, so
        // a new view model causes every value to be reread.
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
        // Only local field 0 exists. Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a reported property to one dirty bit: 0x1 whole view model, 0x8 mobileNo, 0x10
     * aadhaarNo, 0x20 bankName, 0x40 amount, 0x80 tncCustomer, 0x100 tncAgent, 0x200
     * transparentFullScreenView. It returns true so a rebind follows. An unknown property returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.aadhaarNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.bankName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.amount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.tncCustomer) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.tncAgent) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.transparentFullScreenView) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTransparentFullScreenViewViewVISIBLEViewGONE = 0;
        boolean viewModelTncCustomer = false;
        java.lang.String viewModelMobileNo = null;
        java.lang.String viewModelAadhaarNo = null;
        java.util.ArrayList viewModelCommonValidationFastSelectionBank = null;
        misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = mViewModel;
        int viewModelTabTypeEqualsMiniStateViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelBankName = null;
        misavia.com.api_associates_lib.aeps.data.Transaction viewModelTransaction = null;
        int viewModelTabTypeEqualsMiniStateViewGONEViewVISIBLE = 0;
        boolean viewModelIsReturn = false;
        java.lang.String viewModelTabType = null;
        boolean viewModelTncAgent = false;
        java.lang.String viewModelTransactionMode = null;
        java.util.ArrayList viewModelCommonValidationFastSelectionAmount = null;
        int commonValidationIsQrScannerRequiredViewVISIBLEViewGONE = 0;
        boolean viewModelTransparentFullScreenView = false;
        boolean viewModelTabTypeEqualsMiniState = false;
        CommonValidation viewModelCommonValidation = null;
        boolean commonValidationIsQrScannerRequired = false;

        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while views are being updated then sets a fresh bit and triggers another pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7f9 covers every view-model bit plus 0x400 but leaves out 0x2 and 0x4. A pass started
        // only by setHandler therefore reads nothing here and updates no view below.
        if ((dirtyFlags & 0x7f9L) != 0) {


            // Each read is guarded by its own bit together with 0x1 and 0x400. For example, a
            // BR.aadhaarNo notice gives 0x10, which matches 0x411 but not 0x409, so the mobile
            // number is not reread.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aadhaarNo
                        viewModelAadhaarNo = viewModel.getAadhaarNo();
                    }
            }
            // transactionMode and isReturn have no bits of their own, so they are refreshed only
            // with bankName (0x20), a new view model or a full refresh.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionMode
                        viewModelTransactionMode = viewModel.getTransactionMode();
                        // read viewModel.isReturn
                        viewModelIsReturn = viewModel.isReturn();
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNo
                        viewModelMobileNo = viewModel.getMobileNo();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tncCustomer
                        viewModelTncCustomer = viewModel.getTncCustomer();
                    }
            }
            // 0x461 joins the amount, bankName, view-model and full-refresh bits. The transaction
            // and its commonValidation are fetched only when a list below needs them. A null at
            // either level leaves both lists null and the scanner flag false.
            if ((dirtyFlags & 0x461L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transaction
                    viewModelTransaction = viewModel.getTransaction();
                }


                if (viewModelTransaction != null) {
                    // read viewModel.transaction.commonValidation
                    viewModelCommonValidation = viewModelTransaction.getCommonValidation();
                }


                if ((dirtyFlags & 0x421L) != 0) {

                        if (viewModelCommonValidation != null) {
                            // read viewModel.transaction.commonValidation.fastSelectionBank
                            viewModelCommonValidationFastSelectionBank = viewModelCommonValidation.getFastSelectionBank();
                        }
                }
                // Scanner visibility depends only on 0x401. For example, a null commonValidation
                // or an isQrScannerRequired of false gives View.GONE for imgBtnScanner.
                if ((dirtyFlags & 0x401L) != 0) {


                    if (viewModelCommonValidation != null) {
                        // read viewModel.transaction.commonValidation.isQrScannerRequired
                        commonValidationIsQrScannerRequired = viewModelCommonValidation.isQrScannerRequired();
                    }
                    if((dirtyFlags & 0x401L) != 0) {
                        if(commonValidationIsQrScannerRequired) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.transaction.commonValidation.isQrScannerRequired ? View.VISIBLE : View.GONE
                    commonValidationIsQrScannerRequiredViewVISIBLEViewGONE = ((commonValidationIsQrScannerRequired) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (viewModelCommonValidation != null) {
                            // read viewModel.transaction.commonValidation.fastSelectionAmount
                            viewModelCommonValidationFastSelectionAmount = viewModelCommonValidation.getFastSelectionAmount();
                        }
                }
            }
            // 0x601 means transparentFullScreenView (0x200), a new view model or a full refresh. A
            // null view model leaves the flag false, so the overlay view becomes GONE.
            if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transparentFullScreenView
                    viewModelTransparentFullScreenView = viewModel.getTransparentFullScreenView();
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelTransparentFullScreenView) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.transparentFullScreenView ? View.VISIBLE : View.GONE
                viewModelTransparentFullScreenViewViewVISIBLEViewGONE = ((viewModelTransparentFullScreenView) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tncAgent
                        viewModelTncAgent = viewModel.getTncAgent();
                    }
            }
            // The check is a case-sensitive equals against "MiniState". For example, "MiniState"
            // makes miniStmMode VISIBLE and hides amountRv, tlAmount and tvAmount. A null tabType
            // or any other value gives the reverse.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabType
                        viewModelTabType = viewModel.getTabType();
                    }


                    if (viewModelTabType != null) {
                        // read viewModel.tabType.equals("MiniState")
                        viewModelTabTypeEqualsMiniState = viewModelTabType.equals("MiniState");
                    }
                    if((dirtyFlags & 0x401L) != 0) {
                        if(viewModelTabTypeEqualsMiniState) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.tabType.equals("MiniState") ? View.VISIBLE : View.GONE
                    viewModelTabTypeEqualsMiniStateViewVISIBLEViewGONE = ((viewModelTabTypeEqualsMiniState) ? (View.VISIBLE) : (View.GONE));

                    // read viewModel.tabType.equals("MiniState") ? View.GONE : View.VISIBLE
                    viewModelTabTypeEqualsMiniStateViewGONEViewVISIBLE = ((viewModelTabTypeEqualsMiniState) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x401L) != 0) {

                // Tab visibility, scanner visibility and the spinner adapter are applied only on a
                // new view model or a full refresh. No single-property notice reaches this block.
                this.amountRv.setVisibility(viewModelTabTypeEqualsMiniStateViewGONEViewVISIBLE);
                this.imgBtnScanner.setVisibility(commonValidationIsQrScannerRequiredViewVISIBLEViewGONE);
                this.miniStmMode.setVisibility(viewModelTabTypeEqualsMiniStateViewVISIBLEViewGONE);
                // When both blocks run in one pass, the spinner's adapter is set here before
                // setBankAdapter, which also receives spinnerBank.
                AepsUiViewModelKt.setAdapter(this.spinnerBank, viewModel);
                this.tlAmount.setVisibility(viewModelTabTypeEqualsMiniStateViewGONEViewVISIBLE);
                this.tvAmount.setVisibility(viewModelTabTypeEqualsMiniStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

                // The amount adapter gets the view model, the current amount and the
                // fast-selection list read above. The amount text is then written to etAmount in
                // the same block.
                AepsUiViewModelKt.setAmountAdapter(this.amountRv, viewModel, viewModelAmount, viewModelCommonValidationFastSelectionAmount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmount);
        }
        if ((dirtyFlags & 0x421L) != 0) {

                // Runs on a bankName change as well as a full refresh. Both bank-related adapters
                // receive the bank name read in the 0x421 block.
                AepsUiViewModelKt.setBankAdapter(this.bankRv, viewModel, viewModelCommonValidationFastSelectionBank, viewModelBankName, this.spinnerBank);
                AepsUiViewModelKt.setValue(this.miniStmMode, viewModel, viewModelBankName, viewModelIsReturn, viewModelTransactionMode);
        }
        // Listeners are attached only when 0x400 is set, that is, through invalidateAll. A later
        // setViewModel does not reattach them, because each listener reads mViewModel when its
        // event fires.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback36);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTncAgent, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTncAgentandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTncCustomer, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTncCustomerandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAadhaarNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAadhaarNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            // Only the mobile field gets an onTextChanged callback (mCallback33), alongside the
            // inverse listener that writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback33, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNoandroidTextAttrChanged);
            this.imgBtnContact.setOnClickListener(mCallback34);
            this.imgBtnScanner.setOnClickListener(mCallback35);
            this.mboundView15.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                // CompoundButtonBindingAdapter.setChecked changes the box only when the value
                // differs, so writing the model's value back does not loop through the inverse
                // listener.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTncAgent, viewModelTncAgent);
        }
        if ((dirtyFlags & 0x481L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTncCustomer, viewModelTncCustomer);
        }
        if ((dirtyFlags & 0x411L) != 0) {

                // TextViewBindingAdapter.setText leaves the field alone when the text is
                // unchanged. This keeps the cursor from jumping after the inverse listener has
                // just written the same value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAadhaarNo, viewModelAadhaarNo);
        }
        if ((dirtyFlags & 0x409L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, viewModelMobileNo);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                this.mboundView15.setVisibility(viewModelTransparentFullScreenViewViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given when the callbacks were created. Every case checks for
        // a null view model and then does nothing at all.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scanAadhaar(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The form views themselves are passed in, so the view model works on the
                    // fields' current contents and states rather than only the bound values.
                    viewModel.onProceedClick(this.etAmount, this.etAadhaarNo, this.etMobileNo, callbackArg_0, this.spinnerBank, this.cbTncCustomer, this.cbTncAgent);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                misavia.com.api_associates_lib.aeps.ui.service.AepsHomeActivity handler = mHandler;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The handler is read at click time and passed as it is, so it can be null if
                    // setHandler was never called.
                    viewModel.selectContactNumber(callbackArg_0, handler, this.etMobileNo);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = mViewModel;
                // viewModel.getTabType()
                java.lang.String viewModelGetTabType = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The tab type is read fresh at click time, not taken from the last binding
                    // pass.
                    viewModelGetTabType = viewModel.getTabType();

                    viewModel.transparentFullScreenVisibility(getRoot().getContext(), viewModelGetTabType);
                }
                break;
            }
        }
    }
    /**
     * Only source id 1 uses this callback, so sourceId is not checked. The three ints are the
     * TextWatcher start, before and count values and are not used. The new mobile text is passed
     * along with the Aadhaar field.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        misavia.com.api_associates_lib.aeps.ui.service.transaction.AepsUiViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.mobileTextListener(callbackArg_0, this.etAadhaarNo);
        }
    }
}
