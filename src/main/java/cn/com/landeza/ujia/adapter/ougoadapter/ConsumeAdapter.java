/*
 * Shows a list of ConsumeBean records in a RecyclerView, one item_consume row per entry.
 * onCreateViewHolder inflates the row and wraps it in OrderListViewHolder, whose constructor binds
 * its text and image views. onBindViewHolder then copies one bean's date, status, SKU, product
 * name, quantity, prices and image into those views. The constructor keeps the caller's list
 * reference, so later changes to that list appear only after the adapter is notified.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.ConsumeBean;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ConsumeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ConsumeBean> data;

    /**
     * context is used only for the error toast and for image loading.
     */
    public ConsumeAdapter(Context context, List<ConsumeBean> data) {
        this.context = context;
        this.data = data;
    }


    /**
     * 绑定view，一般在初始化绑定一次
     *
     * @param parent   ViewGroup
     * @param viewType viewType
     * @return RecyclerView.ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Every view type gets this same row. Passing the parent with false gives the row the
        // parent's layout params, while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_consume, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every index inside the list yields 0. Only the position equal to the list size yields 1.
        if (position == (data.size())) {
            return 1;
        }

        return 0;
    }


    /**
     * 数据的绑定显示
     *
     * @param holder   RecyclerView.ViewHolder
     * @param position 索引
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder listViewHolder = (OrderListViewHolder) holder;
            // Stores the bound position as the row's tag. Rebinding a recycled holder overwrites
            // it.
            listViewHolder.itemView.setTag(position);

            // This lookup sits outside the try, so only failures while filling the views end in
            // the toast.
            ConsumeBean bean = data.get(position);
            try {
                listViewHolder.mTxTime.setText(bean.getDate());
                listViewHolder.mTxStatus.setText(bean.getStatus());
                listViewHolder.mTxSku.setText(bean.getSkuName());
                listViewHolder.mTxGoodsName.setText(bean.getProductName());
                // For example, quantity 3 shows as "X3", order price 59 as "￥59" and price 5 as "
                // + 5元".
                listViewHolder.mTxNum.setText("X" + bean.getNumber());
                listViewHolder.mTxPrice.setText("￥" + bean.getOrderPrice());
                listViewHolder.mTxMoney.setText(" + " + bean.getPrice() + "元");
                ImageUtil.loadUrl(context, bean.getProductImg(), listViewHolder.ivGoodsImg);
            } catch (Exception e) {
                // An exception from any setter or from ImageUtil skips the steps after it. Views
                // set earlier keep the new values, and later ones keep what the recycled row held.
                Utils.showToast(context, "数据异常");
            }
        }
    }


    /**
     * 控制显示条数
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == data ? 0 : data.size();

    }


    /**
     * Holds one row's views. ButterKnife.bind fills these fields through the matching binding
     * class in this package.
     */
    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_time)
        TextView mTxTime;
        @BindView(R.id.tx_status)
        TextView mTxStatus;
        @BindView(R.id.iv_goods_img)
        PorterShapeImageView ivGoodsImg;
        @BindView(R.id.tv_skustr)
        TextView mTxSku;
        @BindView(R.id.tv_goods_name)
        TextView mTxGoodsName;
        @BindView(R.id.tv_goods_number)
        TextView mTxNum;
        @BindView(R.id.tx_price)
        TextView mTxPrice;
        @BindView(R.id.tx_money)
        TextView mTxMoney;

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Rescales the row's dimensions to the screen with AutoLayout after the views are
            // bound.
            AutoUtils.auto(view);
        }
    }
}
