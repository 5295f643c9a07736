/*
 * Lists TwiTerBean entries in a RecyclerView using the item_coupon row. Each row is inflated and
 * bound once in onCreateViewHolder, then refilled from the bean at its position in
 * onBindViewHolder with a date, an amount, a name and a role value. The item count follows the
 * size of the list handed to the constructor.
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
import cn.com.landeza.ujia.bean.ougo.TwiTerBean;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TwiTerBean> data;

    public CouponAdapter(Context context, List<TwiTerBean> data) {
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
        // The viewType is ignored, so all rows share one layout. With attachToRoot false,
        // RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_coupon, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Gives 0 for any real item position and 1 only for the position one past the end.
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
            // The position is kept as the row view's tag and is replaced on every rebind.
            listViewHolder.itemView.setTag(position);

            // An index out of range here is not caught by the try below.
            TwiTerBean bean = data.get(position);
            try {
                listViewHolder.mTxTime.setText(bean.getDate());
                // A price of 10 is shown as " + 10".
                listViewHolder.mTxmoney.setText(" + " + bean.getPrice());
                listViewHolder.mTxName.setText(bean.getName());
                listViewHolder.mTxType.setText(bean.getIsRole());
            } catch (Exception e) {
                // On any exception the toast appears, and the remaining fields of this row are
                // left as they were.
                Utils.showToast(context, "数据异常");
            }
        }
    }


    /**
     * 控制显示条数
     */
    @Override
    public int getItemCount() {
        // Returns 0 when no list was supplied.
        return null == data ? 0 : data.size();

    }


    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_time)
        TextView mTxTime;
        @BindView(R.id.tx_money)
        TextView mTxmoney;
        @BindView(R.id.tx_contname)
        TextView mTxName;
        @BindView(R.id.tx_type)
        TextView mTxType;

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The AutoLayout scaling runs after binding so that it applies to the finished row.
            AutoUtils.auto(view);
        }
    }
}
