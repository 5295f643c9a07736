/*
 * Connects the coupon row holder's view fields to the views in its item layout, and clears them
 * again on unbind. The constructor finds each view by id under source, checks its type and stores
 * it on the holder. unbind nulls those same fields and then drops the holder reference, so it can
 * succeed only once per binding instance.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class AcquireCouponListAdapter$CouponListViewHolder_ViewBinding<T extends AcquireCouponListAdapter.CouponListViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AcquireCouponListAdapter$CouponListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has another type; the
        // quoted field name appears in that error.
        target.mTxOrderAmount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'mTxOrderAmount'", TextView.class);
        target.mTxmoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'mTxmoney'", TextView.class);
        target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_coupon_time, "field 'mTxTime'", TextView.class);
        target.mTxType = Utils.findRequiredViewAsType(source, R.id.tx_coupon_type, "field 'mTxType'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImage'", ImageView.class);
        target.mOrdreType = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'mOrdreType'", TextView.class);
        target.mFlag = Utils.findRequiredViewAsType(source, R.id.tx_flag, "field 'mFlag'", TextView.class);
        target.mGet = Utils.findRequiredViewAsType(source, R.id.tx_get, "field 'mGet'", TextView.class);
        // The linearLayout field comes from the ucrop_frame id, so the row layout must define that
        // id.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ucrop_frame, "field 'linearLayout'", LinearLayout.class);
        target.llprice = Utils.findRequiredViewAsType(source, R.id.ll_pric, "field 'llprice'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTxOrderAmount = null;
        target.mTxmoney = null;
        target.mTxTime = null;
        target.mTxType = null;
        target.mImage = null;
        target.mOrdreType = null;
        target.mFlag = null;
        target.mGet = null;
        target.linearLayout = null;
        target.llprice = null;

        // Clearing target last is what makes the check above reject any later call.
        this.target = null;
    }
}
