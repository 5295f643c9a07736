/*
 * Drives the search, favourites and web product screens through their views, then checks what the
 * user sees, what sits in shared preferences under "search_record" and "token", and what the
 * server's account for PHONE holds. Product pages are tested through js(), which calls a method of
 * the WebView's "android" JavaScript interface by reflection and then settles. Each bridge call is
 * judged by the intent it starts or by the URL it loads back into the page. The token test depends
 * on its order: it logs in through the form first, then forces two refreshes, the second with the
 * refresh token set to "stale".
 */
package cn.com.landeza.ujia.job;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.CollectActivity;
import cn.com.landeza.ujia.activity.LoginActivity;
import cn.com.landeza.ujia.activity.OugoSystemActivity;
import cn.com.landeza.ujia.activity.SearchGoodsActivity;
import cn.com.landeza.ujia.activity.ShopCarActivity;
import cn.com.landeza.ujia.activity.StoreAffirmOrderActivity;
import cn.com.landeza.ujia.activity.WebActivity;
import cn.com.landeza.ujia.huanxinIm.ui.HuanXinLoginActivity;
import cn.com.landeza.ujia.util.SPUtil;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Method;

import org.junit.Test;

/** Search, favourites, product pages and their bridge. */
public class GoodsTest extends ShopTestBase {

    @Test
    public void searchRefusesBlankKeepsHistoryAndClearsAfterConfirm() {
        SearchGoodsActivity a = launch(SearchGoodsActivity.class);
        View rv = a.findViewById(R.id.rv_goods);
        // A keyword made only of two spaces must be refused with a toast before any result list is
        // shown.
        type(a, R.id.et_search, "  ");
        click(a, R.id.tv_search);
        assertEquals("请输入搜索关键字", toast());
        // "果" matches two goods names, and the list keeps the order the server returns them in.
        search(a, "果");
        assertEquals(asList("烟台红富士苹果", "每日坚果"), texts(rv, R.id.tx_goods_name));
        // A keyword with no match gives a toast and shows view_empty, but it still enters the
        // history checked below.
        search(a, "榴莲");
        assertEquals("暂无搜索的商品哦!", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_empty).getVisibility());
        search(a, "苹果");
        assertEquals(asList("烟台红富士苹果"), texts(rv, R.id.tx_goods_name));
        // Tapping a result opens its product page, read from the last started intent; the apple is
        // product 102.
        tap(rv, "烟台红富士苹果");
        assertEquals("https://shop.example/p/102", url(last()));

        click(a, R.id.et_search);
        // Clicking the field shows the history newest first, which is the reverse of the three
        // searches above, including the one that found nothing.
        assertEquals(asList("苹果", "榴莲", "果"), texts(a.findViewById(R.id.tcl_record), View.NO_ID));
        // Re-running "果" from its tag gives the same two results and leaves the stored order
        // "苹果,榴莲,果" unchanged, so repeating a keyword does not move it to the front.
        tap(a.findViewById(R.id.tcl_record), "果");
        assertEquals(2, texts(rv, R.id.tx_goods_name).size());
        assertEquals("苹果,榴莲,果", SPUtil.getString(app, "search_record"));
        click(a, R.id.iv_delete_recode);
        // The negative button keeps the history; only the positive button clears it to an empty
        // string and hides the whole history block.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("苹果,榴莲,果", SPUtil.getString(app, "search_record"));
        click(a, R.id.iv_delete_recode);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", SPUtil.getString(app, "search_record"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_search_record).getVisibility());
    }

    @Test
    public void favouritesListOpenAndRemoveAfterConfirm() throws Exception {
        // Before login the favourites screen shows only its empty view.
        assertEquals(View.VISIBLE, launch(CollectActivity.class).findViewById(R.id.data_empty).getVisibility());
        login();
        CollectActivity a = launch(CollectActivity.class);
        View rv = a.findViewById(R.id.rv_shop_car);
        assertEquals(asList("西湖龙井", "有机西兰花", "手剥山核桃"), texts(rv, R.id.tv_goods_name));
        tap(rv, "有机西兰花");
        assertEquals("https://shop.example/p/104", url(last()));
        // findViewById on the list returns the first matching view in depth-first order, so this
        // is the delete button of the first row, 西湖龙井.
        rv.findViewById(R.id.img_collect_delete).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // A cancelled confirmation leaves all three favourites on the server.
        assertEquals(3, server.account(PHONE).getAsJsonArray("collects").size());
        rv.findViewById(R.id.img_collect_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("取消成功", toast());
        assertEquals(asList("有机西兰花", "手剥山核桃"), texts(rv, R.id.tv_goods_name));
        // After the confirmed delete, goods id "501" is gone from the account's "collects" array
        // and the list shrinks to the other two rows.
        assertTrue(!server.account(PHONE).getAsJsonArray("collects").contains(new JsonPrimitive("501")));
    }

    @Test
    public void productPageBridgeOpensScreens() throws Exception {
        // The URL, including its trailing "/3", is loaded into the WebView unchanged.
        WebActivity w = web("https://shop.example/p/101/3");
        WebView wv = w.findViewById(R.id.wv);
        assertEquals("https://shop.example/p/101/3", shadowOf(wv).getLastLoadedUrl());
        shadowOf(wv).getWebChromeClient().onReceivedTitle(wv, "赣南脐橙");
        assertEquals("赣南脐橙", text(w.getWindow().getDecorView(), R.id.tv_title));
        // A 13-character title is cut to its first 10 characters followed by "...", while the
        // 4-character title above is shown whole.
        shadowOf(wv).getWebChromeClient().onReceivedTitle(wv, "赣南脐橙 5斤装 当季现摘");
        assertEquals("赣南脐橙 5斤装 当...", text(w.getWindow().getDecorView(), R.id.tv_title));
        // Before any login the page gets receiveToken(noToken) with no quotes, while a logged-in
        // token is quoted (see the next test).
        js(w, "giveMeToken", "");
        assertEquals("javascript:receiveToken(noToken)", shadowOf(wv).getLastLoadedUrl());
        js(w, "goShopCar", "");
        assertEquals(ShopCarActivity.class.getName(), last().getComponent().getClassName());
        // All fields arrive as strings, yet the goodsinfo extra serialises productId, skuId and
        // number as numbers and leaves out the empty activityId.
        js(w, "makeSureTheOrder", "{\"productId\":\"101\",\"activityId\":\"\",\"number\":\"2\",\"skuId\":\"1011\"}");
        Intent order = last();
        assertEquals(StoreAffirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("web", order.getStringExtra("withpage"));
        assertEquals("[{\"productId\":101,\"skuId\":1011,\"number\":2}]", new Gson().toJson(order.getSerializableExtra("goodsinfo")));
        js(w, "kefuMessage", "");
        assertEquals(HuanXinLoginActivity.class.getName(), last().getComponent().getClassName());
        js(w, "redirectLogin", "");
        assertEquals(OugoSystemActivity.class.getName(), last().getComponent().getClassName());
        // A relative path is opened on the mall host, and the web screen finishes afterwards.
        js(w, "redirectUrl", "/goods/list");
        assertEquals("https://mall.example/goods/list", url(last()));
        assertTrue(w.isFinishing());
        w = web("https://shop.example/p/102");
        wv = w.findViewById(R.id.wv);
        // When the WebView reports history, iv_back steps back in the page and the activity stays
        // open.
        shadowOf(wv).setCanGoBack(true);
        click(w, R.id.iv_back);
        assertEquals(1, shadowOf(wv).getGoBackInvocations());
        assertFalse(w.isFinishing());
        // finishH5 closes the screen; js() passes the null argument only if that method takes a
        // parameter.
        js(w, "finishH5", null);
        assertTrue(w.isFinishing());
    }

    @Test
    public void productPageGetsTokenAndRefreshesIt() throws Exception {
        // Logging in through the form stores both "token" and the refresh token that tokenFailure
        // relies on.
        LoginActivity l = launch(LoginActivity.class);
        type(l, R.id.et_login_phone, PHONE);
        type(l, R.id.et_pwd, PASSWORD);
        click(l, R.id.btn_login);
        String token = SPUtil.getString(app, "token");
        WebActivity w = web("https://shop.example/p/101");
        WebView wv = w.findViewById(R.id.wv);
        js(w, "giveMeToken", "");
        assertEquals("javascript:receiveToken('" + token + "')", shadowOf(wv).getLastLoadedUrl());
        // tokenFailure triggers a refresh; the wait ends only once the stored token differs from
        // the one saved at login.
        js(w, "tokenFailure", "");
        waitFor(() -> !SPUtil.getString(app, "token").equals(token));
        settle();
        String fresh = SPUtil.getString(app, "token");
        // The refreshed token is pushed back into the page in the same quoted form.
        assertEquals("javascript:receiveToken('" + fresh + "')", shadowOf(wv).getLastLoadedUrl());
        last();
        // With a refresh token the server rejects, the stored token ends up empty and the login
        // prompt OugoSystemActivity is started.
        SPUtil.put(app, "refreshToken", "stale");
        js(w, "tokenFailure", "");
        waitFor(() -> SPUtil.getString(app, "token").isEmpty());
        settle();
        assertEquals(OugoSystemActivity.class.getName(), last().getComponent().getClassName());
    }

    private WebActivity web(String url) {
        // The page address is passed to WebActivity under the "web_url" extra.
        return launch(WebActivity.class, new Intent(app, WebActivity.class).putExtra("web_url", url));
    }

    /** What the page's script does: calls the bridge "android". */
    private void js(WebActivity w, String name, String arg) throws Exception {
        // Reads the object registered on the WebView under the name "android" from its Robolectric
        // shadow.
        Object bridge = shadowOf((WebView) w.findViewById(R.id.wv)).getJavascriptInterface("android");
        // getDeclaredMethods leaves out inherited methods, so only methods declared on the bridge
        // class itself can be driven, and every overload with the given name is invoked.
        for (Method m : bridge.getClass().getDeclaredMethods())
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                // A method with no parameters gets no argument; any other gets arg as its single
                // argument.
                m.invoke(bridge, m.getParameterTypes().length == 0 ? new Object[0] : new Object[]{arg});
            }
        // The settle step after each call lets the assertions that follow read the intents and
        // URLs the bridge produced.
        settle();
    }

    private void search(SearchGoodsActivity a, String key) {
        // Searching means typing the key into et_search and tapping tv_search, just as a user
        // would.
        type(a, R.id.et_search, key);
        click(a, R.id.tv_search);
    }

}
