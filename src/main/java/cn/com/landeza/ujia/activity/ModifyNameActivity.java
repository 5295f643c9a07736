/*
 * Lets the user edit a nickname that arrives in the "shop_name" intent extra. Every typed
 * character that is not an ASCII letter, digit or CJK ideograph in U+4E00 to U+9FA5 is stripped,
 * and the trimmed result goes to the user-info API on save. initView fills the field from name,
 * and only initData sets name, so the prefill depends on initData running first. A reply whose
 * data code is "1" posts a UserInfoUpdateEvent with the new name on the default EventBus and
 * closes the screen. Any other code shows the response's moreInfo text and keeps the screen open.
 */
package cn.com.landeza.ujia.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.UserInfoUpdateEvent;
import cn.com.landeza.ujia.bean.ougo.OugoState;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.UrlUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ModifyNameActivity extends BaseActivity {
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String name;
    private OugoUserInfo mUserApi = (OugoUserInfo) UrlUtil.OUGOROUTER(OugoUserInfo.class);

    @Override
    protected void initData() {
        name = getIntent().getStringExtra("shop_name");
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_modify_name;
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改昵称");
        etUserName.setText(name);
        /**
         * 只保留英文、数字和汉字
         */
        etUserName.addTextChangedListener(new TextWatcher() {
            private String tmpStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tmpStr = s.toString();
                // The negated class matches every character outside the kept ranges, so typing
                // "Tom_1 !" leaves "Tom1", and spaces are removed as well.
                String str = clearLimitStr("[^a-zA-Z0-9\\u4E00-\\u9FA5]", tmpStr);
                // The listener is detached around replace because replace edits s and would call
                // afterTextChanged again from inside itself; it is re-added so later typing is
                // still filtered.
                etUserName.removeTextChangedListener(this);
                s.replace(0, s.length(), str.trim());
                etUserName.addTextChangedListener(this);
            }
        });
    }


    /**
     * Compiles regx on each call and returns str with every match deleted; a str without matches
     * comes back with the same characters.
     */
    private String clearLimitStr(String regx,String str){
        Pattern pattern = Pattern.compile(regx);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("");
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // The watcher sees the empty text and leaves it empty, so a save right after this
                // stops at the empty-name toast.
                etUserName.setText("");
                break;
            case R.id.tv_save://保存
                final String newName = etUserName.getText().toString().trim();
                // Empty or whitespace-only input stops here with a toast and sends no request.
                if (TextUtils.isEmpty(newName)) {
                    showToast("请输入用户名");
                    return;
                }
                showLoadingDialog();
                mUserApi.changeNickName(newName).enqueue(new MyCallBack<BaseCallModel<OugoState>>(this) {
                    @Override
                    public void onSuccess(Response<BaseCallModel<OugoState>> response) {
                        // Any code other than "1", including null, falls to the else branch.
                        if (response.body().getData().getCode()!=null
                                &&"1".equals(response.body().getData().getCode())){
                            UserInfoUpdateEvent event = new UserInfoUpdateEvent();
                            // The event carries the locally entered newName, not a value read back
                            // from the server.
                            event.setName(newName);
                            EventBus.getDefault().post(event);
                            ModifyNameActivity.this.finish();
                        }else {
                            showToast(response.body().getMoreInfo());
                        }

                    }

                    @Override
                    public void onFail(String message) {
                        ModifyNameActivity.this.showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                });
                break;
        }
    }
}
