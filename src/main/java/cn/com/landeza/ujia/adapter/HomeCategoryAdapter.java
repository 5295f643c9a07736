/*
 * Shows OugoCategoryBean entries in a RecyclerView. Each row has the category image, the category
 * name in two text views and a "more" label. Clicks on the image and on the "more" label both go
 * to the one OnViewItemClickListener set through setOnItemClickListener, with the clicked view and
 * the row position. The receiver must tell the two clicks apart by the view. The listener may be
 * set before or after binding, because each click reads the field when it happens.
 */
package cn.com.landeza.ujia.adapter;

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
import cn.com.landeza.ujia.bean.ougo.OugoCategoryBean;
import cn.com.landeza.ujia.inter.OnViewItemClickListener;
import cn.com.landeza.ujia.util.ImageUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<OugoCategoryBean> categoryBeanList;
    private OnViewItemClickListener onItemClickListener;

    public HomeCategoryAdapter(Context context, List<OugoCategoryBean> categoryBeanList) {
        this.context = context;
        this.categoryBeanList = categoryBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_home_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder hold = (ViewHolder) holder;
        OugoCategoryBean ougoCategoryBean = categoryBeanList.get(position);
        ImageUtil.loadUrl(context, ougoCategoryBean.getCategoryImg(), hold.ivNameImg, false);
        // Both text views get the category name; appending "" shows a null name as "null".
        hold.tx_goods_name.setText(ougoCategoryBean.getCategoryName() + "");
        hold.tx_goods_text.setText(ougoCategoryBean.getCategoryName() + "");
        hold.tx_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        hold.ivNameImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return categoryBeanList == null ? 0 : categoryBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_goods)
        ImageView ivNameImg;

        @BindView(R.id.tx_goods_name)
        TextView tx_goods_name;

        @BindView(R.id.tx_goods_text)
        TextView tx_goods_text;

        @BindView(R.id.tx_more)
        TextView tx_more;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Passing null stops clicks from being forwarded, because both handlers check for null.
     */
    public void setOnItemClickListener(OnViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
