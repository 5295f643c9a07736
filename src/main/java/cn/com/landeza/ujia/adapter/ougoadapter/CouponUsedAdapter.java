/*
 * Shows MyCouponInfo entries as item_coupon_use rows in a RecyclerView. After a holder binds its
 * five text views, onBindViewHolder fills in the coupon's original price, scene name, coupon name
 * and limit. It then writes a validity line whose suffix depends on the coupon status. Any
 * exception while filling a row turns into a toast instead of a crash.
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
import cn.com.landeza.ujia.bean.ougo.MyCouponInfo;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CouponUsedAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MyCouponInfo> data;

    public CouponUsedAdapter(Context context, List<MyCouponInfo> data) {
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
        // One layout serves every view type. The parent is passed only for layout params and not
        // attached.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_coupon_use, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for each position within the list and 1 just for the position equal to its
        // size.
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
            // Tags the row with its position and refreshes the tag on each rebind.
            listViewHolder.itemView.setTag(position);

            // Read outside the try, so an index error here escapes the toast handling.
            MyCouponInfo info = data.get(position);
            try {
                listViewHolder.mTxmoney.setText(info.getOriPrice());
                listViewHolder.mTxType.setText(info.getActivitySceneName());
                listViewHolder.mTxOrderAmount.setText(info.getCouponName());
                listViewHolder.mOrdreType.setText(info.getActivityLimit());
                // Only the exact status "USED" counts as used, and any other value falls through
                // to the expired text. A null status throws here, and the catch below handles it.
                if (info.getCouponStatus().equals("USED")) {
                    // A null or empty validTo is replaced by "永久". For example, status "USED" with
                    // an empty validTo shows "有效期 : 永久 已使用".
                    listViewHolder.mTxTime.setText("有效期 : " + ((info.getValidTo() != null && !info.getValidTo().equals("")) ? info.getValidTo() : "永久") + " 已使用");
                } else {
                    // Builds the same validity text but ends it with " 已过期".
                    listViewHolder.mTxTime.setText("有效期 : " + ((info.getValidTo() != null && !info.getValidTo().equals("")) ? info.getValidTo() : "永久") + " 已过期" );

                }
            } catch (Exception e) {
                // The fields set before the failure keep their new text, and the rest keep their
                // old text.
                Utils.showToast(context, "数据异常");
            }
        }
    }


    /**
     * 控制显示条数
     */
    @Override
    public int getItemCount() {
        // A missing list gives an empty RecyclerView.
        return null == data ? 0 : data.size();

    }


    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_goods_amount)
        TextView mTxOrderAmount;
        @BindView(R.id.tx_money)
        TextView mTxmoney;
        @BindView(R.id.tx_coupon_time)
        TextView mTxTime;
        @BindView(R.id.tx_coupon_type)
        TextView mTxType;
        @BindView(R.id.tx_order_num)
        TextView mOrdreType;

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }
}
