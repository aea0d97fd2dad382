/*
 * Keeps an AadhaarPayUiViewModel and the Aadhaar Pay form in step in both directions. A bit mask
 * records which model properties changed, and executeBindings then reads only those properties and
 * pushes them into the edit texts, checkboxes, scanner icon, spinner and the bank and amount
 * adapters. Edits flow back through the inverse listeners, which copy widget text or checked state
 * into the model's setters. Clicks and mobile-number text changes reach model methods through
 * callback objects tagged with source ids. setViewModel observes the model as local field 0, so
 * its property notifications arrive in onFieldChange and set dirty bits; every read and write of
 * the flags is synchronized on this binding.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.generated.callback.OnClickListener;
import misavia.com.api_associates_lib.generated.callback.OnTextChanged;

/**
 * Implements both callback interfaces so that the OnClickListener and OnTextChanged objects built
 * in the constructor call back into the _internalCallback methods with their source ids.
 */
public class FragmentAadhaarPayUiBindingImpl extends FragmentAadhaarPayUiBinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener, misavia.com.api_associates_lib.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions take slots 12 to 15 of the bindings array,
        // after the bound views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(misavia.com.api_associates_lib.R.id.tlMobileNo, 12);
        sViewsWithIds.put(misavia.com.api_associates_lib.R.id.tlAadhaarNo, 13);
        sViewsWithIds.put(misavia.com.api_associates_lib.R.id.tvAmount, 14);
        sViewsWithIds.put(misavia.com.api_associates_lib.R.id.tlAmount, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Source ids used by the callbacks: 1 is mobile text change, 2 the contact icon, 3 the scanner
     * icon and 4 the submit button; the switches in the _internalCallback methods match on these
     * numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback29;

    public FragmentAadhaarPayUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots: the 12 views found through their layout tags plus the 4 id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAadhaarPayUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the view model is observed. Each cast reads a fixed
        // slot, so the argument order must match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (misavia.com.api_associates_lib.utils.SearchableSpinner) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings has already located these views, so the tags that marked them in the layout
        // are cleared.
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
        this.spinnerBank.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 4);
        mCallback31 = new OnClickListener(this, 3);
        mCallback29 = new OnTextChanged(this, 1);
        // Replaces the field's initial -1 with the full-refresh bit, so the first pass both binds
        // every property and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so one pass with it set
                // rebinds all widgets and runs the listener setup block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setters; an id this layout does not declare returns
        // false and stores nothing.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    public void setViewModel(@Nullable misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel ViewModel) {
        // Observes the new model as local field 0 and drops the observation of the old one, so
        // only the current model's notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model re-reads all properties, while
            // listener setup, which needs 0x100, is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each property has its own bit: mobileNo 0x4, aadhaarNo 0x8, bankName 0x10, amount 0x20,
        // tncCustomer 0x40, tncAgent 0x80.
        if (fieldId == BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.aadhaarNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bankName) {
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
        else if (fieldId == BR.tncCustomer) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.tncAgent) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Notifications for any other property, including transaction alone, set no bit and return
        // false, so no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the widgets receive when the model or a link in its chain is
        // null: null text, unchecked boxes, null lists and a GONE scanner icon.
        java.lang.String viewModelAadhaarNo = null;
        java.lang.String viewModelMobileNo = null;
        boolean viewModelTncCustomer = false;
        boolean viewModelQrScannerRequired = false;
        int viewModelQrScannerRequiredViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAmount = null;
        java.util.ArrayList<java.lang.String> commonValidationFastSelectionAmount = null;
        boolean viewModelTncAgent = false;
        java.util.ArrayList<misavia.com.api_associates_lib.utils.network.FastSelectionBank> commonValidationFastSelectionBank = null;
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel viewModel = mViewModel;
        java.lang.String viewModelBankName = null;
        misavia.com.api_associates_lib.utils.network.CommonValidation commonValidation = null;
        misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayTransaction viewModelTransaction = null;

        // 0x1fd is the union of all the masks below, so the model is not read at all when none of
        // them is dirty.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x100. For example, after only
            // tncAgent is notified, dirtyFlags is 0x80; 0x80 & 0x181 is nonzero and 0x80 & 0x141
            // is zero, so only the agent checkbox is re-read.
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.tncAgent
                        viewModelTncAgent = viewModel.getTncAgent();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.tncCustomer
                        viewModelTncCustomer = viewModel.getTncCustomer();
                    }
            }
            // 0x131 is 0x100, 0x20, 0x10 and 0x1, so the transaction is re-read whenever bankName
            // or amount changes, since the bank and amount lists both come from its
            // commonValidation; each step of viewModel, transaction, commonValidation is
            // null-checked.
            if (((dirtyFlags & 0x131L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.transaction
                        viewModelTransaction = viewModel.getTransaction();
                    }
                    if (viewModelTransaction != null) {
                        // read viewModel.transaction.commonValidation
                        commonValidation = viewModelTransaction.getCommonValidation();
                    }


                    if (((dirtyFlags & 0x111L) != 0)) {

                            if (commonValidation != null) {
                                // read viewModel.transaction.commonValidation.fastSelectionBank
                                commonValidationFastSelectionBank = commonValidation.getFastSelectionBank();
                            }
                    }
                    // Scanner visibility carries no property bit of its own, so it is refreshed
                    // only by a new model, BR._all or a full refresh.
                    if (((dirtyFlags & 0x101L) != 0)) {

                            if (commonValidation != null) {
                                // read viewModel.transaction.commonValidation.qrScannerRequired
                                viewModelQrScannerRequired = commonValidation.isQrScannerRequired();
                            }
                        if((dirtyFlags & 0x101L) != 0) {
                            if(viewModelQrScannerRequired) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                            // read viewModel.transaction.commonValidation.qrScannerRequired ? View.VISIBLE : View.GONE
                            viewModelQrScannerRequiredViewVISIBLEViewGONE = ((viewModelQrScannerRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    if (((dirtyFlags & 0x121L) != 0)) {

                            if (commonValidation != null) {
                                // read viewModel.transaction.commonValidation.fastSelectionAmount
                                commonValidationFastSelectionAmount = commonValidation.getFastSelectionAmount();
                            }
                    }
            }
            // mobileNo and aadhaarNo come straight from the model, with no transaction lookup, so
            // they refresh on their own bits.
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.mobileNo
                        viewModelMobileNo = viewModel.getMobileNo();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.aadhaarNo
                        viewModelAadhaarNo = viewModel.getAadhaarNo();
                    }
            }
        }
        // An amount change refreshes both the quick-pick amount list and the amount text;
        // viewModel is passed even when it is null.
        if ((dirtyFlags & 0x121L) != 0) {

            misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModelKt.setAmountAdapter(this.amountRv, viewModel, viewModelAmount, commonValidationFastSelectionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmount);
        }
        // bankName and the fast-selection bank list go to setBankAdapter together with
        // spinnerBank, on a bankName, model or full refresh.
        if ((dirtyFlags & 0x111L) != 0) {

            misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModelKt.setBankAdapter(this.bankRv, viewModel, commonValidationFastSelectionBank, viewModelBankName, this.spinnerBank);
        }
        // Listeners are installed only when 0x100 is set, as invalidateAll does, so replacing the
        // model keeps the same listener objects; each one reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback32);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTncAgent, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTncAgentandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTncCustomer, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTncCustomerandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAadhaarNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAadhaarNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            // The mobile field has two hooks: mCallback29 forwards each text change to
            // mobileTextListener, and the inverse listener copies the text into mobileNo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback29, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNoandroidTextAttrChanged);
            this.imgBtnContact.setOnClickListener(mCallback30);
            this.imgBtnScanner.setOnClickListener(mCallback31);
        }
        // The adapter's setChecked acts only when the state differs, so a model update caused by
        // the checkbox's own inverse listener does not toggle the box again.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTncAgent, viewModelTncAgent);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTncCustomer, viewModelTncCustomer);
        }
        // The adapter's setText leaves the field alone when the text is unchanged, so a value
        // written back by the inverse listener is not rewritten in the field.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAadhaarNo, viewModelAadhaarNo);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, viewModelMobileNo);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The scanner icon is shown only when commonValidation reports a scanner is required;
            // for example, a null transaction leaves the flag false and the icon GONE.
            this.imgBtnScanner.setVisibility(viewModelQrScannerRequiredViewVISIBLEViewGONE);
            misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModelKt.setAdapter(this.spinnerBank, viewModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no model set, every click is ignored.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Submit hands over the widgets themselves plus the clicked view, not their
                    // bound values, so the model can read the fields' state at click time.
                    viewModel.onProceedClick(etAmount, etAadhaarNo, etMobileNo, callbackArg_0, spinnerBank, cbTncCustomer, cbTncAgent);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The scanner icon passes only the clicked view.
                    viewModel.scanAadhaar(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The contact icon also passes etMobileNo, the field that mobile text changes
                    // come from.
                    viewModel.selectContactNumber(callbackArg_0, etMobileNo);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because 1 is the only text-changed id; start, before and count are
     * dropped, and the new text goes to the model together with etAadhaarNo.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.mobileTextListener(callbackArg_0, etAadhaarNo);
        }
    }
        /**
         * Runs when the agent checkbox changes state: it copies isChecked into the model and does
         * nothing when no model is set.
         */
        private androidx.databinding.InverseBindingListener cbTncAgentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.tncAgent
                boolean tncAgent = cbTncAgent.isChecked();
                // viewModel
                misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setTncAgent(((boolean) (tncAgent)));
                }
            }
        };
        /**
         * Same as the agent checkbox, for the customer checkbox and setTncCustomer.
         */
        private androidx.databinding.InverseBindingListener cbTncCustomerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.tncCustomer
                boolean tncCustomer = cbTncCustomer.isChecked();
                // viewModel
                misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setTncCustomer(((boolean) (tncCustomer)));
                }
            }
        };
        /**
         * getTextString turns the field's text into a String on each change and hands it to
         * setAadhaarNo; with no model the edit stays only in the widget.
         */
        private androidx.databinding.InverseBindingListener etAadhaarNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.aadhaarNo
                java.lang.String aadhaarNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAadhaarNo);
                // viewModel
                misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAadhaarNo(((java.lang.String) (aadhaarNo)));
                }
            }
        };
        /**
         * Copies the amount text into the model on each change; a resulting amount notification
         * refreshes the amount list as well.
         */
        private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.amount
                java.lang.String amount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
                // viewModel
                misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAmount(((java.lang.String) (amount)));
                }
            }
        };
        /**
         * Copies the mobile text into the model; it is installed on the same watcher that also
         * fires mCallback29.
         */
        private androidx.databinding.InverseBindingListener etMobileNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.mobileNo
                java.lang.String mobileNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNo);
                // viewModel
                misavia.com.api_associates_lib.aadhaar_pay.ui.service.transact.AadhaarPayUiViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setMobileNo(((java.lang.String) (mobileNo)));
                }
            }
        };
        // dirty flag
    private  long mDirtyFlags = -1L;
}
