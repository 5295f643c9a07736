/*
 * Shows MemOrder entries as order rows with a store code, order time, product name, order and paid
 * amounts, and a product image. onCreateViewHolder inflates one item layout for every view type,
 * and the holder binds its fields when it is built. onBindViewHolder copies the entry at the
 * position into those fields. No click handling is attached to the rows.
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

public class SuperMarketOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MemOrder> data;

    public SuperMarketOrderAdapter(Context mContext, List<MemOrder> data) {
        this.context = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memorder, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only when the position equals the list size and 0 otherwise. The type is not
        // used when the holder is created.
        if (position == data.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder h = (OrderListViewHolder) holder;
            h.itemView.setTag(position);
            // No exception is caught in this method, so one thrown while filling a row leaves
            // onBindViewHolder.
            MemOrder memOrder = data.get(position);
            h.mTxNum.setText("编号:"+memOrder.getStore_code());
            // Joining with "" turns the order time into text whatever its type; a null prints as
            // null.
            h.mTxTime.setText(""+memOrder.getOrder_time());
            h.mTxGoodsName.setText(memOrder.getProductName());
            h.mTxOrderAmount.setText("订单价格:"+memOrder.getOrderAmount());
            // The order amount and the paid amount each get their own label, so the two can be
            // told apart when they differ.
            h.mTxMoney.setText("支付价格:" + memOrder.getPay_amount());
            ImageUtil.loadUrl(context, memOrder.getGoodsImage(), h.mImgGoods, false);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_goods_amount)
        TextView mTxOrderAmount;
        @BindView(R.id.tx_goods_name)
        TextView mTxGoodsName;
        @BindView(R.id.tx_fin_money)
        TextView mTxMoney;
        @BindView(R.id.img_goods)
        ImageView mImgGoods;
        @BindView(R.id.tx_num)
        TextView mTxNum;
        @BindView(R.id.tx_order_address)
        TextView mTxAddress;
        @BindView(R.id.tx_order_time)
        TextView mTxTime;

        /**
         * ButterKnife fills the annotated fields from the row before AutoUtils.auto is given the
         * same view.
         */
        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }
}
