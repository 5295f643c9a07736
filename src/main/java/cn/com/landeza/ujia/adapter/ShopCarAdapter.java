/*
 * Shows cart items as rows with name, line total, quantity, spec, points, image and a selection
 * checkbox, and turns taps into navigation or callbacks. onCreateViewHolder inflates a row whose
 * ViewHolder binds and scales its views, and onBindViewHolder fills that row from the CartItem at
 * its position and attaches click handlers. Quantity and checkbox changes are not applied here.
 * They go, with the position and cart id, to the listener given to setModifyCountInterface, which
 * must be set before any of those controls is clicked. The adapter reads the caller's list but
 * never changes it.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.cart.CartItem;
import cn.com.landeza.ujia.inter.OnGoodsInCarCountModifyListener;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.text.NumberFormat;
import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CartItem> cartItemsList;
    /**
     * Stays null until setModifyCountInterface is called, and the checkbox, add and subtract
     * handlers use it without a check.
     */
    private OnGoodsInCarCountModifyListener onGoodsInCarCountModifyListener;

    public ShopCarAdapter(Context context, List<CartItem> cartItemsList) {
        this.context = context;
        this.cartItemsList = cartItemsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcar, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CartItem cartGroup = cartItemsList.get(position);
        viewHolder.mGoodsName.setText(cartGroup.getProductName());
        NumberFormat nnf = NumberFormat.getNumberInstance();
        nnf.setMaximumFractionDigits(2);
        // Shows the line total, not the unit price: price 12.5 with amount 3 gives 37.5 and the
        // text ￥37.5. At most two decimals are kept, and the default locale decides the
        // separators.
        String str = "￥" + nnf.format(cartGroup.getProductPrice() * cartGroup.getAmount());
        viewHolder.mPrice.setText(str);
        viewHolder.mAmount.setText(cartGroup.getAmount() + "");
        viewHolder.mCheckBox.setChecked(cartGroup.isCheck());
        ImageUtil.loadUrl(context, cartGroup.getProductImage(), viewHolder.mGoodsImg, false);
        // Tapping the image opens the product page in the web activity. The URL carries the
        // product id, the activity id only when there is one, and the sku id as a query parameter.
        // A null product id makes the tap do nothing.
        viewHolder.mGoodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartGroup.getProductId() != null) {
                    if (cartGroup.getActivityId() != null) {
                        IntentManager.toWebActivity(context,
                                "https://shop.example/p/" + cartGroup.getProductId() + "/" + cartGroup.getActivityId() + "?skuId=" + cartGroup.getSkuId());
                    } else {
                        IntentManager.toWebActivity(context,
                                "https://shop.example/p/" + cartGroup.getProductId() + "?skuId=" + cartGroup.getSkuId());
                    }
                }
            }
        });
        // The right-hand area opens the same product page as the image and builds its URL the same
        // way.
        viewHolder.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartGroup.getProductId() != null) {
                    if (cartGroup.getActivityId() != null) {
                        IntentManager.toWebActivity(context,
                                "https://shop.example/p/" + cartGroup.getProductId() + "/" + cartGroup.getActivityId() + "?skuId=" + cartGroup.getSkuId());
                    } else {
                        IntentManager.toWebActivity(context,
                                "https://shop.example/p/" + cartGroup.getProductId() + "?skuId=" + cartGroup.getSkuId());
                    }
                }
            }
        });
        // Both branches set the text, so a recycled row never keeps the spec of an earlier item,
        // and a missing sku name shows "none".
        if (cartGroup.getSkuName() != null) {
            viewHolder.mSku.setText("规格:" + cartGroup.getSkuName());
        } else {
            viewHolder.mSku.setText("规格:无");
        }

        // The points shown scale with the quantity: 20 points per item at amount 3 shows " +60"
        // and the points word. A null or non-positive value clears the text so a recycled row
        // shows no old value.
        if (cartGroup.getIntegral() != null && cartGroup.getIntegral() > 0) {
            viewHolder.tvGoodsIntegrals.setText(" +" + cartGroup.getIntegral() * cartGroup.getAmount() + "积分");
        } else {
            viewHolder.tvGoodsIntegrals.setText("");
        }
        viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the checkbox state after the click has toggled it. The item's check flag
                // is not changed here, so the next bind shows whatever the item then holds.
                onGoodsInCarCountModifyListener.doUpdate(position, viewHolder.mCheckBox.isChecked());
            }
        });

        viewHolder.mllsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never drops below one from here: at amount 1 the new value would be 0,
                // so a toast asks the user to keep at least one item, and the listener is not
                // called.
                if (cartGroup.getAmount() - 1 > 0) {
                    onGoodsInCarCountModifyListener.doDecrease(position, cartGroup.getCartId(), cartGroup.getAmount() - 1);
                } else {
                    Utils.showToast(context, "请至少保留一个商品");
                }
            }
        });
        viewHolder.mllAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The quantity may rise only up to the inventory: at amount 5 with inventory 5 the
                // new value 6 is too high, so an out-of-stock toast appears instead.
                if (cartGroup.getAmount() + 1 <= cartGroup.getInventory()) {
                    onGoodsInCarCountModifyListener.doIncrease(position, cartGroup.getCartId(), cartGroup.getAmount() + 1);
                } else {
                    Utils.showToast(context, "库存不足");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartItemsList == null ? 0 : cartItemsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_cb_product)
        RelativeLayout mCheckOutSide;
        @BindView(R.id.cb_product)
        CheckBox mCheckBox;
        @BindView(R.id.ll_add)
        LinearLayout mllAdd;
        @BindView(R.id.ll_sub)
        LinearLayout mllsub;
        @BindView(R.id.tv_amount)
        TextView mAmount;
        @BindView(R.id.tv_goods_price)
        TextView mPrice;
        @BindView(R.id.tv_goods_name)
        TextView mGoodsName;
        @BindView(R.id.tv_goods_sku)
        TextView mSku;
        @BindView(R.id.iv_goods_image)
        ImageView mGoodsImg;
        @BindView(R.id.tv_goods_integrals)
        TextView tvGoodsIntegrals;

        @BindView(R.id.ll_right)
        LinearLayout llRight;


        /**
         * Binds the annotated fields to views inside v, then applies AutoUtils size scaling to the
         * whole row.
         */
        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            AutoUtils.autoSize(v);
        }
    }

    /**
     * Replaces any earlier listener, so all quantity and selection changes from every row go to
     * this one object.
     */
    public void setModifyCountInterface(OnGoodsInCarCountModifyListener onGoodsInCarCountModifyListener) {
        this.onGoodsInCarCountModifyListener = onGoodsInCarCountModifyListener;
    }
}
