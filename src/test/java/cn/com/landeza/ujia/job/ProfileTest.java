/*
 * Drives the profile screens under Robolectric against the test server from ShopTestBase. Most
 * tests log in, launch an activity, tap and type, then check toasts, on-screen text and the fields
 * stored on the server account. Two helpers stand in for steps that leave the app. pickAndCrop
 * answers the photo picker and then the crop request with real PNG files, in that order, and
 * settles after each. keys taps digits on the PIN pad of the latest dialog. The avatar and ID-card
 * tests depend on pickAndCrop, and both password-pad tests depend on keys.
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.AboutUsActivity;
import cn.com.landeza.ujia.activity.AuthActivity;
import cn.com.landeza.ujia.activity.FrogetPayPasswordActivity;
import cn.com.landeza.ujia.activity.MainUIActivity;
import cn.com.landeza.ujia.activity.MineInfoActivity;
import cn.com.landeza.ujia.activity.ModifyLoginPasswordActivity;
import cn.com.landeza.ujia.activity.ModifyNameActivity;
import cn.com.landeza.ujia.activity.ModifyPayPasswordActivity;
import cn.com.landeza.ujia.activity.OugoSystemActivity;
import cn.com.landeza.ujia.activity.SettingActivity;
import cn.com.landeza.ujia.bean.ougo.OugoUser;
import cn.com.landeza.ujia.util.MD5Util;
import cn.com.landeza.ujia.util.SPUtil;

import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import me.iwf.photopicker.PhotoPicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Mine tab, personal info, avatar, nickname, real name, passwords, settings, about us. */
public class ProfileTest extends ShopTestBase {

    /**
     * Writes a real 8x8 PNG so code that decodes the chosen file gets a valid image. mkdirs comes
     * first so that writing into a Pictures or crop-output directory that does not exist yet does
     * not fail.
     */
    private static void png(File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the view, picks a PNG from Pictures in the picker and hands back uCrop's result as UCropActivity would. */
    private void pickAndCrop(Activity a, int id) throws Exception {
        click(a, id);
        // The tap must start the picker for a result, and the assertion pins the picker by class
        // name, because its request is the one answered below.
        IntentForResult p = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("me.iwf.photopicker.PhotoPickerActivity", p.intent.getComponent().getClassName());
        File pic = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.png");
        png(pic);
        // The result carries a one-element path list under the picker's selected-photos key.
        shadowOf(a).receiveResult(p.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(pic.getPath()))));
        // Settling lets the activity handle the picked photo and start its crop request before the
        // next request is read.
        settle();
        IntentForResult c = shadowOf(a).getNextStartedActivityForResult();
        // The crop destination comes from the app's own request, so the fake output is written
        // exactly where the app will read it.
        Uri out = c.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        png(new File(out.getPath()));
        // The same output URI is returned under the key UCropActivity uses for its result.
        shadowOf(a).receiveResult(c.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        settle();
    }

    /** Taps the digits on the PIN pad in the open bottom sheet. */
    private void keys(String digits) {
        // Each digit is found by its label in the latest dialog's view tree, so every character
        // must match a key on the pad. Settling once after the loop lets the pad react to the full
        // entry.
        for (char d : digits.toCharArray()) byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), String.valueOf(d)).performClick();
        settle();
    }

    @Test
    public void mineTabShowsLoginPromptThenProfile() throws Exception {
        // the home tab's countdowns keep the looper busy: clicks here run only what they post at once
        MainUIActivity a = launch(MainUIActivity.class);
        // Before login, the nickname slot shows the login prompt and acts as the way into the
        // login screen.
        assertEquals("立即登录", text(a.getWindow().getDecorView(), R.id.tx_nickname));
        a.findViewById(R.id.tx_nickname).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OugoSystemActivity.class.getName(), nextStarted().getComponent().getClassName());
        login();
        // The activity is launched again after login so that the Mine tab reads the logged-in
        // account.
        View b = launch(MainUIActivity.class).getWindow().getDecorView();
        assertEquals("优佳会员8000", text(b, R.id.tx_nickname));
        assertEquals("VIP", text(b, R.id.tx_role));
        assertEquals("邀请码: UJ8000", text(b, R.id.tx_invet_code));
        b.findViewById(R.id.img_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置", nextStarted().getStringExtra("title")); // the settings screen's way in
    }

    @Test
    public void changeAvatarUploadsCroppedPicture() throws Exception {
        login();
        // Storage permissions are granted up front so that the picker and the crop step can read
        // and write the public Pictures directory.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineInfoActivity a = launch(MineInfoActivity.class);
        assertEquals("13800138000", text(a.getWindow().getDecorView(), R.id.tv_user_phone));
        pickAndCrop(a, R.id.change_photo);
        assertEquals("修改成功", toast());
        // The stored avatar path names account id 10001, which shows the upload went to this user.
        assertTrue(server.account(PHONE).get("avatar").getAsString().contains("/files/avatar-10001-"));
    }

    @Test
    public void nicknameKeepsLettersAndSaves() throws Exception {
        login();
        MineInfoActivity info = launch(MineInfoActivity.class);
        click(info, R.id.rl_nick_name);
        ModifyNameActivity a = launch(ModifyNameActivity.class, nextStarted());
        assertEquals("优佳会员8000", text(a.getWindow().getDecorView(), R.id.et_user_name));
        // Clearing the field with the delete icon and then saving must give the empty-name toast,
        // not a save.
        click(a, R.id.iv_delete);
        click(a, R.id.tv_save);
        assertEquals("请输入用户名", toast());
        type(a, R.id.et_user_name, "小明 Ming!@#");
        click(a, R.id.tv_save);
        // The typed "小明 Ming!@#" is stored as "小明Ming". The space and the symbols are dropped, and
        // the Chinese and Latin letters are kept.
        assertEquals("小明Ming", server.account(PHONE).get("name").getAsString());
        assertTrue(a.isFinishing());
        // The info screen that was already open shows the new name without being launched again.
        assertEquals("小明Ming", text(info.getWindow().getDecorView(), R.id.tx_user_nick));
    }

    @Test
    public void realNameVerification() throws Exception {
        login();
        MineInfoActivity info = launch(MineInfoActivity.class);
        click(info, R.id.rl_user_validate);
        AuthActivity a = launch(AuthActivity.class, nextStarted());
        click(a, R.id.btn_aff);
        assertEquals("请输入姓名", toast());
        // The name is typed into the view whose id is iv_phone_right_arrow.
        type(a, R.id.iv_phone_right_arrow, "张伟");
        click(a, R.id.btn_aff);
        assertEquals("请输入身份证号", toast());
        // A 14-character number passes the empty check. It is only rejected after both photos are
        // added, which shows the format check runs last.
        type(a, R.id.ed_card_no, "44030119900101");
        click(a, R.id.btn_aff);
        assertEquals("请上传身份证照片", toast());
        pickAndCrop(a, R.id.img_card_a);
        pickAndCrop(a, R.id.img_card_b);
        click(a, R.id.btn_aff);
        assertEquals("身份证号码有误", toast());
        // An 18-character number ending in X is accepted.
        type(a, R.id.ed_card_no, "44030119900101567X");
        click(a, R.id.btn_aff);
        assertEquals("认证成功", toast());
        assertEquals("44030119900101567X", server.account(PHONE).get("idCardNum").getAsString());
        assertEquals("已认证", text(info.getWindow().getDecorView(), R.id.tv_validate));
        // A user bean holding only idCardNum is passed through the "user_bean" extra. This checks
        // that the screen shows the verified state from the bean alone.
        OugoUser verified = new Gson().fromJson("{\"idCardNum\":\"44030119900101567X\"}", OugoUser.class);
        info = launch(MineInfoActivity.class, new Intent(app, MineInfoActivity.class).putExtra("user_bean", verified));
        assertEquals("已认证", text(info, R.id.tv_validate));
    }

    @Test
    public void changeLoginPassword() throws Exception {
        login();
        ModifyLoginPasswordActivity a = launch(ModifyLoginPasswordActivity.class);
        click(a, R.id.btn_change);
        assertEquals("请输入原密码", toast());
        type(a, R.id.tx_password_old, "111111");
        type(a, R.id.tx_password, "abc888");
        type(a, R.id.tx_aff_password, "abc889");
        // With the old password wrong and the confirmation different, the mismatch is reported
        // first. So the confirmation check runs before the old password is checked.
        click(a, R.id.btn_change);
        assertEquals("确认密码与新密码不一致", toast());
        type(a, R.id.tx_aff_password, "abc888");
        click(a, R.id.btn_change);
        assertEquals("原密码错误", toast());
        type(a, R.id.tx_password_old, PASSWORD);
        click(a, R.id.btn_change);
        assertEquals("密码修改成功", toast());
        // The server keeps the MD5 digest of the new password, not the plain text.
        assertEquals(MD5Util.md5("abc888"), server.account(PHONE).get("password").getAsString());
    }

    @Test
    public void changePayPassword() throws Exception {
        login();
        // A known pay password, stored as its MD5 digest, is seeded so that the wrong and the
        // right old password can both be tried.
        server.account(PHONE).addProperty("payPassword", MD5Util.md5("123456"));
        ModifyPayPasswordActivity a = launch(ModifyPayPasswordActivity.class);
        // Each field opens the PIN pad when tapped, and keys then enters six digits into it.
        click(a, R.id.tx_password_old);
        keys("654321");
        click(a, R.id.tx_password);
        keys("111111");
        click(a, R.id.tx_aff_password);
        keys("111112");
        click(a, R.id.tx_commit_change);
        assertEquals("确认密码与新密码不一致", toast());
        click(a, R.id.tx_aff_password);
        keys("111111");
        click(a, R.id.tx_commit_change);
        assertEquals("原密码错误", toast());
        click(a, R.id.tx_password_old);
        keys("123456");
        click(a, R.id.tx_commit_change);
        assertEquals("支付密码修改成功", toast());
        // As with the login password, the mismatch is reported before the wrong old password, and
        // only the MD5 digest is stored.
        assertEquals(MD5Util.md5("111111"), server.account(PHONE).get("payPassword").getAsString());
    }

    @Test
    public void resetForgottenPayPassword() {
        // No login is needed, because the phone number and SMS code identify the account.
        FrogetPayPasswordActivity a = launch(FrogetPayPasswordActivity.class);
        click(a, R.id.tx_forgetpaypass);
        assertEquals("请输入手机号码", toast());
        type(a, R.id.tx_old_password, PHONE);
        click(a, R.id.tv_get_auth_code);
        // The code is read from the server's SMS record for the phone, so the code request must
        // come first.
        type(a, R.id.et_auth_code, server.smsCode(PHONE));
        click(a, R.id.tx_password);
        keys("246810");
        keys("246811"); // the confirmation pad opens by itself
        click(a, R.id.tx_forgetpaypass);
        assertEquals("两次密码不一致", toast());
        click(a, R.id.tx_aff_password);
        keys("246810");
        click(a, R.id.tx_forgetpaypass);
        assertEquals("密码重置成功", toast());
        assertEquals(MD5Util.md5("246810"), server.account(PHONE).get("payPassword").getAsString());
    }

    @Test
    public void settingsPushCacheAndVersion() {
        // The title extra supplies the header text, which the Mine tab's settings button also
        // passes.
        SettingActivity a = launch(SettingActivity.class, new Intent(app, SettingActivity.class).putExtra("title", "设置"));
        View v = a.getWindow().getDecorView();
        assertEquals("设置", text(v, R.id.tv_title));
        click(a, R.id.sw_is_push);
        // After one tap on the switch, the stored "push" preference is false.
        assertFalse(SPUtil.getBoolean(app, "push"));
        click(a, R.id.rl_clear_cache);
        confirm();
        // Confirming the clear-cache dialog replaces the size text with the empty-cache string.
        assertEquals(app.getString(R.string.null_cache), text(v, R.id.tv_cache_size));
        // With versionBta at 1.0 the check reports the app is up to date. With 1.1, an update
        // dialog shows the server's versionTips.
        server.state().getAsJsonObject("version").addProperty("versionBta", "1.0");
        click(a, R.id.rl_check_version);
        confirm();
        assertEquals("已是最新版本", toast());
        server.state().getAsJsonObject("version").addProperty("versionBta", "1.1");
        click(a, R.id.rl_check_version);
        confirm();
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(server.state().getAsJsonObject("version").get("versionTips").getAsString(),
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        confirm();
        // The download finishes off the main thread, so the test polls until an activity has been
        // started. That activity is the package installer, opened with the APK MIME type.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());
    }

    @Test
    public void aboutUs() {
        AboutUsActivity a = launch(AboutUsActivity.class);
        assertEquals("关于我们", text(a.getWindow().getDecorView(), R.id.tv_title));
        // The back icon finishes the screen.
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());
    }
}
