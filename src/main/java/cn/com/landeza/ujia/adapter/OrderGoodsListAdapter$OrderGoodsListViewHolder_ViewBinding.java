/*
 * Binds the views of one goods row in an order into an OrderGoodsListViewHolder, and releases them
 * again. The constructor finds each view by id under the row's root view, checks its type and
 * stores it in the holder's matching field. unbind sets those fields to null and then drops its
 * own reference to the holder. The constructor is marked for the UI thread, and unbind is marked
 * so that a subclass overriding it must call it.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class OrderGoodsListAdapter$OrderGoodsListViewHolder_ViewBinding<T extends OrderGoodsListAdapter.OrderGoodsListViewHolder>
    implements Unbinder {
    /**
     * The holder whose fields get filled. It is set to null by unbind, which is how a second
     * unbind is detected.
     */
    protected T target;

    @UiThread public OrderGoodsListAdapter$OrderGoodsListViewHolder_ViewBinding(T target,
        View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the row layout or the view has
        // another type. The quoted field name goes into that error message.
        target.ivGoodsImg =
            Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'",
                PorterShapeImageView.class);
        target.tvGoodsName =
            Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'",
                TextView.class);
        target.tvSkustr = Utils.findRequiredViewAsType(source, R.id.tv_skustr, "field 'tvSkustr'",
            TextView.class);
        target.tvGoodsPrice =
            Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'",
                TextView.class);
        target.tvGoodsOriginalFee = Utils.findRequiredViewAsType(source,
            R.id.tv_goods_original_fee, "field 'tvGoodsOriginalFee'", TextView.class);
        target.tvGoodsNumber =
            Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'",
                TextView.class);
        target.tvGoodsTyper =
            Utils.findRequiredViewAsType(source, R.id.tv_receive_goods, "field 'tvGoodsTyper'",
                TextView.class);
        target.tvIntegra =
            Utils.findRequiredViewAsType(source, R.id.tv_goods_integrals, "field 'tvIntegra'",
                TextView.class);
    }

    @CallSuper @Override public void unbind() {
        T target = this.target;
        // A second unbind, or one after the target was cleared, fails here rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvSkustr = null;
        target.tvGoodsPrice = null;
        target.tvGoodsOriginalFee = null;
        target.tvGoodsNumber = null;
        target.tvGoodsTyper = null;
        target.tvIntegra = null;

        // Cleared last, so the holder's views can be released even though this binding object is
        // still alive.
        this.target = null;
    }
}
