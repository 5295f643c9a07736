/*
 * Connects the points-goods row holder's view fields, including the points text view, to views in
 * its item layout by id, and clears them on unbind. Each constructor lookup throws if the id is
 * missing under source or the view is of another type. unbind nulls every field and then the
 * target reference, so only the first call succeeds.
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

public class ActivityIntegraGoodsListAdapter$ViewHolder_ViewBinding<T extends ActivityIntegraGoodsListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ActivityIntegraGoodsListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tx_goods_amount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'tx_goods_amount'", TextView.class);
        target.ivSpecialImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivSpecialImg'", ImageView.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'ivFlag'", ImageView.class);
        target.tx_goods_name = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'tx_goods_name'", TextView.class);
        // tx_num is bound to the tx_order_num id, and mllRootView further down to
        // ll_min_order_info.
        target.tx_num = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'tx_num'", TextView.class);
        target.tx_Sku = Utils.findRequiredViewAsType(source, R.id.tx_order_sku, "field 'tx_Sku'", TextView.class);
        // The only view beyond those of the plain goods row binding, so the layout must define
        // tx_integra.
        target.tx_integra = Utils.findRequiredViewAsType(source, R.id.tx_integra, "field 'tx_integra'", TextView.class);
        target.mllRootView = Utils.findRequiredViewAsType(source, R.id.ll_min_order_info, "field 'mllRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeat unbind throws here, since target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tx_goods_amount = null;
        target.ivSpecialImg = null;
        target.ivFlag = null;
        target.tx_goods_name = null;
        target.tx_num = null;
        target.tx_Sku = null;
        target.tx_integra = null;
        target.mllRootView = null;

        // Clearing this last is what turns any further unbind into the exception above.
        this.target = null;
    }
}
