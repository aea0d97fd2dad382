/*
 * Connects the receipt screen's views to a ReceiptViewModel. The constructor locates the layout's
 * views and attaches ten click listeners, each carrying a numeric id. On each rebind, the binding
 * reads the view model's response, receipt data, 2FA label and flags, then sets texts, colours,
 * visibilities and list adapters. setViewModel and field-change notifications set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits, then updates only the views the bits call for. Clicks reach _internalCallbackOnClick with
 * their id, which forwards to the matching view model action and skips the call if the view model
 * or its response is null.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

import misavia.com.api_associates_lib.BR;
import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.data.ReceiptData;
import misavia.com.api_associates_lib.aeps.data.Response;
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel;
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModelKt;

/**
 * Implements the callback listener interface so that each shared OnClickListener instance reports
 * its own source id back to _internalCallbackOnClick, instead of needing one listener class per
 * button.
 */
public class ActivityReceiptBindingImpl extends ActivityReceiptBinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression of their own are given slots 14 to 16, after the bound
        // views in slots 0 to 13. That is why mapBindings is asked for 17 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.lvTxnStatus, 15);
        sViewsWithIds.put(R.id.miniStatementTable, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views that the base class does not expose. Slots 2 to 5 receive the header-button
     * listeners with ids 2 to 5.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // General
    // 0x1: viewModel changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    public ActivityReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, at slot 0, is
        // registered in setViewModel. The casts must follow the base constructor's parameter
        // order. For example, slot 15 is the animation view and slot 16 is the table.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TableLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once it has been found; the layout uses those tags only
        // to locate views during mapBindings.
        this.btnComplete2FA.setTag(null);
        this.btnNewTransaction.setTag(null);
        this.btnRepeatMiniStm.setTag(null);
        this.btnRepeatTransaction.setTag(null);
        this.btnRepeatWithdraw.setTag(null);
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
        // Associates this binding with the root view, so a later lookup of the binding for that
        // root returns this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 8);
        // Each listener's source id is the field suffix minus 39 (mCallback40 has id 1,
        // mCallback49 has id 10). The ids must match the cases in _internalCallbackOnClick, so
        // changing one here means changing the matching case there.
        mCallback43 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 4);
        mCallback42 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 3);
        mCallback48 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 9);
        mCallback44 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 5);
        mCallback49 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 10);
        mCallback45 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 6);
        mCallback40 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 1);
        mCallback46 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 7);
        mCallback41 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-bits value with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it in is enough, because 0x2 passes every mask
                // that executeBindings tests against the stored flags, including the 0x2-only
                // listener block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. For any other id the method returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel ViewModel) {
        // Moves the observed slot 0 to the new view model, so that its later notifications arrive
        // through onFieldChange. The rebind is only requested here; the views change when
        // executeBindings runs.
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
        // Slot 0 is the only observed field. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel ViewModel, int fieldId) {
        // Only a BR._all notification marks the view model dirty. A notification for any single
        // property returns false and leaves the views unchanged, so the view model must notify all
        // properties to refresh this screen.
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // binding is in progress sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResponseTxnStatus = null;
        java.lang.String viewModelTwoFABtnLabel = null;
        boolean viewModelFromTxn = false;
        boolean txnStatusSuccess = false;
        int viewModelFromTxnViewVISIBLEViewGONE = 0;
        HashMap<java.lang.String, java.lang.String> viewModelReceiptDataBcInfo = null;
        HashMap<java.lang.String, java.lang.String> viewModelReceiptDataTransactionInfo = null;
        ReceiptViewModel viewModel = mViewModel;

        // 0x3 covers both a new view model (0x1) and a full rebind (0x2). Every view model value
        // used below is read once here.
        if ((dirtyFlags & 0x3L) != 0) {
            Response viewModelResponse = null;
            ReceiptData viewModelReceiptData = null;
            if (viewModel != null) {
                viewModelResponse = viewModel.getResponse();
                viewModelTwoFABtnLabel = viewModel.getTwoFABtnLabel();
                viewModelFromTxn = viewModel.isFromTxn();
                viewModelReceiptData = viewModel.getReceiptData();
            }
            // These bits record which branch fromTxn took. Of them, only 0x800 is tested later, so
            // isTwoFARequired is read only when fromTxn is true.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelFromTxn) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // With a null response, the status stays null and txnStatusSuccess stays false, so the
            // failure path below is taken.
            if (viewModelResponse != null) {
                viewModelResponseTxnStatus = viewModelResponse.getTxnStatus();
            }
            viewModelFromTxnViewVISIBLEViewGONE = ((viewModelFromTxn) ? (View.VISIBLE) : (View.GONE));
            if (viewModelReceiptData != null) {
                viewModelReceiptDataTransactionInfo = viewModelReceiptData.getTransactionInfo();
                viewModelReceiptDataBcInfo = viewModelReceiptData.getBcInfo();
            }
            java.lang.String responseTxnStatusUpperCase = null;
            // Upper-casing makes the match ignore case. For example, "success" becomes "SUCCESS"
            // and counts as success, while "Failed" becomes "FAILED" and does not.
            if (viewModelResponseTxnStatus != null) {
                responseTxnStatusUpperCase = viewModelResponseTxnStatus.toUpperCase();
            }
            if (responseTxnStatusUpperCase != null) {
                txnStatusSuccess = responseTxnStatusUpperCase.equals("SUCCESS");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Success sets 0x8 and 0x200, which loads the green colour. Any other status sets
                // 0x4 and 0x100, which build the failure text and load the red colour. For
                // example, status "FAILED" gives the text "Transaction FAILED" in red.
                if (txnStatusSuccess) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        java.lang.String transactionStatusText = null;
        if ((dirtyFlags & 0x4L) != 0) {
            transactionStatusText = "Transaction " + viewModelResponseTxnStatus;
        }
        int redColor = 0;
        // Only the colour for the branch actually taken is resolved, using the root view's
        // context.
        if ((dirtyFlags & 0x100L) != 0) {
            redColor = ContextCompat.getColor(getRoot().getContext(), R.color.red);
        }
        boolean viewModelTwoFARequired = false;
        // Guarded by the fromTxn bit, so the 2FA flag is not read at all when the screen was not
        // opened from a transaction.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelTwoFARequired = viewModel.isTwoFARequired();
            }
        }
        int greenColor = 0;
        if ((dirtyFlags & 0x200L) != 0) {
            greenColor = ContextCompat.getColor(getRoot().getContext(), R.color.greenColor);
        }
        java.lang.String txnStatusText = null;
        int txnStatusColor = 0;
        int complete2FAVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // On success, the fixed message is shown and the raw status is ignored. Otherwise, the
            // status is shown with a "Transaction " prefix.
            txnStatusText = ((txnStatusSuccess) ? ("Your transaction is successful !") : (transactionStatusText));
            txnStatusColor = ((txnStatusSuccess) ? (greenColor) : (redColor));
            // the 2FA button is only offered right after a transaction
            boolean fromTxnTwoFARequired = ((viewModelFromTxn) ? (viewModelTwoFARequired) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if (fromTxnTwoFARequired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: with fromTxn true and 2FA required, the button becomes VISIBLE. If either
            // is false, the button is GONE.
            complete2FAVisibility = ((fromTxnTwoFARequired) ? (View.VISIBLE) : (View.GONE));
        }
        // callback bindings
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on a full rebind. The callback objects are final and
            // read mViewModel when clicked, so replacing the view model needs no reattachment.
            this.btnComplete2FA.setOnClickListener(mCallback47);
            this.btnNewTransaction.setOnClickListener(mCallback46);
            this.btnRepeatMiniStm.setOnClickListener(mCallback49);
            this.btnRepeatTransaction.setOnClickListener(mCallback45);
            this.btnRepeatWithdraw.setOnClickListener(mCallback48);
            this.imgBack.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, both texts are null, every visibility set here is GONE, and
            // setAdapter receives null maps.
            TextViewBindingAdapter.setText(this.btnComplete2FA, viewModelTwoFABtnLabel);
            this.btnComplete2FA.setVisibility(complete2FAVisibility);
            this.btnNewTransaction.setVisibility(viewModelFromTxnViewVISIBLEViewGONE);
            this.btnRepeatTransaction.setVisibility(viewModelFromTxnViewVISIBLEViewGONE);
            // The BC info and transaction info maps go to separate lists. Both calls also receive
            // the view model.
            ReceiptViewModelKt.setAdapter(this.rvBcInfo, viewModelReceiptDataBcInfo, viewModel);
            ReceiptViewModelKt.setAdapter(this.rvTransInfo, viewModelReceiptDataTransactionInfo, viewModel);
            TextViewBindingAdapter.setText(this.tvTxnStatus, txnStatusText);
            this.tvTxnStatus.setTextColor(txnStatusColor);
        }
    }
    // callback stub implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local so that a concurrent setViewModel cannot swap
        // it mid-click. An id outside 1 to 10 matches no case and does nothing.
        switch(sourceId) {
            // Back (imgBack): returns with only the original mode.
            case 1: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;
                // viewModel.response
                misavia.com.api_associates_lib.aeps.data.Response viewModelResponse = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.response != null
                boolean viewModelResponseJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelResponse = viewModel.getResponse();

                    viewModelResponseJavaLangObjectNull = (viewModelResponse) != (null);
                    if (viewModelResponseJavaLangObjectNull) {




                        viewModel.onBackClick(callbackArg_0, viewModelResponse.getAepsMode(), "", "", "", false);
                    }
                }
                break;
            }
            // First header button: download.
            case 2: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDownloadClick(callbackArg_0);
                }
                break;
            }
            // Second header button: print.
            case 3: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrint(callbackArg_0);
                }
                break;
            }
            // Third header button: share the receipt.
            case 4: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShareReceipt(callbackArg_0);
                }
                break;
            }
            // Fourth header button (Home): same back action as imgBack.
            case 5: {
                // localize variables for thread safety
                // viewModel.response
                misavia.com.api_associates_lib.aeps.data.Response viewModelResponse = null;
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;
                // viewModel.response != null
                boolean viewModelResponseJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelResponse = viewModel.getResponse();

                    viewModelResponseJavaLangObjectNull = (viewModelResponse) != (null);
                    if (viewModelResponseJavaLangObjectNull) {




                        viewModel.onBackClick(callbackArg_0, viewModelResponse.getAepsMode(), "", "", "", false);
                    }
                }
                break;
            }
            // Id 6 is btnRepeatTransaction. It forwards the response's mode, mobile number, bank
            // and amount, and is the only action that passes true.
            case 6: {
                // localize variables for thread safety
                // viewModel.response
                misavia.com.api_associates_lib.aeps.data.Response viewModelResponse = null;
                // viewModel.response != null
                boolean viewModelResponseJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelResponse = viewModel.getResponse();

                    viewModelResponseJavaLangObjectNull = (viewModelResponse) != (null);
                    if (viewModelResponseJavaLangObjectNull) {




                        viewModel.onBackClick(callbackArg_0, viewModelResponse.getAepsMode(), viewModelResponse.getCustomerMobileNo(), viewModelResponse.getBank(), viewModelResponse.getTxnAmt(), true);
                    }
                }
                break;
            }
            // Id 7 is btnNewTransaction. It forwards only the response's mode, with empty strings
            // and false.
            case 7: {
                // localize variables for thread safety
                // viewModel.response != null
                boolean viewModelResponseJavaLangObjectNull = false;
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.response
                misavia.com.api_associates_lib.aeps.data.Response viewModelResponse = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelResponse = viewModel.getResponse();

                    viewModelResponseJavaLangObjectNull = (viewModelResponse) != (null);
                    if (viewModelResponseJavaLangObjectNull) {




                        viewModel.onBackClick(callbackArg_0, viewModelResponse.getAepsMode(), "", "", "", false);
                    }
                }
                break;
            }
            // Id 8 is btnComplete2FA. It needs only a non-null view model, not a response.
            case 8: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.complete2FA(callbackArg_0);
                }
                break;
            }
            // Id 9 is btnRepeatWithdraw. It uses the fixed mode "WITHDRAW" instead of the
            // response's mode, together with the response's mobile number, bank and amount.
            case 9: {
                // localize variables for thread safety
                // viewModel.response != null
                boolean viewModelResponseJavaLangObjectNull = false;
                // viewModel.response
                misavia.com.api_associates_lib.aeps.data.Response viewModelResponse = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelResponse = viewModel.getResponse();

                    viewModelResponseJavaLangObjectNull = (viewModelResponse) != (null);
                    if (viewModelResponseJavaLangObjectNull) {




                        viewModel.onBackClick(callbackArg_0, "WITHDRAW", viewModelResponse.getCustomerMobileNo(), viewModelResponse.getBank(), viewModelResponse.getTxnAmt(), false);
                    }
                }
                break;
            }
            // Id 10 is btnRepeatMiniStm. It uses the fixed mode "MINISTATE" with the mobile number
            // and bank, and an empty amount.
            case 10: {
                // localize variables for thread safety
                // viewModel
                misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.response
                misavia.com.api_associates_lib.aeps.data.Response viewModelResponse = null;
                // viewModel.response != null
                boolean viewModelResponseJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelResponse = viewModel.getResponse();

                    viewModelResponseJavaLangObjectNull = (viewModelResponse) != (null);
                    if (viewModelResponseJavaLangObjectNull) {




                        viewModel.onBackClick(callbackArg_0, "MINISTATE", viewModelResponse.getCustomerMobileNo(), viewModelResponse.getBank(), "", false);
                    }
                }
                break;
            }
        }
    }

}
