/*
 * Shows a list of Commiss records as rows in a RecyclerView, one item_commiss row per record. The
 * constructor keeps the list by reference, and getItemCount and onBindViewHolder read it on each
 * call. Each bind writes a status label, the referral role, the award amount and the referral name
 * into the holder's text views.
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
import cn.com.landeza.ujia.bean.ougo.Commiss;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyCommissAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<Commiss> data;


    public MyCommissAdapter(Context context, List<Commiss> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout, because viewType is not read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commiss, parent, false);
        OrderListViewHolder holder = new OrderListViewHolder(view);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only for the index equal to the list size, one past the last record. Real
        // records get 0.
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
            Commiss commiss = data.get(position);

            // Chooses between two fixed labels by whether getAccountingAt() is null, so the time
            // view shows a status rather than a date.
            orderHolder.mTime.setText(commiss.getAccountingAt() == null?"未到账":"已到账");
            orderHolder.mType.setText(commiss.getReferralRole());
            // Prefixes the award with a yuan sign and a space, for example an award of 12.5
            // displays as "￥ 12.5".
            orderHolder.mMoney.setText("￥ " + commiss.getPushAward());
            orderHolder.mPep.setText(commiss.getReferralName());

        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }


    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_time)
        TextView mTime;
        @BindView(R.id.tx_count)
        TextView mMoney;
        @BindView(R.id.tx_type)
        TextView mType;
        @BindView(R.id.tx_ref)
        TextView mPep;

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // scale the item's views for AutoLayout
            AutoUtils.auto(view);
        }
    }
}
