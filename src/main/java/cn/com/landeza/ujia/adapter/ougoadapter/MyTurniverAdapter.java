/*
 * Shows a list of GoldListItem records in a RecyclerView, one item_turn row each.
 * onCreateViewHolder inflates a row, and its holder binds the five TextViews once.
 * onBindViewHolder then copies the item at that position into them, so a recycled row is simply
 * overwritten. The list given to the constructor is kept by reference and is the only source for
 * both the count and the bound values.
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
import cn.com.landeza.ujia.bean.ougo.GoldListItem;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyTurniverAdapter extends RecyclerView.Adapter {

    private List<GoldListItem> data;

    private Context context;

    public MyTurniverAdapter(Context context, List<GoldListItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params without being added to
        // it; RecyclerView adds the row itself and would fail if it already had a parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_turn, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is returned only for the index one past the last item; onCreateViewHolder ignores
        // viewType, so every row uses the same layout.
        if (position == data.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            // The tag holds the position as of this bind, so code that has only the row view can
            // find its item.
            viewHolder.itemView.setTag(position);
            GoldListItem goldListItem = data.get(position);
            viewHolder.mTime.setText(goldListItem.getCreateAt());
            viewHolder.mTypes.setText(goldListItem.getBusinessType());
            viewHolder.mType.setText(goldListItem.getType());
            viewHolder.mNum.setText(goldListItem.getPrice());
            viewHolder.mStatus.setText(goldListItem.getStatus());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created or bound.
        return data == null ? 0 : data.size();
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tx_time)
        TextView mTime;
        @BindView(R.id.tx_types)
        TextView mTypes;
        @BindView(R.id.tx_type)
        TextView mType;
        @BindView(R.id.tx_num)
        TextView mNum;
        @BindView(R.id.tx_status)
        TextView mStatus;

        /**
         * Binding must run before any setText, because it fills the fields; AutoUtils.auto then
         * rescales the row's sizes for the screen.
         */
        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }
}
