/*
 * Keeps an eKYC validation screen in step with an EKYCValidityViewModel by tracking pending work
 * in the bit mask mDirtyFlags. setViewModel, invalidateAll and the model's change notifications
 * set bits and request a rebind. executeBindings then copies and clears the mask, reads only the
 * model values those bits cover and writes them into the views. Edits to the two text fields flow
 * back into the model through aadhaarNoChanged and otpChanged. Clicks on the back image, the
 * resend text and the submit button reach _internalCallbackOnClick by id. The constructor must end
 * with invalidateAll so the first pass attaches the listeners and fills every view.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.R;

public class ActivityEkycvalidationBindingImpl extends ActivityEkycvalidationBinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed at fixed slots of the
        // bindings array: title at 8, tlAadhaarNo at 9, tlOtp at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tlAadhaarNo, 9);
        sViewsWithIds.put(R.id.tlOtp, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityEkycvalidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: the root layout at index 0, the seven tagged
        // views at 1 to 7 and the three id-only views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEkycvalidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots, slot 0 being the view model. The array
        // entries reach the superclass fields in order, so bindings[7] becomes btnSubmit and
        // bindings[1] becomes imgBack.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (misavia.com.api_associates_lib.utils.SearchableSpinner) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnSubmit.setTag(null);
        this.etAadhaarNo.setTag(null);
        this.etOtp.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerDevice.setTag(null);
        this.tvMsg.setTag(null);
        this.tvResendOtp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 2);
        mCallback3 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 3);
        mCallback1 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation, bit 0x8 would never be set, and the click listeners and
        // text watchers would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Bit 0x8 falls inside every mask that
                // executeBindings tests (0xf, 0xb, 0xd, 0x9), so this one bit forces a full
                // refresh plus the listener wiring.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set since executeBindings last cleared the mask counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            if (BR.viewModel == variableId) {
                setViewModel((misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel ViewModel) {
        // Watches the new model in local slot 0 in place of the previous one. Its change callbacks
        // then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in masks 0xb, 0xd and 0x9, so a new model refreshes both text fields,
            // the back image's visibility, the spinner adapter and the message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel ViewModel, int fieldId) {
        // BR._all is handled like a new model (0x1). aadhaarNo sets 0x2 and otp sets 0x4. Any
        // other property id returns false and marks nothing. Example: an otp change gives 0x4,
        // which matches only mask 0xd, so only etOtp is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.aadhaarNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.otp) {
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
            // Copies and clears under the lock, so a notification arriving during this pass sets
            // fresh bits for the next rebind and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetSendOtpGetBcMobileNumberJavaLangStringTvMsgAndroidStringSend_otp_msg = null;
        boolean ekycMandatory = false;
        java.lang.String viewModelGetAadhaarNo = null;
        java.lang.String viewModelGetOtp = null;
        misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel viewModel = mViewModel;
        int viewModelIsEkycMandatoryViewGONEViewVISIBLE = 0;
        misavia.com.api_associates_lib.aeps.data.SendOTP viewModelSendOtp = null;
        java.lang.String viewModelSendOtpBcMobileNumber = null;

        // 0xf is the union of the four input bits. With none of them set, nothing is read from the
        // model.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb is 0x1 | 0x2 | 0x8. A change to aadhaarNo alone (0x2) passes this test but
                // fails the 0x9 and 0xd tests.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAadhaarNo()
                            viewModelGetAadhaarNo = viewModel.getAadhaarNo();
                        }
                }


                if ((dirtyFlags & 0x9L) != 0) {


                        // With a null model, sendOtp stays null and ekycMandatory stays false.
                        if (viewModel != null) {
                            // read viewModel.getSendOtp()
                            viewModelSendOtp = viewModel.getSendOtp();
                            // read viewModel.isEkycMandatory()
                            ekycMandatory = viewModel.isEkycMandatory();
                        }

                        // Bit 0x20 or 0x10 records which branch of the visibility expression
                        // applies.
                        if((dirtyFlags & 0x9L) != 0) {
                            if(ekycMandatory) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // The message is formatted even when sendOtp or its number is null, with
                        // null passed as the argument. A mandatory eKYC hides the back image
                        // (GONE). Otherwise, or with no model, it stays VISIBLE.
                        if (viewModelSendOtp != null) {
                            // read viewModel.getSendOtp().getBcMobileNumber()
                            viewModelSendOtpBcMobileNumber = viewModelSendOtp.getBcMobileNumber();
                        }
                        // read String.format(@string/send_otp_msg, viewModel.getSendOtp().getBcMobileNumber())
                        viewModelGetSendOtpGetBcMobileNumberJavaLangStringTvMsgAndroidStringSend_otp_msg = java.lang.String.format(tvMsg.getResources().getString(R.string.send_otp_msg), viewModelSendOtpBcMobileNumber);
                    // read viewModel.isEkycMandatory() ? View.GONE : View.VISIBLE
                    viewModelIsEkycMandatoryViewGONEViewVISIBLE = ((ekycMandatory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // 0xd is 0x1 | 0x4 | 0x8, covering a new model, an otp change or a full
                // invalidation.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getOtp()
                            viewModelGetOtp = viewModel.getOtp();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on passes that follow invalidateAll. The inverse listeners go in the
            // AfterTextChanged slot, so each edit of a field calls aadhaarNoChanged or otpChanged.
            this.btnSubmit.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAadhaarNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aadhaarNoChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpChanged);
            this.imgBack.setOnClickListener(mCallback1);
            this.tvResendOtp.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // A value echoed back after the user's own edit therefore does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAadhaarNo, viewModelGetAadhaarNo);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp, viewModelGetOtp);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.imgBack.setVisibility(viewModelIsEkycMandatoryViewGONEViewVISIBLE);
            // The spinner adapter is rebuilt from the model only on 0x9 passes, even when the
            // model is null.
            misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModelKt.setAdapter(this.spinnerDevice, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, viewModelGetSendOtpGetBcMobileNumberJavaLangStringTvMsgAndroidStringSend_otp_msg);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so a concurrent
        // setViewModel cannot change it between the check and the call. With no model, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resendOtp(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes spinnerDevice along so onProceed can read the device choice from the
                    // view.
                    viewModel.onProceed(callbackArg_0, spinnerDevice);
                }
                break;
            }
        }
    }
    /**
     * Reads etAadhaarNo's current text as a String and stores it through setAadhaarNo. When no
     * model is bound, the text is not stored.
     */
    private InverseBindingListener aadhaarNoChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aadhaarNo
            //         is viewModel.setAadhaarNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAadhaarNo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // read viewModel.setAadhaarNo(callbackArg_0)
                viewModel.setAadhaarNo(callbackArg0);
            }
        }
    };
    /**
     * Works the same way as aadhaarNoChanged, but for etOtp and setOtp.
     */
    private InverseBindingListener otpChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp
            //         is viewModel.setOtp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtp);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            misavia.com.api_associates_lib.aeps.ui.service.ekyc.EKYCValidityViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // read viewModel.setOtp(callbackArg_0)
                viewModel.setOtp(callbackArg0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.aadhaarNo
        flag 2 (0x4L): viewModel.otp
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isEkycMandatory() ? View.GONE : View.VISIBLE, when false
        flag 5 (0x20L): viewModel.isEkycMandatory() ? View.GONE : View.VISIBLE, when true
    flag mapping end*/
}
