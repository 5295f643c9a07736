/*
 * Screen that collects a holder name, card number, bank name and bank address and submits them
 * through the user API to bind a bank card. The confirm click validates the inputs. getBindBank
 * then shows the loading dialog and sends the request. Only when the response data code is "1"
 * does it report success, set result code 0 and close the screen. The dialog is closed in onFinish
 * whether the call succeeded or failed.
 */
package cn.com.landeza.ujia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.StringUtil;
import cn.com.landeza.ujia.util.UrlUtil;

import retrofit2.Response;

public class BindBankCardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ex_name)
    EditText tvName;
    @BindView(R.id.ex_bank_num)
    EditText tvBankNum;
    @BindView(R.id.ex_bank_name)
    EditText tvBankName;
    @BindView(R.id.ex_bank_address)
    EditText tvBankAddress;
    /**
     * The API proxy is created once per activity instance, when the field is initialized.
     */
    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);
    @Override
    protected int getChileLayout() {
        return R.layout.activity_bind_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("绑定银行卡");

    }
    public void getBindBank(String bankNum,String bankName,String bankAddress,String name) {
        showLoadingDialog();
        mUserApi.ougoBindBankNum(bankNum,bankName,bankAddress,name).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // A null data object or a code other than "1" leaves the screen open without any
                // message.
                if (response.body().getData() != null){
                    if (response.body().getData().getCode().equals("1")){
                        showToast("绑定成功");
                        // The calling screen receives result code 0 on success.
                        setResult(0);
                        finish();
                    }
                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_aff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_aff:
                String name = tvName.getText().toString();
                String bankNum = tvBankNum.getText().toString();
                String bankName = tvBankName.getText().toString();
                String bankAddress = tvBankAddress.getText().toString();
                // Only name and card number are checked; bank name and address may be empty. The
                // checks stop at the first failure, so an empty name shows the name prompt even
                // when the number is also empty.
                if (StringUtil.isEmpty(name)){
                    showToast("请输入姓名");
                    return;
                }
                if (StringUtil.isEmpty(bankNum)){
                    showToast("请输入银行卡号");
                    return;
                }
                // A card number needs at least 15 characters. For example, "622202123456" (12
                // characters) is rejected, while a 16-digit number passes on to getBindBank. The
                // characters themselves are not checked here.
                if (bankNum.length() < 15){
                    showToast("请输入正确的银行卡号");
                    return;
                }
                getBindBank(bankNum,bankName,bankAddress,name);
                break;
        }
    }
}
