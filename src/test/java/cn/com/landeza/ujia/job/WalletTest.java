/*
 * Tests bank cards and withdrawals against the server account's "bankCards" array and balance
 * field. Each test logs in and drives the card list, the card-binding form or the withdrawal
 * screen, then checks toasts, rows and server state. The seeded account has two cards, and the
 * first is the default.
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.BindBankCardActivity;
import cn.com.landeza.ujia.activity.DepositMoneyActivity;
import cn.com.landeza.ujia.activity.MyBankCardListActivity;
import cn.com.landeza.ujia.activity.MyDepositDetailActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Bank cards, add a card, withdraw. */
public class WalletTest extends ShopTestBase {

    /**
     * Gson returns the account's own array here, not a copy. Reads therefore see server changes,
     * and removing a card changes the server state.
     */
    private JsonArray cards() {
        return server.account(PHONE).getAsJsonArray("bankCards");
    }

    @Test
    public void tappingACardMakesItDefault() throws Exception {
        login();
        MyBankCardListActivity a = launch(MyBankCardListActivity.class);
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.tx_is_default).getVisibility());
        // Tapping the second card's root makes it the default. Its active flag becomes "2", the
        // first card's becomes "1", and the badge moves without a relaunch.
        row(a, 1).findViewById(R.id.ll_card_root).performClick();
        settle();
        assertEquals("设置默认银行卡成功", toast());
        assertEquals("1", ((JsonObject) cards().get(0)).get("active").getAsString());
        assertEquals("2", ((JsonObject) cards().get(1)).get("active").getAsString());
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.tx_is_default).getVisibility());
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.tx_is_default).getVisibility());
    }

    @Test
    public void addCardChecksFieldsThenListShowsIt() throws Exception {
        login();
        MyBankCardListActivity list = launch(MyBankCardListActivity.class);
        click(list, R.id.iv_right);
        // The add icon starts binding for a result. The same request is kept so that the result
        // can be delivered back to the list.
        Intent req = shadowOf(list).getNextStartedActivityForResult().intent;
        BindBankCardActivity b = launch(BindBankCardActivity.class, req);
        click(b, R.id.btn_aff);
        assertEquals("请输入姓名", toast());
        type(b, R.id.ex_name, "张伟");
        click(b, R.id.btn_aff);
        assertEquals("请输入银行卡号", toast());
        // An 11-digit number fails the format check, and the card count stays at 2. A 19-digit
        // number is accepted.
        type(b, R.id.ex_bank_num, "62220212345");
        click(b, R.id.btn_aff);
        assertEquals("请输入正确的银行卡号", toast());
        assertEquals(2, cards().size());
        type(b, R.id.ex_bank_num, "6222021234567890123");
        type(b, R.id.ex_bank_name, "中国工商银行");
        click(b, R.id.btn_aff);
        assertEquals("绑定成功", toast());
        assertTrue(b.isFinishing());
        assertEquals(3, cards().size());
        // The bind screen's result code is delivered to the list as the system would, so the list
        // reloads and shows the third card.
        shadowOf(list).receiveResult(req, shadowOf(b).getResultCode(), null);
        settle();
        assertEquals("中国工商银行", text(row(list, 2), R.id.tx_name));
        // The number is masked to its first and last four digits, after three leading spaces.
        assertEquals("   6222 **** **** 0123", text(row(list, 2), R.id.tx_order_num));
    }

    @Test
    public void withdrawToAChosenCardThenRecords() throws Exception {
        login();
        server.setBalance(PHONE, "500");
        DepositMoneyActivity d = launch(DepositMoneyActivity.class);
        assertEquals("500.00", text(d, R.id.etx_money));
        // The fee shown for the full 500 is 3.0, and for 200 it is 1.2. Both are 0.6 percent of
        // the amount.
        assertEquals("3.0", text(d, R.id.etx_commiss));
        assertEquals("招商银行", text(d, R.id.tx_name));
        click(d, R.id.ll_card_root);
        MyBankCardListActivity list = launch(MyBankCardListActivity.class, nextStarted());
        // A card picked from a list opened by the withdrawal screen finishes the list and returns
        // that card's bank.
        row(list, 1).findViewById(R.id.ll_card_root).performClick();
        settle();
        assertTrue(list.isFinishing());
        assertEquals("中国建设银行", text(d, R.id.tx_name));
        type(d, R.id.etx_money, "200");
        assertEquals("1.2", text(d, R.id.etx_commiss));
        click(d, R.id.ll_confirm);
        // The 200 withdrawn is subtracted at once: 500 - 200 = 300.00.
        assertEquals("300.00", server.account(PHONE).get("balance").getAsString());
        Intent next = nextStarted();
        assertEquals(MyDepositDetailActivity.class.getName(), next.getComponent().getClassName());
        MyDepositDetailActivity r = launch(MyDepositDetailActivity.class, next);
        assertEquals(3, rv(r).getAdapter().getItemCount());
        // The new request is row 0 of the records, with status pending.
        assertEquals("200.00", text(row(r, 0), R.id.tx_money));
        assertEquals("申请中", text(row(r, 0), R.id.tx_status));
    }

    @Test
    public void withdrawRefusals() throws Exception {
        login();
        DepositMoneyActivity d = launch(DepositMoneyActivity.class);
        // A non-numeric amount fails the fee calculation before any request is sent.
        type(d, R.id.etx_money, "abc");
        click(d, R.id.ll_confirm);
        assertEquals("手续费计算异常,请稍后重试！", toast());
        type(d, R.id.etx_money, "100");
        click(d, R.id.ll_confirm);
        assertEquals("余额不足", toast());
        // A refused withdrawal leaves the balance unchanged at 0.00.
        assertEquals("0.00", server.account(PHONE).get("balance").getAsString());
        // With the first card removed from the server, a fresh screen shows the no-card panel and
        // asks the user to choose a card.
        cards().remove(0);
        d = launch(DepositMoneyActivity.class);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_waisend).getVisibility());
        click(d, R.id.ll_confirm);
        assertEquals("请选择提现银行卡", toast());
    }
}
