/*
 * Lists orders in a RecyclerView, with one footer row after the last order. getItemCount adds one
 * to the order count, and getItemViewType gives type 1 to the position equal to data.size().
 * onCreateViewHolder therefore builds the footer there and an order row everywhere else. Each
 * order row gets a nested OrderGoodsListAdapter, a status text and one or two action buttons
 * chosen by the order status code. An unpaid order also gets a countdown timer that belongs to its
 * holder and is formatted by getHMS and secToTime. Clicks go to listeners that the host sets with
 * the setters. The footer's text depends on setLoadMoreStatus and on whether data is empty.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.OugoOrder;
import cn.com.landeza.ujia.inter.OnOperateClickListener;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.ui.FootViewHolder;
import cn.com.landeza.ujia.util.Utils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * The caller's list, not a copy. A null list gives zero items, so getItemViewType and
     * onBindViewHolder, which call data.size(), are never reached with null.
     */
    private List<OugoOrder> data;
    private boolean showAllGoods;
    /**
     * Defaults to true. The footer then shows "loading" only while data is empty, and stays hidden
     * once orders exist. Setting it to false shows the "all loaded" text instead.
     */
    private boolean loadMoreAble = true;
    private OnViewItemClickListener onViewItemClickListener;
    private OnOperateClickListener onCancelClickListener;
    private OnOperateClickListener onDeleteClickListener;
    private OnOperateClickListener onPayClickListener;
    private OnOperateClickListener onReceiveClickListener;
    private OnOperateClickListener onAfterSaleClickListener;
    private OnOperateClickListener onLogisticsClickListener;

    public OrderListAdapter(Context context,List<OugoOrder> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for any view type other than 0 or 1. getItemViewType returns only
        // these two.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order, parent, false);
                holder = new OrderListViewHolder(view);
                break;
            case 1:
                View viewLoading = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_foot_load_more, parent, false);
                holder = new FootViewHolder(viewLoading);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // the extra last position holds the load-more footer
        if (position == data.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OrderListViewHolder) {
            final OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            // Stores the bind-time position on the row view as its tag.
            viewHolder.itemView.setTag(position);
            final OugoOrder orderItem = data.get(position);
            // Every bind creates a new goods adapter and layout manager. An order with no goods
            // clears the inner adapter, so a recycled row does not show another order's goods.
            if (orderItem.getLstOrderDetail() != null && orderItem.getLstOrderDetail().size() > 0) {
                final OrderGoodsListAdapter adapter =
                    new OrderGoodsListAdapter(context, orderItem.getLstOrderDetail());
                viewHolder.rvOrderGoods.setLayoutManager(new LinearLayoutManager(context));
                viewHolder.rvOrderGoods.setAdapter(adapter);
                // A tap on any goods line reports the outer order's position, not the goods index
                // i.
                adapter.setOnItemClickListener(new OnViewItemClickListener() {
                    @Override public void onItemClick(View view, int i) {
                        if (onViewItemClickListener != null) {
                            onViewItemClickListener.onItemClick(view, position);
                        }
                    }
                });
            } else {
                viewHolder.rvOrderGoods.setAdapter(null);
            }
            try {
                // This value stays when the status is null or is not a handled code, and then
                // txcoff is hidden below.
                String status = "异常";
                // The previous order's timer is cancelled first. Otherwise it would keep ticking
                // and write its countdown into this recycled row's time view.
                if (viewHolder.countDownTimer != null) {
                    viewHolder.countDownTimer.cancel();
                    viewHolder.countDownTimer = null;
                }
                // Resets the row before the switch: the time row and commit button are hidden and
                // both click handlers are removed. Each case then turns on only what it needs.
                viewHolder.linearLayoutTime.setVisibility(View.GONE);
                viewHolder.txCommit.setVisibility(View.GONE);
                viewHolder.txcoff.setOnClickListener(null);
                viewHolder.txCommit.setOnClickListener(null);
                // Checked first because a switch on a null String throws NullPointerException.
                if (orderItem.getOrderStatus() != null) {
                    switch (orderItem.getOrderStatus()) {
                        case "0":
                            status = "待付款";
                            viewHolder.txcoff.setText("取消订单");
                            viewHolder.txCommit.setText("去付款");
                            viewHolder.linearLayoutTime.setVisibility(View.VISIBLE);
                            // returnTime is the remaining time in milliseconds, as text.
                            // Long.parseLong throws on non-numeric text, and the catch below
                            // swallows that. The status, order number, goods count and amount then
                            // stay as they were from the last bind.
                            if (orderItem.getReturnTime()!=null&&Long.parseLong(orderItem.getReturnTime()) > 0) {
                                // Ticks every 1000 ms and rewrites the time text. onFinish does
                                // nothing, so the text from the last tick stays on screen.
                                viewHolder.countDownTimer = new CountDownTimer(Long.parseLong(orderItem.getReturnTime()), 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        viewHolder.mTxTime.setText(getHMS(millisUntilFinished));
                                    }

                                    @Override
                                    public void onFinish() {
                                    }
                                }.start();
                            } else {
                                viewHolder.linearLayoutTime.setVisibility(View.GONE);
                            }
                            viewHolder.txcoff.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onCancelClickListener != null) {
                                        onCancelClickListener.onOperateClick(position);
                                    }
                                }
                            });
                            // Holders are recycled, so every status branch sets the time row and
                            // the commit button visibility itself. A branch that skipped this
                            // would leave them hidden by the reset above.
                            viewHolder.txCommit.setVisibility(View.VISIBLE);
                            viewHolder.txCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onPayClickListener != null) {
                                        onPayClickListener.onOperateClick(position);
                                    }
                                }
                            });
                            break;
                        // Status "1" shows only a local toast when the button is tapped. No
                        // listener is called, and the commit button stays hidden.
                        case "1":
                            status = "待发货";
                            viewHolder.txcoff.setText("提醒发货");
                            viewHolder.linearLayoutTime.setVisibility(View.GONE);
                            viewHolder.txCommit.setVisibility(View.GONE);
                            viewHolder.txcoff.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Utils.showToast(context,"提醒发货成功");
                                }
                            });
                            break;
                        // Status "2" is the only case besides "0" that shows both buttons. They
                        // are wired to the logistics listener and the receive listener.
                        case "2":
                            status = "待收货";
                            viewHolder.txCommit.setVisibility(View.VISIBLE);
                            viewHolder.linearLayoutTime.setVisibility(View.GONE);
                            viewHolder.txcoff.setText("物流详情");
                            viewHolder.txCommit.setText("确认收货");
                            viewHolder.txcoff.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onLogisticsClickListener != null) {
                                        onLogisticsClickListener.onOperateClick(position);
                                    }
                                }
                            });
                            viewHolder.txCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onReceiveClickListener != null) {
                                        onReceiveClickListener.onOperateClick(position);
                                    }
                                }
                            });
                            break;
                        // Status "5" and status "-1" each offer only deletion, through
                        // onDeleteClickListener, with the commit button hidden.
                        case "5":
                            status = "已完成";
                            viewHolder.linearLayoutTime.setVisibility(View.GONE);
                            viewHolder.txcoff.setText("删除订单");
                            viewHolder.txCommit.setVisibility(View.GONE);
                            viewHolder.txcoff.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onDeleteClickListener != null) {
                                        onDeleteClickListener.onOperateClick(position);
                                    }
                                }
                            });
                            break;
                        case "-1":
                            status = "已取消";
                            viewHolder.txcoff.setText("删除订单");
                            viewHolder.linearLayoutTime.setVisibility(View.GONE);
                            viewHolder.txCommit.setVisibility(View.GONE);
                            viewHolder.txcoff.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onDeleteClickListener != null) {
                                        onDeleteClickListener.onOperateClick(position);
                                    }
                                }
                            });
                            break;
                    }
                }
                // The cancel/delete/remind button is shown for every handled code and hidden for
                // an unknown or null status.
                viewHolder.txcoff.setVisibility("异常".equals(status) ? View.GONE : View.VISIBLE);

                viewHolder.tvGoodsStatus.setText(status);
                viewHolder.tvOrderNum.setText(orderItem.getOrderCode());
                // Shows the number of goods lines, not the sum of their quantities. A null list
                // shows "0".
                viewHolder.txGoodsNum.setText(orderItem.getLstOrderDetail()==null?"0":orderItem.getLstOrderDetail().size()+"");
                viewHolder.txGoodsMoney.setText(orderItem.getPayAmount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer has three states. While loading is possible and there are no orders, it
            // shows the progress bar. While loading is possible and orders exist, it is hidden.
            // Once loading is turned off, it shows the all-loaded text.
            if (loadMoreAble) {
                if (data.size() == 0) {
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.pbLoading.setVisibility(View.VISIBLE);
                    footViewHolder.tvLoadMore.setText("正在加载中...");
                } else {
                    footViewHolder.itemView.setVisibility(View.GONE);
                    footViewHolder.pbLoading.setVisibility(View.GONE);
                }
            } else{
                footViewHolder.itemView.setVisibility(View.VISIBLE);
                footViewHolder.pbLoading.setVisibility(View.GONE);
                footViewHolder.tvLoadMore.setText("已加载全部");
            }
        }
    }

    /**
     * These setters can be called at any time. Bound rows pick up a new listener on the next tap,
     * because their handlers read the fields when tapped.
     */
    public void setOnLogisticsClickListener(OnOperateClickListener onLogisticsClickListener) {
        this.onLogisticsClickListener = onLogisticsClickListener;
    }

    public void setOnCancelClickListener(OnOperateClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }
    public void setOnDeleteClickListener(OnOperateClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
    public void setOnPayClickListener(OnOperateClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }
    public void setOnReceiveClickListener(OnOperateClickListener onReceiveClickListener) {
        this.onReceiveClickListener = onReceiveClickListener;
    }

    public void setOnAfterSaleClickListener(OnOperateClickListener onAfterSaleClickListener) {
        this.onAfterSaleClickListener = onAfterSaleClickListener;
    }

    public void setOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        this.onViewItemClickListener = onViewItemClickListener;
    }

    /**
     * Takes effect only when the footer is next bound, so the caller must notify the adapter for
     * it to show.
     */
    public void setLoadMoreStatus(boolean loadMoreAble){
        this.loadMoreAble = loadMoreAble;
    }

    public void setShowAllGoods(boolean showAllGoods) {
        this.showAllGoods = showAllGoods;
    }

    @Override
    public int getItemCount() {
        // Adds one for the footer. For example, 3 orders give 4 items with the footer at position
        // 3, an empty list gives only the footer, and null gives nothing at all.
        return data == null ? 0 : data.size() + 1;
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        @BindView(R.id.tv_order_status)
        TextView tvGoodsStatus;
        @BindView(R.id.tx_googs_num)
        TextView txGoodsNum;
        @BindView(R.id.tx_money)
        TextView txGoodsMoney;
        @BindView(R.id.tv_coff)
        TextView txcoff;
        @BindView(R.id.tv_receive_goods)
        TextView txCommit;
        @BindView(R.id.ll_time_root)
        LinearLayout linearLayoutTime;
        @BindView(R.id.tx_time)
        TextView mTxTime;
        /**
         * Owned by this holder. It is replaced on each bind of an unpaid order and cancelled at
         * the start of every order bind.
         */
        CountDownTimer countDownTimer;

        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }

    //计算剩余时间的时分秒

    public  String getHMS(long millisUntilFinished) {
        // Truncates to whole seconds, so 59999 ms becomes 59 s and is shown as "00:59".
        int mTotalSeconds = (int) (millisUntilFinished / 1000);
        return secToTime(mTotalSeconds);
    }

    /**
     * Gives mm:ss under an hour and hh:mm:ss from an hour on. For example, 3725 s gives minute 62,
     * so hour 1, minute 2 and second 3725 - 3600 - 120 = 5, shown as "01:02:05". Zero or a
     * negative value gives "00:00".
     */
    public  String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else
            {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * 时间格式化
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
