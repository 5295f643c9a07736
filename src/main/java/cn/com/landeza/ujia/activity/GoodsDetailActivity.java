/*
 * Shows an order confirmation screen for one product and builds the payment request for it.
 * initData takes the GoodsInfo passed in the intent and posts it with addOrder to get an order id.
 * It then fetches that order's details and shows them through loadView, which sets the base price.
 * A separate call loads the user's red-packet balance. The switch applies the red packet, and a
 * coupon picked in SelectCouponActivity comes back through onActivityResult; both paths rewrite
 * finalMoney, useCouMoney and couponId, which the confirm button packs into an OugooffLinePayBean
 * for IntentManager.toPayDetailActivity.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.CallBackGoodsInfo;
import cn.com.landeza.ujia.bean.ougo.CouponBean;
import cn.com.landeza.ujia.bean.ougo.GoodsInfo;
import cn.com.landeza.ujia.bean.ougo.OugooffLinePayBean;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoGoodsApi;
import cn.com.landeza.ujia.http.ougoapi.OugoShops;
import cn.com.landeza.ujia.ui.SwitchButton;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.UrlUtil;

import retrofit2.Response;

public class GoodsDetailActivity extends BaseActivity {

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tx_order_number)
    TextView mTxOrderNum; //订单编号
    @BindView(R.id.tx_goods_amount2)
    TextView mTxOrderAmountNext;
    @BindView(R.id.tx_amount_result)
    TextView mTxOrderAmountResult;  //支付结果
    @BindView(R.id.tx_goods_amount)
    TextView mTxOrderAmount;   //支付
    @BindView(R.id.tx_goods_name)
    TextView mTxGoodsName;
    @BindView(R.id.tx_copon_num)
    TextView mTxGoodsCoup;  //优惠信息
    @BindView(R.id.tx_gw_money)
    TextView mCouLineMoney; //线上金额
    @BindView(R.id.tx_coupon_yh)
    TextView mCouMoneyYh;
    @BindView(R.id.tx_coupon_gw)
    TextView mCouMoneyGw;  //奥购币
    @BindView(R.id.img_goods)
    ImageView mImgGoods;
    @BindView(R.id.sw_money)
    SwitchButton mSwitchBut;
    /**
     * Two clients are used: mOugoApi creates and reads the order, and ougoGoodsApi reads the
     * red-packet balance.
     */
    private OugoShops mOugoApi = (OugoShops) UrlUtil.OUGOROUTER(OugoShops.class);
    private OugoGoodsApi ougoGoodsApi = RetrofitUtil.createApi(OugoGoodsApi.class);
    /**
     * mCountPrice is the product amount set by loadView; it stays 0 until details arrive, which
     * keeps the coupon picker from opening. mCouponMoney is the red-packet balance from
     * getCouponInfo, and useCouMoney is the part of it applied, later sent through
     * setShoppingTicketNo.
     */
    double mCountPrice = 0;
    double mCouponMoney = 0.0;
    double useCouMoney = 0.0;
    /**
     * 最终线上支付金额
     */
    double finalMoney = 0.00;

    /**
     * Holds the addOrder reply; only its order id is read here.
     */
    CallBackGoodsInfo result;
    GoodsInfo orderNun;
    /**
     * 工单id
     */
    String orderId;
    /**
     * 请求支付时候用到的字段
     */
    String couponId;


    @Override
    protected void initData() {
        // Without the ordernum extra no request is made, so orderId stays null and the confirm
        // button refuses to proceed.
        orderNun = (GoodsInfo) getIntent().getSerializableExtra("ordernum");
        if (orderNun != null) {
            checkGoodsInfo(orderNun);   //检查工单状态
            getCouponInfo(); //获得红包的信息
        }
    }

    @Override
    protected void initView() {
        tvTitle.setText("确认订单");
        // Red packet and coupon exclude each other here: turning the switch on zeroes the coupon
        // line and clears couponId, while picking a coupon calls setChecked(false).
        mSwitchBut.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isOpen) {
                if (isOpen) {
                    // Strict less-than, so a balance equal to or above the price takes the else
                    // branch. With price 50 and balance 20, finalMoney is 30 and useCouMoney 20.
                    if (mCouponMoney < mCountPrice) {
                        mCouMoneyGw.setText("-   ¥ " + mCouponMoney);
                        finalMoney = mCountPrice - mCouponMoney;
                        mTxOrderAmountResult.setText("" + finalMoney);
                        useCouMoney = mCouponMoney;
                    } else {
                        finalMoney = 0.01;
                        mTxOrderAmountResult.setText( "0.01");
                        useCouMoney = mCountPrice-0.01;
                        mCouMoneyGw.setText("-   ¥ " + useCouMoney);
                    }
                    mCouMoneyYh.setText("-   ¥ " + 0.0);
                    couponId = "";
                } else {
                    mCouMoneyGw.setText("-   ¥ " + 0.0);
                    finalMoney = mCountPrice;
                    mTxOrderAmountResult.setText(""+finalMoney);
                    useCouMoney = 0.0;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            // The coupon result is recognised by result code 3 alone. A missing or non-numeric
            // price extra makes parseDouble throw, and the catch turns that into a toast.
            if (resultCode == 3) {
                if (data != null) {
                    /**
                     * 优惠信息
                     */
                    double couMoney = Double.parseDouble(data.getStringExtra("price"));
                    // A zero or negative price leaves the earlier state in place. Example: price
                    // 50 and coupon 15 give finalMoney 35 with no red packet used.
                    if (couMoney > 0) {
                        couponId = data.getStringExtra("couponId");
                        mCouMoneyYh.setText("-   ¥ " + couMoney);
                        mSwitchBut.setChecked(false);
                        finalMoney = mCountPrice - couMoney;
                        mTxOrderAmountResult.setText(""+finalMoney);
                        useCouMoney = 0.0;
                        mCouMoneyGw.setText("-   ¥ " + useCouMoney);

                    }

                }
            }

        } catch (Exception e) {
            showToast("优惠券异常");
        }
    }

    /**
     * 获取红包的信息
     */
    private void getCouponInfo() {
        // Runs alongside the order requests; the balance changes the totals only when the switch
        // is turned on.
        ougoGoodsApi.ougoGetCoupon().enqueue(new MyCallBack<BaseCallModel<CouponBean>>(GoodsDetailActivity.this) {
            @Override
            public void onSuccess(Response<BaseCallModel<CouponBean>> response) {
                // A negative amount is ignored, leaving mCouponMoney at 0.0.
                if (response.body().getData().getAmount() >= 0) {
                    mCouponMoney = response.body().getData().getAmount();
                    mCouLineMoney.setText("可用红包￥"+mCouponMoney);
                }
            }

            @Override
            public void onFail(String error) {
                showToast(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    /**
     * 检查工单的信息
     */
    public void checkGoodsInfo(GoodsInfo object) {
        showLoadingDialog();
        // Chains into getGoodsInfo: the order id returned by addOrder is the key for the detail
        // request.
        mOugoApi.addOrder(object).enqueue(new MyCallBack<BaseCallModel<CallBackGoodsInfo>>() {
            @Override
            public void onSuccess(Response<BaseCallModel<CallBackGoodsInfo>> response) {
                try {
                    // A null body or data throws inside the try and only shows a toast, so orderId
                    // stays null and payment is blocked.
                    result = response.body().getData();
                    orderId = result.getOrderId();
                    getGoodsInfo(orderId);
                    /**
                     * 加载数据
                     */
                } catch (Exception e) {
                    showToast("商品信息异常");
                }

            }

            @Override
            public void onFail(String error) {
                showToast(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * 获得工单的详细信息
     */
    public void getGoodsInfo(String orderId) {
        showLoadingDialog();
        if (orderId != null) {
            mOugoApi.getGoodsInfo(orderId).enqueue(new MyCallBack<BaseCallModel<CallBackGoodsInfo>>() {
                @Override
                public void onSuccess(Response<BaseCallModel<CallBackGoodsInfo>> response) {
                    // Null data leaves the screen unfilled and mCountPrice at 0.
                    CallBackGoodsInfo back = response.body().getData();
                    if (back != null) {
                        loadView(back);
                    }

                }

                @Override
                public void onFail(String error) {
                    showToast(error);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }
            });
        }

    }


    /**
     * Fills the product fields and resets finalMoney to the full product amount.
     */
    public void loadView(CallBackGoodsInfo params) {

        try {
            mTxGoodsName.setText(params.getProductName());
            mTxOrderNum.setText(params.getOrderId());
            mCountPrice = params.getProductAmount();
            mTxOrderAmount.setText("¥" + mCountPrice);
            mTxOrderAmountNext.setText("¥" + mCountPrice);
            mTxOrderAmountResult.setText( "¥" + mCountPrice);
            finalMoney = mCountPrice;
            ImageUtil.loadUrl(this, params.getGoodsImage(), mImgGoods, false);
        } catch (Exception e) {
            showToast("商品信息异常");
        }


    }


    @Override
    protected int getChileLayout() {
        return R.layout.activity_affirm_order;
    }


    /**
     * Handles the four clicks wired by GoodsDetailActivity_ViewBinding.
     */
    @OnClick({R.id.tx_coupon_money, R.id.affir_order, R.id.tx_copon_num, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                GoodsDetailActivity.this.finish();
                break;
            case R.id.tx_copon_num:
                break;
            case R.id.tx_coupon_money:
                // The picker receives the base price as allcount and answers through
                // onActivityResult.
                if (mCountPrice > 0) {
                    Intent intent = new Intent(GoodsDetailActivity.this, SelectCouponActivity.class);
                    intent.putExtra("allcount", mCountPrice);
                    startActivityForResult(intent, 4);
                }

                break;
            case R.id.affir_order:
                // finalMoney <= 0 also rejects a coupon worth the whole price or more, since
                // onActivityResult subtracts it with no floor.
                if (orderNun == null || orderId == null || finalMoney <= 0) {
                    showToast("商品信息异常,暂不支持购买");
                    return;
                }

                OugooffLinePayBean payBean = new OugooffLinePayBean();
                payBean.setOrderId(orderId);
                // The bean carries finalMoney as the charge, useCouMoney as the red-packet part,
                // and couponId, which is null if no coupon was ever picked and empty after the
                // switch was turned on.
                payBean.setTotal_fee(finalMoney);
                payBean.setPayType("0");
                payBean.setCoupenIds(couponId);
                payBean.setPayPassWord("");
                payBean.setShoppingTicketNo(useCouMoney);
                // The goods id must be a decimal long string, or parseLong throws
                // NumberFormatException.
                payBean.setProductId(Long.parseLong(orderNun.getGoodsId()));
                payBean.setProductQuantity(1L);
                payBean.setMachineId(orderNun.getMachineCode());
                IntentManager.toPayDetailActivity(GoodsDetailActivity.this, payBean);
                break;

        }
    }
}
