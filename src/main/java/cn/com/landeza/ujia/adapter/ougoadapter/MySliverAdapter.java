/*
 * Shows a list of IntegraBean records in a RecyclerView, one item_integra row per record. The list
 * passed to the constructor is held by reference and read on every count and bind. Each bind
 * copies the creation time, the business type and the price of the record at that position into
 * the holder.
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
import cn.com.landeza.ujia.bean.IntegraBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MySliverAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<IntegraBean> data;


    public MySliverAdapter(Context context, List<IntegraBean> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types get this layout, as viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integra, parent, false);
        OrderListViewHolder holder = new OrderListViewHolder(view);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index equal to data.size(), one past the end, gives 1. Record indexes give 0.
        if (position == data.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder orderHolder = (OrderListViewHolder) holder;
            orderHolder.itemView.setTag(position);
            IntegraBean bean = data.get(position);
            orderHolder.mTime.setText(bean.getCreateAt());
            orderHolder.mType.setText(bean.getBusinessType());
            orderHolder.mNum.setText(bean.getPrice());

        }

    }

    @Override
    public int getItemCount() {
        // Treats a null list as having no rows.
        return data == null ? 0 : data.size();
    }


    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_time)
        TextView mTime;
        @BindView(R.id.tx_type)
        TextView mType;
        @BindView(R.id.tx_num)
        TextView mNum;

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // scale the item's views for AutoLayout
            AutoUtils.auto(view);
        }
    }
}
