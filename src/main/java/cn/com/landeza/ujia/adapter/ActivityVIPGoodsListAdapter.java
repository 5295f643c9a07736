/*
 * Feeds a RecyclerView with goods rows from a list of GoodsBean, followed by one trailing footer
 * row. getItemCount reports one more than the list size, and getItemViewType marks that extra last
 * position as type 1. onCreateViewHolder inflates the goods layout or the footer layout to match,
 * and onBindViewHolder then fills in the prices, name, SKU and images, or sets the footer text.
 * Tapping a row opens a web page for the product, with the activity id appended when there is one.
 * The list is kept by reference, so callers that change it must notify the adapter themselves.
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
import cn.com.landeza.ujia.ui.FootViewHolder;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ActivityVIPGoodsListAdapter extends RecyclerView.Adapter {

    private List<GoodsBean> list;
    private Context context;

    public ActivityVIPGoodsListAdapter(Context context, List<GoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to list.size() is one past the last goods item, which is the footer
        // slot added by getItemCount; for example, with 5 goods, position 5 gets type 1.
        if (position == list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds a goods row holder and type 1 builds a FootViewHolder; these are the only
        // two values getItemViewType returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_activity_goods_list, parent, false);
                holder = new ActivityVIPGoodsListAdapter.ViewHolder(view1);
                break;
            case 1:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_foot_load_more, parent, false);
                holder = new FootViewHolder(view2);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The position indexes the list directly, which works because the footer is always
            // last and takes the FootViewHolder branch instead.
            GoodsBean activityResp = list.get(position);

            ImageUtil.loadUrl(context, activityResp.getMainImg(), viewHolder.ivSpecialImg, false);
            // A null original price shows as 0.00 and a null SKU shows as empty text.
            viewHolder.tx_goods_amount.setText(activityResp.getOriginalPrice() == null ? "0.00" : activityResp.getOriginalPrice());
            viewHolder.tx_goods_name.setText("" + activityResp.getProductName());
            viewHolder.tx_Sku.setText(activityResp.getSkuName() == null ? "" : activityResp.getSkuName());
            viewHolder.mvipPrice.setText("" + activityResp.getActualPrice());
            ImageUtil.loadUrl(context, activityResp.getLabelIco(), viewHolder.ivFlag, false);

            viewHolder.mllRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到商品详情
                    if (activityResp.getActivityId() != null) {
                        IntentManager.toWebActivity(context, "https://store.example/p/" + activityResp.getProductId() + "/" + activityResp.getActivityId());
                    } else {
                        IntentManager.toWebActivity(context, "https://store.example/p/" + activityResp.getProductId());

                    }
                }
            });

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder viewHolder = (FootViewHolder) holder;
            // The footer reads "loading" while the list size is a positive multiple of 20 and "all
            // loaded" otherwise; for example, 40 items shows 正在加载中..., while 35 items or an empty
            // list shows 已加载全部.
            if (list.size() > 0 && list.size() % 20 == 0) {
                viewHolder.tvLoadMore.setText("正在加载中...");
            } else {
                viewHolder.tvLoadMore.setText("已加载全部");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer, so a non-null empty list still shows a footer row; a null
        // list shows nothing at all.
        return list == null ? 0 : list.size() + 1;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_goods_amount)
        TextView tx_goods_amount;
        @BindView(R.id.img_goods)
        ImageView ivSpecialImg;
        @BindView(R.id.img_flag)
        ImageView ivFlag;
        @BindView(R.id.tx_goods_name)
        TextView tx_goods_name;
        @BindView(R.id.tx_order_num)
        TextView tx_num;
        @BindView(R.id.tx_order_sku)
        TextView tx_Sku;
        @BindView(R.id.ll_min_order_info)
        LinearLayout mllRootView;
        @BindView(R.id.tx_pricet)
        TextView mvipPrice;

        /**
         * Binds the annotated fields to the view first, then scales the view's dimensions through
         * AutoUtils.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }
}
