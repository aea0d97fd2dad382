/*
 * Declares the typed handle for the FAQ layout. It exposes the RecyclerView and the no-data
 * TextView and holds the bindable FaqViewModel, which the concrete subclass sets. Its static
 * inflate and bind methods go through ViewDataBinding with R.layout.fragment_faq, fall back to
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.ui.service.faq.FaqViewModel;

public abstract class FragmentFaqBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNoDataFound;

    /**
     * Stays null until the subclass's setViewModel assigns it, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected FaqViewModel mViewModel;

    public FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tvNoDataFound
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvNoDataFound = tvNoDataFound;
    }

    public abstract void setViewModel(@Nullable FaqViewModel viewModel);
    @Nullable
    public FaqViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_faq, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_faq; the cast relies on that layout match.
     */
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFaqBinding)bind(bindingComponent, view, R.layout.fragment_faq);
    }
}
