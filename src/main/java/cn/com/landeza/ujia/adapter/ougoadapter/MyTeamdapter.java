/*
 * Shows a list of TeamInfo records in a RecyclerView, one item_team_list row per record. The list
 * is kept by reference and read on each count and bind. onCreateViewHolder builds an
 * OrderListViewHolder, and onBindViewHolder sets the name, the phone and the referral count, then
 * loads the avatar URL into the image view through ImageUtil using the adapter's stored context.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.TeamInfo;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyTeamdapter extends RecyclerView.Adapter {


    private Context context;
    private List<TeamInfo> data;


    public MyTeamdapter(Context context, List<TeamInfo> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row inflates item_team_list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_list, parent, false);
        OrderListViewHolder holder = new OrderListViewHolder(view);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only for the index one past the last record. Each record index gets 0.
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
            TeamInfo info = data.get(position);
            orderHolder.mName.setText(info.getName());
            orderHolder.mPhone.setText(info.getPhone());
            orderHolder.mNum.setText(info.getReferrals());
            // The image is loaded on every bind, so a recycled holder receives the avatar of the
            // record it now shows.
            ImageUtil.loadUrl(context, info.getAvatar(), orderHolder.mImage);


        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }


    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_name)
        TextView mName;
        @BindView(R.id.tx_phone_num)
        TextView mPhone;
        @BindView(R.id.tx_pe_num)
        TextView mNum;
        @BindView(R.id.img_goods)
        ImageView mImage;

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // scale the item's views for AutoLayout
            AutoUtils.auto(view);
        }
    }
}
