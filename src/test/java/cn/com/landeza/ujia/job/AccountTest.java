package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.BindPhoneActivity;
import cn.com.landeza.ujia.activity.LoginActivity;
import cn.com.landeza.ujia.activity.MainUIActivity;
import cn.com.landeza.ujia.activity.OugoSystemActivity;
import cn.com.landeza.ujia.activity.PasswordActivity;
import cn.com.landeza.ujia.activity.RegisterActivity;
import cn.com.landeza.ujia.activity.SettingActivity;
import cn.com.landeza.ujia.util.MD5Util;
import cn.com.landeza.ujia.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Log in (password, SMS, WeChat row), bind a phone, register, reset the password, log out. */
public class AccountTest extends ShopTestBase {

    private void started(Class<?> c) {
        assertEquals(c.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void passwordLoginStoresTokenAndOpensMain() {
        LoginActivity a = launch(LoginActivity.class);
        type(a, R.id.et_login_phone, PHONE);
        type(a, R.id.et_pwd, "654321");
        click(a, R.id.btn_login);
        assertEquals("账号或者密码不正确", toast());
        assertEquals("", SPUtil.getString(app, "token"));
        type(a, R.id.et_pwd, PASSWORD);
        click(a, R.id.btn_login);
        assertTrue(SPUtil.getString(app, "token").startsWith("bearer "));
        assertEquals(PHONE, SPUtil.getString(app, "phone"));
        assertEquals(MD5Util.md5(PASSWORD), SPUtil.getString(app, "password"));
        assertFalse(SPUtil.getString(app, "refreshToken").isEmpty());
        started(MainUIActivity.class);
    }

    @Test
    public void passwordLoginChecks() {
        LoginActivity a = launch(LoginActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.rl_wx_login).getVisibility()); // WeChat not installed
        type(a, R.id.et_login_phone, "12800138000");
        type(a, R.id.et_pwd, PASSWORD);
        click(a, R.id.btn_login);
        assertEquals(app.getString(R.string.please_input_right_phone), toast());
        type(a, R.id.et_login_phone, "13811112222");
        type(a, R.id.et_pwd, "12#456");
        click(a, R.id.btn_login);
        assertEquals(app.getString(R.string.please_input_right_password), toast());
        type(a, R.id.et_pwd, PASSWORD);
        click(a, R.id.btn_login);
        assertEquals(app.getString(R.string.please_register_first), toast());
        click(a, R.id.iv_service_status);
        click(a, R.id.btn_login);
        assertEquals(app.getString(R.string.please_read_service_agreement_content_and_agree), toast());
        assertNull(nextStarted());
    }

    @Test
    public void smsLogin() {
        LoginActivity a = launch(LoginActivity.class);
        click(a, R.id.tv_forget_mess);
        type(a, R.id.et_code, "123456");
        type(a, R.id.et_login_phone, PHONE);
        assertTrue(a.findViewById(R.id.btn_login).isClickable());
        type(a, R.id.et_login_phone, "1380013");
        click(a, R.id.tx_getcode);
        assertEquals(" 请输入手机号码", toast());
        type(a, R.id.et_login_phone, PHONE);
        click(a, R.id.tx_getcode);
        assertEquals("验证码发送成功", toast());
        type(a, R.id.et_code, "12");
        click(a, R.id.btn_login);
        assertEquals(" 请输入验证码", toast());
        type(a, R.id.et_code, server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        click(a, R.id.btn_login);
        assertEquals("账号或者密码不正确", toast());
        type(a, R.id.et_code, server.smsCode(PHONE));
        click(a, R.id.btn_login);
        assertTrue(SPUtil.getString(app, "token").startsWith("bearer "));
        started(MainUIActivity.class);
    }

    @Test
    public void bindPhoneWithAndWithoutInviteCode() {
        BindPhoneActivity a = launch(BindPhoneActivity.class);
        type(a, R.id.et_phone, "13900139000");
        click(a, R.id.tv_get_auth_code);
        assertEquals(View.GONE, a.findViewById(R.id.rl_invte).getVisibility());
        type(a, R.id.et_auth_code, "12");
        click(a, R.id.btn_confirm);
        assertEquals(app.getString(R.string.please_input_right_auth_code), toast());
        type(a, R.id.et_auth_code, server.smsCode("13900139000"));
        click(a, R.id.btn_confirm);
        assertEquals("绑定成功", toast());
        assertTrue(SPUtil.getString(app, "token").startsWith("bearer "));
        started(MainUIActivity.class);
        // an unregistered phone asks for an invite code; bound to the signed-in account
        BindPhoneActivity b = launch(BindPhoneActivity.class);
        type(b, R.id.et_phone, "13512345678");
        click(b, R.id.tv_get_auth_code);
        assertEquals(View.VISIBLE, b.findViewById(R.id.rl_invte).getVisibility());
        type(b, R.id.et_auth_code, server.smsCode("13512345678"));
        type(b, R.id.et_auth_invite_code, "UJ9");
        click(b, R.id.btn_confirm);
        assertEquals("请输入正确的邀请码", toast());
        type(b, R.id.et_auth_invite_code, "UJ7000");
        click(b, R.id.btn_confirm);
        assertEquals("10002", server.account("13512345678").get("id").getAsString());
        assertEquals("13700137000", server.account("13512345678").get("agentPhone").getAsString());
        assertEquals("13512345678", SPUtil.getString(app, "phone"));
        assertTrue(b.isFinishing());
    }

    @Test
    public void registerChecksThenCreatesAccount() {
        RegisterActivity a = launch(RegisterActivity.class);
        type(a, R.id.et_phone, PHONE);
        click(a, R.id.tv_get_auth_code);
        assertEquals(app.getString(R.string.phone_already_register), toast());
        String phone = "13612345678";
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_get_auth_code);
        type(a, R.id.et_auth_code, server.smsCode(phone));
        type(a, R.id.et_new_password, "abc123");
        click(a, R.id.btn_register);
        assertEquals("请输入正确的邀请码", toast());
        type(a, R.id.et_auth_invite_code, "UJ8000");
        click(a, R.id.iv_service_status);
        click(a, R.id.btn_register);
        assertEquals(app.getString(R.string.please_read_service_agreement_content_and_agree), toast());
        assertNull(server.account(phone));
        click(a, R.id.iv_service_status);
        click(a, R.id.btn_register);
        assertEquals("注册成功,请登录", toast());
        assertEquals(MD5Util.md5("abc123"), server.account(phone).get("password").getAsString());
        assertEquals(PHONE, server.account(phone).get("agentPhone").getAsString());
        started(LoginActivity.class);
    }

    @Test
    public void resetForgottenPassword() {
        LoginActivity l = launch(LoginActivity.class);
        click(l, R.id.tv_forget_pwd);
        PasswordActivity a = launch(PasswordActivity.class, nextStarted());
        assertEquals("忘记密码", text(a.getWindow().getDecorView(), R.id.tv_title));
        type(a, R.id.et_phone, PHONE);
        click(a, R.id.tv_get_auth_code);
        String code = server.smsCode(PHONE);
        type(a, R.id.et_auth_code, code.equals("000000") ? "111111" : "000000");
        type(a, R.id.et_new_password, "abc12345");
        type(a, R.id.et_new_password_agen, "abc12346");
        click(a, R.id.btn_confirm);
        assertEquals("两次密码不一致", toast());
        type(a, R.id.et_new_password_agen, "abc12345");
        click(a, R.id.btn_confirm);
        assertEquals("验证码错误", toast());
        type(a, R.id.et_auth_code, code);
        click(a, R.id.btn_confirm);
        assertEquals("修改密码成功，请重新登录", toast());
        assertEquals(MD5Util.md5("abc12345"), server.account(PHONE).get("password").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void logoutClearsEverythingAndShowsLoginPrompt() throws Exception {
        login();
        server.account(PHONE).addProperty("deviceToken", "dev-1");
        Activity main = launch(MainUIActivity.class);
        click(main, R.id.img_setting);
        SettingActivity s = launch(SettingActivity.class, nextStarted());
        click(s, R.id.tv_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(server.account(PHONE).has("deviceToken"));
        assertEquals("", SPUtil.getString(app, "token"));
        assertEquals("", SPUtil.getString(app, "phone"));
        assertTrue(main.isFinishing() && s.isFinishing());
        Intent i = nextStarted();
        assertEquals(OugoSystemActivity.class.getName(), i.getComponent().getClassName());
    }
}
