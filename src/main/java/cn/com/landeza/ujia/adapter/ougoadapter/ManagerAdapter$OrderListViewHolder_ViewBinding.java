/*
 * Binds the six text views of a ManagerAdapter row holder and releases them. The constructor finds
 * each view by its id and assigns it to a holder field. unbind nulls them all, then the holder,
 * and allows only one release.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class ManagerAdapter$OrderListViewHolder_ViewBinding<T extends ManagerAdapter.OrderListViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ManagerAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'mTxTime'", TextView.class);
        // Each lookup throws, naming the quoted field, if its id is missing or is not a TextView.
        target.mTxstaus = Utils.findRequiredViewAsType(source, R.id.tx_status, "field 'mTxstaus'", TextView.class);
        target.mTimes = Utils.findRequiredViewAsType(source, R.id.tx_time_duan, "field 'mTimes'", TextView.class);
        target.mTxall = Utils.findRequiredViewAsType(source, R.id.tx_contname, "field 'mTxall'", TextView.class);
        target.mTxbole = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'mTxbole'", TextView.class);
        target.mTxMoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'mTxMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is cleared below, calling unbind again ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTxTime = null;
        target.mTxstaus = null;
        target.mTimes = null;
        target.mTxall = null;
        target.mTxbole = null;
        target.mTxMoney = null;

        this.target = null;
    }
}
