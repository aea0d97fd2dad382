/*
 * Binds the bank-complaint layout to a ComplaintBankViewModel. It wires the submit button to the
 * model's onSubmit and hands the spinner to ComplaintBankViewModelKt.setAdapter. A new model or a
 * whole-object notification sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and applies only the view work they select. Clicks arrive through
 * mCallback17 in _internalCallbackOnClick, which reads the model that is current at click time.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.BR;

public class FragmentComplaintBankBindingImpl extends FragmentComplaintBankBinding implements misavia.com.api_associates_lib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings fills its array only from
        // tagged views: index 0 is the root LinearLayout, 1 the spinner and 2 the submit button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Listener Stubs
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentComplaintBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array that the private constructor
        // casts by position, so a change to the layout's tags changes which index holds which
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentComplaintBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model, matching
        // updateRegistration(0, …) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (misavia.com.api_associates_lib.utils.SearchableSpinner) bindings[1]
            );
        // Clears the tag the layout used to mark this view for mapBindings.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerBank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new misavia.com.api_associates_lib.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // calls setAdapter even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is the full-refresh bit and it
                // already satisfies both the 0x2 and 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether model or full refresh, means executeBindings has work
            // left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that this layout declares no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankViewModel ViewModel) {
        // Moves the slot-0 observation to the new model so that its change notifications reach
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
                return onChangeViewModel((misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; any other property id
        // returns false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a bit set by another thread after this
            // point starts a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankViewModel viewModel = mViewModel;
        // The listener is attached only on a full refresh, since mCallback17 never changes and
        // looks up the model itself when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback17);
        }
        // 0x3 covers both a new model (0x1) and a full refresh (0x2); setAdapter is called even
        // when viewModel is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // bind the bank list of the view model to the spinner
            misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankViewModelKt.setAdapter(this.spinnerBank, viewModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        misavia.com.api_associates_lib.aeps.ui.service.complaint.ComplaintBankViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, a click does nothing; otherwise the clicked view and the spinner view
        // are both passed to onSubmit.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSubmit(callbackArg_0, spinnerBank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
