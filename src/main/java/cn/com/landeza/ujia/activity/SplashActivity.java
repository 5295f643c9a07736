/*
 * Shows the splash image for about one second, then picks where the app starts from values read
 * through SPUtil. The guide opens on first launch or when the stored version differs. A user
 * without a token goes to the main screen, and a user with a token first gets a server check of
 * the phone binding. The delay runs on a plain thread and the decision is posted back to the UI
 * thread, where navigation and finish happen. checkBindPhone ends the splash by opening the main
 * screen, the phone binding screen or the login screen.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.GetUserInfo;
import cn.com.landeza.ujia.bean.event.UserInfoUpdateEvent;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.Utils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 欢迎页
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.image_spl)
    ImageView mSplImage;
    /**
     * Created with the activity and used only by checkBindPhone.
     */
    private OugoUserInfo mUserApi = RetrofitUtil.createApi(OugoUserInfo.class);
    @Override
    protected int getChileLayout() {
        // Clears the inherited modifyStatusBar flag while the layout is being chosen.
        modifyStatusBar=false;
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Sleeping on a separate thread keeps the UI thread free while the image shows, which is
        // why the routing must be posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    //首次启动或版本号变化时进入引导页，否则进入主页面或验证手机绑定
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // FIRST is set to true only on this path, so only the very first start
                            // skips the version check.
                            if (!SPUtil.getBoolean(SplashActivity.this, "FIRST")) {
                                IntentManager.toGuideActivity(SplashActivity.this);
                                SPUtil.put(SplashActivity.this, "FIRST", true);
                                finish();
                            } else {
                                String versionCode = SPUtil.getString(SplashActivity.this, "version_code");
                                // The stored version_code is compared with the running app's
                                // version; this class never writes version_code.
                                if (!versionCode.equals(Utils.getVersion(SplashActivity.this))) {//比较版本号
                                    IntentManager.toGuideActivity(SplashActivity.this);
                                    finish();
                                } else {
                                    //判断是否登陆过
                                    String user = SPUtil.getString(SplashActivity.this, "token");
                                    // A non-empty token is taken as a signed-in user, whose phone
                                    // binding is checked before entering the app.
                                    if (!user.equals("")) {
                                        checkBindPhone();
                                    } else {
                                        IntentManager.toMainUIActivity(SplashActivity.this);
                                        finish();
                                    }
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // If the sleep is interrupted, runOnUiThread is never reached, so no route is
                    // taken and the splash stays on screen.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //验证是否绑定手机号
    private void checkBindPhone(){
        Call<BaseCallModel<OugoValidate>> call = mUserApi.checkBindPhone();
        showLoadingDialog();
        call.enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // A null data object runs neither branch, so nothing opens and the splash stays
                // after the dialog closes.
                if (response.body().getData() != null) {
                    // Code "1" opens the main screen and posts a UserInfoUpdateEvent and a
                    // GetUserInfo event for any subscribers; any other code opens
                    // BindPhoneActivity, and both paths finish the splash.
                    if (response.body().getData().getCode().equals("1")) {
                        IntentManager.toMainUIActivity(SplashActivity.this);
                        UserInfoUpdateEvent userInfoUpdateEvent = new UserInfoUpdateEvent();
                        EventBus.getDefault().post(userInfoUpdateEvent);
                        EventBus.getDefault().post(new GetUserInfo());
                    } else {
                        Intent intent = new Intent(SplashActivity.this, BindPhoneActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }
            @Override
            public void onFail(String message) {
                // Prefixing an empty string makes a null message print as "null"; after the toast,
                // the login screen opens and the splash finishes.
                showToast("" + message);
                Intent intent=new Intent(SplashActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
            @Override
            public void onFinish() {
                closeLoadingDialog();
            }
        });
    }

    @Override
    protected void init() {
    }
}
