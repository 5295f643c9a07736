/*
 * Connects a CouponUsedAdapter row holder to the five text views of its row and disconnects them.
 * Each view is found by id in the constructor and written into the holder. unbind clears every
 * field and then the holder reference, so a second call throws.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class CouponUsedAdapter$OrderListViewHolder_ViewBinding<T extends CouponUsedAdapter.OrderListViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public CouponUsedAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Some fields are bound to ids with other names, such as mOrdreType to tx_order_num. A
        // missing or wrongly typed view makes this throw.
        target.mTxOrderAmount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'mTxOrderAmount'", TextView.class);
        target.mTxmoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'mTxmoney'", TextView.class);
        target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_coupon_time, "field 'mTxTime'", TextView.class);
        target.mTxType = Utils.findRequiredViewAsType(source, R.id.tx_coupon_type, "field 'mTxType'", TextView.class);
        target.mOrdreType = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'mOrdreType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This check is what blocks a double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTxOrderAmount = null;
        target.mTxmoney = null;
        target.mTxTime = null;
        target.mTxType = null;
        target.mOrdreType = null;

        this.target = null;
    }
}
