/*
 * Withdrawal screen that loads the default bank card and the user's balance and fee rate, shows a
 * fee as the amount is typed, and submits the withdrawal. mCommiss holds the server's percentage
 * rate and drives the fee calculation in the TextWatcher. mBankInfo, set by getBankInfo, supplies
 * the bank id on confirm. The confirm click checks the fee text, bank and amount, then depositAff
 * sends them and, on a non-null result, opens the deposit detail screen and closes this one. A
 * BankSelect event flagged as default reloads the card.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.BankSelect;
import cn.com.landeza.ujia.bean.ougo.BankInfo;
import cn.com.landeza.ujia.bean.ougo.OugoDeposit;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.StringUtil;
import cn.com.landeza.ujia.util.UrlUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class DepositMoneyActivity extends BaseActivity {
    private OugoUserInfo mUserApi;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.etx_money)
    EditText mEtMoney;
    @BindView(R.id.etx_commiss)
    TextView mExCommiss;
    @BindView(R.id.tx_detail)
    TextView tvDetail;
    @BindView(R.id.img_bank_logo)
    ImageView mBank_logo;
    @BindView(R.id.tx_name)
    TextView mBank;
    @BindView(R.id.tx_order_num)
    TextView mNum;
    @BindView(R.id.ll_card_root)
    LinearLayout mCard;
    @BindView(R.id.ll_waisend)
    LinearLayout mLine;

    public DepositMoneyActivity() {
        mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);
    }

    /**
     * This is the fee rate in percent. It stays 0.00 until initDataView parses the server value,
     * so until then any amount shows a fee of "0.0".
     */
    double mCommiss = 0.00;

    @Override
    protected void initData() {
        getBankInfo();
        getUserMoneyDetail();
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // For example, an amount of 200 at a rate of 0.5 gives 200 * 0.5 / 100 = 1.0,
                    // shown as "1.0". Empty or non-numeric text throws, which clears the fee, and
                    // the confirm click then rejects that empty fee.
                    double value = Double.parseDouble(s.toString()) * mCommiss / 100;
                    mExCommiss.setText(value + "");
                } catch (Exception e) {
                    mExCommiss.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initView() {
        tvTitle.setText("提现");
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_deposit;
    }

    public void getUserMoneyDetail() {
        showLoadingDialog();
        mUserApi.ougoGetUserMoney(0).enqueue(new MyCallBack<BaseCallModel<OugoDeposit>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoDeposit>> response) {
                // When the data is null, the balance, rate and detail text stay unchanged.
                if (response.body().getData() != null) {
                    initDataView(response.body().getData());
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

    BankInfo mBankInfo;

    public void getBankInfo() {
        showLoadingDialog();
        mUserApi.ougoDefultBankList().enqueue(new MyCallBack<BaseCallModel<BankInfo>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<BankInfo>> response) {
                if (response.body().getData() != null) {
                    // A default card hides the ll_waisend row and shows the card row. With null
                    // data both views and mBankInfo are left as they were.
                    mLine.setVisibility(View.GONE);
                    mCard.setVisibility(View.VISIBLE);
                    mBankInfo = response.body().getData();
                    mBank.setText(response.body().getData().getBankName());
                    mNum.setText(response.body().getData().getBankCard());
                    ImageUtil.loadUrl(DepositMoneyActivity.this, response.body().getData().getBankIco(), mBank_logo, false);
                }
            }

            // A failed card lookup is silent, so confirm will later report that no bank card is
            // chosen.
            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    protected void initDataView(OugoDeposit data) {
        try {

            // The rate is parsed before the balance is written. That order lets the TextWatcher,
            // which setText triggers, compute the fee for the full balance with the new rate. A
            // non-numeric commission throws before anything is shown and leads to the error toast.
            mCommiss = Double.parseDouble(data.getCommission());
            
            mEtMoney.setText(data.getBalance());
            tvDetail.setText("当前已结算 ￥" + data.getBalance() + "，最小提现 ￥" + data.getMinwithdrawal() + "，最大提现 ￥" + data.getMaxwithdrawal() + "，（提现费率" + data.getCommission() + "%）");
        } catch (Exception e) {
            showToast("资金状态异常");
        }
    }

    public void depositAff(String changeMoney, int payType, String bankId, String customName) {
        showLoadingDialog();
        mUserApi.ougoDeposit(changeMoney, payType, bankId, customName).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // The screen changes only when data is non-null. A null result keeps the user here
                // with no message.
                if (response.body().getData() != null) {
                    Intent intent = new Intent(DepositMoneyActivity.this, MyDepositDetailActivity.class);
                    startActivity(intent);
                    finish();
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

    @OnClick({R.id.iv_back, R.id.ll_change_bank, R.id.ll_confirm,R.id.ll_waisend,R.id.ll_card_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // ll_waisend opens card binding. ll_card_root and ll_change_bank both open the card
            // list with pageType "deposi".
            case R.id.ll_waisend:
                startActivity(new Intent(DepositMoneyActivity.this, BindBankCardActivity.class));
                break;
            case R.id.ll_card_root:
                Intent intent1 = new Intent(DepositMoneyActivity.this, MyBankCardListActivity.class);
                intent1.putExtra("pageType", "deposi");
                startActivity(intent1);
                break;
            case R.id.ll_change_bank:
                Intent intent = new Intent(DepositMoneyActivity.this, MyBankCardListActivity.class);
                intent.putExtra("pageType", "deposi");
                startActivity(intent);
                break;
            case R.id.ll_confirm:
                // The fee text is read as changeMoney and the amount as customName, and both are
                // sent in those positions. The checks run in order: bank chosen, fee non-empty,
                // bank id non-empty, amount non-empty. The first failing check shows its toast and
                // returns, and since a null id is already caught above, the bankId check only
                // rejects empty ones.
                String changeMoney = mExCommiss.getText().toString();
                if (mBankInfo == null || mBankInfo.getId() == null) {
                    showToast("请选择提现银行卡");
                    return;
                }
                String bankId = mBankInfo.getId();
                String customName = mEtMoney.getText().toString();
                if (changeMoney.equals("")) {
                    showToast("手续费计算异常,请稍后重试！");
                    return;
                }
                if (StringUtil.isEmpty(bankId)) {
                    showToast("银行卡获取失败,请稍后重试！");
                    return;
                }
                if (StringUtil.isEmpty(customName)) {
                    showToast("请输入提现金额！");
                    return;
                }
                depositAff(changeMoney, 0, bankId, customName);
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread. Only a default-flagged selection refetches,
     * because getBankInfo loads the default card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoUpdate(BankSelect bankSelect) {
        if (bankSelect.isDefault()) {
            getBankInfo();
        }
    }


}
