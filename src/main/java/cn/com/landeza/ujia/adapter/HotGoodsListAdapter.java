/*
 * Shows weekly hot goods in a RecyclerView, with prices, a sold count and a countdown on each row.
 * onBindViewHolder fills a row from the bean at its position, wires two click targets to the
 * product's web page, and starts a CountDownTimer when the bean carries a remaining time in
 * milliseconds. Timers belong to holders: each bind cancels the holder's old timer, onViewRecycled
 * cancels it and forgets the holder, and onDetachedFromRecyclerView cancels the timers of all
 * holders still recorded in boundHolders. getHMS and secToTime turn the remaining milliseconds
 * into mm:ss or hh:mm:ss text.
 */
package cn.com.landeza.ujia.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.ougo.OugoActivityBean;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HotGoodsListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<OugoActivityBean> goodsBeanList;
    /**
     * Holds the holders bound since their last recycle, so that detaching from the RecyclerView
     * can reach timers that onViewRecycled never saw. Because it is a set, a holder that is bound
     * again is stored only once.
     */
    private final Set<ViewHolder> boundHolders = new HashSet<>();

    public HotGoodsListAdapter(Context context, List<OugoActivityBean> goodsBeanList) {
        this.context = context;
        this.goodsBeanList = goodsBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_in_hot, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final OugoActivityBean productTop = goodsBeanList.get(position);
        boundHolders.add(viewHolder);

        ImageUtil.loadUrl(context,  productTop.getMainImage(), viewHolder.ivGoodsImg, false);
        viewHolder.mTxGoodsName.setText(productTop.getProductName());
        viewHolder.mOrderNum.setText((productTop.getSales() == null ? "0" : productTop.getSales()) + "件已售");

        viewHolder.mAmount.setText(productTop.getActualPrice()== null ? "0.00" : productTop.getActualPrice());
        // The original price gets a yuan sign and a space, for example ￥ 99.00, or ￥ 0.00 when it
        // is missing.
        viewHolder.mOrAmount.setText("￥ " + (productTop.getOriPrice()== null ? "0.00" : productTop.getOriPrice()));

        // OR-ing the flag keeps the paint's other flags, and applying it again to a recycled row
        // changes nothing.
        viewHolder.mOrAmount.getPaint().setFlags(viewHolder.mOrAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.txActivity.setText("每周爆款");
        viewHolder.txJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (productTop.getId() != null){
                        IntentManager.toWebActivity(context, "https://shop.example/p/" + productTop.getProductId() + "/" + productTop.getId());
                    }else{
                        IntentManager.toWebActivity(context, "https://shop.example/p/" + productTop.getProductId());
                    }
                }
            });

        viewHolder.mViewRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (productTop.getId() != null){
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + productTop.getProductId() + "/" + productTop.getId());
                }else{
                    IntentManager.toWebActivity(context, "https://shop.example/p/" + productTop.getProductId());
                }
            }
        });

        // a recycled holder may still run the countdown of its previous item
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer.cancel();
            viewHolder.countDownTimer = null;
        }
        // Cleared so that a bean without a countdown does not show the time left over from the
        // previous item.
        viewHolder.tx_time.setText("");
        if (productTop.getMellisecond() != null){
            // The remaining time arrives as a string of milliseconds; text that is not a number
            // makes parseLong throw NumberFormatException.
            long time = Long.parseLong(productTop.getMellisecond());
            // Ticks once a second. onTick renders the remaining time, and onFinish leaves the last
            // rendered text in place.
            viewHolder.countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    viewHolder.tx_time.setText(getHMS(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer.cancel();
            viewHolder.countDownTimer = null;
        }
        boundHolders.remove(viewHolder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (ViewHolder viewHolder : boundHolders) {
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
                viewHolder.countDownTimer = null;
            }
        }
        boundHolders.clear();
    }

    public String getHMS(long v){
        // Milliseconds are truncated to whole seconds, so 1999 ms becomes 1 s and then 00:01.
        int time = (int) (v / 1000);
        String hms = secToTime(time);
        return hms;
    }

    /**
     * Returns mm:ss for under an hour and hh:mm:ss otherwise; zero or a negative value gives
     * 00:00. For 3725 s, minute is 62, so hour becomes 1, minute 2 and second 3725 - 3600 - 120 =
     * 5, giving 01:02:05. For 125 s the result is 02:05.
     */
    public String secToTime(int time) {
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
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;

                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":"
                        + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads values 0 to 9 with a leading zero; any other value, including negatives and hours of
     * 100 or more, is written as it is.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    @Override
    public int getItemCount() {
        return goodsBeanList == null ? 0 : goodsBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goods)
        ImageView ivGoodsImg;
        @BindView(R.id.tx_goods_name)
        TextView mTxGoodsName;
        @BindView(R.id.tx_order_num)
        TextView mOrderNum;
        @BindView(R.id.tx_goods_amount)
        TextView mAmount;
        @BindView(R.id.tx_fin_money)
        TextView mOrAmount;
        @BindView(R.id.tx_time)
        TextView tx_time;
        @BindView(R.id.tx_junmp)
        TextView txJump;
        @BindView(R.id.tx_activity)
        TextView txActivity;
        @BindView(R.id.ll_min_order_info)
        LinearLayout mViewRoot;
        /**
         * The timer this holder owns for its current item, or null when the item has no countdown.
         */
        CountDownTimer countDownTimer;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
        /**
         * This is the target of the root-view click listener installed by the generated binding.
         */
        @OnClick
        public void onViewVlick(View view){
            switch(view.getId()){
            }
        }
    }
}
