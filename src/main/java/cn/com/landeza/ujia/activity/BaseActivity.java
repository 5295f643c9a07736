/*
 * Base for the app's activities that fixes the startup order in onCreate. It creates the loading
 * dialog, sets the layout from getChileLayout, binds views and runs initConfig. It then optionally
 * styles the status bar, registers with EventBus and push, and finally calls initData, initView
 * and init. onDestroy undoes the binding and EventBus registration, closes the dialog and then
 * calls onClosed for subclass cleanup. Every registered instance receives ExitEvent and finishes,
 * which closes all of them at once.
 */
package cn.com.landeza.ujia.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.event.ExitEvent;
import cn.com.landeza.ujia.ui.ougoview.OugoProDialog;
import cn.com.landeza.ujia.util.StatusBarUtil;
import cn.com.landeza.ujia.util.Utils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有的activity的基类，一些消息的处理以及共同之处在这里已经处理
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Checked only after initConfig returns, so a subclass can set it to false there to keep the
     * default status bar.
     */
    protected boolean         modifyStatusBar = true;
    protected int             statusBarColor  = R.color.white;
    /**
     * Set in onDestroy; delayed callbacks in subclasses read it to stop touching the views of a
     * finished activity.
     */
    public    boolean         isKilled;
    private   Unbinder        unbinder;
    private   OugoProDialog loadingDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initLoadingDialog();
        setContentView(getChileLayout());
        // Binding must follow setContentView, because it looks up views in the layout that was
        // just set; the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        initConfig();

        if (modifyStatusBar) {
            StatusBarUtil.setRootViewFitsSystemWindows(this, true);//设置Activity要占领状态栏
            StatusBarUtil.setTranslucentStatus(this);//设置状态栏透明
            // When dark status bar text cannot be applied, the bar is painted white with the ARGB
            // value 0xffffffff instead.
            if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {//如果无效，我们需要另外的方式来改变状态栏颜色
                StatusBarUtil.setStatusBarColor(this, 0xffffffff);//白色状态栏
            }
        }

        EventBus.getDefault().register(this);
        PushAgent.getInstance(this).onAppStart();

        // Subclass hooks run last, after views are bound and EventBus is registered, so they may
        // use bound fields and post or receive events.
        initData();
        initView();
        init();
    }

    /**
     * 进度条初始化
     */
    protected void initLoadingDialog() {
        loadingDialog = new OugoProDialog(this, R.style.CustomProgressDialog);
    }

    /**
     * 进度条显示
     */
    protected void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    protected void showLoadingDialog(String content) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 进度条关闭
     */
    protected void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void showToast(String content) {
        if (TextUtils.isEmpty(content))
            return;
        Utils.showToast(this, content);
    }

    protected abstract int getChileLayout();

    /**
     * 初始化配置
     * 比如是否沉浸式等
     */
    protected void initConfig() {
    }

    /**
     * 各种数据处理
     */
    protected abstract void initData();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * Activity初始化的方法
     */
    protected void init() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isKilled = true;
        // unbind nulls the bound fields, so code in onClosed or in late callbacks cannot rely on
        // them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        closeLoadingDialog();

        //注销之前的一些操作
        onClosed();
    }

    /**
     * 注销
     */
    protected void onClosed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 接收退出消息统一在此处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exit(ExitEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, whatever thread posted the event.
        finish();
    }

}
