/*
 * Binds the eKYC layout to an EKYCViewModel in both directions. Model values set the Aadhaar text
 * and the visibility of the back and scanner images. Typing in the Aadhaar field writes back
 * through setAadhaarNo. Setters and model notifications set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits, reads the model once, and updates only the
 * views those bits select. Three click listeners carry source ids 1 to 3 into
 * _internalCallbackOnClick, which routes back, scan and proceed clicks to the current model.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import misavia.com.api_associates_lib.BR;

public class FragmentEKYCBindingImpl extends FragmentEKYCBinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and tlAadhaarNo have ids but no bindings, so they are placed after the five tagged
        // views, at indices 5 and 6 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(misavia.com.api_associates_lib.R.id.title, 5);
        sViewsWithIds.put(misavia.com.api_associates_lib.R.id.tlAadhaarNo, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAadhaarNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aadhaarNo
            //         is viewModel.setAadhaarNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAadhaarNo);
            // localize variables for thread safety
            misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAadhaarNo(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Listener Stubs
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentEKYCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 the root LinearLayout, 1 the back image, 2 the Aadhaar input, 3 the
        // scanner image, 4 the submit button, and 5 and 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEKYCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, for the view model; setViewModel and
        // onFieldChange both use that index.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.btnSubmit.setTag(null);
        this.etAadhaarNo.setTag(null);
        this.imgBack.setTag(null);
        this.imgBtnScanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 2);
        mCallback14 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 3);
        mCallback12 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside both the 0x9 and 0xd masks in
                // executeBindings, so every view, listener and watcher is set on the next bind.
                mDirtyFlags = 0x8L;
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
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    public void setViewModel(@Nullable misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel ViewModel) {
        // Moves the slot-0 observation to the new model so that its property notifications reach
        // onChangeViewModel.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel ViewModel, int fieldId) {
        // A whole-object notification sets 0x1, which refreshes the text and both visibilities. An
        // aadhaarNo notification sets only 0x4, which refreshes just the text. Any other property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.aadhaarNo) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or any link of the chain is null: false flags lead
        // to a visible back image and a hidden scanner image.
        int viewModelEkycMandatoryViewGoneViewVISIBLE = 0;
        misavia.com.api_associates_lib.aeps.data.Transaction viewModelValidateRequestDataMasterTabDataTransaction = null;
        misavia.com.api_associates_lib.utils.network.CommonValidation viewModelValidateRequestDataMasterTabDataTransactionCommonValidation = null;
        boolean viewModelEkycMandatory = false;
        misavia.com.api_associates_lib.aeps.data.ValidateRequest viewModelValidateRequestData = null;
        java.lang.String viewModelAadhaarNo = null;
        misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel viewModel = mViewModel;
        misavia.com.api_associates_lib.aeps.data.MasterTabData viewModelValidateRequestDataMasterTabData = null;
        int viewModelIsQrScannerRequiredViewVISIBLEViewGONE = 0;
        boolean viewModelIsQrScannerRequired = false;

        // 0xd is 0x1 | 0x4 | 0x8, so the Aadhaar text is re-read for a new model, an aadhaarNo
        // change or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.aadhaarNo
                    viewModelAadhaarNo = viewModel.getAadhaarNo();
                }

            // 0x9 is 0x1 | 0x8, so the visibility inputs are re-read only for a new model or a
            // full refresh, never for an aadhaarNo change alone.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEkycMandatory
                        viewModelEkycMandatory = viewModel.isEkycMandatory();
                        // read viewModel.validateRequestData
                        viewModelValidateRequestData = viewModel.getValidateRequestData();
                    }

                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelEkycMandatory) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isEkycMandatory ? View.GONE : View.VISIBLE
                viewModelEkycMandatoryViewGoneViewVISIBLE = ((viewModelEkycMandatory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // Each step of validateRequestData.masterTabData.transaction.commonValidation
                    // is null-checked; a null anywhere leaves isQrScannerRequired false, so the
                    // scanner image ends up GONE.
                    if (viewModelValidateRequestData != null) {
                        // read viewModel.validateRequestData.masterTabData
                        viewModelValidateRequestDataMasterTabData = viewModelValidateRequestData.getMasterTabData();
                    }


                    if (viewModelValidateRequestDataMasterTabData != null) {
                        // read viewModel.validateRequestData.masterTabData.transaction
                        viewModelValidateRequestDataMasterTabDataTransaction = viewModelValidateRequestDataMasterTabData.getTransaction();
                    }


                    if (viewModelValidateRequestDataMasterTabDataTransaction != null) {
                        // read viewModel.validateRequestData.masterTabData.transaction.commonValidation
                        viewModelValidateRequestDataMasterTabDataTransactionCommonValidation = viewModelValidateRequestDataMasterTabDataTransaction.getCommonValidation();
                    }


                    if (viewModelValidateRequestDataMasterTabDataTransactionCommonValidation != null) {
                        // read viewModel.validateRequestData.masterTabData.transaction.commonValidation.isQrScannerRequired
                        viewModelIsQrScannerRequired = viewModelValidateRequestDataMasterTabDataTransactionCommonValidation.isQrScannerRequired();
                    }


                    if ((dirtyFlags & 0x9L) != 0) {
                        if (viewModelIsQrScannerRequired) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                // read viewModel.isQrScannerRequired ? View.VISIBLE : View.GONE
                viewModelIsQrScannerRequiredViewVISIBLEViewGONE = ((viewModelIsQrScannerRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The listeners and the text watcher depend on no model value, so they are attached only
        // on a full refresh. The watcher forwards each edit to etAadhaarNoandroidTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setTextWatcher(this.etAadhaarNo, null, null, null, etAadhaarNoandroidTextAttrChanged);
            this.imgBack.setOnClickListener(mCallback12);
            this.imgBtnScanner.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, so a model update that came from the watcher does not loop back into it.
            TextViewBindingAdapter.setText(this.etAadhaarNo, viewModelAadhaarNo);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility is applied under the same 0x9 mask its inputs were read under, so an
            // aadhaarNo-only change leaves both images as they were.
            this.imgBack.setVisibility(viewModelEkycMandatoryViewGoneViewVISIBLE);
            this.imgBtnScanner.setVisibility(viewModelIsQrScannerRequiredViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mViewModel at click time and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Scanner image: the clicked view is handed to scanAadhaar.
                    viewModel.scanAadhaar(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Submit button: onProceed receives the clicked view and the Aadhaar input
                    // view.
                    viewModel.onProceed(callbackArg_0, etAadhaarNo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Back image: onClose is called without any view argument.
                    viewModel.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): viewModel.aadhaarNo
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): qr scanner not required
        flag 5 (0x20L): qr scanner required
        flag 6 (0x40L): ekyc not mandatory
        flag 7 (0x80L): ekyc mandatory
    flag mapping end*/
}
