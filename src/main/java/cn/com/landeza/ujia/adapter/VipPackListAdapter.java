/*
 * Shows goods as rows with image, name and actual price, and opens a product page when the info
 * area of a row is tapped. onCreateViewHolder inflates a row whose ViewHolder binds and scales its
 * views. onBindViewHolder fills that row from the GoodsBean at its position. The adapter reads the
 * caller's list without changing it.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.GoodsBean;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class VipPackListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<GoodsBean> goodsBeanList;

    public VipPackListAdapter(Context context, List<GoodsBean> goodsBeanList) {
        this.context = context;
        this.goodsBeanList = goodsBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_vip_pack, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final GoodsBean productTop = goodsBeanList.get(position);
        ImageUtil.loadUrl(context, productTop.getMainImg(), viewHolder.ivGoodsImg, false);
        viewHolder.mTxGoodsName.setText(productTop.getName());
        // A missing actual price is shown as 0.00, so a recycled row never keeps the price of an
        // earlier item.
        String amount = productTop.getActualPrice() == null ? "0.00" : productTop.getActualPrice();
        viewHolder.mAmount.setText(amount);
        // Only this area reacts to taps. The URL includes the activity id only when it is present
        // and has no sku parameter, unlike the cart rows.
        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productTop.getActivityId() != null) {
                    IntentManager.toWebActivity(context,
                            "https://shop.example/p/" + productTop.getId() + "/" + productTop.getActivityId());
                } else {
                    IntentManager.toWebActivity(context,
                            "https://shop.example/p/" + productTop.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsBeanList == null ? 0 : goodsBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_goods)
        ImageView ivGoodsImg;
        @BindView(R.id.tx_goods_name)
        TextView mTxGoodsName;
        @BindView(R.id.tx_order_num)
        TextView mOrderNum;
        @BindView(R.id.tx_goods_amount)
        TextView mAmount;
        @BindView(R.id.tx_fin_money)
        TextView mOrAmount;
        @BindView(R.id.tx_sku)
        TextView txSku;
        @BindView(R.id.ll_min_order_info)
        LinearLayout linearLayout;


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


}
