/*
 * Keeps the 2FA sheet's views in step with a TwoFAViewModel through a bit mask of dirty flags.
 * Setters, and the view model's property notifications routed through onFieldChange, set bits
 * under a lock and request a rebind. executeBindings then takes and clears the mask, reads only
 * the flagged properties and updates only the views that depend on them. Input flows back the
 * other way: clicks and text changes reach numbered callbacks that call view model methods, and
 * the Aadhaar field writes its text into the view model's aadhaar. The constructor's invalidateAll
 * makes the first bind set every view and attach the listeners.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModelKt;

/**
 * Binds a TwoFAViewModel to the 2FA sheet: the device and Aadhaar entry while showDevice is true,
 * the provider list with its retry and proceed buttons after it turns false, and nine listener
 * callbacks.
 */
public class FragmentTwoFABindingImpl extends FragmentTwoFABinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener, misavia.com.api_associates_lib.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the views found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions fill slots 13 to 18, after the tagged views in
        // slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvSubTitle, 14);
        sViewsWithIds.put(R.id.tvSubTitleInHindi, 15);
        sViewsWithIds.put(R.id.tlAadhaarNo, 16);
        sViewsWithIds.put(R.id.idCheckbox, 17);
        sViewsWithIds.put(R.id.tvRetailerInfoText, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views bound by expressions but without ids are kept by slot number: mboundView1 closes the
     * sheet, mboundView3 shows the device name, mboundView5 starts the scan, mboundView8 shows
     * while showDevice is false, and mboundView10 changes the device.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView10;
    // Listener Stubs
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAadhaarNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etAadhaarNo.text back to viewModel.aadhaar
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentTwoFABindingImpl.this.etAadhaarNo);
            // mViewModel is read when the text changes, not when the listener is made, so a view
            // model set later still receives the text; with none set, the edit is not stored
            // anywhere.
            misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = FragmentTwoFABindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setAadhaar(text);
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTwoFABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 19 slots: 0 to 12 from view tags and 13 to 18 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTwoFABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the view model, which updateRegistration
        // watches in slot 0 and onFieldChange routes.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Tags served as markers for mapBindings to find the views, so each bound view's tag is
        // cleared once the view is held in a field.
        this.etAadhaarNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvProvider.setTag(null);
        this.text1.setTag(null);
        this.tvConsentText.setTag(null);
        this.tvProceed.setTag(null);
        this.tvProceedTxn.setTag(null);
        this.tvRetry.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id the listener hands back to _internalCallbackOnClick
        // or _internalCallbackOnTextChanged. It runs three below the field's number, so mCallback5
        // reports id 2 and mCallback12 reports id 9.
        mCallback5 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 2);
        mCallback6 = new misavia.com.api_associates_lib.generated.callback.OnTextChanged(this, 3);
        mCallback7 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 4);
        mCallback8 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 5);
        mCallback9 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 6);
        mCallback10 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 7);
        mCallback11 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 8);
        mCallback12 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 9);
        // Marks everything dirty and requests the first bind. Short of another invalidateAll, that
        // pass is the only one that attaches the click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x200 is in every mask executeBindings tests, so
                // this bit alone forces all reads and view updates, and it is the only bit that
                // attaches listeners.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; executeBindings resets the mask to zero when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller learns the variable
        // was not taken.
        if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable android.content.Context Context) {
        // The context is read by the provider list adapter and passed to the click handlers.
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x243 mask, so a new context rebuilds the provider
            // adapter and leaves the other views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the view. No binding reads it.
        this.mView = View;
    }
    public void setViewModel(@Nullable misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel ViewModel) {
        // Registration comes first, so the binding stops listening to the previous view model and
        // starts on the new one before it is stored; passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model refreshes every bound view. With null,
            // every read keeps its default: mboundView8 is visible, text1, tvProceed, tvRetry and
            // the scan button are gone, and the texts are null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a change in any other slot is ignored and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel ViewModel, int fieldId) {
        // verifyProviderIndex and successCount are bindable too, but no view reads them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedDevice) {
            // For example, a selectedDevice notification sets 0x8; the next pass then matches only
            // the 0x209 mask and re-reads the device name into mboundView3.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.aadhaar) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showDevice) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.twoFactorAuthActiveProviderData) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.consentShowMoreShowLess) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.autoVerificationDone) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Other property ids return false, so the base class schedules no rebind for them; each
        // true return above is what triggers one.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass works from a single view model and
        // context even if a setter runs meanwhile.
        android.content.Context context = mContext;
        misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
        misavia.com.api_associates_lib.utils.network.DeviceDetails viewModelSelectedDevice = null;
        java.lang.String viewModelSelectedDeviceDeviceName = null;
        java.lang.String viewModelAadhaar = null;
        boolean viewModelShowDevice = false;
        int viewModelShowDeviceViewVISIBLEViewGONE = 0;
        int viewModelShowDeviceViewGONEViewVISIBLE = 0;
        misavia.com.api_associates_lib.utils.twofa.data.TwoFactorAuthActiveProvidersData viewModelTwoFactorAuthActiveProviderData = null;
        java.util.ArrayList<misavia.com.api_associates_lib.utils.twofa.data.ActiveProviderDetails> viewModelTwoFactorAuthActiveProviderDataActiveProviders = null;
        boolean viewModelConsentShowMoreShowLess = false;
        java.lang.String viewModelGetMoreShowLessText = null;
        boolean viewModelAutoVerificationDone = false;
        int viewModelAutoVerificationDoneViewVISIBLEViewGONE = 0;
        misavia.com.api_associates_lib.utils.network.CommonValidation viewModelCommonValidation = null;
        boolean viewModelCommonValidationQrScannerRequired = false;
        int viewModelCommonValidationQrScannerRequiredViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fbL) != 0) {


            // Each mask pairs a property's bit with 0x1 for a new view model and 0x200 for
            // invalidate all: 0x209 is the device, 0x211 aadhaar, 0x221 showDevice, 0x243 the
            // providers plus context, 0x281 consent, 0x301 auto verification and 0x201 common
            // validation.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDevice
                        viewModelSelectedDevice = viewModel.getSelectedDevice();
                    }


                    // A null view model or no selected device leaves the name null, which clears
                    // mboundView3.
                    if (viewModelSelectedDevice != null) {
                        // read viewModel.selectedDevice.deviceName
                        viewModelSelectedDeviceDeviceName = viewModelSelectedDevice.getDeviceName();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aadhaar
                        viewModelAadhaar = viewModel.getAadhaar();
                    }
            }
            // Both visibilities come from the same flag, so exactly one of text1 and mboundView8
            // is shown: true gives text1 VISIBLE and mboundView8 GONE, and false the reverse.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDevice
                        viewModelShowDevice = viewModel.getShowDevice();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewModelShowDevice) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.showDevice ? View.VISIBLE : View.GONE
                    viewModelShowDeviceViewVISIBLEViewGONE = ((viewModelShowDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showDevice ? View.GONE : View.VISIBLE
                    viewModelShowDeviceViewGONEViewVISIBLE = ((viewModelShowDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null view model or null provider data passes a null list to bindProviderAdapter.
            if ((dirtyFlags & 0x243L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twoFactorAuthActiveProviderData
                        viewModelTwoFactorAuthActiveProviderData = viewModel.getTwoFactorAuthActiveProviderData();
                    }


                    if (viewModelTwoFactorAuthActiveProviderData != null) {
                        // read viewModel.twoFactorAuthActiveProviderData.activeProviders
                        viewModelTwoFactorAuthActiveProviderDataActiveProviders = viewModelTwoFactorAuthActiveProviderData.getActiveProviders();
                    }
            }
            // Toggling consentShowMoreShowLess sets 0x80, so only this block and the tvConsentText
            // update run: true picks the long consent text with Show less, and false the short one
            // with Show more.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consentShowMoreShowLess
                        viewModelConsentShowMoreShowLess = viewModel.getConsentShowMoreShowLess();
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelConsentShowMoreShowLess) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    if (viewModel != null) {
                        // read viewModel.getMoreShowLessText(tvConsentText, consent text, show more or less label)
                        // The method also puts the styled text on tvConsentText; the plain text it
                        // returns then matches, so setText below leaves the styling alone.
                        viewModelGetMoreShowLessText = viewModel.getMoreShowLessText(this.tvConsentText, ((viewModelConsentShowMoreShowLess) ? ("I consent to the use of my Aadhaar number and biometrics for authentication. They will be used to verify my identity for this service.") : ("I consent to the use of my Aadhaar number and biometrics for authentication.")), ((viewModelConsentShowMoreShowLess) ? (" Show less") : (" Show more")));
                    }
            }
            // Stays false when there is no view model, which hides both buttons.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoVerificationDone
                        viewModelAutoVerificationDone = viewModel.getAutoVerificationDone();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelAutoVerificationDone) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.autoVerificationDone ? View.VISIBLE : View.GONE
                    viewModelAutoVerificationDoneViewVISIBLEViewGONE = ((viewModelAutoVerificationDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // commonValidation has no bit of its own, so a change inside it shows only after a new
            // view model, a BR._all notification or invalidateAll; a null value leaves the scan
            // button gone.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonValidation
                        viewModelCommonValidation = viewModel.getCommonValidation();
                    }


                    if (viewModelCommonValidation != null) {
                        // read viewModel.commonValidation.isQrScannerRequired
                        viewModelCommonValidationQrScannerRequired = viewModelCommonValidation.isQrScannerRequired();
                    }
                if((dirtyFlags & 0x201L) != 0) {
                    if(viewModelCommonValidationQrScannerRequired) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.commonValidation.isQrScannerRequired ? View.VISIBLE : View.GONE
                    viewModelCommonValidationQrScannerRequiredViewVISIBLEViewGONE = ((viewModelCommonValidationQrScannerRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x211L) != 0) {

                // Typing writes aadhaar through the inverse listener; if the view model then
                // notifies aadhaar, bit 0x10 brings the same text back here, and the adapter's
                // setText skips equal text, so the cursor is not reset.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAadhaarNo, viewModelAadhaar);
        }
        // Only invalidate all reaches here, so the listeners are attached on the first bind and
        // are not re-attached on ordinary property changes.
        if ((dirtyFlags & 0x200L) != 0) {

            // One watcher serves both paths: on each change it calls mCallback6, which reaches
            // onAadhaarChange, and then the inverse listener, so onAadhaarChange runs before this
            // edit is stored in the view model's aadhaar.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAadhaarNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAadhaarNoandroidTextAttrChanged);
            // Each view gets the stub whose id selects its case: mboundView1 id 1, mboundView3 id
            // 2, mboundView5 id 4, tvConsentText id 5, tvProceedTxn id 6, mboundView10 id 7,
            // tvRetry id 8 and tvProceed id 9.
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback7);
            this.tvConsentText.setOnClickListener(mCallback8);
            this.tvProceed.setOnClickListener(mCallback12);
            this.tvProceedTxn.setOnClickListener(mCallback9);
            this.tvRetry.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x209L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedDeviceDeviceName);
        }
        if ((dirtyFlags & 0x201L) != 0) {

                this.mboundView5.setVisibility(viewModelCommonValidationQrScannerRequiredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

                this.mboundView8.setVisibility(viewModelShowDeviceViewGONEViewVISIBLE);
                this.text1.setVisibility(viewModelShowDeviceViewVISIBLEViewGONE);
        }
        // The context bit 0x2 is in this mask, so a context set after the view model still reaches
        // the adapter.
        if ((dirtyFlags & 0x243L) != 0) {

                // Rebuilt on each notification of twoFactorAuthActiveProviderData, including the
                // view model's self-assignments after a provider's status changes in place.
                TwoFAViewModelKt.bindProviderAdapter(this.rvProvider, context, viewModel, viewModelTwoFactorAuthActiveProviderDataActiveProviders);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsentText, viewModelGetMoreShowLessText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // Both buttons share one value, so after auto verification tvProceed and tvRetry
                // appear together; otherwise both stay gone.
                this.tvProceed.setVisibility(viewModelAutoVerificationDoneViewVISIBLEViewGONE);
                this.tvRetry.setVisibility(viewModelAutoVerificationDoneViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and does nothing when it is null.
        switch(sourceId) {
            // Id 1 comes from mboundView1 and closes through onClose with the stored context.
            case 1: {
                // localize variables for thread safety
                // context
                android.content.Context context = mContext;
                // viewModel
                misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose(context);
                }
                break;
            }
            // Id 2 comes from tapping the device name; the view model is also passed to its own
            // method as the second argument.
            case 2: {
                // localize variables for thread safety
                // context
                android.content.Context context = mContext;
                // viewModel
                misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeviceClick(context, viewModel);
                }
                break;
            }
            // Id 4 is the scan button, shown only when QR scanning is required; the tapped view is
            // handed on.
            case 4: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scanAadhaar(callbackArg_0);
                }
                break;
            }
            // Id 5 is a tap on tvConsentText; if showMoreShowLessText flips
            // consentShowMoreShowLess and notifies it, the 0x281 block rewrites the text.
            case 5: {
                // localize variables for thread safety
                // context
                android.content.Context context = mContext;
                // viewModel
                misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showMoreShowLessText(context);
                }
                break;
            }
            // Id 6 comes from tvProceedTxn.
            case 6: {
                // localize variables for thread safety
                // context
                android.content.Context context = mContext;
                // viewModel
                misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The Aadhaar field itself is passed, and the 2FA type is a fixed text of the
                    // layout.
                    viewModel.onClickProceedTxn(context, this.etAadhaarNo, "BIOMETRIC");
                }
                break;
            }
            // Id 7 comes from mboundView10 and needs no context.
            case 7: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeDevice();
                }
                break;
            }
            // Id 8 comes from tvRetry, which is visible only while autoVerificationDone is true.
            case 8: {
                // localize variables for thread safety
                // context
                android.content.Context context = mContext;
                // viewModel
                misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRetry(context);
                }
                break;
            }
            // Id 9 comes from tvProceed, which is shown under the same condition as tvRetry.
            case 9: {
                // localize variables for thread safety
                // context
                android.content.Context context = mContext;
                // viewModel
                misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProceed(context);
                }
                break;
            }
        }
    }
    /**
     * Only the Aadhaar field registers a text callback (id 3), so sourceId is not examined.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // context
        android.content.Context context = mContext;
        // viewModel
        misavia.com.api_associates_lib.utils.twofa.ui.TwoFAViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the new text is passed on, and the start, before and count arguments are
            // ignored; the field itself goes along so the view model can act on it.
            viewModel.onAadhaarChange(callbackArg_0.toString(), context, this.etAadhaarNo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): context
        flag 3 (0x8L): viewModel.selectedDevice
        flag 4 (0x10L): viewModel.aadhaar
        flag 5 (0x20L): viewModel.showDevice
        flag 6 (0x40L): viewModel.twoFactorAuthActiveProviderData
        flag 7 (0x80L): viewModel.consentShowMoreShowLess
        flag 8 (0x100L): viewModel.autoVerificationDone
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.showDevice ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showDevice ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.consentShowMoreShowLess ? consent text : short consent text
        flag 13 (0x2000L): viewModel.consentShowMoreShowLess ? consent text : short consent text
        flag 14 (0x4000L): viewModel.autoVerificationDone ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.autoVerificationDone ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.commonValidation.isQrScannerRequired ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.commonValidation.isQrScannerRequired ? View.VISIBLE : View.GONE
    flag mapping end*/
}
