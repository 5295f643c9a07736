/*
 * Presents ManagerBean records in a RecyclerView with the item_manager row. Each holder binds six
 * text views once. onBindViewHolder then writes the bean's date, status, time span and three
 * earnings figures into them, with fixed labels. Binding failures inside the try end in a toast.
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
import cn.com.landeza.ujia.bean.ougo.ManagerBean;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ManagerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ManagerBean> data;

    public ManagerAdapter(Context context, List<ManagerBean> data) {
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
        // viewType does not change the layout. Inflating with false leaves attaching the row to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_manager, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 solely for the position equal to the list size and 0 for every other position.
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
            // Tags the row with its bound position and replaces the tag when the holder is reused.
            listViewHolder.itemView.setTag(position);

            // Outside the try, so a bad index is not turned into a toast.
            ManagerBean bean = data.get(position);

            try {
                listViewHolder.mTxTime.setText(bean.getDate());
                listViewHolder.mTxstaus.setText(bean.getStatus());
                // For example, a team price of 80 shows as "团队消费总收益: + 80" two lines below.
                listViewHolder.mTimes.setText("周期时间段: " + bean.getTimeBucket());
                listViewHolder.mTxall.setText("团队消费总收益: + " + bean.getTeamPrice());
                listViewHolder.mTxbole.setText("伯乐收益: + " + bean.getBolePrice());
                listViewHolder.mTxMoney.setText("总收益: + " + bean.getPriceSum());
            } catch (Exception e) {
                // Catches any exception from the setters. Views filled before it keep their new
                // text.
                Utils.showToast(context, "数据异常");
            }
        }
    }


    /**
     * 控制显示条数
     */
    @Override
    public int getItemCount() {
        // Counts a null list as empty.
        return null == data ? 0 : data.size();

    }


    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_time)
        TextView mTxTime;
        @BindView(R.id.tx_status)
        TextView mTxstaus;
        @BindView(R.id.tx_time_duan)
        TextView mTimes;
        @BindView(R.id.tx_contname)
        TextView mTxall;
        @BindView(R.id.tx_type)
        TextView mTxbole;
        @BindView(R.id.tx_money)
        TextView mTxMoney;

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }
}
