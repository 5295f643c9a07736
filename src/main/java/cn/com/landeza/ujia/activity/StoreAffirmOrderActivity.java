/*
 * Shows the order-confirmation screen for the goods passed in the "goodsinfo" extra. initData
 * starts three asynchronous requests: goods details, the default address and the shopping-ticket
 * balance. The goods response drives initGoodsStatus, which totals price, postage and points, and
 * fetches the user's points only when the order deducts points. The fields root, list,
 * mCountPrice, mIntegrals, mMyIntegrals, couponId and couponfinalMoney are filled by these
 * callbacks, by the coupon picker result in onActivityResult and by EventBus address events, and
 * createOrder reads all of them when tapped. When the server returns an order code, the payment
 * screen opens with that code and an amount, so a submit uses whatever values have arrived by
 * then.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.AffListAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.AddressListRefreshEvent;
import cn.com.landeza.ujia.bean.event.ExitActivity;
import cn.com.landeza.ujia.bean.ougo.AddressBean;
import cn.com.landeza.ujia.bean.ougo.AddressRoot;
import cn.com.landeza.ujia.bean.ougo.AffGoodsBean;
import cn.com.landeza.ujia.bean.ougo.CouponBean;
import cn.com.landeza.ujia.bean.ougo.CreateOrderBean;
import cn.com.landeza.ujia.bean.ougo.CreateOrderList;
import cn.com.landeza.ujia.bean.ougo.IntegralsBena;
import cn.com.landeza.ujia.bean.ougo.OrderPayInfo;
import cn.com.landeza.ujia.bean.ougo.OugoPayBean;
import cn.com.landeza.ujia.bean.ougo.SettleGoods;
import cn.com.landeza.ujia.bean.ougo.SettleGoodsRoot;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoAddressApi;
import cn.com.landeza.ujia.http.ougoapi.OugoGoodsApi;
import cn.com.landeza.ujia.ui.RecyclerViewDivider;
import cn.com.landeza.ujia.ui.SwitchButton;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * <p>
 *     确认订单,需提交订单列表和地址给服务器,服务器返回订单号后跳转到支付页面
 * </p>
 */
public class StoreAffirmOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.address_tx)
    TextView tvAddressName;
    @BindView(R.id.address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tx_goods_num)
    TextView mGoodsNum;
    @BindView(R.id.tx_pog_status)
    TextView mPostMoney;
    @BindView(R.id.tx_coupon_money)
    TextView mTxCouponMoney;  //优惠卷选择
    @BindView(R.id.tx_after_money)
    TextView mCouLineMoney;  //购物券金额

    @BindView(R.id.tx_fin_money)
    TextView tvFinMoney;  //最后一行的合计金额
    @BindView(R.id.tx_money)
    TextView tvCountMoney;   //合计金额

    @BindView(R.id.rl_integrals)
    RelativeLayout mRlIntegra;
    @BindView(R.id.tx_pog_my_integra)
    TextView mMyIntegra;
    @BindView(R.id.tx_pers_integra)
    TextView mPersIntegra;
    @BindView(R.id.rl_pers_integrals)
    RelativeLayout mRlPersIntegra;
    @BindView(R.id.tx_pog_integra)
    TextView tvIntgra;

    @BindView(R.id.sw_money)
    SwitchButton mSwitchBut;



    private OugoGoodsApi ougoGoodsApi = RetrofitUtil.createApi(OugoGoodsApi.class);
    private AffListAdapter goodsListAdapter;
    private OugoAddressApi addressApi = RetrofitUtil.createApi(OugoAddressApi.class);
    /**
     * Goods details returned by the server; goodsListAdapter holds this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<AffGoodsBean> list = new ArrayList<>();
    /**
     * Replaced in initData by the "goodsinfo" extra, which is null when the extra is absent.
     */
    ArrayList<SettleGoods> goodsList = new ArrayList<>();
    /**
     * Current delivery address; it starts non-null so an address event can set its address before
     * the default-address request returns, and createOrder refuses to submit while its address is
     * null.
     */
    AddressRoot root = new AddressRoot();

    BigDecimal postMone = new BigDecimal("0.0");   //邮费
    BigDecimal mIntegrals = new BigDecimal("0.0"); //商品抵扣的积分
    BigDecimal mMyIntegrals = new BigDecimal("0.0"); //我的积分
    /**
     * Goods total plus postage set by initGoodsStatus; it stays zero until the goods request
     * succeeds with items, which keeps the coupon picker closed.
     */
    BigDecimal mCountPrice = new BigDecimal("0.0");   //下单的总金额

    double  mCouponMoney = 0.0;  //可用购物券金额
    /**
     * Copied from mCouponMoney when the balance loads and sent as the shopping ticket value when
     * the switch is on.
     */
    double  couponfinalMoney = 0.0;  //购物券抵扣金额
    /**
     * Set only by the coupon picker result, so it is null until a coupon is chosen.
     */
    String couponId;

    /**
     * From the "withpage" extra; createOrder uses it to choose submitWay and leaves submitWay
     * unset when it is null.
     */
    String withPage;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_store_order;
    }

    @Override
    protected void initView() {
        tvTitle.setText("确认订单");

    }

    @Override
    protected void initData() {
        // Must be read before getAffGoodsInfo below, which posts this selection to the server.
        goodsList = (ArrayList<SettleGoods>) getIntent().getSerializableExtra("goodsinfo");
        withPage = getIntent().getStringExtra("withpage");
        goodsListAdapter = new AffListAdapter(this,list);
        rvGoods.addItemDecoration(new RecyclerViewDivider(StoreAffirmOrderActivity.this,LinearLayoutManager.HORIZONTAL, DimenUtil.dipTopx(this,1), getResources().getColor(R.color.light_gray)));
        rvGoods.setLayoutManager(new LinearLayoutManager(StoreAffirmOrderActivity.this,LinearLayoutManager.VERTICAL,false));
        rvGoods.setAdapter(goodsListAdapter);
        getAffGoodsInfo(goodsList);
        getDefaultAddress();
        getCouponInfo();
    }

    //初始化底下的商品状态信息
    public void initGoodsStatus(List<AffGoodsBean> list){
        // Example: items priced 10 x 2 with postage 6 and 5 x 1 with postage 0 give goodsTotal 25,
        // goodsNum 3, postage 6 and mCountPrice 31, because postage is added once per item and not
        // multiplied by the quantity.
        try {
            BigDecimal goodsTotal = new BigDecimal("0");   //商品金额
            BigDecimal goodsNum = new BigDecimal("0");    //商品数量
            BigDecimal postageTotal = new BigDecimal("0");   //邮费
            BigDecimal integralsTotal = new BigDecimal("0");   //抵扣掉的积分总和
            BigDecimal presentIntegralsTotal = new BigDecimal("0");   //赠送的积分总和
            //商品价格*数量    +邮费      =合计
            for (int i=0;i<list.size();i++){
                // An item with a null price or quantity is left out of the total and the count,
                // but its postage is still added below.
                if (list.get(i).getActualPrice() != null&&list.get(i).getNumber() != null) {
                    goodsTotal = goodsTotal.add(list.get(i).getActualPrice().multiply(list.get(i).getNumber()));
                    goodsNum = goodsNum.add(list.get(i).getNumber());
                }
                if (list.get(i).getPostage() != null){
                    postageTotal = postageTotal.add(list.get(i).getPostage());
                }
                if (list.get(i).getIntegrals() != null&&list.get(i).getNumber() != null){
                    integralsTotal = integralsTotal.add(list.get(i).getIntegrals().multiply(list.get(i).getNumber()));
                }
                if (list.get(i).getPresentIntegrals() != null&&list.get(i).getNumber() != null){
                    presentIntegralsTotal = presentIntegralsTotal.add(list.get(i).getPresentIntegrals().multiply(list.get(i).getNumber()));
                }
            }

            postMone = postageTotal;
            mIntegrals = integralsTotal;
            // The total is goods plus postage only; a chosen coupon comes off in onActivityResult.
            mCountPrice = goodsTotal.add(postMone);
            mPostMoney.setText(""+postMone);
            tvFinMoney.setText(""+mCountPrice);
            mGoodsNum.setText(goodsNum+"件");
            tvCountMoney.setText(""+mCountPrice);
            //赠送的积分
            if ( presentIntegralsTotal.compareTo(new BigDecimal(0)) ==1){
                mPersIntegra.setText(""+presentIntegralsTotal);
            }else {
                mRlPersIntegra.setVisibility(View.GONE);
            }

            //抵扣的积分
            if (  mIntegrals.compareTo(new BigDecimal(0)) ==1){
                tvIntgra.setText(""+mIntegrals);
                //获取我的积分信息
                getMyIntegralsInfo();
            }else {
                mRlIntegra.setVisibility(View.GONE);
            }
        }catch (Exception e){

            // Any exception while totalling is reported only as a toast, and fields assigned
            // before it keep their new values.
            showToast("商品信息异常了");
        }


    }

    //获取订单所有商品的信息
    private void getAffGoodsInfo(List<SettleGoods> list){
        // The selection is wrapped in SettleGoodsRoot as the request body.
        SettleGoodsRoot root = new SettleGoodsRoot();
        root.setList(list);
        showLoadingDialog();
        ougoGoodsApi.ougoGoodsInfo(root).enqueue(new MyCallBack<BaseCallModel<List<AffGoodsBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<List<AffGoodsBean>>> response) {
                // An empty result leaves the list and totals untouched, so mCountPrice stays zero.
                if (response.body().getData().size()>0){
                    StoreAffirmOrderActivity.this.list.clear();
                    StoreAffirmOrderActivity.this.list.addAll(response.body().getData());
                    goodsListAdapter.notifyDataSetChanged();

                    initGoodsStatus(StoreAffirmOrderActivity.this.list);
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Each request shows the loading dialog and closes it in onFinish, which runs
                // after either success or failure.
                closeLoadingDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //初始化地址信息
    public void initAddress(AddressBean root){
        tvAddressName.setText(""+root.getName());
        tvAddressPhone.setText(""+root.getPhone());
        // The name and zone come from the argument, but the detail comes from this.root, so root's
        // address must be set before this is called; both callers set it first.
        tvAddressDetail.setText(root.getZone()+"  "+this.root.getAddress().getAddressDetail());
    }
    //获取默认地址
    private void getDefaultAddress(){
        showLoadingDialog();
        addressApi.ougoDefaultAddress().enqueue(new MyCallBack<BaseCallModel<AddressRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<AddressRoot>> response) {
                // Without a usable address the labels turn into a prompt and root keeps its
                // earlier value, so createOrder will still ask for an address.
                if (response.body().getData() != null &&
                        response.body().getData().getAddress() != null){
                    root = response.body().getData();
                    initAddress(root.getAddress());
                }else {
                    tvAddressName.setText("设置地址");
                    tvAddressDetail.setText("立即设置");
                    tvAddressPhone.setText("");
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
                tvAddressName.setText("设置地址");
                tvAddressDetail.setText("立即设置");
                tvAddressPhone.setText("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    @OnClick({R.id.tx_coupon_money,R.id.go_address_list,R.id.tv_receive_goods,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tx_coupon_money:   //优惠卷选择
                BigDecimal zero = new BigDecimal(0);
                //总金额大于0时才进入页面
                if (mCountPrice.compareTo(zero) ==1 ){
                    Intent intent = new Intent(this, SelectCouponActivity.class);
                    intent.putExtra("allcount",mCountPrice.doubleValue());
                    startActivityForResult(intent, 4);
                }
                break;
            case R.id.tv_receive_goods:
                createOrder();
                break;
            case R.id.go_address_list:
                IntentManager.toReceiveAddressActivity(this);
                break;
            default:
                break;
        }
    }

    //创建订单
    public void createOrder(){
        CreateOrderList list = new CreateOrderList();
        //判断是否选择了购物卷---优惠卷
        if (mSwitchBut.isChecked()){   //使用 购物卷
            list.setCoupenId(null);
            list.setShoppingTicketNo(couponfinalMoney+"");
        }else {   //使用优惠卷
            list.setCoupenId(couponId);
            list.setShoppingTicketNo("");
        }

        if (root == null||root.getAddress() == null){
            showToast("请设置收货地址信息");
            return;
        }
        list.setShopAddress(root.getAddress().getId());
        //提交方式 web 为 0,其他为 1
        if (withPage != null){
            if (withPage.equals("web")){
                list.setSubmitWay("0");
            }else {
                list.setSubmitWay("1");
            }
        }

        // Example: an order deducting 200 points when the user holds 150 is blocked; if my points
        // have not loaded yet, mMyIntegrals is zero and any deduction is blocked.
        if (mIntegrals.compareTo(new BigDecimal(0)) ==1 &&
                mMyIntegrals.compareTo(mIntegrals) ==-1 ){ //具备抵扣积分且我的积分不够时
            showToast("您的积分不足");
            return;
        }
        List<CreateOrderBean> skuCounts = new ArrayList<>();
        // The local variable list shadows the field, so the goods are read through this.list.
        for (int i=0;i<this.list.size();i++){
            CreateOrderBean bean = new CreateOrderBean();
            bean.setActivityId(this.list.get(i).getActivityId());
            bean.setAmount(this.list.get(i).getNumber());
            bean.setLogisticsFee("0");   //运费固定传0
            bean.setProductId(this.list.get(i).getProductId());
            bean.setSkuId(this.list.get(i).getSkuId());
            skuCounts.add(bean);
        }
        list.setProSkuCounts(skuCounts);
        // With the switch off this is the text of tvCountMoney, which onActivityResult set to the
        // total minus the coupon, for example 31 - 5 gives "26".
        final String payAmount = mSwitchBut.isChecked() ? "" + mCountPrice : tvCountMoney.getText().toString().trim();
        showLoadingDialog();
        ougoGoodsApi.ougoCreateOrder(list).enqueue(new MyCallBack<BaseCallModel<OrderPayInfo>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OrderPayInfo>> response) {
                if (response.body().getData().getOrderCode() != null){
                    showToast("订单创建成功");
                    Intent intent = new Intent(StoreAffirmOrderActivity.this, AffirmOrderStoreActivity.class);
                    OugoPayBean bean = new OugoPayBean();
                    bean.setOrderCode(response.body().getData().getOrderCode());
                    // The pay amount is taken at submit time: the total before coupons when the
                    // shopping ticket is used, otherwise the displayed total text.
                    bean.setPayAmount(payAmount);
                    intent.putExtra("orderNum",bean);
                    intent.putExtra("source","storeaffirm");
                    // This screen stays open behind the payment screen and closes only on a
                    // matching ExitActivity event.
                    startActivity(intent);

                }else {
                    showToast("订单创建失败");
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });

    }


    // 获取我的U购积分信息
    private void getMyIntegralsInfo() {
        showLoadingDialog();
        ougoGoodsApi.getIntegrals().enqueue(new MyCallBack<BaseCallModel<IntegralsBena>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<IntegralsBena>> response) {
                // A null value leaves mMyIntegrals at zero, which makes the points check in
                // createOrder block any order that deducts points.
                if (response.body().getData().getConsumeIntegral() != null) {
                    mMyIntegrals = response.body().getData().getConsumeIntegral();
                    mMyIntegra.setText("(可用积分 " + mMyIntegrals + ")");
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Result code 3 with data carries the chosen coupon's id and price.
        if (resultCode == 3 && data != null) {   //选择的优惠券
            couponId = data.getStringExtra("couponId");
            mTxCouponMoney.setText("-￥" + data.getStringExtra("price"));
            // Turning the switch off makes createOrder send couponId instead of the ticket
            // balance.
            mSwitchBut.setChecked(false);
            // The price is subtracted from mCountPrice and not from the shown total, so picking
            // another coupon replaces the discount instead of adding to it: 31 with a coupon of 5
            // shows 26, and a later coupon of 8 shows 23.
            BigDecimal fin = mCountPrice.subtract(new BigDecimal(data.getStringExtra("price")));
            tvFinMoney.setText("" + fin);
            tvCountMoney.setText("" + fin);
        }
    }

    //获取购物券信息
    private void getCouponInfo() {
        showLoadingDialog();
        ougoGoodsApi.ougoGetCoupon().enqueue(new MyCallBack<BaseCallModel<CouponBean>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<CouponBean>> response) {
                // A negative amount is ignored, leaving the balance at 0.0.
                if (response.body().getData().getAmount() >= 0) {
                    mCouponMoney = response.body().getData().getAmount();
                    mCouLineMoney.setText("可用购物券￥" + mCouponMoney);
                    couponfinalMoney = mCouponMoney;
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    //选择地址后刷新地址信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(AddressListRefreshEvent addressListRefreshEvent) {
        // An event without an address is ignored; otherwise root is updated first because
        // initAddress reads its detail from root.
        if (addressListRefreshEvent.getAddressRoot() != null){
            root.setAddress(addressListRefreshEvent.getAddressRoot());
            initAddress(addressListRefreshEvent.getAddressRoot());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(ExitActivity exitActivity) {
        // Only the exact name "StoreAffirmOrderActivity" closes this screen; events naming other
        // screens are ignored.
        if (exitActivity.getActivityName() != null && exitActivity.getActivityName().equals("StoreAffirmOrderActivity")) {
            this.finish();
        }
    }

}
