/*
 * Lists goods in a RecyclerView with one footer row after the last item. The slot at list.size()
 * is type 1 and gets the load-more footer; every other slot is type 0 and gets a goods row.
 * onBindViewHolder fills a goods row from its GoodsBean, loading two images and setting price,
 * name, sales and SKU text, with fallbacks for null values. It also sets a click on the row's info
 * area that opens the product through IntentManager.toWebActivity.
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

public class GoodsListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<GoodsBean> list;

    public GoodsListAdapter(Context context, List<GoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 goods, positions 0 to 4 are goods rows and position 5, the slot getItemCount
        // adds, is the footer.
        if (position == list.size()) {
            return 1;
        }
        return 0;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder item = null;
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_goods_list, parent, false);
                item = new ViewHolder(view0);
                break;
            case 1:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_foot_load_more, parent, false);
                item = new FootViewHolder(view1);
                break;
            default:
                break;
        }
        // item stays null only for a type other than 0 or 1, which getItemViewType never returns.
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Declared final because the click listener below reads it when clicked, long after
            // this method has returned.
            final GoodsBean activityResp = list.get(position);
            ImageUtil.loadUrl(context, activityResp.getMainImg(), viewHolder.ivSpecialImg, false);
            // A null price shows "0" rather than leaving the field blank.
            viewHolder.tx_goods_amount.setText(activityResp.getActualPrice()==null?"0":activityResp.getActualPrice());
            // Appending "" turns a null name into the text "null".
            viewHolder.tx_goods_name.setText(activityResp.getName() + "");
            // A null sales value shows 销量: 0 (sales: 0).
            viewHolder.tx_num.setText(activityResp.getSales() == null ? "销量: 0" : "销量: " + activityResp.getSales());
            viewHolder.tx_Sku.setText(activityResp.getSkuName()==null?"":activityResp.getSkuName());
            ImageUtil.loadUrl(context, activityResp.getLabelIco(), viewHolder.ivFlag, false);

            // Each rebind of a recycled holder replaces the previous listener, so a click opens
            // the product bound last.
            viewHolder.mllRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With an activity id, the page path carries both the product id and the
                    // activity id; without one, it carries only the product id.
                    if(activityResp.getActivityId()!=null){
                        IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getId()+"/"+activityResp.getActivityId());
                    }else {
                        IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getId());
                    }
                }
            });

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Same footer rule as the coupon list: 20 goods show loading, while 19 or 0 show all
            // loaded.
            if (list.size() > 0 && list.size() % 20 == 0) {
                footViewHolder.tvLoadMore.setText("正在加载中...");
            } else {
                footViewHolder.tvLoadMore.setText("已加载全部");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows and no footer.
        return list == null ? 0 : list.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_goods)
        ImageView ivSpecialImg;

        @BindView(R.id.img_flag)
        ImageView ivFlag;

        @BindView(R.id.tx_goods_amount)
        TextView tx_goods_amount;

        @BindView(R.id.tx_goods_name)
        TextView tx_goods_name;

        @BindView(R.id.tx_order_sku)
        TextView tx_Sku;

        @BindView(R.id.tx_order_num)
        TextView tx_num;

        @BindView(R.id.ll_min_order_info)
        LinearLayout mllRootView;

        /**
         * Binds the annotated fields, then applies AutoLayout's size adjustment to the row.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
