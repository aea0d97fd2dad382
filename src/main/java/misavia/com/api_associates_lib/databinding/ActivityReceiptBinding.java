/*
 * Declares the views and the view-model slot for the activity_receipt layout, plus static
 * factories that inflate or bind that layout. A concrete subclass supplies setViewModel and
 * assigns mViewModel, which getViewModel returns. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms, which call ViewDataBinding
 * with R.layout.activity_receipt.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel;

/**
 * Every view field is final and assigned exactly once in the constructor.
 */
public abstract class ActivityReceiptBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnComplete2FA;

    @NonNull
    public final TextView btnNewTransaction;

    @NonNull
    public final TextView btnRepeatMiniStm;

    @NonNull
    public final TextView btnRepeatTransaction;

    @NonNull
    public final TextView btnRepeatWithdraw;

    @NonNull
    public final TextView imgBack;

    @NonNull
    public final LottieAnimationView lvTxnStatus;

    @NonNull
    public final TableLayout miniStatementTable;

    @NonNull
    public final RecyclerView rvBcInfo;

    @NonNull
    public final RecyclerView rvTransInfo;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvTxnStatus;

    @Bindable
    protected ReceiptViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observables the subclass tracks.
     * The remaining arguments are stored without checks.
     */
    public ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnComplete2FA, TextView btnNewTransaction, TextView btnRepeatMiniStm, TextView btnRepeatTransaction, TextView btnRepeatWithdraw, TextView imgBack, LottieAnimationView lvTxnStatus, TableLayout miniStatementTable, RecyclerView rvBcInfo, RecyclerView rvTransInfo, TextView title, TextView tvTxnStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete2FA = btnComplete2FA;
        this.btnNewTransaction = btnNewTransaction;
        this.btnRepeatMiniStm = btnRepeatMiniStm;
        this.btnRepeatTransaction = btnRepeatTransaction;
        this.btnRepeatWithdraw = btnRepeatWithdraw;
        this.imgBack = imgBack;
        this.lvTxnStatus = lvTxnStatus;
        this.miniStatementTable = miniStatementTable;
        this.rvBcInfo = rvBcInfo;
        this.rvTransInfo = rvTransInfo;
        this.title = title;
        this.tvTxnStatus = tvTxnStatus;
    }

    public abstract void setViewModel(@Nullable ReceiptViewModel viewModel);

    @Nullable
    public ReceiptViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding object is returned whether or not attachToRoot adds the inflated view to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached to any ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt, null, false, component);
    }

    public static ActivityReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up or creates the binding for this view under
        // R.layout.activity_receipt, and the result is cast to this abstract type.
        return (ActivityReceiptBinding)ViewDataBinding.bind(component, view, R.layout.activity_receipt);
    }
}
