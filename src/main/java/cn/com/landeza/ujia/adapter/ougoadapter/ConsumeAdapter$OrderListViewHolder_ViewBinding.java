/*
 * Fills the eight view fields of a ConsumeAdapter row holder from its inflated row and clears them
 * again. The constructor looks up each view by its layout id and stores it straight into the
 * holder's package-visible fields. unbind nulls the same fields and then drops the holder, so a
 * binding can be released only once.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class ConsumeAdapter$OrderListViewHolder_ViewBinding<T extends ConsumeAdapter.OrderListViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ConsumeAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row layout lacks that id or
        // holds a different view class, so these ids must change together with the layout. The
        // goods image must be a PorterShapeImageView.
        target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'mTxTime'", TextView.class);
        target.mTxStatus = Utils.findRequiredViewAsType(source, R.id.tx_status, "field 'mTxStatus'", TextView.class);
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", PorterShapeImageView.class);
        target.mTxSku = Utils.findRequiredViewAsType(source, R.id.tv_skustr, "field 'mTxSku'", TextView.class);
        target.mTxGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTxGoodsName'", TextView.class);
        target.mTxNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'mTxNum'", TextView.class);
        target.mTxPrice = Utils.findRequiredViewAsType(source, R.id.tx_price, "field 'mTxPrice'", TextView.class);
        target.mTxMoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'mTxMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared last, below, so this check fails on any second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTxTime = null;
        target.mTxStatus = null;
        target.ivGoodsImg = null;
        target.mTxSku = null;
        target.mTxGoodsName = null;
        target.mTxNum = null;
        target.mTxPrice = null;
        target.mTxMoney = null;

        // Dropping the holder reference here is what marks this binding as spent.
        this.target = null;
    }
}
