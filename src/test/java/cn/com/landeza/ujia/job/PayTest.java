/*
 * Covers the store pay page, setting a payment password, and the one-step order from goods detail
 * with its red-packet switch. payPage logs in and opens AffirmOrderStoreActivity for an order code
 * with amount 89.00. method() taps the row that holds a pay option's check box, and keys() presses
 * PIN-pad buttons by their text in the latest dialog. givePinAndBalance puts the MD5 of "123456"
 * on the server as the payment password and sets a balance. Results are read from toasts, from the
 * next started activity, and from the server JSON: the balance, the stored password and each order
 * line's status through lineStatus.
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.AffirmOrderActivity;
import cn.com.landeza.ujia.activity.AffirmOrderStoreActivity;
import cn.com.landeza.ujia.activity.AllOrderActivity;
import cn.com.landeza.ujia.activity.GoodsDetailActivity;
import cn.com.landeza.ujia.activity.PaySuccessActivity;
import cn.com.landeza.ujia.activity.SetPayPasswordActivity;
import cn.com.landeza.ujia.bean.ougo.GoodsInfo;
import cn.com.landeza.ujia.bean.ougo.OugoPayBean;
import cn.com.landeza.ujia.bean.ougo.OugooffLinePayBean;
import cn.com.landeza.ujia.util.MD5Util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Pay for an order, set a payment password, the one-step order with the red packet. */
public class PayTest extends ShopTestBase {

    private AffirmOrderStoreActivity payPage(String code) throws Exception {
        login();
        // The order is passed as an OugoPayBean under "orderNum", with "source" set to
        // "storeaffirm".
        OugoPayBean b = new OugoPayBean();
        b.setOrderCode(code);
        b.setPayAmount("89.00");
        return launch(AffirmOrderStoreActivity.class, new Intent(app, AffirmOrderStoreActivity.class)
                .putExtra("orderNum", b).putExtra("source", "storeaffirm"));
    }

    /** Taps a pay method's row (its layout onClick). */
    private void method(Activity a, int checkBox) {
        ((View) a.findViewById(checkBox).getParent()).performClick();
    }

    /** Taps keys of the PIN pad in the latest dialog. */
    private void keys(String... ks) {
        for (String k : ks) {
            // The dialog is looked up again for every key, and each press is settled before the
            // next one.
            byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), k).performClick();
            settle();
        }
    }

    private String started() {
        Intent i = nextStarted();
        // Returns null when nothing was started, so callers can compare with a class name
        // directly.
        return i == null ? null : i.getComponent().getClassName();
    }

    private String lineStatus(String orderId) {
        // Finds the order with that id and returns its first line's "st"; returns null when no
        // order matches.
        for (com.google.gson.JsonElement o : server.account(PHONE).getAsJsonArray("orders"))
            if (o.getAsJsonObject().get("id").getAsString().equals(orderId))
                return o.getAsJsonObject().getAsJsonArray("lines").get(0).getAsJsonObject().get("st").getAsString();
        return null;
    }

    private void givePinAndBalance(String balance) {
        // The server keeps the MD5 of the PIN, which is also what the password test expects to
        // find after setting one.
        server.account(PHONE).addProperty("payPassword", MD5Util.md5("123456"));
        server.setBalance(PHONE, balance);
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaidAndLeavingAsksFirst() throws Exception {
        AffirmOrderStoreActivity a = payPage("UJ202612170001");
        // The tv_zfpay method is selected when the page opens.
        assertTrue(((CheckBox) a.findViewById(R.id.tv_zfpay)).isChecked());
        click(a, R.id.ll_confirm);
        // Paying with the default method fails under test with a toast.
        assertEquals("支付失败", toast());
        // Tapping the wx row checks that method and unchecks the default one.
        method(a, R.id.tv_wx);
        assertTrue(((CheckBox) a.findViewById(R.id.tv_wx)).isChecked() && !((CheckBox) a.findViewById(R.id.tv_zfpay)).isChecked());
        click(a, R.id.ll_confirm);
        assertEquals("0", lineStatus("9001"));
        // Back asks for confirmation first; the positive button then opens AllOrderActivity on tab
        // 1 and finishes this page.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("机不可失,确认退出?", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent i = nextStarted();
        assertEquals(AllOrderActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("childIndex", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void balancePayAsksForThePinAndOpensPaySuccess() throws Exception {
        AffirmOrderStoreActivity a = payPage("UJ202612170001");
        method(a, R.id.tv_ye);
        // Paying by balance with no payment password set opens SetPayPasswordActivity instead of
        // the PIN pad.
        click(a, R.id.ll_confirm);
        assertEquals(SetPayPasswordActivity.class.getName(), started());
        givePinAndBalance("100");
        click(a, R.id.ll_confirm);
        Dialog pad = ShadowDialog.getLatestDialog();
        // 取消 closes the pad without paying.
        keys("取消");
        assertFalse(pad.isShowing());
        click(a, R.id.ll_confirm);
        // A wrong six-digit PIN is rejected as soon as the sixth digit is pressed.
        keys("6", "5", "4", "3", "2", "1");
        assertEquals("支付密码错误", toast());
        // Six 删除 presses clear the wrong digits before the correct PIN is entered.
        keys("删除", "删除", "删除", "删除", "删除", "删除", "1", "2", "3", "4", "5", "6");
        assertEquals("支付成功", toast());
        assertEquals(PaySuccessActivity.class.getName(), started());
        assertEquals("11.00", server.account(PHONE).get("balance").getAsString());
        assertEquals("1", lineStatus("9001"));
    }

    @Test
    public void setPayPasswordNeedsTwoEqualEntries() throws Exception {
        login();
        SetPayPasswordActivity a = launch(SetPayPasswordActivity.class);
        // Setting a password with no first entry is refused.
        click(a, R.id.tx_setpassword);
        assertEquals("请输入支付密码", toast());
        click(a, R.id.tx_password);
        // 取消 after the sixth digit still keeps the first entry, since the next toast asks only for
        // the confirmation.
        keys("1", "2", "3", "4", "5", "6", "取消");
        click(a, R.id.tx_setpassword);
        assertEquals("请输入确认支付密码", toast());
        click(a, R.id.tx_aff_password);
        keys("6", "5", "4", "3", "2", "1");
        // Different entries are refused; matching ones store the MD5 of the PIN on the server and
        // finish the screen.
        click(a, R.id.tx_setpassword);
        assertEquals("两次密码输入不一致", toast());
        click(a, R.id.tx_aff_password);
        keys("1", "2", "3", "4", "5", "6");
        click(a, R.id.tx_setpassword);
        assertEquals("设置成功", toast());
        assertEquals(MD5Util.md5("123456"), server.account(PHONE).get("payPassword").getAsString());
        assertTrue(a.isFinishing());
    }

    private GoodsDetailActivity oneStep(String goodsId) {
        // The goods are passed as a GoodsInfo parsed from JSON, with a goodsId and a machineCode,
        // under the "ordernum" extra.
        GoodsInfo g = new Gson().fromJson("{\"goodsId\":\"" + goodsId + "\",\"machineCode\":\"S001-03\"}", GoodsInfo.class);
        return launch(GoodsDetailActivity.class, new Intent(app, GoodsDetailActivity.class).putExtra("ordernum", g));
    }

    @Test
    public void oneStepOrderWithRedPacketPaysByBalance() throws Exception {
        login();
        GoodsDetailActivity g = oneStep("501");
        View root = g.getWindow().getDecorView();
        assertEquals("西湖龙井", text(root, R.id.tx_goods_name));
        // Goods 501 offers a 20.0 red packet; switching it on shows 148.0 to pay.
        assertEquals("可用红包￥20.0", text(root, R.id.tx_gw_money));
        click(g, R.id.sw_money);
        assertEquals("148.0", text(root, R.id.tx_amount_result));
        click(g, R.id.affir_order);
        Intent i = nextStarted();
        OugooffLinePayBean b = (OugooffLinePayBean) i.getSerializableExtra("prePayBean");
        // The red packet used travels to the pay page as 20.0 in the "prePayBean" extra.
        assertEquals(20.0, b.getShoppingTicketNo(), 0.001);
        // The PIN and a balance of 200 must be on the server before the pay page opens.
        givePinAndBalance("200");
        AffirmOrderActivity a = launch(AffirmOrderActivity.class, i);
        method(a, R.id.tv_ye);
        click(a, R.id.ll_confirm);
        keys("1", "2", "3", "4", "5", "6");
        assertEquals("支付成功", toast());
        assertEquals(PaySuccessActivity.class.getName(), started());
        JsonObject me = server.account(PHONE), m = me.getAsJsonArray("machineOrders").get(0).getAsJsonObject();
        // The machine order is stored under the bean's orderId; paying 148.00 leaves 200 − 148 =
        // 52.00, and the red packet balance drops to 0.00.
        assertEquals(b.getOrderId(), m.get("orderId").getAsString());
        assertEquals("148.00", m.get("pay_amount").getAsString());
        assertEquals("52.00", me.get("balance").getAsString());
        assertEquals("0.00", me.get("ticket").getAsString());
    }

    @Test
    public void oneStepOrderKeepsACentToPayAndRefusesWithoutGoods() throws Exception {
        login();
        GoodsDetailActivity g = oneStep("104");
        // For goods 104 the red packet would cover the whole price, yet the amount shown stays at
        // 0.01.
        click(g, R.id.sw_money);
        assertEquals("0.01", text(g.getWindow().getDecorView(), R.id.tx_amount_result));
        // Opened without "ordernum", the screen refuses to order with a toast and starts nothing.
        g = launch(GoodsDetailActivity.class);
        click(g, R.id.affir_order);
        assertEquals("商品信息异常,暂不支持购买", toast());
        assertEquals(null, nextStarted());
    }
}
