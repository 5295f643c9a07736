/*
 * Settings screen showing a title, a push toggle, the image cache size and the app version, with
 * actions to clear the cache, check for updates and log out. The values are read in initData and
 * shown in initView, which also builds the three confirmation dialogs once. A version check asks
 * the server and, if an update exists, downloads the APK on a background AsyncTask and opens the
 * installer. Logging out runs a chain: unbindUmeng, then logout, then exit. Each step starts only
 * from the previous call's onSuccess. exit clears stored preferences and cookies, broadcasts
 * ExitEvent, stops the push service and returns to login.
 */
package cn.com.landeza.ujia.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.CheckVersionBean;
import cn.com.landeza.ujia.bean.event.ExitEvent;
import cn.com.landeza.ujia.http.DownloadApi;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserApi;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.service.MyPushIntentService;
import cn.com.landeza.ujia.util.FileUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sw_is_push)
    Switch swIsPush;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    private String title;
    /**
     * Initial switch state read from SPUtil under the key "push". Later changes are written back
     * directly by the switch listener.
     */
    private boolean isPush;
    private AlertDialog exitDialog;
    private AlertDialog clearCacheDialog;
    private OugoUserApi mUserApi = RetrofitUtil.createApi(OugoUserApi.class);
    private DownloadApi mDownloadApi = RetrofitUtil.createApi(DownloadApi.class);
    private AlertDialog checkVersionDialog;
    private String cacheSizeStr;
    /**
     * Created only so the cache-clear action can empty the WebView cache. It is destroyed in
     * onDestroy.
     */
    private WebView webView;
    private int versionCode;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // Title text is supplied by the caller through the "title" intent extra.
        title = getIntent().getStringExtra("title");
        isPush = SPUtil.getBoolean(this,"push");
        versionCode = Utils.getVersionCode(this);
        // The cache size is measured here, before initView, and formatted once. It is not
        // recomputed until the activity is recreated.
        long size = FileUtil.getFolderSize(new File(Utils.getPicassoCacheDir(this)));

        webView = new WebView(this);
        cacheSizeStr = FileUtil.getFormatSize(size);
    }

    @Override
    protected void initView() {
        tvTitle.setText(title);
        tvCacheSize.setText(cacheSizeStr);
        tvVersion.setText(Utils.getVersion(this));
        swIsPush.setChecked(isPush);
        swIsPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle persists immediately, with no confirmation or server call.
                SPUtil.put(SettingActivity.this,"push",b);
            }
        });

        // The dialogs must be built here because the click listener below only calls show() on
        // them.
        initExitDialog();

        initClearCacheDialog();

        initCheckVersionDialog();

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back: finish(); break;
                    case R.id.rl_clear_cache: clearCacheDialog.show(); break;
                    case R.id.rl_check_version: checkVersionDialog.show(); break;
                    case R.id.tv_exit: exitDialog.show(); break;
                }
            }
        };
        // One shared listener handles all four views by switching on the id.
        for (int id : new int[]{R.id.iv_back, R.id.rl_clear_cache, R.id.rl_check_version, R.id.tv_exit})
            findViewById(id).setOnClickListener(onClick);
    }

    private void initCheckVersionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.check_latest_version));
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The version check starts only after the user confirms. Cancel just closes the
                // dialog.
                checkVersion();
            }
        });

        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        checkVersionDialog = builder.create();
    }

    private void checkVersion() {
        RetrofitUtil.createApi(OugoUserInfo.class).selectByVersion(Utils.getVersion(this), "1")
                .enqueue(new MyCallBack<BaseCallModel<CheckVersionBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseCallModel<CheckVersionBean>> response) {
                        CheckVersionBean bean = response.body().getData();
                        // A null payload or versionForce of -1 counts as up to date. Any other
                        // value, including 0, shows the update dialog.
                        if (bean == null || bean.getVersionForce() == -1) {
                            showToast("已是最新版本");
                        } else {
                            showUpdateDialog(bean);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        showToast(message);
                    }
                });
    }

    private void showUpdateDialog(final CheckVersionBean checkVersionBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("有新版本");
        // The dialog message is the tip text supplied by the server.
        builder.setMessage(checkVersionBean.getVersionTips());
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadApk(checkVersionBean.getVersionUrl());
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.show();
    }

    private void downloadApk(final String url) {
        AsyncTask<Void, Long, File> apkDownloadAsyncTask = new AsyncTask<Void, Long, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                // A synchronous call is used because doInBackground already runs off the main
                // thread.
                Call<ResponseBody> downloadCall = mDownloadApi.downloadFileWithDynamicUrlSync(url);

                try {
                    Response<ResponseBody> response = downloadCall.execute();
                    if (response.isSuccessful()) {
                        // For a package named a.b the file is written to <apkDir>/a.b.apk, so each
                        // download overwrites the previous one.
                        String filePath = Utils.getApkDir(SettingActivity.this) + File.separator + getPackageName() + ".apk";
                        return FileUtil.writeResponseBodyToDisk(response.body(), filePath);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reached on a non-2xx response or an IOException. onPostExecute then shows the
                // failure toast.
                return null;
            }

            @Override
            protected void onPostExecute(File file) {
                // onPostExecute runs on the main thread, so starting an activity and showing a
                // toast are allowed here.
                if (file != null) {//打开APK 安装界面
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.update_fail));
                }
            }
        };

        apkDownloadAsyncTask.execute();
    }

    private void initClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.confirm_clear_cache));
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FileUtil.deleteFolderFile(Utils.getPicassoCacheDir(SettingActivity.this), false);
                // The true argument also removes WebView cache files on disk, not just in memory.
                webView.clearCache(true);
                // The label is set to a fixed string rather than re-measuring the folder.
                tvCacheSize.setText(getString(R.string.null_cache));
            }
        });

        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        clearCacheDialog = builder.create();
    }

    private void initExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.confirm_exit));
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive click has already dismissed the dialog. Showing it again with a new
                // message turns it into a progress notice while the logout chain runs.
                if (exitDialog != null) {
                    exitDialog.setMessage(getString(R.string.exit_ing));
                    exitDialog.show();
                }

                // Starts the logout chain. If this first request fails, only a toast appears and
                // the user stays signed in.
                unbindUmeng();
            }
        });

        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        exitDialog = builder.create();
    }

    private void logout() {
        mUserApi.logout().enqueue(new MyCallBack<BaseCallModel<Boolean>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<Boolean>> response) {

                // Local state is cleared only after the server accepts the logout.
                exit();
                if (exitDialog.isShowing()) {
                    exitDialog.cancel();
                    // Restores the original message in case the same dialog is shown again.
                    exitDialog.setMessage(getString(R.string.confirm_exit));
                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }
        });
    }

    private void unbindUmeng() {
        // The "android" argument is passed to the server as is.
        mUserApi.unBindUmeng("android").enqueue(new MyCallBack<BaseCallModel<Boolean>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<Boolean>> response) {
                // logout is started only after the unbind succeeds, so the two requests never
                // overlap.
                logout();
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView releases its resources. The null check covers an activity
        // destroyed before initData ran.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    private void exit() {
        // Clearing every stored preference also removes the "push" setting, not just session data.
        SPUtil.clearAll(this);
        RetrofitUtil.removeAllCookie();
        EventBus.getDefault().post(new ExitEvent());

        stopService(new Intent(this, MyPushIntentService.class));

        // Opens the login screen before finishing this one, so the app is not left with no visible
        // screen.
        IntentManager.toLoginActivity(this);
        finish();
    }
}
