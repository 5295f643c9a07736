/*
 * Shows a list of WidInfo records, one item_deposit row each, with time, amount and a status
 * label. onBindViewHolder converts the record's numeric state text into a label through the nested
 * Type enum. Holders bind their views once when created and are refilled on each bind. The
 * constructor's list is held by reference and drives both the count and the binding.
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
import cn.com.landeza.ujia.bean.ougo.WidInfo;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyWidAdapter extends RecyclerView.Adapter {

    private List<WidInfo> data;

    private Context context;

    public MyWidAdapter(Context context, List<WidInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row itself, and the parent is used only for
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores the view type, so this choice does not change the layout.
        if (position == data.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            // Stores the bind-time position on the row view for code that only has the view.
            viewHolder.itemView.setTag(position);
            WidInfo widInfo = data.get(position);
            viewHolder.mTime.setText(widInfo.getCreateTime());
            viewHolder.mMoney.setText(widInfo.getCashAmount());
            // state must be a decimal integer in text form, since parseInt throws
            // NumberFormatException otherwise. A code outside 1 to 7 makes Type.getName return
            // null. Both a null state and an unknown code leave the status blank: "3" shows the
            // label for OPERATION_PASS, while "9" shows nothing.
            if(widInfo.getState()!=null)
                viewHolder.mStatus.setText(Type.getName(Integer.parseInt(widInfo.getState())));
            else
                viewHolder.mStatus.setText(null);
        }
    }

    /**
     * Maps status codes 1 to 7 to their display labels. The code is the index field, not the
     * ordinal: CJ has ordinal 0 but index 1.
     */
    public enum  Type{
        CJ(1,"已创建"),
        APPLY(2,"申请中"),
        OPERATION_PASS(3,"运营审核通过"),
        OPERATION_NO_PASS(4,"运营审核不通过"),
        FINANCE_PASS(5,"财务审核通过"),
        FINANCE_NO_PASS(6,"财务审核不通过"),
        REACH_ACCOUNT(7,"已到账");

        private String name;
        private int index;

        private Type(int index,String name){

           this.name=name;
           this.index=index;
        }

        /**
         * Linear scan of values(); the first constant whose index equals the argument wins, and
         * null comes back when none matches.
         */
        public static String getName(int index){
            for(Type type:values()){
               if(type.getIndex()==index) {
                   return type.name;
               }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        /**
         * Each constant is a single shared instance, so these setters change the label or code
         * seen by every later lookup, including getName(int).
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();
    }

    static class OrderListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tx_time)
        TextView mTime;
        @BindView(R.id.tx_money)
        TextView mMoney;
        @BindView(R.id.tx_status)
        TextView mStatus;

        /**
         * Binding fills the three fields before AutoUtils.auto rescales the row for the screen.
         */
        OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AutoUtils.auto(view);
        }
    }
}
