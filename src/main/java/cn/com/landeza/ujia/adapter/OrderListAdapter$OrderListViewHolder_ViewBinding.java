/*
 * Binds the nine views of one order row into an OrderListViewHolder, and clears them again. The
 * constructor finds each view by id under the row's root, checks its type and assigns it. These
 * views include the nested RecyclerView for the order's goods and the row that holds the payment
 * countdown. unbind sets every bound field to null and then forgets the holder, so a second call
 * throws. The holder's countDownTimer is not a view, and it is neither set nor cleared here.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class OrderListAdapter$OrderListViewHolder_ViewBinding<T extends OrderListAdapter.OrderListViewHolder>
    implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    @UiThread public OrderListAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvOrderNum =
            Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'",
                TextView.class);
        // Bound as a plain RecyclerView. OrderListAdapter gives it a layout manager and a fresh
        // goods adapter on every bind.
        target.rvOrderGoods =
            Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvOrderGoods'",
                RecyclerView.class);
        target.tvGoodsStatus =
            Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvGoodsStatus'",
                TextView.class);
        // A missing id or a view of the wrong type makes findRequiredViewAsType throw. The quoted
        // field name appears in that error.
        target.txGoodsNum = Utils.findRequiredViewAsType(source, R.id.tx_googs_num, "field 'txGoodsNum'",
                TextView.class);
        target.txGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'txGoodsMoney'",
                TextView.class);
        target.txcoff =
                Utils.findRequiredViewAsType(source, R.id.tv_coff, "field 'txcoff'",
                        TextView.class);
        target.txCommit =
                Utils.findRequiredViewAsType(source, R.id.tv_receive_goods, "field 'txCommit'",
                        TextView.class);

        // The container for the countdown. The adapter shows or hides this whole row rather than
        // mTxTime alone.
        target.linearLayoutTime = Utils.findRequiredViewAsType(source, R.id.ll_time_root, "field 'linearLayoutTime'",
                LinearLayout.class);
        target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'mTxTime'",
                TextView.class);

    }

    @CallSuper @Override public void unbind() {
        T target = this.target;
        // Calling unbind again fails here instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvOrderNum = null;
        target.rvOrderGoods = null;
        target.tvGoodsStatus = null;
        target.txGoodsNum = null;
        target.txGoodsMoney = null;
        target.txcoff = null;
        target.txCommit = null;
        target.linearLayoutTime = null;
        target.mTxTime = null;
        // Dropped only after all fields are cleared, so the holder no longer points at any view of
        // the row.
        this.target = null;
    }
}
