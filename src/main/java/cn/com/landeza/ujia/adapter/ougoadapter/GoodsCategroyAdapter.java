/*
 * Lists the child categories of one top-level category as plain text rows. Tapping a row posts an
 * OuGoCategoryEvent on the default EventBus carrying this adapter's traceCode and the tapped
 * category's id. Nothing is returned to the caller; whoever subscribes to that event acts on the
 * tap.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.event.OuGoCategoryEvent;
import cn.com.landeza.ujia.bean.ougo.CategoryInner;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 三级分类（弹窗中三列），点击后通知商品列表按该分类加载
 */
public class GoodsCategroyAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<CategoryInner> categoryList;
    /**
     * 一级分类的traceCode，作为事件的position
     */
    private String traceCode;

    public GoodsCategroyAdapter(Context context, ArrayList<CategoryInner> categoryList, String traceCode) {
        this.context = context;
        this.categoryList = categoryList;
        this.traceCode = traceCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_category, parent, false);
        // An empty anonymous ViewHolder is enough because binding uses the inflated root directly
        // as the TextView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // final so the click listener below can capture this row's category.
        final CategoryInner category = categoryList.get(position);
        ((TextView) holder.itemView).setText(category.getCategoryName());
        // A new listener replaces the old one on every bind, so a recycled row never posts the
        // category of its previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OuGoCategoryEvent(traceCode, category.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return categoryList == null ? 0 : categoryList.size();
    }
}
