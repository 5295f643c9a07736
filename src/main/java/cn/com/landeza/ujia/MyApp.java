/*
 * Sets up the application once per process at start. In the process named after the package it
 * configures logging and creates the database and picture directories. It then copies two bundled
 * JSON files from assets and starts LitePal, Retrofit, a global Picasso, WeChat, Bugly and Umeng
 * analytics. It also registers a local message receiver, while push and the HuanXin IM setup run
 * in every process. initDir must run before initDB, because the copies write into the database
 * directory and would fail and be deleted if it were missing.
 */
package cn.com.landeza.ujia;

import android.app.Application;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import cn.com.landeza.ujia.broadcast.MessageReceiver;
import cn.com.landeza.ujia.huanxinIm.HMSPushHelper;
import cn.com.landeza.ujia.huanxinIm.HuanXinHelper;
import cn.com.landeza.ujia.huanxinIm.Preferences;
import cn.com.landeza.ujia.service.MyPushIntentService;
import cn.com.landeza.ujia.util.LogUtil;
import cn.com.landeza.ujia.util.OkHttp3Downloader;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.Utils;

import com.squareup.picasso.Picasso;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.litepal.LitePal;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        String processName = Utils.getProcessName(this);
        // Android creates the Application in each of the app's processes, so the one-time setup is
        // limited to the main process, whose name equals the package name; if the name cannot be
        // read (null), this whole block is skipped.
        if (processName != null && processName.equals(getPackageName())) {
            //初始化日志
            initLog();
            //创建应用目录
            initDir();
            //初始化数据库
            initDB();
            //初始化Retrofit
            initRetrofitUtil();
            //初始化Picasso
            initPicasso();
            //初始化微信
            initWX();
            // 初始化Bugly异常收集
            initBugly();
            //初始化统计sdk
            initUmengStatistics();
            //注册美洽消息接收
            IntentFilter filter = new IntentFilter("new_msg_received_action");
            filter.addAction("agent_inputting_action");
            filter.addAction("agent_change_action");
            // LocalBroadcastManager delivers only broadcasts sent through the same manager inside
            // this process, here for the three actions added above.
            LocalBroadcastManager.getInstance(this).registerReceiver(new MessageReceiver(), filter);
        }

        //初始化推送
        initUmengPush();

        //初始化环信
        initHuanXinIM();
    }

    private void initHuanXinIM() {
        //初始化SDK
        HMSPushHelper.getInstance().initHMSAgent(this);
        Preferences.init(this);
        HuanXinHelper.getInstance().init(this);
    }

    /**
     * 初始化统计sdk
     */
    private void initUmengStatistics() {
        // 日志加密
        MobclickAgent.enableEncrypt(true);
    }

    /**
     * 初始化异常处理工具bugly
     */
    private void initBugly() {
        //bugly崩溃日志收集
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //bugly设置用户id，用于标记用户
        CrashReport.setUserId(SPUtil.getString(this, "userId"));
        //设置bugly版本号
        CrashReport.setAppVersion(this, Utils.getVersion(this));
    }

    /**
     * 初始化推送
     */
    private void initUmengPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
            }

            @Override
            public void onFailure(String s, String s1) {
                //注册失败会返回错误信息
            }
        });
        // Push messages are handed to MyPushIntentService.
        mPushAgent.setPushIntentServiceClass(MyPushIntentService.class);
        //默认开启推送
        if (!SPUtil.contains(this, "push")) {
            // Written only when the key is missing, so the first launch turns push on, while a
            // value saved later, including false, is kept.
            SPUtil.put(this, "push", true);
        }
    }

    /**
     * 初始化微信
     */
    private void initWX() {
        // The same app id is used both to create the API object and to register the app.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        LogUtil.i("注册到微信");

    }


    /**
     * 初始化Picasso
     */
    private void initPicasso() {
        //初始化全局Picasso
        Picasso picasso = new Picasso.Builder(this)
                .downloader(new OkHttp3Downloader(this))
                .loggingEnabled(true)
                .build();
        // setSingletonInstance must run before any other code obtains the default Picasso
        // instance; Picasso throws IllegalStateException if a singleton already exists, which is
        // why this runs once, early in onCreate.
        Picasso.setSingletonInstance(picasso);

    }

    /**
     * 初始化数据库
     */
    private void initDB() {
        //如果没有数据库文件,拷贝数据库到指定目录
//拷贝区域数据库>>>>>>>>>>>>>>>>>>>>>>>>>
        File Zonefile = new File(Utils.getDBDir(this) + "/zone-3.json");

        // Copied only when absent, so an existing file is never overwritten, even if the bundled
        // asset changes.
        if (!Zonefile.exists()) {
            copyZoneDatabase(Zonefile);
        }
//拷贝城市数据库>>>>>>>>>>>>>>>>>>>>>>>>>
        File Cityfile = new File(Utils.getDBDir(this) + "/city-1.json");
        if (!Cityfile.exists()) {
            copyCityDatabase(Cityfile);
        }
// 初始化数据库
        LitePal.initialize(this);

    }

    /**
     * 创建必要的应用目录
     */
    private void initDir() {
        File dbDir = new File(Utils.getDBDir(this));
        File picDir = new File(Utils.getPicDir(this));

        // mkdirs also creates any missing parent directories.
        if (!dbDir.exists()) {
            dbDir.mkdirs();
        }

        if (!picDir.exists()) {
            picDir.mkdirs();
        }
    }

    /**
     * 初始化 Retrofit2 工具类
     */
    private void initRetrofitUtil() {
        // The instance is discarded right away; only the constructor runs, with the application
        // context.
        new RetrofitUtil(getApplicationContext());
    }

    private void initLog() {
        LogUtil.isDebug = false;
        LogUtil.i("开启日志");
    }

    /**
     * 拷贝区域数据库文件
     *
     * @param file 目标文件
     */
    private void copyZoneDatabase(File file) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = getAssets().open("zone/zone-3.json");
            fos = new FileOutputStream(file);
            int len;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, and only len bytes are written because the last
            // chunk can be partial: a 2500-byte asset is copied as 1024, 1024 and 452 bytes.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            is.close();
            fos.close();
        } catch (IOException e) {
            // On failure both streams are closed (either may still be null) and the partial file
            // is deleted, so the exists() check in initDB retries the copy on the next launch.
            e.printStackTrace();
            closeQuietly(is);
            closeQuietly(fos);
            file.delete();
        }
    }

    /**
     * 拷贝城市数据库文件
     *
     * @param file 目标文件
     */
    private void copyCityDatabase(File file) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = getAssets().open("zone/city-1.json");
            fos = new FileOutputStream(file);
            int len;
            byte[] buffer = new byte[1024];
            // Same chunked copy as copyZoneDatabase, reading the city asset instead.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            is.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(is);
            closeQuietly(fos);
            file.delete();
        }
    }

    private static void closeQuietly(Closeable c) {
        // Null is allowed because the exception may come before a stream was opened; errors from
        // close are swallowed so cleanup inside the catch block cannot throw.
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }


}
