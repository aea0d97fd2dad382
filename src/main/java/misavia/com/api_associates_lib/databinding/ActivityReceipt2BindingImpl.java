/*
 * Binds an AadhaarPayReceiptViewModel to a receipt screen. It shows the transaction status text in
 * green or red, shows or hides the repeat, new-transaction and 2FA buttons, fills two
 * RecyclerViews from the receipt data maps, and routes eight click sources to view-model methods.
 * setViewModel and onChangeViewModel set bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then recomputes every bound value
 * when either bit is set. Click listeners are attached only on a 0x2 pass, and
 * _internalCallbackOnClick reads mViewModel at click time, so a later view-model swap needs no new
 * listeners.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayReceiptData;
import misavia.com.api_associates_lib.aadhaar_pay.data.AadhaarPayResponse;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptViewModel;
import misavia.com.api_associates_lib.aadhaar_pay.ui.service.receipt.AadhaarPayReceiptViewModelKt;
import misavia.com.api_associates_lib.generated.callback.OnClickListener;

import androidx.core.content.ContextCompat;

public class ActivityReceipt2BindingImpl extends ActivityReceipt2Binding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.lvTxnStatus, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 to 5 are plain TextViews that only receive click listeners 22 to 25, attached in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated view tree and fills an array of 14 slots (0 to 13). The
     * private constructor then picks each view out by slot index.
     */
    public ActivityReceipt2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReceipt2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable, the view model at local field id 0.
        // The slot order passed here must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.btnComplete2FA.setTag(null);
        this.btnNewTransaction.setTag(null);
        this.btnRepeatTransaction.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvBcInfo.setTag(null);
        this.rvTransInfo.setTag(null);
        this.tvTxnStatus.setTag(null);
        // Tags the root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 7);
        mCallback23 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 8);
        mCallback24 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 6);
        mCallback22 = new OnClickListener(this, 2);
        // Called last so the first executeBindings sees bit 0x2 and attaches listeners and values
        // once all views and callbacks exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright rather than OR-ing it in. Because 0x2 falls inside the 0x3
                // mask, this still forces every value to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false so the caller knows nothing
     * was set. The cast throws ClassCastException if the object is not an
     * AadhaarPayReceiptViewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AadhaarPayReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AadhaarPayReceiptViewModel ViewModel) {
        // Registers the view model as local field 0, replacing any earlier registration, so its
        // change notifications arrive at onFieldChange with id 0. Passing null leaves
        // executeBindings with its defaults: null text, hidden buttons and null maps.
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
        // Local field 0 is the only tracked observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AadhaarPayReceiptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AadhaarPayReceiptViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty. A notification for a
        // single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while binding
        // is running sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTwoFABtnLabel = null;
        boolean viewModelIsFromTxn = false;
        java.lang.String viewModelResponseTxnStatus = null;
        boolean viewModelResponseTxnStatusToUpperCaseEqualsSUCCESS = false;
        int viewModelIsFromTxnViewVISIBLEViewGONE = 0;
        HashMap<java.lang.String, java.lang.String> viewModelReceiptDataTransactionInfo = null;
        HashMap<java.lang.String, java.lang.String> viewModelReceiptDataBcInfo = null;
        AadhaarPayReceiptViewModel viewModel = mViewModel;

        // 0x3 covers both a new or changed view model (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            AadhaarPayResponse viewModelResponse = null;
            AadhaarPayReceiptData viewModelReceiptData = null;

                // With a null view model, isFromTxn stays false and the response, label and
                // receipt data stay null.
                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponse();
                    // read viewModel.twoFABtnLabel
                    viewModelTwoFABtnLabel = viewModel.getTwoFABtnLabel();
                    // read viewModel.isFromTxn
                    viewModelIsFromTxn = viewModel.isFromTxn();
                    // read viewModel.receiptData
                    viewModelReceiptData = viewModel.getReceiptData();
                }
            // Records which isFromTxn branch applies. Bit 0x800 later gates the isTwoFARequired
            // read, so that getter runs only when isFromTxn is true.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFromTxn) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


            if (viewModelResponse != null) {
                // read viewModel.response.txnStatus
                viewModelResponseTxnStatus = viewModelResponse.getTxnStatus();
            }
            // read viewModel.isFromTxn ? View.VISIBLE : View.GONE
            viewModelIsFromTxnViewVISIBLEViewGONE = ((viewModelIsFromTxn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // When receipt data is null, both maps stay null and are still handed to setAdapter.
            if (viewModelReceiptData != null) {
                // read viewModel.receiptData.transactionInfo
                viewModelReceiptDataTransactionInfo = viewModelReceiptData.getTransactionInfo();
                // read viewModel.receiptData.bcInfo
                viewModelReceiptDataBcInfo = viewModelReceiptData.getBcInfo();
            }

            java.lang.String viewModelResponseTxnStatusToUpperCase = null;
            // toUpperCase() uses the default locale. For example, "success" becomes "SUCCESS" and
            // counts as success, while a null status leaves the success flag false.
            if (viewModelResponseTxnStatus != null) {
                // read viewModel.response.txnStatus.toUpperCase()
                viewModelResponseTxnStatusToUpperCase = viewModelResponseTxnStatus.toUpperCase();
            }
            if (viewModelResponseTxnStatusToUpperCase != null) {
                // read viewModel.response.txnStatus.toUpperCase().equals("SUCCESS")
                viewModelResponseTxnStatusToUpperCaseEqualsSUCCESS = viewModelResponseTxnStatusToUpperCase.equals("SUCCESS");
            }
            // Bits 0x8 and 0x200 mean success; bits 0x4 and 0x100 mean any other status. Bit 0x4
            // gates building the "Transaction " text, and 0x100 and 0x200 gate the color lookups,
            // so only the color that will be shown is resolved.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelResponseTxnStatusToUpperCaseEqualsSUCCESS) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // ("Transaction ") + (viewModel.response.txnStatus), only needed when the transaction did not succeed
        java.lang.String transactionStatusText = ((dirtyFlags & 0x4L) != 0) ? ("Transaction ") + (viewModelResponseTxnStatus) : null;
        int redColor = 0;
        // For example, status "failed" gives the text "Transaction failed" shown in R.color.red.
        if ((dirtyFlags & 0x100L) != 0) {
            redColor = ContextCompat.getColor(getRoot().getContext(), R.color.red);
        }
        boolean viewModelIsTwoFARequired = false;
        // Bit 0x800 is set only on the isFromTxn branch, so the view model is asked about 2FA only
        // in that case.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTwoFARequired()
                    viewModelIsTwoFARequired = viewModel.isTwoFARequired();
                }
        }
        int greenColor = 0;
        if ((dirtyFlags & 0x200L) != 0) {
            greenColor = ContextCompat.getColor(getRoot().getContext(), R.color.greenColor);
        }

        java.lang.String statusText = null;
        int statusColor = 0;
        int viewModelIsTwoFARequiredViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A success status shows the fixed message, and any other status shows the
            // "Transaction " text built above.
            statusText = viewModelResponseTxnStatusToUpperCaseEqualsSUCCESS ? "Your transaction is successful !" : transactionStatusText;
            statusColor = viewModelResponseTxnStatusToUpperCaseEqualsSUCCESS ? greenColor : redColor;
            // 2FA is only offered right after a transaction
            boolean showTwoFA = viewModelIsFromTxn ? viewModelIsTwoFARequired : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(showTwoFA) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isTwoFARequired() ? View.VISIBLE : View.GONE
                viewModelIsTwoFARequiredViewVISIBLEViewGONE = (showTwoFA) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x2 is set only by invalidateAll, so listeners are attached on full invalidations
        // and are not re-attached on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnComplete2FA.setOnClickListener(mCallback28);
            this.btnNewTransaction.setOnClickListener(mCallback27);
            this.btnRepeatTransaction.setOnClickListener(mCallback26);
            this.imgBack.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnComplete2FA, viewModelTwoFABtnLabel);
            // The 2FA button is visible only when isFromTxn and isTwoFARequired are both true. The
            // new and repeat buttons follow isFromTxn alone.
            this.btnComplete2FA.setVisibility(viewModelIsTwoFARequiredViewVISIBLEViewGONE);
            this.btnNewTransaction.setVisibility(viewModelIsFromTxnViewVISIBLEViewGONE);
            this.btnRepeatTransaction.setVisibility(viewModelIsFromTxnViewVISIBLEViewGONE);
            // Both lists go through the same static adapter helper, which receives the view model
            // along with its map.
            AadhaarPayReceiptViewModelKt.setAdapter(this.rvBcInfo, viewModelReceiptDataBcInfo, viewModel);
            AadhaarPayReceiptViewModelKt.setAdapter(this.rvTransInfo, viewModelReceiptDataTransactionInfo, viewModel);
            TextViewBindingAdapter.setText(this.tvTxnStatus, statusText);
            // statusColor is either the green or the red value resolved above, chosen by the same
            // success flag as statusText.
            this.tvTxnStatus.setTextColor(statusColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AadhaarPayReceiptViewModel viewModel = mViewModel;



        // Ids: 1 is imgBack, 2 to 5 are Download, Print, Share and Home, 6 is repeat, 7 is new transaction
        // and 8 is complete 2FA. Ids 1, 5 and 7 make the same call.
        switch(sourceId) {
            // Each case reads the mViewModel snapshot taken above and ignores the click when it is
            // null.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick(callbackArg_0, "", "", "", false);
                }
                break;
            }
            // Cases 2 to 4 pass the clicked view straight to one view-model method each.
            case 2: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDownloadClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrint(callbackArg_0);
                }
                break;
            }
            case 4: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareReceipt(callbackArg_0);
                }
                break;
            }
            case 5: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick(callbackArg_0, "", "", "", false);
                }
                break;
            }
            // The repeat button passes the response's customer mobile number, bank and amount with
            // true. A null response makes the click do nothing.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.response
                    AadhaarPayResponse viewModelResponse = viewModel.getResponse();
                    // viewModel.response != null
                    boolean viewModelResponseJavaLangObjectNull = (viewModelResponse) != (null);
                    if (viewModelResponseJavaLangObjectNull) {



                        viewModel.onBackClick(callbackArg_0, viewModelResponse.getCustomerMobileNo()
                            , viewModelResponse.getBank()
                            , viewModelResponse.getTxnamt(), true);
                    }
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick(callbackArg_0, "","", "", false);
                }
                break;
            }
            // Reached only from btnComplete2FA, which is visible only when both isFromTxn and
            // isTwoFARequired are true.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.complete2FA(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
