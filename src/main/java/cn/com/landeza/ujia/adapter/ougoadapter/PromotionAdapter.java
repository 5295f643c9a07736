/*
 * Shows a list of MemOrder records, one item_promotion row each, with store code, order time,
 * product name, two prices and a goods image. Holders bind their seven views once, and
 * onBindViewHolder refills them per position. The image is loaded through ImageUtil using the
 * Context given to the constructor, so that Context must stay valid while rows are bound. The
 * constructor's list is kept by reference.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.MemOrder;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter {

    private List<MemOrder> data;

    /**
     * Used only by ImageUtil.loadUrl in onBindViewHolder.
     */
    private Context context;

    public PromotionAdapter(Context context, List<MemOrder> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores the returned type.
        if (position == data.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            viewHolder.itemView.setTag(position);
            MemOrder memOrder = data.get(position);
            viewHolder.mTxAddress.setText(memOrder.getStore_code());
            // Every row shows the same fixed purchase label, whatever the order.
            viewHolder.mTxNum.setText("已购买");
            // The empty-string prefix turns the value into text. If the getter returned an int,
            // passing it directly would select setText(int), which treats the number as a string
            // resource id.
            viewHolder.mTxTime.setText("" + memOrder.getOrder_time());
            viewHolder.mTxGoodsName.setText(memOrder.getProductName());
            // Both prices get a fixed label prefix; a null amount shows as the text null after the
            // label.
            viewHolder.mTxOrderAmount.setText("订单价格:"+memOrder.getOrderAmount());
            viewHolder.mTxMoney.setText("支付价格:"+memOrder.getPay_amount());
            // Because the image is fetched for each bind, a recycled row receives the new order's
            // image.
            ImageUtil.loadUrl(context, memOrder.getGoodsImage(), viewHolder.mImgGoods, false);
        }
    }

    @Override
    public int getItemCount() {
        // Null data is treated as an empty list.
        return data == null ? 0 : data.size();
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tx_order_address)
        TextView mTxAddress;
        @BindView(R.id.tx_num)
        TextView mTxNum;
        @BindView(R.id.tx_order_time)
        TextView mTxTime;
        @BindView(R.id.tx_goods_name)
        TextView mTxGoodsName;
        @BindView(R.id.tx_goods_amount)
        TextView mTxOrderAmount;
        @BindView(R.id.tx_fin_money)
        TextView mTxMoney;
        @BindView(R.id.img_goods)
        ImageView mImgGoods;

        /**
         * Binding fills all seven fields before AutoUtils.auto rescales the row for the screen.
         */
        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }
}
