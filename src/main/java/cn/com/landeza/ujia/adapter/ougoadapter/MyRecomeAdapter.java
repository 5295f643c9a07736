/*
 * Shows a list of FansBean records in a RecyclerView, one item_recome row per record. The list is
 * kept by reference and read on each count and bind. onBindViewHolder writes the name, the
 * conditions, a combined reward line and the date into the holder's four text views.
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

public class MyRecomeAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<FansBean> data;


    public MyRecomeAdapter(Context context, List<FansBean> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses item_recome.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recome, parent, false);
        OrderListViewHolder holder = new OrderListViewHolder(view);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only at the index one past the last record, and 0 for every record.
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
            FansBean bean = data.get(position);
            orderHolder.mName.setText(bean.getName());
            orderHolder.mCont.setText(bean.getConditions());
            // Joins the three counts with fixed unit labels in a fixed order. For example, 5, 3
            // and 2 give "5 金矿+  3 金币+  2 银币 ".
            orderHolder.mType.setText(bean.getGoldOre() + " 金矿+  " + bean.getGold() + " 金币+  " + bean.getSilverCoin() + " 银币 ");
            orderHolder.mTime.setText(bean.getDate());

        }

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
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

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // scale the item's views for AutoLayout
            AutoUtils.auto(view);
        }
    }
}
