/*
 * Connects SearchGoodsActivity to its inflated views. The constructor finds each required view in
 * source, assigns it to the matching field of target, and gives five views click listeners that
 * all forward to onViewClicked. The clicked views are kept in private fields so unbind can remove
 * their listeners. unbind clears the target's view fields and those listeners, and calling it a
 * second time throws IllegalStateException.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import co.lujun.androidtagview.TagContainerLayout;

import com.ajguan.library.EasyRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T lets one binding serve SearchGoodsActivity or any subclass of it.
 */
public class SearchGoodsActivity_ViewBinding<T extends SearchGoodsActivity> implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    protected T target;

    /**
     * Each of these fields holds one clickable view so its listener can be removed in unbind.
     */
    private View view2131231072;

    private View view2131231074;

    private View view2131231070;

    private View view2131231629;

    private View view2131230959;

    @UiThread
    public SearchGoodsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws with a message built from this description when the layout
        // lacks the view, so a missing id fails at bind time.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        // castView checks the view against EditText, so a view of another type under this id also
        // fails here.
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        view2131230959 = view;
        // The search box is both a field and a click target; the debouncing listener drops rapid
        // repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.tclRecord = Utils.findRequiredViewAsType(source, R.id.tcl_record, "field 'tclRecord'", TagContainerLayout.class);
        target.llSearchRecord = Utils.findRequiredViewAsType(source, R.id.ll_search_record, "field 'llSearchRecord'", AutoLinearLayout.class);
        target.tclHotRecord = Utils.findRequiredViewAsType(source, R.id.tcl_hot_record, "field 'tclHotRecord'", TagContainerLayout.class);
        target.llSearchHot = Utils.findRequiredViewAsType(source, R.id.ll_search_hot, "field 'llSearchHot'", AutoLinearLayout.class);
        target.topSearchView = Utils.findRequiredViewAsType(source, R.id.rootview_top, "field 'topSearchView'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageViewBack' and method 'onViewClicked'");
        target.mImageViewBack = Utils.castView(view, R.id.iv_back, "field 'mImageViewBack'", ImageView.class);
        view2131231070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImageLogo'", ImageView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.esl = Utils.findRequiredViewAsType(source, R.id.esl, "field 'esl'", EasyRefreshLayout.class);
        // viewEmpty is a plain View field, so no cast is needed.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // The clear, search and delete-history views get listeners only, with no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        view2131231072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view2131231629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_recode, "method 'onViewClicked'");
        view2131231074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.etSearch = null;
        target.tclRecord = null;
        target.llSearchRecord = null;
        target.tclHotRecord = null;
        target.llSearchHot = null;
        target.topSearchView = null;
        target.mImageViewBack = null;
        target.tvTitle = null;
        target.mImageLogo = null;
        target.rvGoods = null;
        target.esl = null;
        target.viewEmpty = null;
        target.tvEmpty = null;

        // Listeners are removed from each stored view, cutting the link from view back to target,
        // and then the stored references are dropped.
        view2131230959.setOnClickListener(null);
        view2131230959 = null;
        view2131231070.setOnClickListener(null);
        view2131231070 = null;
        view2131231072.setOnClickListener(null);
        view2131231072 = null;
        view2131231629.setOnClickListener(null);
        view2131231629 = null;
        view2131231074.setOnClickListener(null);
        view2131231074 = null;
    }
}
