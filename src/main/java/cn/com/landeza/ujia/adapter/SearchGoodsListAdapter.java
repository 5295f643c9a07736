/*
 * Lists search results as RecyclerView rows, one per SearchGoodsBean, followed by one footer row.
 * getItemViewType gives 0 for items and 1 for the footer at index list.size(). onCreateViewHolder
 * and onBindViewHolder use that type and the holder class to build and fill each row. Tapping an
 * item row opens a web page for its product.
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
import cn.com.landeza.ujia.bean.SearchGoodsBean;
import cn.com.landeza.ujia.ui.FootViewHolder;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SearchGoodsListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SearchGoodsBean> list;

    public SearchGoodsListAdapter(Context context, List<SearchGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {

        // The footer sits one past the last item. With 20 items, positions 0 to 19 are rows and 20
        // is the footer. A null list never gets here, because getItemCount is then 0.
        if (position == list.size()) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for any type other than 0 or 1, but getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_activity_goods_list, parent, false);
                holder = new SearchGoodsListAdapter.ViewHolder(view);
                break;
            case 1:
                View footview = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_foot_load_more, parent, false);
                holder = new FootViewHolder(footview);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are told apart by their holder class, not by the position.
        if (holder instanceof SearchGoodsListAdapter.ViewHolder) {
            SearchGoodsListAdapter.ViewHolder holder1 = (SearchGoodsListAdapter.ViewHolder) holder;
            final SearchGoodsBean activityResp = list.get(position);
            ImageUtil.loadUrl(context, activityResp.getMainImg(), holder1.ivSpecialImg, false);
            // A null promotion price is shown as "0".
            holder1.tx_goods_amount.setText(activityResp.getPromotionPrice() == null ? "0" : activityResp.getPromotionPrice());
            // String concatenation turns the name into text, so a null name shows as "null".
            holder1.tx_goods_name.setText("" + activityResp.getName());
            // Sales of 5 give "已售5件", and null sales give "已售0件".
            holder1.tx_num.setText((activityResp.getSales() == null ? "已售" + "0" : "已售" + activityResp.getSales()) + "件");
            holder1.mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // When the item has an id, the path is the product id followed by the item id.
                    // Otherwise only the product id is used.
                    if (activityResp.getId() != null) {
                        IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getProductId() + "/" + activityResp.getId());
                    } else {
                        IntentManager.toWebActivity(context, "https://shop.example/p/" + activityResp.getProductId());
                    }
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder holder1 = (FootViewHolder) holder;
            // A non-zero multiple of 20 is read as full pages, with more to load. For example, 40
            // items show the loading text, while 35 or 0 items show "all loaded".
            if (list.size() > 0 && list.size() % 20 == 0) {
                holder1.tvLoadMore.setText("正在加载中...");
            } else {
                holder1.tvLoadMore.setText("已加载全部");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer. A null list shows no rows and no footer.
        return list == null ? 0 : (list.size() + 1);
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
        LinearLayout mRootView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // AutoUtils.autoSize runs after ButterKnife has filled the fields, on the whole row
            // view.
            AutoUtils.autoSize(this.itemView);
        }
    }

}
