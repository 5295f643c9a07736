/*
 * Robolectric tests of coupons. One test claims offers in the coupon centre and checks the
 * account's coupons in the fake server. The other reads the account's coupons across the three
 * status tabs of AllCouponActivity. row() returns the visible row at an index in rv_coupon_list.
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.AcquireCouponActivity;
import cn.com.landeza.ujia.activity.AllCouponActivity;

import org.junit.Test;

/** Claim coupons in the coupon centre, my coupons by status. */
public class CouponTest extends ShopTestBase {

    private static View row(View root, int i) {
        return ((RecyclerView) root.findViewById(R.id.rv_coupon_list)).getChildAt(i);
    }

    @Test
    public void claimCouponsUntilNoneAreLeft() throws Exception {
        login();
        AcquireCouponActivity a = launch(AcquireCouponActivity.class);
        View root = a.getWindow().getDecorView();
        assertEquals("满299.0减50.0", text(row(root, 0), R.id.tx_goods_amount));
        // Claiming the first offer removes it from the list, so row 0 becomes the gift coupon.
        // After that second claim the account holds 5 coupons and the centre shows its empty view.
        row(root, 0).findViewById(R.id.tx_get).performClick();
        settle();
        assertEquals("领取成功", toast());
        assertEquals(504, server.account(PHONE).getAsJsonArray("coupons").get(0).getAsJsonObject().get("act").getAsInt());
        assertEquals("超市赠品券", text(row(root, 0), R.id.tx_goods_amount));
        row(root, 0).findViewById(R.id.tx_get).performClick();
        settle();
        assertEquals(5, server.account(PHONE).getAsJsonArray("coupons").size());
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_empty).getVisibility());
        assertEquals("很遗憾，暂时没有优惠", text(root, R.id.tv_empty));
    }

    @Test
    public void myCouponsShowEachStatusOnItsTab() throws Exception {
        login();
        AllCouponActivity a = launch(AllCouponActivity.class);
        // Only pages 0 and 2 are selected, but the pager's default off-screen limit of one keeps
        // neighbours attached, so all three tabs are read. shown is indexed by tab.
        String[] shown = new String[3];
        for (int page : new int[]{0, 2}) {
            ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(page, false);
            settle();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Fragments that have no view at the moment are skipped.
                if (f.getView() == null) continue;
                RecyclerView rv = f.getView().findViewById(R.id.rv_order_home);
                String n = f.getClass().getSimpleName();
                // The tab comes from the class name's ending: Use maps to 1, Overdue to 2, and any
                // other ending to 0.
                int tab = n.endsWith("Use") ? 1 : n.endsWith("Overdue") ? 2 : 0;
                // The first tab holds 2 coupons, and the used and expired tabs hold 1 each.
                assertEquals(tab == 0 ? 2 : 1, rv.getAdapter().getItemCount());
                shown[tab] = text(rv.getChildAt(0), R.id.tx_goods_amount) + " " + text(rv.getChildAt(0), R.id.tx_coupon_time);
            }
        }
        assertEquals("满99减10 2026-03-08 - 2027-12-31", shown[0]);
        assertEquals("生鲜满减 有效期 : 2027-06-30 已使用", shown[1]);
        assertEquals("秋季换新 有效期 : 2026-10-31 已过期", shown[2]);
    }
}
