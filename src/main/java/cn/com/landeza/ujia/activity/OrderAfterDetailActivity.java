/*
 * Shows the details of one refund or after-sale request: the request bean arrives as the
 * "afterbean" intent extra, and its id drives a network lookup whose result fills the screen.
 * initData starts the fetch, getOrderAfterDetail wraps it in a loading dialog, and doViewData
 * copies the returned item's fields into the bound views. The status label comes from the intent
 * bean, not from the fetched item, so both objects must be present for anything to display.
 */
package cn.com.landeza.ujia.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.AfterBean;
import cn.com.landeza.ujia.bean.ougo.AftrtObject;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoOrderApi;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import retrofit2.Response;

public class OrderAfterDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_coff)
    TextView mTxStatus;
    @BindView(R.id.tx_after_status)
    TextView mTxStatusTw;
    @BindView(R.id.tx_return_money)
    TextView mTxReturnMoney;
    @BindView(R.id.tx_price_or)
    TextView mTxReturnRed;
    @BindView(R.id.iv_goods_img)
    PorterShapeImageView mGoodsImag;
    @BindView(R.id.tv_goods_name)
    TextView mTxGoodsName;
    @BindView(R.id.tv_goods_number)
    TextView mTxGoodsNum;
    @BindView(R.id.tv_goods_price)
    TextView mTxGoodsPrice;
    @BindView(R.id.tx_order_no)
    TextView mTxAfterNo;
    @BindView(R.id.tx_order_time)
    TextView mTxAfterTime;
    @BindView(R.id.tx_type_after)
    TextView mTxAfterType;
    @BindView(R.id.ll_after_reason)
    TextView mTxAfterReason;
    @BindView(R.id.ll_after_price)
    TextView mTxAfterprice;
    @BindView(R.id.ll_after_number)
    TextView mTxAfterNum;
    @BindView(R.id.tx_after_money)
    TextView mTxAfterMoney;
    @BindView(R.id.tx_ret_address)
    TextView mTxAfterReturn;
    @BindView(R.id.tx_reject_reason)
    TextView mRejectReason;
    @BindView(R.id.ll_return)
    LinearLayout mllReturn;
     /**
      * Set in initData from the intent extra; supplies the id for the request and the status code
      * for the label, and a null value stops both the fetch and the display.
      */
     AfterBean orderAfter;
    /**
     * Created once at field initialisation and reused for every detail request.
     */
    private OugoOrderApi mOrderApi = RetrofitUtil.createApi(OugoOrderApi.class);

    @Override
    protected void initView() {
        mTitle.setText("退款详情");
    }

    @Override
    protected void initData() {
        // If the extra is missing or not an AfterBean-compatible object, no request is made and
        // the views keep their layout defaults.
        orderAfter = (AfterBean) getIntent().getSerializableExtra("afterbean");
        if (orderAfter!=null) {
            getOrderAfterDetail(orderAfter.getId());
        }
    }

    /**
     * Fills every view from the fetched item; when either the item or orderAfter is null it
     * changes nothing, and the status label stays at the layout default.
     */
    public void doViewData(AftrtObject item){
        // Fallback label kept when the status is null or matches no case, for example a status of
        // "7".
        String strStatus = "异常";
        try {
            if (orderAfter!=null && item !=null){
                mTxAfterMoney.setText("￥"+item.getReFundAmount());
                mTxReturnMoney.setText("￥"+item.getPrice());
                mTxReturnRed.setText(item.getRefundIntegral()+"");
                ImageUtil.loadUrl(this, item.getProductImg(), mGoodsImag);
                mTxGoodsName.setText(item.getProductName());
                mTxGoodsNum.setText("x" +item.getAmount());
                mTxGoodsPrice.setText("￥"+ item.getProductPrice());
                mTxAfterNo.setText(item.getId()+"");
                mTxAfterTime.setText(item.getApplyTime());
                // Type 0 is refund only, so the return-contact row is hidden; any other type is
                // refund plus return goods.
                if(item.getType()==0){
                    mTxAfterType.setText("仅退款");
                    mllReturn.setVisibility(View.GONE);
                }else{
                    mTxAfterType.setText("退款、退货");
                    // The return contact line is built only when name, phone and address are all
                    // non-null; otherwise the row is hidden rather than showing partial details.
                    if (item.getProductRefundUser() !=null && item.getProductRefundTel() !=null &&item.getProductRefundAddress() !=null){
                        mTxAfterReturn.setText("退货人姓名：" + item.getProductRefundUser()+"  联系方式：" + item.getProductRefundTel() +"  退货地址：" + item.getProductRefundAddress());
                    }else {mllReturn.setVisibility(View.GONE);}
                }
                // Rejection reason is shown in parentheses only when present; otherwise the view
                // keeps its previous text.
                if(item.getFailureReason() !=null){
                    mRejectReason.setText("(" + item.getFailureReason()+")");
                }
                mTxAfterReason.setText(item.getReasonString());
                mTxAfterprice.setText(item.getReFundAmount());
                mTxAfterNum.setText(item.getAmount()+"件");
                // Maps status codes to labels: "0" pending review, "1" or "3" processing, "2" or
                // "4" rejected, "5" completed.
                if (orderAfter.getStatus() !=null) {
                    switch (orderAfter.getStatus()) {
                        case "0":
                            strStatus = "待审核";
                            break;
                        case "1":
                        case "3":
                            strStatus = "退款处理中";
                            break;
                        case "2":
                        case "4":
                            strStatus = "审核不通过";
                            break;
                        case "5":
                            strStatus = "退款完成";
                            break;
                    }
                }
                mTxStatus.setText(strStatus);
                mTxStatusTw.setText(strStatus);
            }
        }catch (Exception e){
            // Any exception thrown while filling views only shows a toast, so views set before the
            // failure keep their new values.
            showToast("退款详情数据异常");
        }
    }

    /**
     * Shows the loading dialog, then enqueues the request; onSuccess passes the response body's
     * data to doViewData, onFail toasts the error text, and onFinish closes the dialog.
     */
    public void getOrderAfterDetail(String id) {
        showLoadingDialog();
        mOrderApi.findAfterDetail(id).enqueue(new MyCallBack<BaseCallModel<AftrtObject>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<AftrtObject>> response) {
                doViewData(response.body().getData());
            }

            @Override
            public void onFail(String error) {
                showToast(error);
            }

            @Override
            public void onFinish() {
                closeLoadingDialog();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so this check always matches it.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getChileLayout() {
        // Supplies the layout that BaseActivity inflates, which must contain every id bound above.
        return R.layout.activity_order_after_detail;
    }
}
