/*
 * Binds a CouponAdapter row holder to the four text views of its inflated row and releases them.
 * The constructor finds each view by id and assigns it to the holder. unbind nulls them and
 * forgets the holder, and it may be called only once.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class CouponAdapter$OrderListViewHolder_ViewBinding<T extends CouponAdapter.OrderListViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public CouponAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView makes the lookup throw, with the quoted
        // field name in the message.
        target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'mTxTime'", TextView.class);
        target.mTxmoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'mTxmoney'", TextView.class);
        target.mTxName = Utils.findRequiredViewAsType(source, R.id.tx_contname, "field 'mTxName'", TextView.class);
        target.mTxType = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'mTxType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Since target is nulled at the end of this method, a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTxTime = null;
        target.mTxmoney = null;
        target.mTxName = null;
        target.mTxType = null;

        this.target = null;
    }
}
