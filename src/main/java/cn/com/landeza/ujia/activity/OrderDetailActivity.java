/*
 * Shows one order passed in through the "order_bean" intent extra: it fetches the order's detail
 * with OugoOrderApi and fills in the status, address, goods, fees and payment fields. initData
 * calls getOrderDetail, and the callback of that request hands the result to initDataView.
 * initDataView sets the title from the status string, rewires the two bottom buttons and the
 * after-sale button for that status, and for statuses "2" and "5" starts a second request for
 * logistics tracking. Cancel, delete and confirm-receipt each go through a confirmation dialog and
 * post an OrderRefres event. Cancel and confirm-receipt change the local order's status and fetch
 * the detail again, while delete closes the screen.
 */
package cn.com.landeza.ujia.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.OrderGoodsDetailAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.ApplyAfterSuccess;
import cn.com.landeza.ujia.bean.event.OrderRefres;
import cn.com.landeza.ujia.bean.ougo.LogisInnerBean;
import cn.com.landeza.ujia.bean.ougo.OrderDetailBean;
import cn.com.landeza.ujia.bean.ougo.OugoOrder;
import cn.com.landeza.ujia.bean.ougo.OugoOrderDetail;
import cn.com.landeza.ujia.bean.ougo.OugoPayBean;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.bean.ougo.logisBean;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoOrderApi;
import cn.com.landeza.ujia.huanxinIm.ui.HuanXinLoginActivity;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.StringUtil;
import cn.com.landeza.ujia.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 订单详情页
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * Order-time and payment rows. initDataView hides both for status "0" and status "-1" and
     * never sets them visible again.
     */
    @BindView(R.id.time_ll)
    LinearLayout llTime;
    @BindView(R.id.pay_ll)
    LinearLayout llPay;

    /**
     * Receiver detail block. It is hidden for statuses "0", "1" and "-1".
     */
    @BindView(R.id.rl_recive_detail)
    RelativeLayout mRecDetail;
    @BindView(R.id.tv_reci_name)
    TextView mTxReciveName;
    @BindView(R.id.tv_phone)
    TextView mTxPhone;
    @BindView(R.id.tx_address_detail)
    TextView mTxAddress;
    @BindView(R.id.rl_recive_address)
    RelativeLayout mRecAddress;
    /**
     * Shows either a fixed status word or, after a tracking query succeeds, the text of the first
     * tracking entry.
     */
    @BindView(R.id.tx_logis)
    TextView mTxLogis;
    @BindView(R.id.tx_logis_time)
    TextView txLogisT;

    /**
     * Receives the status title chosen in initDataView's switch.
     */
    @BindView(R.id.tv_coff)
    TextView mTxStatus;
    @BindView(R.id.tx_kefu)
    TextView mTxKefu;

    /**
     * Points row. It is hidden when the order's total consumed points are not above zero.
     */
    @BindView(R.id.ll_integ)
    LinearLayout mLinIntegra;

    @BindView(R.id.rv_order_goods)
    RecyclerView rvOrderGoods;

    /**
     * Renders lstDetail. It is created in initView, and it must exist before initDataView calls
     * notifyDataSetChanged on it.
     */
    OrderGoodsDetailAdapter orderGoodsListAdapter;
    /**
     * The order from the intent extra. Its status decides whether detail requests carry the detail
     * id. The cancel and receipt callbacks overwrite the status locally so the next fetch uses the
     * new state.
     */
    OugoOrder orderBean;
    /**
     * The last detail object received from getOrderDetail. It is replaced only when a response
     * carries non-null data.
     */
    OugoOrderDetail ougoOrderDetailOut;

    @BindView(R.id.tx_coupon_money)
    TextView mCouponMoney;
    @BindView(R.id.tx_logis_money)
    TextView logisticsFee;
    @BindView(R.id.tx_coupon_money_yh)
    TextView mCouponMoneyYh;
    @BindView(R.id.tx_price_or)
    TextView mPriceOr;
    @BindView(R.id.tx_order_no)
    TextView mOrderNo;
    @BindView(R.id.tx_order_time)
    TextView mTime;
    @BindView(R.id.tx_pay_time)
    TextView mPayTime;
    @BindView(R.id.ll_pay_type)
    TextView mPatType;
    @BindView(R.id.tx_price_integrals)
    TextView mTextIntegra;

    /**
     * Left bottom button. Its text, visibility and click listener are replaced on every
     * initDataView pass, so a refetch after a status change rewires it.
     */
    @BindView(R.id.tx_aff_left)
    TextView txcoff;
    /**
     * Right bottom button. It is rewired by status in the same way as txcoff.
     */
    @BindView(R.id.tx_return_after)
    TextView txCommit;

    /**
     * After-sale entry. It is shown only for statuses "1" and "2" when the first item's isGift is
     * "0".
     */
    @BindView(R.id.tx_after)
    TextView mTxAfter;

    /**
     * The order API used for every request here. It is built once through RetrofitUtil when the
     * activity is constructed.
     */
    private OugoOrderApi mOrderApi = RetrofitUtil.createApi(OugoOrderApi.class);

    /**
     * Backing list shared with the goods adapter. It is cleared and refilled in place so the
     * adapter keeps pointing at the same list.
     */
    List<OrderDetailBean> lstDetail = new ArrayList<>();
    /**
     * Tracking entries from the latest logistics query. The whole list is replaced by each
     * successful response.
     */
    ArrayList<LogisInnerBean> data = new ArrayList<>();
    /**
     * Tracking number from the logistics response. It stays null until a query returns a non-empty
     * list, and both logistics buttons check it before opening LogisListActivity.
     */
    String mLogisnum;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        mTitle.setText("订单详情");

        // Binds the adapter to the still-empty lstDetail. Rows appear only once initDataView fills
        // the list.
        orderGoodsListAdapter = new OrderGoodsDetailAdapter(this, lstDetail);
        rvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        rvOrderGoods.setAdapter(orderGoodsListAdapter);
    }

    @Override
    protected void initData() {
        // Reads the order passed by the caller. If the extra is absent, orderBean stays null and
        // getOrderDetail sends no request.
        orderBean = (OugoOrder) getIntent().getSerializableExtra("order_bean");
        getOrderDetail();
    }

    public void getOrderDetail() {
        if (orderBean != null) {
            // Unpaid ("0") and cancelled ("-1") orders are fetched with a null detail id. Every
            // other status also sends the detail id, for example status "2" sends both ids.
            if (!orderBean.getOrderStatus().equals("0") && !orderBean.getOrderStatus().equals("-1")) {
                getOrderDetail(orderBean.getOrderId(), orderBean.getDetailId());
            } else {
                getOrderDetail(orderBean.getOrderId(), null);
            }
        }
    }

    /**
     * Handles the back button, the phone field, the logistics row and the customer-service link. A
     * tv_phone click matches no case and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_phone, R.id.ll_centt, R.id.tx_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_centt:
                // Opens the tracking list only after a logistics query has stored a number.
                // Otherwise it shows a toast.
                if (mLogisnum != null) {
                    Intent intent = new Intent(this, LogisListActivity.class);
                    intent.putExtra("logisnum", mLogisnum);
                    startActivity(intent);
                } else {
                    showToast("暂未获取到物流信息");
                }
                break;
            case R.id.tx_kefu:
                // Opens HuanXinLoginActivity with two fixed integer extras.
                Intent intent = new Intent();
                intent.putExtra("img_selected", 0);
                intent.putExtra("message_to", 2);
                intent.setClass(this, HuanXinLoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Closes this screen when an ApplyAfterSuccess event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoUpdate(ApplyAfterSuccess event) {
        finish();
    }

    /**
     * The message text also selects the action. Confirm compares it with three exact strings, so
     * any other message closes the dialog without doing anything. The cancel button only
     * dismisses.
     */
    private void showCancelRefundDialog(final OugoOrder orderBean, final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (message.equals("确认取消订单?")) {
                    cancelRefundOrder(orderBean);
                } else if (message.equals("确认删除订单?")) {
                    cancelDeleteOrder(orderBean);
                } else if (message.equals("确认收货?")) {
                    affReceiveOrder(orderBean);
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    private void cancelDeleteOrder(OugoOrder order) {
        String orderKey = "";
        // Cancelled orders are deleted by order id and status "3" and "5" orders by detail id. For
        // any other status the key stays the initial empty string. The status is always sent along
        // with the key.
        if (order.getOrderStatus().equals("-1")) {
            orderKey = order.getOrderId();
        } else if (order.getOrderStatus().equals("5") || order.getOrderStatus().equals("3")) {
            orderKey = order.getDetailId();
        }
        // Sends the key chosen above together with the current status.
        mOrderApi.mOrderDelete(orderKey, order.getOrderStatus()).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Success is data code "1". A null or different code shows the failure toast and
                // keeps the screen open.
                if (response.body().getData().getCode() != null && response.body().getData().getCode().equals("1")) {
                    showToast("订单删除成功");
                    OrderRefres refres = new OrderRefres();
                    // Lets other screens that listen for OrderRefres reload their order lists
                    // before this one closes.
                    EventBus.getDefault().post(refres);
                    finish();
                } else {
                    showToast("订单删除失败");
                }
            }

            @Override
            public void onFail(String s) {
                showToast("订单删除失败" + s);
            }
        });
    }

    private void cancelRefundOrder(final OugoOrder orderBean) {
        // Cancels by order id only, with no detail id.
        mOrderApi.mOrderCancel(orderBean.getOrderId()).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                if (response.body().getData().getCode() != null && response.body().getData().getCode().equals("1")) {
                    showToast("取消订单成功");

                    if (orderBean != null) {
                        // Marking the local copy "-1" makes getOrderDetail() send a null detail id
                        // on the refetch, matching how cancelled orders are fetched.
                        orderBean.setOrderStatus("-1");
                    }
                    OrderRefres refres = new OrderRefres();
                    EventBus.getDefault().post(refres);
                    // Refetches so initDataView redraws the screen as a cancelled order with a
                    // delete button.
                    getOrderDetail();
                } else {
                    showToast("取消订单失败");
                }
            }

            @Override
            public void onFail(String s) {
                showToast(s);
            }
        });
    }

    private void affReceiveOrder(final OugoOrder orderBean) {
        // Confirms receipt by detail id.
        mOrderApi.mReceiveOrder(orderBean.getDetailId()).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                if (response.body().getData().getCode() != null && response.body().getData().getCode().equals("1")) {
                    showToast("确认成功");
                    // Status "5" keeps the detail id in the refetch. initDataView then renders the
                    // finished layout and queries logistics again.
                    orderBean.setOrderStatus("5");
                    OrderRefres refres = new OrderRefres();
                    EventBus.getDefault().post(refres);
                    getOrderDetail();
                } else {
                    showToast("确认失败");
                }
            }

            @Override
            public void onFail(String s) {
                showToast(s);
            }
        });
    }

    public void initDataView(final OugoOrderDetail ougoOrderDetail) {
        // Everything below reads its status from the first goods entry. If the list is missing or
        // empty, or that entry has no status, only a toast is shown and the screen is not filled.
        if (ougoOrderDetail.getLstDetail() == null || ougoOrderDetail.getLstDetail().size() <= 0 || ougoOrderDetail.getLstDetail().get(0).getOrderStatus() == null) {
            showToast("订单状态异常");
        } else {
            String orderStatus = ougoOrderDetail.getLstDetail().get(0).getOrderStatus();
            // Stays "异常" for any status string not matched below. In that case no button is
            // rewired, and each button keeps whatever a previous pass set.
            String title = "异常";
            switch (orderStatus) {
                case "-1":
                    title = "已取消";
                    txcoff.setText("删除订单");
                    txcoff.setVisibility(View.VISIBLE);
                    txCommit.setVisibility(View.GONE);
                    mTxAfter.setVisibility(View.GONE);
                    txcoff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderBean != null) {
                                showCancelRefundDialog(orderBean, "确认删除订单?");
                            }
                        }
                    });
                    // The customer-service link is hidden only in this branch. No branch shows it
                    // again.
                    mTxKefu.setVisibility(View.GONE);
                    break;
                case "0":
                    title = "待付款";
                    txcoff.setText("取消订单");
                    txcoff.setVisibility(View.VISIBLE);
                    txCommit.setText("去付款");
                    txCommit.setVisibility(View.VISIBLE);
                    txcoff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts the cancel flow through the dialog's "确认取消订单?" match.
                            showCancelRefundDialog(orderBean, "确认取消订单?");
                        }
                    });
                    // Payment uses orderBean's code and amount, not the fetched detail.
                    // AffirmOrderStoreActivity receives them under the key "orderNum".
                    txCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderBean != null) {
                                Intent intent = new Intent(OrderDetailActivity.this, AffirmOrderStoreActivity.class);
                                OugoPayBean bean = new OugoPayBean();
                                bean.setOrderCode(orderBean.getOrderCode());
                                bean.setPayAmount(orderBean.getPayAmount());
                                intent.putExtra("orderNum", bean);
                                startActivity(intent);
                            }
                        }
                    });
                    break;
                case "1":
                    title = "待发货";
                    txCommit.setText("提醒发货");
                    txCommit.setVisibility(View.VISIBLE);
                    txcoff.setVisibility(View.GONE);
                    txCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only shows a local toast and sends no request.
                            Utils.showToast(OrderDetailActivity.this, "提醒发货成功");
                        }
                    });
                    // The after-sale entry needs the first item's isGift to be exactly "0". A null
                    // or any other value hides it.
                    if (ougoOrderDetail.getLstDetail().get(0).getIsGift() != null && ougoOrderDetail.getLstDetail().get(0).getIsGift().equals("0")) {
                        mTxAfter.setVisibility(View.VISIBLE);
                        mTxAfter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (orderBean != null) {
                                    Intent intent = new Intent(OrderDetailActivity.this, SaleAfterActivity.class);
                                    intent.putExtra("orderinfo", orderBean);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        mTxAfter.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    title = "待收货";
                    txCommit.setVisibility(View.VISIBLE);
                    txcoff.setVisibility(View.VISIBLE);
                    txcoff.setText("物流详情");
                    txCommit.setText("确认收货");
                    // Status "2" reuses the left button for tracking, with the same null check on
                    // mLogisnum as the ll_centt row.
                    txcoff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mLogisnum != null) {
                                Intent intent = new Intent(OrderDetailActivity.this, LogisListActivity.class);
                                intent.putExtra("logisnum", mLogisnum);
                                startActivity(intent);
                            } else {
                                showToast("暂未获取到物流信息");
                            }
                        }
                    });
                    txCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderBean != null) {
                                // The dialog's "确认收货?" match routes confirmation to
                                // affReceiveOrder.
                                showCancelRefundDialog(orderBean, "确认收货?");
                            }
                        }
                    });
                    if (ougoOrderDetail.getLstDetail().get(0).getIsGift() != null && ougoOrderDetail.getLstDetail().get(0).getIsGift().equals("0")) {
                        mTxAfter.setVisibility(View.VISIBLE);
                        mTxAfter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (orderBean != null) {
                                    Intent intent = new Intent(OrderDetailActivity.this, SaleAfterActivity.class);
                                    intent.putExtra("orderinfo", orderBean);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        mTxAfter.setVisibility(View.GONE);
                    }
                    break;
                // Statuses "3" and "5" render the same way, and cancelDeleteOrder sends the
                // detail id for both.
                case "3":
                    title = "已完成";
                    txcoff.setText("删除订单");
                    txcoff.setVisibility(View.VISIBLE);
                    txCommit.setVisibility(View.GONE);
                    mTxAfter.setVisibility(View.GONE);
                    txcoff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderBean != null) {
                                showCancelRefundDialog(orderBean, "确认删除订单?");
                            }
                        }
                    });
                    break;
                case "5":
                    title = "已完成";
                    txcoff.setText("删除订单");
                    txCommit.setVisibility(View.GONE);
                    mTxAfter.setVisibility(View.GONE);
                    txcoff.setVisibility(View.VISIBLE);
                    txcoff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderBean != null) {
                                showCancelRefundDialog(orderBean, "确认删除订单?");
                            }
                        }
                    });
                    break;
            }
            mTxStatus.setText(title);
            // Address fields are filled only when an address object is present. Zone and detail
            // are joined with no separator.
            if (ougoOrderDetail.getShopAddressStr() != null) {
                mTxReciveName.setText("" + ougoOrderDetail.getShopAddressStr().getName());
                mTxPhone.setText("" + ougoOrderDetail.getShopAddressStr().getPhone());
                mTxAddress.setText(ougoOrderDetail.getShopAddressStr().getZone() + ougoOrderDetail.getShopAddressStr().getAddressDetail());
            }
            // Second pass over the first entry's status, this time for the logistics line and row
            // visibility. Status "3" matches no branch here, so those views keep their current
            // state.
            if (ougoOrderDetail.getLstDetail() != null && ougoOrderDetail.getLstDetail().size() > 0) {
                if (ougoOrderDetail.getLstDetail().get(0).getOrderStatus().equals("0")) {
                    mTxLogis.setText("待付款");
                    llTime.setVisibility(View.GONE);
                    llPay.setVisibility(View.GONE);
                    mRecDetail.setVisibility(View.GONE);
                } else if (ougoOrderDetail.getLstDetail().get(0).getOrderStatus().equals("1")) {
                    mTxLogis.setText("待发货");
                    mRecDetail.setVisibility(View.GONE);
                } else if (ougoOrderDetail.getLstDetail().get(0).getOrderStatus().equals("5") || ougoOrderDetail.getLstDetail().get(0).getOrderStatus().toString().equals("2")) {
                    querLogisOrderDetail(ougoOrderDetail.getLstDetail().get(0).getLogisticsOrderNo());
                } else if (ougoOrderDetail.getLstDetail().get(0).getOrderStatus().equals("-1")) {
                    mRecDetail.setVisibility(View.GONE);
                    llTime.setVisibility(View.GONE);
                    llPay.setVisibility(View.GONE);
                }
                // Refills the shared list in place and notifies the adapter. A new list would
                // leave the adapter showing stale rows.
                lstDetail.clear();
                lstDetail.addAll(ougoOrderDetail.getLstDetail());
                orderGoodsListAdapter.notifyDataSetChanged();
                // Sums the freight of all goods entries, skipping null fees. For example, fees "5"
                // and "3.5" give 8.5, which is formatted by StringUtil.retainTwoDouble.
                double total = 0.0;
                for (int i = 0; i < lstDetail.size(); i++) {
                    if (lstDetail.get(i).getLogisticsFee() != null) {
                        total += Double.parseDouble(lstDetail.get(i).getLogisticsFee());
                    }
                }
                logisticsFee.setText("¥" + StringUtil.retainTwoDouble(total));
            }
            // Coupon amount and shopping-ticket value are shown as deductions with a "-¥" prefix.
            mCouponMoney.setText("-¥" + ougoOrderDetail.getCoupenAmount());
            mCouponMoneyYh.setText("-¥" + ougoOrderDetail.getShoppingTicketNo());
            mPriceOr.setText("¥" + ougoOrderDetail.getPayAmount());
            mOrderNo.setText("" + ougoOrderDetail.getOrderCode());
            mTime.setText("" + ougoOrderDetail.getOrderTime());
            // A null pay time is shown as an empty string.
            mPayTime.setText(ougoOrderDetail.getPayTime() == null ? "" : ougoOrderDetail.getPayTime());
            if (ougoOrderDetail.getPayType() != null) {
                //支付方式  0支付宝 1微信 2余额
                mPatType.setText(ougoOrderDetail.getPayType().equals("0") ? "支付宝" : ougoOrderDetail.getPayType().equals("2") ? "余额" : "微信");
            } else {
                mPatType.setText("");
            }

            // Positive consumed points are shown negated, so 120 becomes "-120". Zero or less
            // hides the points row.
            if (ougoOrderDetail.getTotalConsumeIntegral() > 0) {
                mTextIntegra.setText("-" + ougoOrderDetail.getTotalConsumeIntegral());
            } else {
                mLinIntegra.setVisibility(View.GONE);
            }
        }
    }

    protected void querLogisOrderDetail(String order_no) {
        // The loading dialog is closed in onFinish after success or failure.
        showLoadingDialog();
        mOrderApi.queryLogisOrderDetail(order_no).enqueue(new MyCallBack<BaseCallModel<logisBean>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<logisBean>> response) {
                // The first tracking entry is taken as the one to show in the summary line.
                data = response.body().getData().getData();
                if (data != null && data.size() > 0) {
                    // The number is stored only for a non-empty list, so an empty response leaves
                    // the logistics buttons showing the "no info" toast.
                    mLogisnum = response.body().getData().getNu();
                    mTxLogis.setText(data.get(0).getContext());
                    txLogisT.setText(data.get(0).getTime());
                }
            }

            @Override
            public void onFail(String s) {
                showToast(s);
            }

            @Override
            public void onFinish() {
                closeLoadingDialog();
            }
        });
    }

    /**
     * Fetches the order detail. A response with null data changes nothing on screen. The loading
     * dialog is closed when the call finishes either way.
     */
    protected void getOrderDetail(String orderId, String orderDetailId) {
        mOrderApi.getOrderDetail(orderId, orderDetailId).enqueue(new MyCallBack<BaseCallModel<OugoOrderDetail>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoOrderDetail>> response) {
                if (response.body().getData() != null) {
                    ougoOrderDetailOut = response.body().getData();
                    // Keeps the response and draws it. initDataView may start the follow-up
                    // logistics query.
                    initDataView(ougoOrderDetailOut);
                }
            }

            @Override
            public void onFail(String s) {
                showToast(s);
            }

            @Override
            public void onFinish() {
                closeLoadingDialog();
            }
        });
    }

}
