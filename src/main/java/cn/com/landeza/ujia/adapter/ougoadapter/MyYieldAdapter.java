/*
 * Shows a list of FansBean records, one item_yield row each. The holder binds its four TextViews
 * once at creation, and onBindViewHolder refills them for the item at each position. One column is
 * assembled from three separate amounts. The list passed in is held by reference.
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
import cn.com.landeza.ujia.bean.ougo.FansBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyYieldAdapter extends RecyclerView.Adapter {

    private List<FansBean> data;

    private Context context;

    public MyYieldAdapter(Context context, List<FansBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yield, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is ignored by onCreateViewHolder, so all rows share one layout.
        if (position == data.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            viewHolder.itemView.setTag(position);
            FansBean yieldBean = data.get(position);
            viewHolder.mName.setText(yieldBean.getName());
            viewHolder.mCont.setText(yieldBean.getConditions());
            // Puts the ore, gold-coin and silver-coin amounts into one string, always in that
            // order, each followed by its unit label and separated by "+" and two spaces. For
            // amounts 2, 10 and 5 the text starts with 2 and ends with 5 and the silver label plus
            // a trailing space. A null amount shows as the text null.
            viewHolder.mType.setText(yieldBean.getGoldOre() + " 金矿+  "+yieldBean.getGold()+" 金币+  "+yieldBean.getSilverCoin()+" 银币 ");
            viewHolder.mTime.setText(yieldBean.getDate());
        }
    }

    @Override
    public int getItemCount() {
        // Null data is treated as an empty list.
        return data == null ? 0 : data.size();
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tx_name)
        TextView mName;
        @BindView(R.id.tx_cont)
        TextView mCont;
        @BindView(R.id.tx_type)
        TextView mType;
        @BindView(R.id.tx_time)
        TextView mTime;


        /**
         * The views are bound before AutoUtils.auto rescales the row.
         */
        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }
}
