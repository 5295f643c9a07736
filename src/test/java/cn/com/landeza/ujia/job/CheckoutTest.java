/*
 * Robolectric tests of order confirmation build SettleGoods lists and pass them to
 * StoreAffirmOrderActivity as a checkout from the cart. The tests then submit, and check the
 * orders and balances recorded in the fake server as well as the next intent started. Coupon
 * choice spans two activities: the picker is launched from the captured intent, and its result is
 * fed back to the confirmation screen through its shadow.
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.AffirmOrderStoreActivity;
import cn.com.landeza.ujia.activity.ReceiveAddressActivity;
import cn.com.landeza.ujia.activity.SelectCouponActivity;
import cn.com.landeza.ujia.activity.StoreAffirmOrderActivity;
import cn.com.landeza.ujia.bean.ougo.OugoPayBean;
import cn.com.landeza.ujia.bean.ougo.SettleGoods;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Confirm an order, pick a coupon for it. */
public class CheckoutTest extends ShopTestBase {

    /**
     * The sku id is id * 10 + 1, so product 201 gets sku 2011. act is null for goods that belong
     * to no activity.
     */
    private static SettleGoods goods(long id, Long act, int n) {
        SettleGoods g = new SettleGoods();
        g.setProductId(id);
        g.setSkuId(id * 10 + 1);
        g.setActivityId(act);
        g.setNumber(n);
        return g;
    }

    /**
     * An ArrayList is used so the goods can travel as a Serializable extra. withpage set to
     * shopcar marks the cart as the origin.
     */
    private StoreAffirmOrderActivity confirm(SettleGoods... g) {
        ArrayList<SettleGoods> l = new ArrayList<>();
        for (SettleGoods x : g) l.add(x);
        return launch(StoreAffirmOrderActivity.class, new Intent(app, StoreAffirmOrderActivity.class)
                .putExtra("goodsinfo", l).putExtra("withpage", "shopcar"));
    }

    /** "提交订单": the goods rows' labels share its id. */
    private void submit(Activity a) {
        byText(a.getWindow().getDecorView(), "提交订单").performClick();
        settle();
    }

    private JsonArray orders() {
        return server.account(PHONE).getAsJsonArray("orders");
    }

    @Test
    public void orderWithAnotherAddressAndShoppingTicketGoesToPay() throws Exception {
        login();
        // Two of product 101 plus one of 402 from activity 3 come to 109.70. With the 20.00
        // shopping ticket switched on, the order pays 89.70, and the ticket balance falls to 0.00.
        StoreAffirmOrderActivity a = confirm(goods(101, null, 2), goods(402, 3L, 1));
        View root = a.getWindow().getDecorView();
        assertEquals("109.70", text(root, R.id.tx_money));
        assertTrue(text(root, R.id.address_detail).contains("科技园"));
        assertEquals("可用购物券￥20.0", text(root, R.id.tx_after_money));
        click(a, R.id.go_address_list);
        assertEquals(ReceiveAddressActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The address list is launched separately, with no result delivered back. Clicking its row
        // 1 must still update the confirmation screen that is already open.
        ReceiveAddressActivity list = launch(ReceiveAddressActivity.class);
        ((RecyclerView) list.findViewById(R.id.rv_address)).getChildAt(1).findViewById(R.id.root_view).performClick();
        settle();
        assertTrue(text(root, R.id.address_detail).contains("建国路"));
        click(a, R.id.sw_money);
        submit(a);
        assertEquals("订单创建成功", toast());
        JsonObject o = orders().get(0).getAsJsonObject();
        assertEquals("2", o.get("addr").getAsString());
        assertEquals("20.00", o.get("ticket").getAsString());
        assertEquals("89.70", o.get("pay").getAsString());
        assertEquals("0.00", server.account(PHONE).get("ticket").getAsString());
        Intent pay = nextStarted();
        assertEquals(AffirmOrderStoreActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(o.get("code").getAsString(), ((OugoPayBean) pay.getSerializableExtra("orderNum")).getOrderCode());
        assertEquals("storeaffirm", pay.getStringExtra("source"));
    }

    @Test
    public void chosenCouponReachesTheOrder() throws Exception {
        login();
        // Two of product 201 give an allcount of 178.0, which is 89 each and above the coupon's 99
        // threshold. Choosing it takes 10 off, leaving 168.00.
        StoreAffirmOrderActivity a = confirm(goods(201, null, 2));
        click(a, R.id.tx_coupon_money);
        Intent pick = nextStarted();
        assertEquals(178.0, pick.getDoubleExtra("allcount", 0), 0.001);
        SelectCouponActivity s = launch(SelectCouponActivity.class, pick);
        View row = ((RecyclerView) s.findViewById(R.id.rv_coupon_list)).getChildAt(0);
        assertEquals("满99减10", text(row, R.id.tx_goods_amount));
        row.findViewById(R.id.tx_get).performClick();
        ShadowActivity ss = shadowOf(s);
        assertEquals(3, ss.getResultCode());
        // The picker's result code 3 and intent are delivered by hand, because the two activities
        // were launched separately and nothing carries the result back between them.
        shadowOf(a).receiveResult(pick, 3, ss.getResultIntent());
        assertEquals("-￥10", text(a.getWindow().getDecorView(), R.id.tx_coupon_money));
        assertEquals("168.00", text(a.getWindow().getDecorView(), R.id.tx_money));
        submit(a);
        JsonObject o = orders().get(0).getAsJsonObject();
        assertEquals("10.00", o.get("coupon").getAsString());
        assertEquals("168.00", o.get("pay").getAsString());
        // payAmount is read by reflection from the OugoPayBean passed as the orderNum extra.
        assertEquals("168.00", ReflectionHelpers.getField(nextStarted().getSerializableExtra("orderNum"), "payAmount"));
        assertEquals("USED", server.account(PHONE).getAsJsonArray("coupons").get(0).getAsJsonObject().get("couponStatus").getAsString());
    }

    @Test
    public void refusesWhenPointsFallShortOrNoAddress() throws Exception {
        login();
        // Twenty of points item 403 from activity 9 need 3000 points, which is more than the
        // account holds, so the submit is refused.
        StoreAffirmOrderActivity a = confirm(goods(403, 9L, 20));
        assertEquals("3000", text(a.getWindow().getDecorView(), R.id.tx_pog_integra));
        submit(a);
        assertEquals("您的积分不足", toast());
        // Replacing addresses with an empty array leaves the account without an address. The order
        // count stays at 5, so neither refused submit created an order.
        server.account(PHONE).add("addresses", new JsonArray());
        a = confirm(goods(101, null, 1));
        assertEquals("设置地址", text(a.getWindow().getDecorView(), R.id.address_tx));
        submit(a);
        assertEquals("请设置收货地址信息", toast());
        assertEquals(5, orders().size());
    }
}
