/*
 * Covers start-up: files prepared when the app starts, and how SplashActivity routes by the
 * first-run flag, saved version, token and the account's phone. It also covers GuideActivity's two
 * exits, MainUIActivity's tab switching and back key, and the update prompt driven by the server's
 * "version" record. Tests set SPUtil preferences and server state before a launch. They then read
 * the started intent through last() or nextStarted(), and the routed helper joins a splash launch
 * with that read.
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.BindPhoneActivity;
import cn.com.landeza.ujia.activity.GuideActivity;
import cn.com.landeza.ujia.activity.LoginActivity;
import cn.com.landeza.ujia.activity.MainUIActivity;
import cn.com.landeza.ujia.activity.SplashActivity;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.Utils;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Start-up init, splash routing, guide, main tabs, update prompt. */
public class StartupTest extends ShopTestBase {

    @Test
    public void appStartCopiesZoneFilesAndFirstRunOpensGuide() {
        // The zone file is already non-empty before any activity is launched, so it is copied at
        // application start.
        assertTrue(new File(Utils.getDBDir(app), "zone-3.json").length() > 0);
        launch(SplashActivity.class);
        // On a fresh install the splash opens the guide and sets the FIRST flag.
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SPUtil.getBoolean(app, "FIRST"));
    }

    @Test
    public void splashRoutesByTokenAndPhoneBinding() throws Exception {
        // Marking the first run done and saving the current version makes the splash skip the
        // guide, so only the token and the phone decide the route.
        SPUtil.put(app, "FIRST", true);
        SPUtil.put(app, "version_code", Utils.getVersion(app));
        // Even without a login, the splash goes to the main screen.
        assertEquals(MainUIActivity.class.getName(), routed());
        login();
        assertEquals(MainUIActivity.class.getName(), routed());
        // If the account's phone is empty, a logged-in user is sent to phone binding.
        server.account(PHONE).addProperty("phone", "");
        assertEquals(BindPhoneActivity.class.getName(), routed());
        // A token the server rejects sends the user to login with the expired-session toast.
        SPUtil.put(app, "token", "bearer stale");
        assertEquals(LoginActivity.class.getName(), routed());
        assertEquals("登录已失效，请重新登录", toast());
    }

    @Test
    public void guideCancelOrLastPageSavesVersionAndOpensMain() {
        GuideActivity g = launch(GuideActivity.class);
        // Cancel saves the current version, opens the main screen and finishes the guide.
        click(g, R.id.tx_cancel);
        assertEquals(Utils.getVersion(app), SPUtil.getString(app, "version_code"));
        assertEquals(MainUIActivity.class.getName(), last().getComponent().getClassName());
        assertTrue(g.isFinishing());

        // The saved version is removed so that the second exit is shown to save it again, rather
        // than leaving the value from the first.
        SPUtil.delete(app, "version_code");
        g = launch(GuideActivity.class);
        ((ViewPager) g.findViewById(R.id.in_viewpager)).setCurrentItem(3, false);
        settle();
        List<View> pages = ReflectionHelpers.getField(g, "mViewList");
        pages.get(3).performClick();
        assertEquals(Utils.getVersion(app), SPUtil.getString(app, "version_code"));
        assertEquals(MainUIActivity.class.getName(), last().getComponent().getClassName());
        assertTrue(g.isFinishing());
    }

    @Test
    public void mainTabsSwitchAndBackGoesToHomeScreen() {
        MainUIActivity a = launch(MainUIActivity.class);
        click(a, R.id.ll_main_tab_mine);
        // The Mine tab is pager index 3 and the health-test tab is index 1. Only the chosen tab's
        // icon is selected.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vp_main)).getCurrentItem());
        assertTrue(a.findViewById(R.id.main_tab_iv_mine).isSelected());
        assertFalse(a.findViewById(R.id.main_tab_iv_home).isSelected());
        click(a, R.id.ll_main_tab_health_test);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_main)).getCurrentItem());
        last();
        // Back does not finish the activity. It starts the launcher's home intent.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = last();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(a.isFinishing());
    }

    @Test
    public void updateConfirmDownloadsFileAndHandsInstallerOn() {
        MainUIActivity a = launch(MainUIActivity.class);
        // The server's default version record makes launch show the update dialog.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The download runs in the background, so the test waits until the activity finishes. The
        // installer intent must then point at a non-empty file.
        waitFor(a::isFinishing);
        Intent install = last();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() > 0);
    }

    @Test
    public void versionRecordDecidesPromptAndForcedCancelExits() {
        JsonObject v = server.state().getAsJsonObject("version");
        // A server version equal to the app's own version means no prompt is shown.
        v.addProperty("versionBta", Utils.getVersion(app));
        launch(MainUIActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        v.addProperty("versionBta", "9.0");
        // When an update is forced, the negative button closes the app instead of only closing the
        // dialog.
        v.addProperty("versionForce", 1);
        MainUIActivity a = launch(MainUIActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedUpdateDownloadClosesItsProgressDialog() {
        JsonObject v = server.state().getAsJsonObject("version");
        // Replacing "ujia-1.1" with "missing" in the URL makes the download fail.
        v.addProperty("versionUrl", v.get("versionUrl").getAsString().replace("ujia-1.1", "missing"));
        launch(MainUIActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling shows the progress dialog so it can be captured before settling runs the failed
        // download.
        ShadowLooper.idleMainLooper();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        settle();
        assertEquals("更新文件下载失败", toast());
        assertFalse(progress.isShowing());
    }

    /** Starts the splash and returns the class name of the screen it routes to. */
    private String routed() {
        // The splash must finish itself once it has routed.
        assertTrue(launch(SplashActivity.class).isFinishing());
        return last().getComponent().getClassName();
    }

}
