/*
 * Shows ExpandInfo entries as activity rows and opens MyQRStoryActivity for the row that is
 * tapped. onCreateViewHolder inflates the same item layout for every view type, and the holder
 * binds its fields when it is built. onBindViewHolder reads the entry at the given position, fills
 * the text fields and attaches the click listener. The list passed to the constructor is kept as
 * given and is not copied.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.activity.MyQRStoryActivity;
import cn.com.landeza.ujia.bean.ougo.ExpandInfo;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SuperMarketExpamAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ExpandInfo> data;

    public SuperMarketExpamAdapter(Context mContext, List<ExpandInfo> data) {
        this.context = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand, parent, false);
        return new OrderListViewHolder(view);
    }

    /**
     * Returns 1 only for a position equal to the list size and 0 for any other position.
     * onCreateViewHolder ignores the type, so both types get the same row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == data.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder h = (OrderListViewHolder) holder;
            h.itemView.setTag(position);
            final ExpandInfo expandInfo = data.get(position);
            // Any exception in these steps skips the rest of the row and shows a toast. Because
            // the listener is set last, a failure before it leaves the recycled holder with the
            // listener from its earlier row.
            try {
                h.mTxAddress.setText(expandInfo.getStoreAddress());
                h.mTxStory.setText(expandInfo.getStoreName());
                // Start and end are joined with " - ", so "9:00" and "18:00" show as "9:00 -
                // 18:00"; a null value prints as the text null.
                h.mTxTime.setText(expandInfo.getStartTime() + " - " + expandInfo.getEndTime());
                h.mTxName.setText(expandInfo.getActivityName());
                h.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row's id goes in as shopId and its store id as storeId.
                        // expandInfo is final, so the listener reads the entry bound here.
                        Intent intent = new Intent(context, MyQRStoryActivity.class);
                        intent.putExtra("shopId", expandInfo.getId());
                        intent.putExtra("storeId", expandInfo.getStoreId());
                        context.startActivity(intent);
                    }
                });
            } catch (Exception e) {
                Utils.showToast(context, "信息异常");
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_view)
        View view;
        @BindView(R.id.tx_story)
        TextView mTxStory;
        @BindView(R.id.tx_acty_time)
        TextView mTxTime;
        @BindView(R.id.tx_name)
        TextView mTxName;
        @BindView(R.id.img_goods)
        ImageView mImgGoods;
        @BindView(R.id.tx_address)
        TextView mTxAddress;

        /**
         * ButterKnife fills the annotated fields from the row before AutoUtils.auto is given the
         * same view.
         */
        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }
}
