/*
 * Hosts one WebView that opens the URL passed in the "web_url" extra. Requests to the start URL's
 * host or the API base host get the app's stored cookies. Any request whose file name matches an
 * entry under the offline_res assets folder is served from that asset instead of the network. Page
 * script calls back into the app through the bridge registered as "android"; its token methods
 * post a WebloadJs event, and webLoadJs answers on the main thread by calling the page's
 * receiveToken function. pageUrl tracks the current page so a token is only sent to app hosts.
 */
package cn.com.landeza.ujia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.event.WebloadJs;
import cn.com.landeza.ujia.bean.ougo.SettleGoods;
import cn.com.landeza.ujia.bean.ougo.SettleGoodsString;
import cn.com.landeza.ujia.bean.ougo.TokenBean;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.huanxinIm.ui.HuanXinLoginActivity;
import cn.com.landeza.ujia.util.LogUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Web浏览器
 * <p/>
 * 必须开启webview的JavaScript功能，为了不让js影响其他的功能，
 * 页面可见时开启js（覆写onResume方法），页面暂停时关闭js（覆写onPause方法）
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.ll_title)
    View llTitle;
    /**
     * Start URL from the intent. It is also one of the two hosts isAppHost accepts, so it must be
     * set before isAppHost is first called.
     */
    private String url;
    /**
     * The page shown now: the start URL until a page starts loading.
     */
    private String pageUrl;
    /**
     * Title bar text, cut to 10 characters plus "..." when longer.
     */
    private String pageTitle;
    /**
     * Bare file names directly under assets/offline_res, filled once in initView;
     * shouldInterceptRequest compares each request's file name against this set.
     */
    private final Set<String> offlineResources = new HashSet<>();

    /**
     * A failed listing is only printed and leaves the set empty, so every request then goes to the
     * network.
     */
    private void fetchOfflineResources() {
        AssetManager am = getAssets();
        try {
            String[] resList = am.list("offline_res");
            if (resList != null) {
                Collections.addAll(offlineResources, resList);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when u's host equals the start URL's host or the host of RetrofitUtil's base
     * URL. A null u or a URL without a host gives false.
     */
    private boolean isAppHost(String u) {
        if (u == null) {
            return false;
        }
        String host = Uri.parse(u).getHost();
        return host != null && (host.equals(Uri.parse(url).getHost())
                || host.equals(Uri.parse(String.valueOf(RetrofitUtil.getBaseUrl())).getHost()));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ivBack.setClickable(true);
        // initWebView loads url and isAppHost parses it, so it is read first.
        url = getIntent().getStringExtra("web_url");
        // pageUrl starts as the start URL so webLoadJs can check the host before onPageStarted
        // first fires.
        pageUrl = url;
        // The offline set is filled before the WebView starts loading, so the first intercepted
        // requests can already match.
        fetchOfflineResources();
        initWebView();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        WebSettings settings = wv.getSettings();
        //有网络时按默认方式加载，无网络时优先使用本地缓存
        if (Utils.isNetworkAvailable(getApplicationContext())) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        // Mixed-content mode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 增加对自定义的app-userAgent
        String userAgentString = settings.getUserAgentString();
        // The suffix is appended with no separating space.
        settings.setUserAgentString(userAgentString + "landeza-b2b-app");
        settings.setDefaultTextEncodingName("utf-8");
        //启用Javascript功能
        settings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //加载网络图片
        settings.setLoadsImagesAutomatically(true);
        //Cookie提交
        final CookieManager cookieManager = CookieManager.getInstance();
        // Read once here and reused by every setAppCookies call below.
        final List allCookie = RetrofitUtil.getAllCookie();
        wv.setWebViewClient(new WebViewClient() {
            /**
             * Gives the app's cookies to its own hosts only.
             */
            private void setAppCookies(String url) {
                // For app hosts, every cookie in the WebView's store is removed, then only
                // name=value pairs are set for this URL, so the original domain, path and expiry
                // are not carried over. Other hosts are left untouched.
                if (isAppHost(url)) {
                    cookieManager.removeAllCookie();
                    for (Object anAllCookie : allCookie) {
                        Cookie cook = (Cookie) anAllCookie;
                        String cookie = cook.name() + "=" + cook.value();
                        cookieManager.setCookie(url, cookie);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("shouldOverrideUrlLoading     url："+url);
                setAppCookies(url);
                wv.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // 监听所有URL，写入Cookie，存在离线资源时使用本地文件
                setAppCookies(url);

                InputStream is = null;
                // The file name is the text after the last slash with any query removed, so a
                // request ending in /js/app.js?v=3 is matched as app.js. Only the name is
                // compared, so a file of the same name from any host or folder maps to the same
                // asset.
                int index = url.lastIndexOf("/");
                if (index != -1) {
                    String fileName = url.substring(index + 1);
                    int fileStartIndex = fileName.indexOf("?");
                    if (fileStartIndex != -1) {
                        fileName = fileName.substring(0, fileStartIndex);
                    }

                    if (offlineResources.contains(fileName)) {
                        // Only .js and .css get their own types; any other matching file is served
                        // as text/html.
                        String type = "text/html";

                        if (fileName.endsWith(".js")) {
                            type = "application/x-javascript";
                        } else if (fileName.endsWith(".css")) {
                            type = "text/css";
                        }

                        // The open stream is handed to the WebResourceResponse for the WebView to
                        // read. If opening fails, the request falls through to the network.
                        try {
                            is = getAssets().open("offline_res/" + fileName);
                            LogUtil.i("网络：shouldInterceptRequest   use offline resource for: " + url);
                            return new WebResourceResponse(type, "UTF-8", is);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                LogUtil.i("网络：shouldInterceptRequest  load resource from internet, url: " + url);
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated on every page start, including pages on other hosts, so webLoadJs checks
                // the page now loading.
                pageUrl = url;
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onDestroy nulls wv, so a callback arriving after destruction skips the dialog.
                if (wv == null) {
                    return;
                }
                closeLoadingDialog();
            }
        });

        wv.addJavascriptInterface(new JavascriptHandler(wv), "android");
        wv.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // tvTitle may already be null once the bindings are cleared.
                if (tvTitle == null) {
                    return;
                }
                pageTitle = title;
                // A 14-character title keeps its first 10 characters followed by "..."; a title of
                // 10 characters or fewer is shown as is.
                if (title != null && title.length() > 10) {
                    pageTitle = title.substring(0, 10) + "...";
                }
                tvTitle.setText(pageTitle);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            // 不处理文件选择
            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            }

            // 不处理文件选择
            @SuppressWarnings("all")
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

            // Every prompt() from the page is cancelled, so the script gets null back and no
            // dialog appears.
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                result.cancel();
                return true;
            }
        });

        wv.loadUrl(url);
    }


    private class JavascriptHandler {
        WebView webView;

        private JavascriptHandler(WebView webView) {
            this.webView = webView;
        }

        /**
         * 跳转到购物车
         */
        @JavascriptInterface
        public void goShopCar(String a) {
            Intent intent = new Intent(WebActivity.this, ShopCarActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void finishH5() {
            WebActivity.this.finish();
        }

        /**
         * 立即购买跳转适用优购商城
         */
        @JavascriptInterface
        public void makeSureTheOrder(String ss) {
            // Parses the page's JSON into string fields, then converts each one: an empty or
            // missing id becomes null and an empty or missing number becomes 0. A non-numeric
            // value makes parseLong or parseInt throw before the order screen opens. The single
            // item is passed on with the tag "web".
            SettleGoodsString settleGoodsS = new Gson().fromJson(ss, SettleGoodsString.class);
            SettleGoods settleGoods = new SettleGoods();
            settleGoods.setProductId(settleGoodsS.getProductId() != null && !"".equals(settleGoodsS.getProductId()) ? Long.parseLong(settleGoodsS.getProductId()) : null);
            settleGoods.setActivityId(settleGoodsS.getActivityId() != null && !"".equals(settleGoodsS.getActivityId()) ? Long.parseLong(settleGoodsS.getActivityId()) : null);
            settleGoods.setNumber(settleGoodsS.getNumber() != null && !"".equals(settleGoodsS.getNumber()) ? Integer.parseInt(settleGoodsS.getNumber()) : 0);
            settleGoods.setSkuId(settleGoodsS.getSkuId() != null && !"".equals(settleGoodsS.getSkuId()) ? Long.parseLong(settleGoodsS.getSkuId()) : null);
            ArrayList<SettleGoods> settleGoodsList = new ArrayList<>();
            settleGoodsList.add(settleGoods);
            IntentManager.toOrderStore(WebActivity.this, settleGoodsList, "web");
        }

        /**
         * 跳转环信
         */
        @JavascriptInterface
        public void kefuMessage(String a) {
            Intent intent = new Intent();
            intent.putExtra("img_selected", 0);
            intent.putExtra("message_to", 2);
            intent.setClass(WebActivity.this, HuanXinLoginActivity.class);
            startActivity(intent);
        }

        /**
         * 根据传递过来的路径跳转到指定Url
         */
        @JavascriptInterface
        public void redirectUrl(String url) {
            // The first character of url is dropped before it is appended to the fixed base, so
            // /a/b becomes base plus a/b. This activity then finishes, so the new one takes its
            // place.
            IntentManager.toWebActivity(WebActivity.this, "https://mall.example/" + url.substring(1, url.length()));
            WebActivity.this.finish();
        }

        /**
         * 跳转到登录页
         */
        @JavascriptInterface
        public void redirectLogin(String a) {
            IntentManager.toLoginActivity(WebActivity.this);
        }

        /**
         * 拿token
         *
         * @param a
         */
        @JavascriptInterface
        public void giveMeToken(String a) {
            // The token goes through EventBus instead of straight to the page, so webLoadJs can
            // call the WebView on the main thread.
            String token = SPUtil.getString(WebActivity.this, "token");
            EventBus.getDefault().post(new WebloadJs(token));
        }

        /**
         * token失效
         */
        @JavascriptInterface
        public void tokenFailure(String a) {
            // The literal "ref" marks a refresh request, and webLoadJs handles it as such rather
            // than as a token.
            EventBus.getDefault().post(new WebloadJs("ref"));
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_web;
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // The back icon steps back through WebView history first and closes the activity only when
        // there is no history.
        if (view.getId() == R.id.iv_back) {
            if (wv.canGoBack()) {
                wv.goBack();
                return;
            }
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onResume() {
        super.onResume();
        wv.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();

        wv.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the title-bar back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (wv != null) {
            // The WebView is detached from its parent and its children are removed before
            // destroy(). wv is then nulled so late callbacks, such as onPageFinished and the
            // refresh runnable, see that it is gone.
            ViewGroup parent = (ViewGroup) wv.getParent();
            if (parent != null) {
                parent.removeView(wv);
            }
            wv.removeAllViews();
            wv.destroy();
            wv = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void webLoadJs(WebloadJs webloadJs) {
        // Nothing is sent while the current page is on a foreign host.
        if (!isAppHost(pageUrl)) {
            return;
        }
        // A null or empty token calls receiveToken with the bare identifier noToken, and "ref"
        // triggers a refresh first. Any other value is passed inside single quotes.
        if (webloadJs.getToken() == null || webloadJs.getToken().equals("")) {
            wv.loadUrl("javascript:receiveToken(noToken)");
        } else if (webloadJs.getToken().equals("ref")) {
            // getNewToken blocks on a network call, so it runs on a new thread and returns to the
            // UI thread to load the script.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An empty result means the refresh failed; getNewToken has already
                        // cleared storage and opened login.
                        if ("".equals(getNewToken())) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The page may have changed, or the activity been destroyed, while
                                // the refresh ran, so both are checked again.
                                if (wv == null || !isAppHost(pageUrl)) {
                                    return;
                                }
                                // The stored token carries the "bearer " prefix that getNewToken
                                // added.
                                String s = SPUtil.getString(WebActivity.this, "token");
                                wv.loadUrl("javascript:receiveToken('" + s + "')");
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }).start();
        } else {
            wv.loadUrl("javascript:receiveToken('" + webloadJs.getToken() + "')");
        }
    }

    /**
     * Builds a one-off Retrofit client on the base URL and synchronously requests a refresh_token
     * grant with the stored refresh token. When a body arrives, it saves "bearer " plus the new
     * token and the new refresh token, then returns the bare token. On an empty body or any
     * exception, it clears all stored preferences, opens login and returns an empty string.
     * execute() blocks, so this must not run on the main thread.
     */
    private String getNewToken() throws IOException {
        try {
            retrofit2.Call<JsonObject> refToken = new Retrofit
                    .Builder()
                    .baseUrl(RetrofitUtil.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(OugoUserInfo.class)
                    .getRefToken(
                            "Basic CLIENT_CREDENTIALS_PLACEHOLDER",
                            "refresh_token",
                            SPUtil.getString(this, "refreshToken"));
            Response<JsonObject> response = refToken.execute();
            if (response.body() != null && response.body().getAsJsonObject() != null) {
                JsonObject asJsonObject = response.body().getAsJsonObject();
                TokenBean tokenBean = new Gson().fromJson(asJsonObject, TokenBean.class);
                SPUtil.put(this, "token", "bearer " + tokenBean.getValue());
                SPUtil.put(this, "refreshToken", tokenBean.getRefreshToken());
                return tokenBean.getValue();
            }
            SPUtil.clearAll(this);
            IntentManager.toLoginActivity(this);
        } catch (Exception e) {
            SPUtil.clearAll(this);
            IntentManager.toLoginActivity(this);
        }

        return "";
    }


}
