package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.m_2;
import androidx.databinding.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import j.q0_2;

import misavia.com.api_associates_lib.R;
import misavia.com.api_associates_lib.aeps.ui.service.receipt.ReceiptViewModel;

/**
 * Abstract binding for R.layout.activity_receipt. It holds the layout's views as fields and the
 * ReceiptViewModel they are bound to; a subclass supplies setViewModel.
 */
public abstract class ActivityReceiptBinding extends o0_2 {

    @j.o0_2
    public final TextView btnComplete2FA;

    @j.o0_2
    public final TextView btnNewTransaction;

    @j.o0_2
    public final TextView btnRepeatMiniStm;

    @j.o0_2
    public final TextView btnRepeatTransaction;

    @j.o0_2
    public final TextView btnRepeatWithdraw;

    @j.o0_2
    public final ImageView imgBack;

    @j.o0_2
    public final LottieAnimationView lvTxnStatus;

    @j.o0_2
    public final TableLayout miniStatementTable;

    @j.o0_2
    public final RecyclerView rvBcInfo;

    @j.o0_2
    public final RecyclerView rvTransInfo;

    @j.o0_2
    public final TextView title;

    @j.o0_2
    public final TextView tvTxnStatus;

    @c_2
    protected ReceiptViewModel mViewModel;

    /**
     * The views arrive already looked up from the layout. _localFieldCount is passed straight to
     * the superclass.
     */
    public ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnComplete2FA, TextView btnNewTransaction, TextView btnRepeatMiniStm, TextView btnRepeatTransaction, TextView btnRepeatWithdraw, ImageView imgBack, LottieAnimationView lvTxnStatus, TableLayout miniStatementTable, RecyclerView rvBcInfo, RecyclerView rvTransInfo, TextView title, TextView tvTxnStatus) {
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

    public abstract void setViewModel(@q0_2 ReceiptViewModel viewModel);

    @q0_2
    public ReceiptViewModel getViewModel() {
        // Returns whatever mViewModel holds, which may be null.
        return mViewModel;
    }

    @j.o0_2
    public static ActivityReceiptBinding inflate(@j.o0_2 LayoutInflater inflater, @q0_2 ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass m_2.i() on to the deprecated form.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @j.o0_2
    public static ActivityReceiptBinding inflate(@j.o0_2 LayoutInflater inflater, @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
        return (ActivityReceiptBinding) o0_2.inflateInternal(inflater, R.layout.activity_receipt, root, attachToRoot, component);
    }

    @j.o0_2
    public static ActivityReceiptBinding inflate(@j.o0_2 LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @j.o0_2
    public static ActivityReceiptBinding inflate(@j.o0_2 LayoutInflater inflater, @q0_2 Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to its
        // own container.
        return (ActivityReceiptBinding) o0_2.inflateInternal(inflater, R.layout.activity_receipt, null, false, component);
    }

    public static ActivityReceiptBinding bind(@j.o0_2 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ActivityReceiptBinding bind(@j.o0_2 View view, @q0_2 Object component) {
        // The cast assumes view is the root of an activity_receipt layout.
        return (ActivityReceiptBinding)o0_2.bind(component, view, R.layout.activity_receipt);
    }
}
