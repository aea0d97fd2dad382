/*
 * Binds the FAQ layout to a FaqViewModel. On each model change or full refresh it passes the
 * recycler to FaqViewModelKt.setAdapter and shows either the list or the no-data text, depending
 * on whether the model's dataList is empty. setViewModel marks the model bit and requests a
 * rebind. executeBindings takes and clears the dirty bits and recomputes both visibilities
 * together.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import misavia.com.api_associates_lib.BR;

public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three tagged views are: index 0 the root RelativeLayout, 1 the recycler and 2 the
        // no-data text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the model; onFieldChange dispatches that
        // index to onChangeViewModel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvNoDataFound.setTag(null);
        setRootTag(root);
        // A full refresh, so the first bind sets the adapter and both visibilities even before a
        // model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and passes the 0x3 checks in executeBindings.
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
        // An unknown id returns false so the caller can tell that this layout declares no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((misavia.com.api_associates_lib.aeps.ui.service.faq.FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable misavia.com.api_associates_lib.aeps.ui.service.faq.FaqViewModel ViewModel) {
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
                return onChangeViewModel((misavia.com.api_associates_lib.aeps.ui.service.faq.FaqViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(misavia.com.api_associates_lib.aeps.ui.service.faq.FaqViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; any other field id returns
        // false.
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
            // Reading and clearing under the lock means flags set during this bind schedule a
            // further one instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelDataListIsEmpty = false;
        int viewModelDataListIsEmptyViewVISIBLEViewGONE = 0;
        java.util.ArrayList<misavia.com.api_associates_lib.aeps.data.TitleAndLink> viewModelDataList = null;
        misavia.com.api_associates_lib.aeps.ui.service.faq.FaqViewModel viewModel = mViewModel;
        int viewModelDataListViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataList
                    viewModelDataList = viewModel.getDataList();
                }


                // A null model or a null list leaves isEmpty false, so the recycler shows and the
                // no-data text hides, the same as for a non-empty list.
                if (viewModelDataList != null) {
                    // read viewModel.dataList.isEmpty()
                    viewModelDataListIsEmpty = viewModelDataList.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDataListIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDataListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.dataList.isEmpty() ? View.VISIBLE : View.GONE
            viewModelDataListIsEmptyViewVISIBLEViewGONE = ((viewModelDataListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.dataList.isEmpty() ? View.GONE : View.VISIBLE
            viewModelDataListViewVISIBLEViewGONE = ((viewModelDataListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAdapter runs on every model change or full refresh, including when viewModel is
            // null.
            misavia.com.api_associates_lib.aeps.ui.service.faq.FaqViewModelKt.setAdapter(this.recyclerView, viewModel);
            this.recyclerView.setVisibility(viewModelDataListViewVISIBLEViewGONE);
            this.tvNoDataFound.setVisibility(viewModelDataListIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flags 2-5 (0x4L..0x20L): viewModel.dataList.isEmpty()
    flag mapping end*/
}
