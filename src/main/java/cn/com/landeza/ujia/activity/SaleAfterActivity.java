/*
 * Collects an after-sale request (refund only, or return and refund) for an order passed in the
 * launching Intent, shows its first order line, and submits the request as a multipart call.
 * initData reads the order and initView fills the goods views. Three pickers set afterType,
 * afterStatus and afterReason, and the reason list is fetched from the server for the chosen type.
 * An optional evidence image goes through the photo picker and then UCrop into avatarFile. The
 * submit button checks each field in turn before affAfter sends it; on success the activity opens
 * the after-sale list, posts ApplyAfterSuccess on EventBus and finishes.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.ApplyAfterSuccess;
import cn.com.landeza.ujia.bean.ougo.OugoOrder;
import cn.com.landeza.ujia.bean.ougo.OugoOrderInner;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.bean.ougo.ReasonBean;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoOrderApi;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.StringUtil;
import cn.com.landeza.ujia.util.Utils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class SaleAfterActivity extends BaseActivity {

    /**
     * Created once per activity instance when the fields are initialised, and shared by the reason
     * lookup and the submit call.
     */
    private OugoOrderApi mOrderApi = RetrofitUtil.createApi(OugoOrderApi.class);
    @BindView(R.id.tx_after_type)
    TextView mType;
    @BindView(R.id.tx_after_status)
    TextView mStatus;
    @BindView(R.id.tx_after_reason)
    TextView mReason;
    @BindView(R.id.tx_after_money)
    EditText mPrice;
    @BindView(R.id.tx_detail)
    EditText mEditRes;
    @BindView(R.id.tv_goods_name)
    TextView mTxGoodsName;
    @BindView(R.id.tv_goods_number)
    TextView mTxGoodsNum;
    @BindView(R.id.tv_goods_price)
    TextView mTxGoodsPrice;
    @BindView(R.id.iv_goods_img)
    ImageView mGoodsImage;
    @BindView(R.id.tv_skustr)
    TextView mTxGoodsSku;
    @BindView(R.id.tx_order_num)
    TextView mTxOrderNum;
    @BindView(R.id.im_image)
    ImageView mImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * A value of -1 means "not chosen yet", and the submit checks depend on that. afterType and
     * afterStatus hold the picker index (0 or 1), while afterReason holds the server id of the
     * chosen ReasonBean, not its index.
     */
    int afterType = -1;
    int afterStatus = -1;
    int afterReason = -1;

    /**
     * Request codes that let onActivityResult tell a photo-picker result from a crop result.
     */
    private static final int REQUEST_AVATAR = 900;
    private static final int REQUEST_CROP_AVATAR = 910;
    OugoOrder orderBean;
    /**
     * Holds the cropped evidence image. It stays null when no image was chosen, and submit then
     * sends an empty form part in its place.
     */
    File avatarFile;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initData() {
        // Uses the same "orderinfo" key that affAfter passes on to SaleAfterListActivity after a
        // successful submit.
        orderBean = (OugoOrder) getIntent().getSerializableExtra("orderinfo");
    }

    @Override
    protected void initView() {
        tvTitle.setText("订单售后");
        // Only the first detail row is displayed. With a null order or no detail rows, the goods
        // area and the refund hint stay blank.
        if (orderBean != null) {
            if (orderBean.getLstOrderDetail() != null && orderBean.getLstOrderDetail().size() > 0) {
                OugoOrderInner ougoOrderInner = orderBean.getLstOrderDetail().get(0);
                ImageUtil.loadUrl(this, ougoOrderInner.getProductImg(), mGoodsImage,
                        false);
                mTxGoodsSku.setText(ougoOrderInner.getSkuName() == null ? "" : ougoOrderInner.getSkuName());
                mTxGoodsNum.setText("x" + ougoOrderInner.getAmount());
                mTxGoodsName.setText(ougoOrderInner.getProductName() + "");
                mTxGoodsPrice.setText("¥" + ougoOrderInner.getPayAmount());
                // The hint shows the order-level payAmount, which is the same cap the submit check
                // enforces, while the line above shows the item's own payAmount.
                mPrice.setHint("最多可退款:¥" + orderBean.getPayAmount());
                mTxOrderNum.setText(orderBean.getOrderCode());
            }
        }
    }


    @OnClick({R.id.tx_after_type, R.id.tx_after_status, R.id.tx_after_reason, R.id.im_image, R.id.iv_back, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tx_after_type:
                initSaleReturn();
                break;
            case R.id.tx_after_status:
                initSaleRecive();
                break;
            case R.id.tx_after_reason:
                // A reason can only be picked after a type, because the reason list is loaded per
                // type from the server.
                if (afterType == -1) {
                    showToast("请选择退货类型");
                } else {
                    finReasonByType(afterType);
                }
                break;
            case R.id.im_image:
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .start(this, REQUEST_AVATAR);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_change:
                // The checks run in this order and only the first failure is toasted. For example,
                // an amount "abc" fails isAmount and shows the "enter refund amount" toast. An
                // amount "120" against an order payAmount of "100" passes isAmount, then 120 > 100
                // triggers the maximum-refund toast.
                if (afterType == -1) {
                    showToast("请选择退货类型");
                } else if (afterStatus == -1) {
                    showToast("请选择货物状态");
                } else if (afterReason == -1) {
                    showToast("请选择退款原因");
                } else if (StringUtil.isEmpty(mPrice.getText().toString()) || !isAmount(mPrice.getText().toString())) {
                    showToast("请输入退款金额");
                } else if (Double.parseDouble(mPrice.getText().toString()) > Double.parseDouble(orderBean.getPayAmount())) {
                    showToast("不能超过最多退款" + orderBean.getPayAmount());
                } else {
                    // A part is always passed to affAfter. Without an image, it is an empty form
                    // field with an empty name and value.
                    MultipartBody.Part body;
                    if (avatarFile != null) {
                        // The file is sent as image/png under the field "evidence", which matches
                        // the PNG output format set in cropAvatar.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), avatarFile);
                        body = MultipartBody.Part.createFormData("evidence", avatarFile.getName(), requestFile);
                    } else {
                        body = MultipartBody.Part.createFormData("", "");
                    }
                    affAfter(afterType, afterReason, afterStatus, mPrice.getText().toString(), mEditRes.getText().toString(), body, orderBean.getDetailId());
                }
                break;
        }
    }

    /**
     * Accepts anything Double.parseDouble accepts, such as "12.5" or "1e2", and applies no range
     * or precision check of its own.
     */
    private static boolean isAmount(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void finReasonByType(int afterType) {
        // The loading dialog opens before the call and is closed in onFinish. The reason picker
        // opens only when the returned list is non-empty.
        showLoadingDialog();
        mOrderApi.findRerasonByType(afterType).enqueue(new MyCallBack<BaseCallModel<List<ReasonBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<List<ReasonBean>>> response) {
                if (response.body().getData().size() > 0) {
                    initSaleReason(response.body().getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    //申请售后
    public void affAfter(int orderType, int refundReason, int buyerState, String payAmount, String buyerInfo, MultipartBody.Part body, String detailId) {
        // The caller passes afterType, afterReason and afterStatus, which arrive here as
        // orderType, refundReason and buyerState.
        showLoadingDialog();
        mOrderApi.mOrderAfter(orderType, refundReason, buyerState, payAmount, buyerInfo, body, detailId).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Success requires the data code "1". Any other code leaves the screen open with
                // the dialog closed and no toast.
                if (response.body().getData().getCode().equals("1")) {
                    showToast("申请成功");
                    Intent intent = new Intent(SaleAfterActivity.this, SaleAfterListActivity.class);
                    intent.putExtra("orderinfo", orderBean);
                    startActivity(intent);
                    // The list screen is started and the event posted before finish, so listeners
                    // learn of the new request even though this screen closes.
                    EventBus.getDefault().post(new ApplyAfterSuccess());
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }


    /**
     * Index 0 is refund only and index 1 is return and refund. The index becomes afterType, which
     * is sent as orderType and also used to fetch reasons.
     */
    public void initSaleReturn() {
        OptionsPickerView pvOptions = new OptionsPickerView(this);

        final ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add("仅退款");
        options1Items.add("退货退款");

        pvOptions.setPicker(options1Items);
        pvOptions.setTitle("请选择退货类型");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mType.setText(options1Items.get(options1));
                // Reason ids belong to one type's list, so switching type clears the reason. For
                // example, choosing type 0, then a reason, then type 1 resets afterReason to -1
                // and blanks mReason; picking type 0 again keeps the reason.
                if (afterType != options1) {
                    afterReason = -1;
                    mReason.setText("");
                }
                afterType = options1;
            }
        });
        pvOptions.show();
    }

    /**
     * Index 0 means goods not received and index 1 means goods received. The index is stored as
     * afterStatus and sent as buyerState.
     */
    public void initSaleRecive() {
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        final ArrayList<String> options1Items = new ArrayList<>();

        options1Items.add("未收到货");
        options1Items.add("已收到货");
        pvOptions.setPicker(options1Items);
        pvOptions.setTitle("请选择货物状态");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mStatus.setText(options1Items.get(options1));
                afterStatus = options1;
            }
        });
        pvOptions.show();
    }

    public void initSaleReason(List<ReasonBean> beanList) {
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        // Labels are added in beanList order, so the selected index maps straight back to its
        // ReasonBean.
        final ArrayList<String> options1Items = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            options1Items.add(beanList.get(i).getRefundReason());
        }
        pvOptions.setPicker(options1Items);
        pvOptions.setTitle("请选择退货原因");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(
                    int options1, int option2, int options3) {
                if (beanList == null) {
                    return;
                }
                if (beanList.size() >= options1) {
                    mReason.setText(beanList.get(options1).getRefundReason());
                    // The server id is stored, not the picker index, and it is sent as
                    // refundReason.
                    afterReason = beanList.get(options1).getId();
                }

            }
        });
        pvOptions.show();
    }


    public void initSaleOrderCancelReason() {
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        final ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add("拍错了 / 不喜欢");
        options1Items.add("不想要了");
        options1Items.add("保质期与商品不符");
        options1Items.add("收货信息填写有误");
        options1Items.add("其他");

        pvOptions.setPicker(options1Items);
        pvOptions.setTitle("请选择取消订单原因");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

            }
        });
        pvOptions.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so avatarFile keeps whatever it held before.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_AVATAR:
                    if (data == null) {
                        return;
                    }
                    // The picker returns a list of paths under "SELECTED_PHOTOS". setPhotoCount(1)
                    // limits it to one path, and cropAvatar uses only the first.
                    cropAvatar(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    break;
                case REQUEST_CROP_AVATAR:
                    // The crop output URI is turned into a file path. If that path comes back
                    // empty, a toast is shown and the earlier avatarFile is kept.
                    final Uri resultUri = UCrop.getOutput(data);
                    String filePath = Utils.getRealFilePath(this, resultUri);
                    if (TextUtils.isEmpty(filePath)) {
                        showToast(getString(R.string.get_pic_fail));
                        return;
                    }
                    // A newer crop replaces any earlier image, so only the latest one is uploaded.
                    avatarFile = new File(filePath);
                    ImageUtil.loadFile(this, avatarFile, mImage);
                    break;
            }
        }
    }

    /**
     * Starts UCrop on the first selected path and writes a PNG into the picture directory under a
     * millisecond-timestamp name, so each crop gets a new file. The result returns under
     * REQUEST_CROP_AVATAR.
     */
    private void cropAvatar(ArrayList<String> selects) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarTitle(getString(R.string.crop_and_update));
        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);


        // The crop is fixed at 1.5:1 and capped at 1080 by 1080, so a large crop comes out at most
        // 1080 by 720.
        UCrop.of(Uri.fromFile(new File(selects.get(0))),
                Uri.fromFile(new File(Utils.getPicDir(this) + "/" + System.currentTimeMillis() + ".png")))
                .withAspectRatio(1.5f, 1)
                .withMaxResultSize(1080, 1080)
                .withOptions(options)
                .start(this, REQUEST_CROP_AVATAR);
    }
}
