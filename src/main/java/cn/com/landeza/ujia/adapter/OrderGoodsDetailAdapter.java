/*
 * Shows the product lines of one order in a RecyclerView, one OrderDetailBean per row, using
 * item_detail_goods. Each bind fills the image, name, quantity, price, sku text, an optional
 * activity label and the integral text. It then sets two click handlers. The root_view layout
 * opens the product web page. The whole item forwards its position to the listener given through
 * setOnItemClickListener.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.OrderDetailBean;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.StringUtil;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderGoodsDetailAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Package-private and possibly null; a null list yields zero rows.
     */
    List<OrderDetailBean> lstDetail;

    public OrderGoodsDetailAdapter(Context context, List<OrderDetailBean> lstDetail) {
        this.context=context;
        this.lstDetail = lstDetail;

    }

    static class OrderGoodsListViewHolder extends RecyclerView.ViewHolder {
        //图片
        @BindView(R.id.iv_goods_img)
        PorterShapeImageView ivGoodsImg;
        //名称
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;

        @BindView(R.id.tv_skustr)
        TextView tvSkustr;

        //    商品单价
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        //    商品原价
        @BindView(R.id.tv_goods_original_fee)
        TextView tvGoodsOriginalFee;
        //    商品数量
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;

        //    TIP
        @BindView(R.id.tv_receive_goods)
        TextView tvGoodsTyper;

        @BindView(R.id.tx_interg)
        TextView txIntegr;        //商品积分  ,如果有积分才显示


        @BindView(R.id.root_view)
        LinearLayout mRootView;     //整个item部分


        OrderGoodsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            AutoUtils.autoSize(view);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and item taps are ignored while it is
     * null. It is read at click time, so setting it after rows are bound still takes effect.
     */
    private OnViewItemClickListener listener;

    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_goods, parent, false);
        return new OrderGoodsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OrderGoodsListViewHolder viewHolder = (OrderGoodsListViewHolder) holder;
        final OrderDetailBean orderItemVOsBean = lstDetail.get(position);
        // Any exception during binding is printed and the rest of the row keeps its earlier
        // content. One bad item does not crash the list.
        try {

        ImageUtil.loadUrl(context, orderItemVOsBean.getProductImg(), viewHolder.ivGoodsImg);

        viewHolder.tvGoodsName.setText(orderItemVOsBean.getProductName() + " ");

        // An amount of 3 gives "x3".
        String num = "x" + orderItemVOsBean.getAmount();

        viewHolder.tvGoodsNumber.setText(num);

        viewHolder.tvGoodsPrice.setText("￥" + orderItemVOsBean.getRealPrice());

        String skuName = context.getString(R.string.sku);

        // The sku prefix comes from string resources; a null sku name shows "无" after it.
        String skuType = skuName + (orderItemVOsBean.getSkuName()==null?"无" : orderItemVOsBean.getSkuName());


        viewHolder.tvSkustr.setText(skuType);

        // The activity label shows only for a non-null, non-empty name. Otherwise it is GONE and
        // takes no space, which also hides a label left on a recycled row.
        if(orderItemVOsBean.getActivityName() != null && !"".equals(orderItemVOsBean.getActivityName())) {
            viewHolder.tvGoodsTyper.setText( orderItemVOsBean.getActivityName()+"");


            viewHolder.tvGoodsTyper.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvGoodsTyper.setVisibility(View.GONE);
        }

        // Integral text appears only when the value parses above 0, so "10" gives " +10积分" and "0"
        // clears it. A value that does not parse also clears it.
        if(StringUtil.isPositiveNumber(orderItemVOsBean.getConsumeIntegral())) {
            viewHolder.txIntegr.setText(" +" + orderItemVOsBean.getConsumeIntegral() + "积分");
        }else {
            viewHolder.txIntegr.setText("");
        }
        // Opening the page needs a product id; without one, tapping this layout does nothing. When
        // present, the activity id is inserted before the skuId query.
        viewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(orderItemVOsBean.getProductId()!=null) {
                    if(orderItemVOsBean.getActivityId()!=null) {
                        IntentManager.toWebActivity(context, "https://shop.example/p/" + orderItemVOsBean.getProductId() + "/"+orderItemVOsBean.getActivityId()+"?skuId="+orderItemVOsBean.getSkuId());
                    }else {
                        IntentManager.toWebActivity(context, "https://shop.example/p/" + orderItemVOsBean.getProductId() + "?skuId="+orderItemVOsBean.getSkuId());
                    }
                }
            }
        });


        // Passes the bound position to the host listener, which decides what a tap on the row
        // means.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
        }catch (Exception e ){
             e.printStackTrace();;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return (lstDetail == null) ? 0 : lstDetail.size();
    }

}
