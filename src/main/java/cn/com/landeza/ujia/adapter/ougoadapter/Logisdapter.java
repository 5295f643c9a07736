/*
 * Displays LogisInnerBean entries in a RecyclerView, one item_logis_info row each, showing a
 * content text and a time. onCreateViewHolder inflates the row and lets OrderListViewHolder bind
 * its two views. onBindViewHolder writes the bean at each position into them.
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
import cn.com.landeza.ujia.bean.ougo.LogisInnerBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class Logisdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Typed as ArrayList, so callers must pass that class and not another List.
     */
    private ArrayList<LogisInnerBean> data;

    public Logisdapter(Context context, ArrayList<LogisInnerBean> data) {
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
        // All view types use this row. With false, the parent supplies layout params while
        // RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_logis_info, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size maps to 1, and every listed position maps to 0.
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
            // Records the bound position as the row tag and overwrites it on each rebind.
            listViewHolder.itemView.setTag(position);
            // Unlike the other adapters here, nothing is caught, so an exception while binding
            // reaches RecyclerView.
            LogisInnerBean bean = data.get(position);
            listViewHolder.tx_cont.setText(bean.getContext());
            listViewHolder.tx_time.setText(bean.getTime());
        }
    }


    /**
     * 控制显示条数
     */
    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return null == data ? 0 : data.size();

    }


    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_time)
        TextView tx_time;
        @BindView(R.id.tx_cont)
        TextView tx_cont;


        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Scales the bound row's sizes to the screen with AutoLayout.
            AutoUtils.auto(view);
        }
    }
}
