/*
 * Runs the four-tab main screen and the in-app update flow. A pager holds the tab pages. Tab-bar
 * taps and page changes keep the pager position and the highlighted icon and label in step through
 * prePos. At start the installed version is stored and then sent to the server. A returned version
 * record opens an update dialog, then a download whose progress dialog is fed by ProgressEvent,
 * then the package installer, with retry or exit paths when versionForce is 1. EventBus
 * subscribers switch to pager position 2, refresh user details into local storage and update
 * download progress.
 */
package cn.com.landeza.ujia.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.MainUIPagerAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.CheckVersionBean;
import cn.com.landeza.ujia.bean.event.ExitEvent;
import cn.com.landeza.ujia.bean.event.GetUserInfo;
import cn.com.landeza.ujia.bean.event.ProgressEvent;
import cn.com.landeza.ujia.bean.event.SwitchTabBarEvent;
import cn.com.landeza.ujia.bean.ougo.OugoUser;
import cn.com.landeza.ujia.bean.ougo.OugoUserRoot;
import cn.com.landeza.ujia.http.DownloadApi;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.huanxinIm.Preferences;
import cn.com.landeza.ujia.ui.NoScrollViewPager;
import cn.com.landeza.ujia.util.FileUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.StatusBarUtil;
import cn.com.landeza.ujia.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainUIActivity extends BaseActivity {

    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;

    @BindView(R.id.main_tab_iv_home)
    ImageView mainTabIvHome;
    @BindView(R.id.main_tab_tv_home)
    TextView mainTabTvHome;
    @BindView(R.id.main_tab_iv_health_test)
    ImageView mainTabIvHealthTest;
    @BindView(R.id.main_tab_tv_health_test)
    TextView mainTabTvHealthTest;
    @BindView(R.id.main_tab_iv_shopping_car)
    ImageView mainTabIvShoppingCar;
    @BindView(R.id.main_tab_tv_shopping_car)
    TextView mainTabTvShoppingCar;
    @BindView(R.id.main_tab_iv_mine)
    ImageView mainTabIvMine;
    @BindView(R.id.main_tab_tv_mine)
    TextView mainTabTvMine;

    /**
     * Tab icons and labels in pager order (home, health test, shopping car, mine). onPageSelected
     * indexes both lists with the pager position, so this order must match the setCurrentItem
     * values in onViewClicked.
     */
    private List<ImageView> ivs = new ArrayList<>();
    private List<TextView> tvs = new ArrayList<>();

    private MainUIPagerAdapter mMainPagerAdapter;
    private OugoUserInfo mUserApi = RetrofitUtil.createApi(OugoUserInfo.class);
    private DownloadApi mDownloadApi = RetrofitUtil.createApi(DownloadApi.class);
    /**
     * Latest version record from the server. It is set only in initCheckVersion's success path and
     * read later by both dialogs and by the download failure paths.
     */
    private CheckVersionBean checkVersionBean;
    private String versionCode;
    /**
     * Pager position of the highlighted tab. It starts at 0 to match the home tab that initView
     * highlights.
     */
    private int prePos;
    /**
     * Selected and unselected tab label colours, applied in initView and onPageSelected.
     */
    @BindColor(R.color.green_ougo)
    int green;
    @BindColor(R.color.cccccc)
    int gray;

    /**
     * Replaced by showDownloadDialog on each download attempt and dismissed by each download
     * outcome; showProgress writes into whichever instance is current.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the most recent download call; a retry replaces it.
     */
    private Call<ResponseBody> downloadCall;


    /**
     * Status bar setup: the bar is made translucent, then dark icons are requested. When that
     * request returns false, the bar is painted opaque white (0xffffffff) instead.
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        initUmengStatistics();
        initService();
        modifyStatusBar = false;
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0xffffffff);
        }
    }

    /**
     * Saves the string from Utils.getVersion under "version_code", the key that initData reads to
     * start the update check.
     */
    private void initService() {
        versionCode = Utils.getVersion(this);
        SPUtil.put(this, "version_code", versionCode);
    }

    /**
     * Fills ivs and tvs from the bound views so their order follows the pager positions.
     */
    @Override
    protected void initData() {
        ivs.add(mainTabIvHome);
        ivs.add(mainTabIvHealthTest);
        ivs.add(mainTabIvShoppingCar);
        ivs.add(mainTabIvMine);

        tvs.add(mainTabTvHome);
        tvs.add(mainTabTvHealthTest);
        tvs.add(mainTabTvShoppingCar);
        tvs.add(mainTabTvMine);

        String s = SPUtil.getString(this, "version_code");


        // An empty stored version skips the server check, so no update dialog can appear.
        if (!s.equals("")) {
            initCheckVersion(s);
        }
    }

    /**
     * Asks the server about the given version string. Null data ends quietly, and a versionForce
     * of -1 means no dialog. Any other value opens the update dialog, and a value of 1 later makes
     * cancelling or a failed download lead only to exit or retry. Request failures are ignored.
     */
    private void initCheckVersion(String android) {
        mUserApi.selectByVersion(android, "1")
                .enqueue(new MyCallBack<BaseCallModel<CheckVersionBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseCallModel<CheckVersionBean>> response) {
                        checkVersionBean = response.body().getData();
                        if (checkVersionBean == null){
                            return;
                        }
                        if (checkVersionBean.getVersionForce() != -1) {
                            showUpdateDialog();
                        }
                    }


                    @Override
                    public void onFail(String message) {
                    }
                });
    }

    /**
     * Loads the user profile behind a loading dialog. It stores the id under "userId" via SPUtil,
     * and the name, phone and avatar into Preferences, with the name written as both user name and
     * nick name. Null data stores nothing. The dialog is closed in onFinish rather than in either
     * outcome handler.
     */
    public void getUserInfo(){
        showLoadingDialog();
        mUserApi.ougoGetUserInfo().enqueue(new MyCallBack<BaseCallModel<OugoUserRoot>>(this){
            @Override
            public void onSuccess(Response<BaseCallModel<OugoUserRoot>> response) {
                if (response.body().getData() == null){
                    return;
                }
                OugoUser ougoUser = response.body().getData().getUserInfo();
                SPUtil.put(MainUIActivity.this, "userId", ougoUser.getId());
                Preferences.getInstance().setUserName(ougoUser.getName());
                Preferences.getInstance().setPhone(ougoUser.getPhone());
                Preferences.getInstance().setNickName(ougoUser.getName());
                Preferences.getInstance().setAvt(ougoUser.getAvatar());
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

    /**
     * The dialog is not cancelable, so only its buttons close it. Confirm opens the progress
     * dialog before downloadApk starts, so progress events have an instance to update. Cancel
     * posts ExitEvent only when versionForce is 1; otherwise it just closes.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("有新版本");
        builder.setMessage(checkVersionBean.getVersionTips());
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDownloadDialog();
                downloadApk(checkVersionBean.getVersionUrl());
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (checkVersionBean.getVersionForce() == 1) {
                    EventBus.getDefault().post(new ExitEvent());
                }
            }
        });
        builder.show();
    }

    /**
     * Horizontal bar with an empty number format, so only the bar and message show; max and
     * progress arrive later through showProgress. Back presses and outside taps cannot close it.
     */
    private void showDownloadDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.connect_to_server));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressNumberFormat("");
        progressDialog.show();
    }

    /**
     * Downloads url and routes the result. A successful response is written by a nested AsyncTask
     * to the APK directory under the package name plus ".apk", so each attempt overwrites the same
     * file. Three outcomes count as failure: a null file, an unsuccessful HTTP status, or a
     * network failure. Each dismisses the progress dialog, then versionForce 1 leads to the retry
     * dialog and any other value to a toast.
     */
    private void downloadApk(final String url) {
        new AsyncTask<Void, Integer, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                downloadCall = mDownloadApi.downloadFileWithDynamicUrlSync(url);
                downloadCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Example: for package a.b the path is <apk dir>/a.b.apk.
                            final String filePath = Utils.getApkDir(MainUIActivity.this) + File.separator + getPackageName() + ".apk";
                            final ResponseBody body = response.body();
                            new AsyncTask<Void, Void, File>() {
                                @Override
                                protected File doInBackground(Void... params) {
                                    return FileUtil.writeResponseBodyToDisk(body, filePath);
                                }

                                @Override
                                protected void onPostExecute(File file) {
                                    // Dismissed before branching, so the installer or the retry
                                    // dialog does not appear under a still-open progress dialog.
                                    progressDialog.dismiss();
                                    if (file != null) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                        startActivity(intent);
                                        // ExitEvent is posted only after the installer activity
                                        // has been started with the saved file and the
                                        // package-archive MIME type.
                                        EventBus.getDefault().post(new ExitEvent());
                                    } else if (checkVersionBean.getVersionForce() == 1) {
                                        showDownloadFailDialog();
                                    } else {
                                        showToast("更新文件下载失败");
                                    }
                                }
                            }.execute();
                        } else {
                            progressDialog.dismiss();
                            if (checkVersionBean.getVersionForce() == 1) {
                                showDownloadFailDialog();
                            } else {
                                showToast("更新文件下载失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progressDialog.dismiss();
                        // A network failure in forced mode shows both a toast and the retry
                        // dialog; in non-forced mode it shows only a toast.
                        if (checkVersionBean.getVersionForce() == 1) {
                            showToast("下载失败，请检查网络状态再尝试下载");
                            showDownloadFailDialog();
                        } else {
                            showToast(getString(R.string.update_fail));
                        }
                    }
                });
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }

    /**
     * Cancelable only when versionForce is not 1. Confirm repeats the
     * progress-dialog-then-download sequence of the update dialog, and cancel posts ExitEvent only
     * in forced mode.
     */
    private void showDownloadFailDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (checkVersionBean.getVersionForce() == 1) {
            builder.setCancelable(false);
        }
        builder.setMessage("下载失败，是否重新下载");
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDownloadDialog();
                downloadApk(checkVersionBean.getVersionUrl());
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (checkVersionBean.getVersionForce() == 1) {
                    EventBus.getDefault().post(new ExitEvent());
                }
            }
        });
        builder.show();
    }

    /**
     * An offscreen limit of 7 keeps every page within seven positions of the current one alive
     * instead of destroying it on a switch. Highlighting home here matches the initial prePos of
     * 0.
     */
    @Override
    protected void initView() {
        mMainPagerAdapter = new MainUIPagerAdapter(getSupportFragmentManager());
        vpMain.setAdapter(mMainPagerAdapter);
        vpMain.setOffscreenPageLimit(7);
        vpMain.addOnPageChangeListener(mOnPageChangeListener);
        vpMain.setScroll(true);
        mainTabIvHome.setSelected(true);
        mainTabTvHome.setTextColor(green);
    }



    @Override
    protected int getChileLayout() {
        return R.layout.activity_main_ui;
    }

    /**
     * Moves the highlight from prePos to the new position. For prePos 0 and selection 2, icon 2 is
     * selected and label 2 turns green, then icon 0 is deselected and label 0 turns gray, and
     * prePos becomes 2.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            ivs.get(i).setSelected(true);
            tvs.get(i).setTextColor(green);
            ivs.get(prePos).setSelected(false);
            tvs.get(prePos).setTextColor(gray);
            prePos = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Maps each tab-bar container to pager position 0 to 3; the highlight then changes in
     * onPageSelected, not here.
     */
    @OnClick({R.id.ll_main_tab_home, R.id.ll_main_tab_health_test, R.id.ll_main_tab_shopping_car, R.id.ll_main_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main_tab_home:
                vpMain.setCurrentItem(0);
                break;
            case R.id.ll_main_tab_health_test:
                vpMain.setCurrentItem(1);
                break;
            case R.id.ll_main_tab_shopping_car:
                vpMain.setCurrentItem(2);
                break;
            case R.id.ll_main_tab_mine:
                vpMain.setCurrentItem(3);
                break;
        }
    }

    /**
     * Any SwitchTabBarEvent selects pager position 2, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchTabBar(SwitchTabBarEvent e) {
        vpMain.setCurrentItem(2);
    }

    /**
     * For the back key, returning false without calling super keeps the default back handling from
     * running; other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 设置返回键实现退至后台而不是destroy
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Applies a ProgressEvent on the main thread: total becomes the max and progress the position,
     * both narrowed to int. The event is ignored while no download dialog has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showProgress(ProgressEvent progressEvent) {
        if (progressDialog != null) {
            progressDialog.setMax((int) progressEvent.total);
            progressDialog.setMessage("下载中");
            progressDialog.setProgress((int) progressEvent.progress);
        }
    }

    /**
     * Event entry point that overloads getUserInfo() and is delivered on the main thread, where
     * the loading dialog can be shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(GetUserInfo getUserInfo){
        getUserInfo();
    }

    private void initUmengStatistics() {
    }
}
