/*
 * Shows timed-sale GoodsBean items in a RecyclerView, one row per list entry, each inflated from
 * item_goods_in_limit. A ViewHolder binds its views through ButterKnife and scales them with
 * AutoUtils once, when it is created. onBindViewHolder then fills the image, name, sku, stock and
 * both prices. It also reads the public outStatus string, given at construction, to choose the
 * action label and to decide whether tapping the row opens the product web page. Context, list and
 * status are shared by every bind.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.graphics.Paint;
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

/**
 * 限时抢购商品
 */
public class LimitListAdapter extends RecyclerView.Adapter {

    /**
     * context is used to load images and to start the web page; outStatus may be null, in which
     * case rows get no label and no click handler.
     */
    public LimitListAdapter(Context context, List<GoodsBean> goodsBeanList,String outStatus) {
        this.context=context;
        this.outStatus=outStatus;
        this.goodsBeanList=goodsBeanList;
    }

    private Context context;

    private List<GoodsBean> goodsBeanList;


    /**
     * Compared with "1", "2" and "3" in onBindViewHolder; null or any other value leaves txJump
     * and the row's click handler as they were.
     */
    public String outStatus;

    /**
     * Holds the views of one row; fields are package-private so the binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_goods_name)
        TextView mTxGoodsName;
        @BindView(R.id.tx_order_num)
        TextView mOrderNum;
        @BindView(R.id.img_goods)
        ImageView ivGoodsImg;  //商品图片
        @BindView(R.id.tx_goods_amount)
        TextView mAmount;  //抢购实际价格
        @BindView(R.id.tx_fin_money)
        TextView mOrAmount;  //原价

        @BindView(R.id.tx_sku)
        TextView txSku;

        @BindView(R.id.ll_min_order_info)
        LinearLayout mLineLayout;

        @BindView(R.id.tx_junmp)
        TextView txJump;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Scales the row's sizes once per holder, not on every bind.
            AutoUtils.autoSize(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_in_limit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // position indexes goodsBeanList directly, so the list must not change size without the
        // adapter being notified.
        final GoodsBean productTop = goodsBeanList.get(position);

        ImageUtil.loadUrl(context, productTop.getMainImg(), viewHolder.ivGoodsImg, false);

        viewHolder.mTxGoodsName.setText(productTop.getProductName());

        // A null sku name shows as empty text instead of "null".
        viewHolder.txSku.setText((productTop.getSkuName()==null?"":productTop.getSkuName()) + "");

        // A null stock amount prints as "库存: 0"; an amount of 15 gives "库存: 15".
        viewHolder.mOrderNum.setText(productTop.getAmount()==null?"库存: "+ 0: "库存: " + productTop.getAmount());

        // A null actual price shows "0.00" with no prefix, while the original price below gets a
        // "￥ " prefix and the same "0.00" fallback.
        viewHolder.mAmount.setText(productTop.getActualPrice()==null?"0.00":productTop.getActualPrice());
        viewHolder.mOrAmount.setText( "￥ "+(productTop.getOriginalPrice()==null?"0.00": productTop.getOriginalPrice()));
        // The strike-through flag is added to the paint's existing flags. It runs on
        // every bind.
        viewHolder.mOrAmount.setPaintFlags(viewHolder.mOrAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线





        // Only status "2" attaches a click listener to mLineLayout; the listener uses productTop,
        // captured as final for this bind.
        if (outStatus !=null) {
            if(outStatus.equals("2")) {
                viewHolder.txJump.setText("马上抢");
                viewHolder.mLineLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(productTop.getActivityId() !=null){
                            // With an activity id, the path holds the product id, then the
                            // activity id, then the skuId query; without one, only the product id
                            // and skuId are used.
                            IntentManager.toWebActivity(context, "https://shop.example/p/" + productTop.getProductId() + "/" + productTop.getActivityId() + "?skuId=" + productTop.getSkuId());

                        }else {
                            IntentManager.toWebActivity(context, "https://shop.example/p/" + productTop.getProductId() +  "?skuId=" + productTop.getSkuId());

                        }
                    }
                });

            } else if(outStatus.equals("1")) {
                viewHolder.txJump.setText("即将开始");

            }else if(outStatus.equals("3")) {
                viewHolder.txJump.setText("已结束");

            }

        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the adapter can be shown before data arrives.
        return (goodsBeanList == null) ? 0 : goodsBeanList.size();
    }

}
