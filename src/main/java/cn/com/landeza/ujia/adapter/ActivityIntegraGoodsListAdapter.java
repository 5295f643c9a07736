/*
 * Lists goods that cost points as well as money, with one trailing footer row, in a RecyclerView.
 * The row count is the list size plus one, and the last position becomes the shared footer holder
 * through getItemViewType and onCreateViewHolder. Binding fills images, prices, name, SKU and
 * points text. A tap opens a product page whose address carries the SKU id as a query parameter.
 * The list is kept by reference, so the footer text depends on its size when the footer binds.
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

public class ActivityIntegraGoodsListAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<GoodsBean> list;

    public ActivityIntegraGoodsListAdapter (Context context, List<GoodsBean> list){

        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 2 goods make position 2 the footer, and positions 0 and 1 goods rows.
        if (position == list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 leaves this null and returns it.
        RecyclerView.ViewHolder  holder=null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integra_activity_goods_list, parent, false);
                holder = new ViewHolder(view);
                return holder;
            case 1:
                View viewFoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_foot_load_more, parent, false);
                holder = new FootViewHolder(viewFoot);
                break;

        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolder){
            ViewHolder holder1= (ViewHolder) holder;
                        final GoodsBean activityResp=list.get(position);
            ImageUtil.loadUrl(context, activityResp.getMainImg(), holder1.ivSpecialImg, false);
            // A null actual price shows "0 +", unlike the plain 0 used by the ordinary goods
            // adapter.
            holder1.tx_goods_amount.setText(activityResp.getActualPrice()==null?"0 +":activityResp.getActualPrice());
            holder1.tx_goods_name.setText(activityResp.getProductName()+"");
            holder1.tx_num.setText((activityResp.getOriginalPrice()==null?"原价:￥0.0":"原价:￥"+activityResp.getOriginalPrice())+"");
            holder1.tx_Sku.setText(activityResp.getSkuName()==null?"":activityResp.getSkuName());
            // Example: 50 points give " +50 积分", with the leading space and plus joining it to the
            // price text.
            holder1.tx_integra.setText(" +"+activityResp.getIntegrals()+" 积分");
            ImageUtil.loadUrl(context, activityResp.getLabelIco(), holder1.ivFlag, false);
            // A fresh listener per bind replaces the old one, reading the bean captured above.
            holder1.mllRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The address has the product id, then the activity id when present, as path
                    // segments, always followed by the SKU id in a skuId query parameter.
                    if(activityResp.getActivityId()!=null)
                        IntentManager.toWebActivity(context, ("https://shop.example/p/"+activityResp.getProductId()+"/"+activityResp.getActivityId()+"?skuId="+activityResp.getSkuId()));
                    else
                        IntentManager.toWebActivity(context, ("https://shop.example/p/"+activityResp.getProductId()+"?skuId="+activityResp.getSkuId()));
                }
            });
        }else if(holder instanceof FootViewHolder){
            FootViewHolder holder1= (FootViewHolder) holder;
            // Example: 40 goods show the first footer text, and 39 show the second.
            if (list.size() > 0 && list.size() % 20 == 0) {
                holder1.tvLoadMore.setText("正在加载中...");
            } else {
                holder1.tvLoadMore.setText("已加载全部");
            }
        }
    }


    @Override
    public int getItemCount() {
        // No footer is shown while the list is null, since the count is then zero.
        return list==null?0: list.size()+1;
    }
    /**
     * Holds one points-goods row; its fields are bound from the annotated ids before
     * AutoUtils.autoSize runs.
     */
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
        @BindView(R.id.tx_integra)
        TextView tx_integra;
        @BindView(R.id.ll_min_order_info)
        LinearLayout mllRootView;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            AutoUtils.autoSize(view);
        }
    }
}
