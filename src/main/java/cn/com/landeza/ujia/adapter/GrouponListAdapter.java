/*
 * Shows ActivityProduct items as grid cells in a RecyclerView: one cell per list entry, with no
 * footer row. onCreateViewHolder always inflates the same cell layout. onBindViewHolder fills the
 * cell's image, name, two money amounts and joined count. It also sets a click that passes the
 * product's target URL to IntentManager.toWebActivity.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ActivityProduct;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GrouponListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ActivityProduct> goodsBeanList;

    public GrouponListAdapter(Context context, List<ActivityProduct> goodsBeanList) {
        this.context = context;
        this.goodsBeanList = goodsBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_goods_in_groupon, parent, false);
        return new GridGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder creates only GridGoodsViewHolder.
        GridGoodsViewHolder hold = (GridGoodsViewHolder) holder;
        ActivityProduct productTop = goodsBeanList.get(position);
        ImageUtil.loadUrl(context, productTop.getProductImg(), hold.ivGoodsImg, false);
        // A trailing space is appended, and a null name shows as "null ".
        hold.tvGoodsName.setText(productTop.getProductName()+" ");
        // getDiscount fills the price field, and getProductPrice the original-fee field. Both are
        // formatted by Utils.getMoney.
        hold.tvGoodsPrice.setText(Utils.getMoney(productTop.getDiscount()));
        hold.tvOriginalFee.setText(Utils.getMoney(productTop.getProductPrice()));
        // Reads as 已有N参团, meaning N have already joined.
        hold.tvDescription.setText("已有" + productTop.getSales() + "参团");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = productTop.getTargetUrl();
                // A null or empty target URL makes the click do nothing.
                if (TextUtils.isEmpty(url))
                    return;
                IntentManager.toWebActivity(context, url);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return goodsBeanList == null ? 0 : goodsBeanList.size();
    }


    static class GridGoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;

        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;

        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        @BindView(R.id.tv_goods_original_fee)
        TextView tvOriginalFee;

        @BindView(R.id.tv_goods_description)
        TextView tvDescription;

        GridGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
