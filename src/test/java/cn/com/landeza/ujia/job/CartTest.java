/*
 * Robolectric tests of the cart tab run against the logged-in account in the fake server. openCart
 * logs in, opens the main screen, switches to the cart tab and stores the activity in a, which
 * row() and tap() then use to reach visible rows by index. Each action is checked both in the
 * rendered row and in the account's cart array, so the screen and the stored counts must agree.
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.MainUIActivity;
import cn.com.landeza.ujia.activity.StoreAffirmOrderActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.Test;

/** The cart tab: counts within stock, delete the checked lines, select all, settle. */
public class CartTest extends ShopTestBase {
    /**
     * Set by openCart. row() and tap() throw a NullPointerException if they are called before it.
     */
    private MainUIActivity a;

    private MainUIActivity openCart() throws Exception {
        login();
        a = launch(MainUIActivity.class);
        click(a, R.id.ll_main_tab_shopping_car);
        return a;
    }

    private View row(int i) {
        return ((RecyclerView) a.findViewById(R.id.rv_shop_car)).getChildAt(i);
    }

    private void tap(int i, int id) {
        row(i).findViewById(id).performClick();
        settle();
    }

    private JsonArray cart() {
        return server.account(PHONE).getAsJsonArray("cart");
    }

    @Test
    public void plusAndMinusStayBetweenOneAndTheStock() throws Exception {
        openCart();
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_shop_car)).getAdapter().getItemCount());
        // The first minus brings row 0 down to 1. The second is refused with a toast, and the
        // stored n stays at 1.
        tap(0, R.id.ll_sub);
        assertEquals("1", text(row(0), R.id.tv_amount));
        tap(0, R.id.ll_sub);
        assertEquals("请至少保留一个商品", toast());
        assertEquals(1, cart().get(0).getAsJsonObject().get("n").getAsInt());
        // Row 1 rises to 5 with a line price of 225, which is 45 each. One more press exceeds the
        // stock, and the stored count stays at 5.
        tap(1, R.id.ll_add);
        assertEquals("5", text(row(1), R.id.tv_amount));
        assertEquals("￥225", text(row(1), R.id.tv_goods_price));
        tap(1, R.id.ll_add);
        assertEquals("库存不足", toast());
        assertEquals(5, cart().get(1).getAsJsonObject().get("n").getAsInt());
    }

    @Test
    public void deleteCheckedLinesThenSettleAll() throws Exception {
        openCart();
        // Paying or deleting with nothing checked only shows a toast, and all 3 lines stay in the
        // cart.
        click(a, R.id.go_pay);
        assertEquals("请还没有选中商品哦~", toast());
        click(a, R.id.tv_edit);
        click(a, R.id.go_delete);
        assertEquals("请至少选择一条商品", toast());
        assertEquals(3, cart().size());
        // Checking row 0 totals 79.8. After that line is deleted, select all over the remaining
        // two lines totals 209.9.
        tap(0, R.id.cb_product);
        assertEquals("￥ 79.8", text(a.getWindow().getDecorView(), R.id.total_price));
        click(a, R.id.go_delete);
        assertEquals(2, cart().size());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_shop_car)).getAdapter().getItemCount());
        click(a, R.id.all_checkBox);
        assertEquals("￥ 209.9", text(a.getWindow().getDecorView(), R.id.total_price));
        click(a, R.id.tv_edit);
        click(a, R.id.go_pay);
        // Other activities may start first, so intents are skipped until the order confirmation
        // appears. Its goods must include activity 3 with quantity 4, and the serialized goods
        // must not contain 101 anywhere.
        Intent i = nextStarted();
        while (i != null && !i.getComponent().getClassName().equals(StoreAffirmOrderActivity.class.getName())) i = nextStarted();
        assertEquals("shopcar", i.getStringExtra("withpage"));
        String goods = new Gson().toJson(i.getSerializableExtra("goodsinfo"));
        assertTrue(goods, goods.contains("\"activityId\":3") && goods.contains("\"number\":4") && !goods.contains("101"));
    }
}
