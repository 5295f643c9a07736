/*
 * Wires an order detail screen's views into its activity. The constructor looks up each required
 * view under source by id, casts it and stores it in a field of the target. It also registers
 * debounced click listeners on four views, and all four forward to the activity's single
 * onViewClicked(View). Those four views are kept in private fields so unbind can detach their
 * listeners later. unbind may run only once: it nulls every bound field on the target, clears the
 * four listeners and then drops the target, so a second call throws IllegalStateException.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    protected T target;
    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners. Each is
     * non-null between construction and unbind.
     */
    private View txReturnAfterView;
    private View txKefuView;
    private View ivBackView;
    private View llCenttView;

    @UiThread
    public OrderDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent under source or if the view is
        // not of the given class. The quoted string names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTxStatus = Utils.findRequiredViewAsType(source, R.id.tv_coff, "field 'mTxStatus'", TextView.class);
        target.mTxReciveName = Utils.findRequiredViewAsType(source, R.id.tv_reci_name, "field 'mTxReciveName'", TextView.class);
        target.mTxPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTxPhone'", TextView.class);
        target.mTxAddress = Utils.findRequiredViewAsType(source, R.id.tx_address_detail, "field 'mTxAddress'", TextView.class);
        target.txcoff = Utils.findRequiredViewAsType(source, R.id.tx_aff_left, "field 'txcoff'", TextView.class);
        // tx_return_after both fills a field and takes a click. The view is therefore fetched
        // once, cast separately and stored for unbind, and its description names both uses for the
        // error message.
        view = Utils.findRequiredView(source, R.id.tx_return_after, "field 'txCommit' and method 'onViewClicked'");
        target.txCommit = Utils.castView(view, R.id.tx_return_after, "field 'txCommit'", TextView.class);
        txReturnAfterView = view;
        // The debouncing listener filters out rapid repeat clicks before calling doClick. doClick
        // passes the clicked view on so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txLogisT = Utils.findRequiredViewAsType(source, R.id.tx_logis_time, "field 'txLogisT'", TextView.class);
        target.mTxLogis = Utils.findRequiredViewAsType(source, R.id.tx_logis, "field 'mTxLogis'", TextView.class);
        target.logisticsFee = Utils.findRequiredViewAsType(source, R.id.tx_logis_money, "field 'logisticsFee'", TextView.class);
        target.mCouponMoney = Utils.findRequiredViewAsType(source, R.id.tx_coupon_money, "field 'mCouponMoney'", TextView.class);
        target.mCouponMoneyYh = Utils.findRequiredViewAsType(source, R.id.tx_coupon_money_yh, "field 'mCouponMoneyYh'", TextView.class);
        target.mPriceOr = Utils.findRequiredViewAsType(source, R.id.tx_price_or, "field 'mPriceOr'", TextView.class);
        target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.tx_order_no, "field 'mOrderNo'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tx_order_time, "field 'mTime'", TextView.class);
        target.mPayTime = Utils.findRequiredViewAsType(source, R.id.tx_pay_time, "field 'mPayTime'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'llTime'", LinearLayout.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'llPay'", LinearLayout.class);
        target.mPatType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'mPatType'", TextView.class);
        target.mTxAfter = Utils.findRequiredViewAsType(source, R.id.tx_after, "field 'mTxAfter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_kefu, "field 'mTxKefu' and method 'onViewClicked'");
        target.mTxKefu = Utils.castView(view, R.id.tx_kefu, "field 'mTxKefu'", TextView.class);
        txKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecAddress = Utils.findRequiredViewAsType(source, R.id.rl_recive_address, "field 'mRecAddress'", RelativeLayout.class);
        target.mRecDetail = Utils.findRequiredViewAsType(source, R.id.rl_recive_detail, "field 'mRecDetail'", RelativeLayout.class);
        target.mTextIntegra = Utils.findRequiredViewAsType(source, R.id.tx_price_integrals, "field 'mTextIntegra'", TextView.class);
        target.mLinIntegra = Utils.findRequiredViewAsType(source, R.id.ll_integ, "field 'mLinIntegra'", LinearLayout.class);
        target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods, "field 'rvOrderGoods'", RecyclerView.class);
        // iv_back and ll_centt only take clicks and get no field on the target.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_centt, "method 'onViewClicked'");
        llCenttView = view;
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
        // target is nulled at the end of this method, so a null here means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields lets the views be released while the activity object lives on.
        target.mTitle = null;
        target.mTxStatus = null;
        target.mTxReciveName = null;
        target.mTxPhone = null;
        target.mTxAddress = null;
        target.txcoff = null;
        target.txCommit = null;
        target.txLogisT = null;
        target.mTxLogis = null;
        target.logisticsFee = null;
        target.mCouponMoney = null;
        target.mCouponMoneyYh = null;
        target.mPriceOr = null;
        target.mOrderNo = null;
        target.mTime = null;
        target.mPayTime = null;
        target.llTime = null;
        target.llPay = null;
        target.mPatType = null;
        target.mTxAfter = null;
        target.mTxKefu = null;
        target.mRecAddress = null;
        target.mRecDetail = null;
        target.mTextIntegra = null;
        target.mLinIntegra = null;
        target.rvOrderGoods = null;

        // Each anonymous listener captures target, so it is removed from its view before the view
        // reference is dropped.
        txReturnAfterView.setOnClickListener(null);
        txReturnAfterView = null;
        txKefuView.setOnClickListener(null);
        txKefuView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llCenttView.setOnClickListener(null);
        llCenttView = null;


        this.target = null;
    }
}
