/*
 * Binds the complaint layout to an AadhaarPayComplaintViewModel. The root LinearLayout, spinner
 * and submit button take slots 0, 1 and 2. setViewModel observes the model as local field 0, sets
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags, then sets
 * the submit click listener on the initial pass (bit 0x2). It passes the spinner and model to
 * AadhaarPayComplaintViewModelKt.setAdapter when either bit is set. A submit click comes back
 * through _internalCallbackOnClick and reaches viewModel.onSubmit.
 */
package misavia.com.api_associates_lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.BR;

/**
 * Implements the callback Listener so that the single OnClickListener instance forwards clicks to
 * _internalCallbackOnClick along with its source id.
 */
public class FragmentAadhaarPayComplaintBindingImpl extends FragmentAadhaarPayComplaintBinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All views are found through their tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public FragmentAadhaarPayComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root, the spinner and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAadhaarPayComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field, the view model, registered under index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (misavia.com.api_associates_lib.utils.SearchableSpinner) bindings[1]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerBank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both tests in executeBindings (0x2 & 0x2 and 0x2 & 0x3), so
                // a full invalidation sets the listener and the adapter again.
                mDirtyFlags = 0x2L;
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
        // A value that is not an AadhaarPayComplaintViewModel throws ClassCastException; any other
        // id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintViewModel ViewModel) {
        // Moves observation of local field 0 to the new model, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass runs setAdapter but not setOnClickListener,
            // since 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear that viewModel changed; the rebind is then requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is registered, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty and returns true. A
        // notification for a single property returns false and schedules no rebind.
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
            // The flags are swapped out under the lock, so a change arriving during the pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so both branches use the same instance even if setViewModel
        // runs concurrently.
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, which happens on invalidation, so the listener is not
            // reattached on every model change.
            this.btnSubmit.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a set bit 0x1 or 0x2, and may pass a null viewModel along unchanged.
            misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintViewModelKt.setAdapter(this.spinnerBank, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click is ignored while no view model is set. sourceId is not checked because this
        // binding has only callback 1.
        boolean viewModelJavaLangObjectNull = false;
        misavia.com.api_associates_lib.aadhaar_pay.ui.service.complaint.AadhaarPayComplaintViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes the view that was clicked and the spinnerBank instance to the model.
            viewModel.onSubmit(callbackArg_0, spinnerBank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
