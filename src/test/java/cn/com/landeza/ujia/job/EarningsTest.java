/*
 * Robolectric tests of the earnings screens. Most log in, add records to the fake server's lists
 * through list(), launch one activity and read header text and recycler rows. row() finds a row by
 * adapter position, so that row must already be laid out. page() finds a tab's fragment by class
 * in the activity's fragment manager and fails the test if none is attached.
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.EarningsActivity;
import cn.com.landeza.ujia.activity.IntegralActivity;
import cn.com.landeza.ujia.activity.MyCommissionActivity;
import cn.com.landeza.ujia.activity.MyRecomActivity;
import cn.com.landeza.ujia.activity.MyTurnoverActivity;
import cn.com.landeza.ujia.activity.MyYieldActivity;
import cn.com.landeza.ujia.activity.PromotionListActivity;
import cn.com.landeza.ujia.activity.StoreIntegraActivity;
import cn.com.landeza.ujia.fragment.AssetFlowConsumeFragment;
import cn.com.landeza.ujia.fragment.AssetFlowFragment;
import cn.com.landeza.ujia.fragment.AssetFlowManagerFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Points, role progress and fans, recommendations, pre-earnings, commissions, asset flows. */
public class EarningsTest extends ShopTestBase {

    /**
     * Parses lenient JSON with unquoted keys and single quotes into the records appended to server
     * lists.
     */
    private static JsonObject json(String s) {
        return new JsonParser().parse(s).getAsJsonObject();
    }

    private static View v(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Reads text from the holder bound at adapter position pos. If no holder is laid out there,
     * this throws a NullPointerException.
     */
    private static String row(View root, int pos, int id) {
        return text(rv(root).findViewHolderForAdapterPosition(pos).itemView, id);
    }

    @Test
    public void pointsShowBalanceAndHistoryFromState() throws Exception {
        login();
        // The current balance is set to 1500, and the appended log entry is last, at position 4 of
        // five.
        server.account(PHONE).addProperty("silver", 1500);
        list("silverLog").add(json("{createAt:'2026-12-16 10:00:00',businessType:'签到奖励',price:'+220'}"));
        IntegralActivity a = launch(IntegralActivity.class);
        assertEquals("1500", text(v(a), R.id.tx_curr_inter));
        assertEquals("3560", text(v(a), R.id.tx_sum_inter));
        assertEquals(5, rv(v(a)).getAdapter().getItemCount());
        assertEquals("+220", row(v(a), 4, R.id.tx_num));
    }

    @Test
    public void pointsRefusedWithoutLoginShowEmpty() {
        // Without a login the screen shows the expired-session toast, shows the empty view and
        // hides the list.
        IntegralActivity a = launch(IntegralActivity.class);
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.data_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rv_order_home).getVisibility());
    }

    @Test
    public void yieldShowsUpgradeProgressAndFans() throws Exception {
        login();
        MyYieldActivity a = launch(MyYieldActivity.class);
        assertEquals("当前角色: VIP    升级角色:顾问", text(v(a), R.id.tx_role));
        // Two direct VIPs against a target of 10 leave 8 to go, and one indirect VIP against 30
        // leaves 29.
        assertEquals("已直推VIP人数  2 人,还差 8 人升级", text(v(a), R.id.tx_levelone_condition));
        assertEquals("已间推VIP人数  1 人,还差 29 人升级", text(v(a), R.id.tx_leveltwo_condition));
        assertEquals(3, rv(v(a)).getAdapter().getItemCount());
        assertEquals("赵敏", row(v(a), 1, R.id.tx_name));
    }

    @Test
    public void yieldAboveTargetWarns() throws Exception {
        login();
        // Nine more level-1 VIPs make 11 direct, one over the target of 10. The remaining count
        // becomes -1 and a warning toast appears.
        for (int i = 0; i < 9; i++) list("team").add(json("{name:'新人" + i + "',level:1,role:'VIP'}"));
        MyYieldActivity a = launch(MyYieldActivity.class);
        assertEquals("已直推VIP人数  11 人,还差 -1 人升级", text(v(a), R.id.tx_levelone_condition));
        assertEquals("升级信息错误", toast());
    }

    @Test
    public void recommendationsLoadHeaderAndFans() throws Exception {
        login();
        MyRecomActivity a = launch(MyRecomActivity.class);
        assertEquals("优佳会员8000", text(v(a), R.id.tx_nick));
        assertEquals("VIP", text(v(a), R.id.tx_role));
        assertEquals("满足条件即可升级为顾问", text(v(a), R.id.tx_condition));
        assertEquals("10", text(v(a), R.id.tx_count));
        assertEquals(3, rv(v(a)).getAdapter().getItemCount());
        assertEquals("孙丽", row(v(a), 2, R.id.tx_name));
    }

    @Test
    public void preEarningsSumLockedAndConverted() throws Exception {
        login();
        list("goldOre").add(json("{createAt:'2026-12-16 09:00:00',businessType:'推广奖励',type:'锁定',price:'10.00',status:'锁定中'}"));
        MyTurnoverActivity a = launch(MyTurnoverActivity.class);
        // The current 279.80 plus the 120.00 shown as the sum gives the total of 399.80. The
        // appended 10.00 entry brings the records to four.
        assertEquals("279.80", text(v(a), R.id.tx_curr_balance));
        assertEquals("399.80", text(v(a), R.id.tx_all_balance));
        assertEquals("120.00", text(v(a), R.id.tx_all_sum));
        assertEquals(4, rv(v(a)).getAdapter().getItemCount());
    }

    @Test
    public void commissionsShowAwardsAndCreditState() throws Exception {
        login();
        MyCommissionActivity a = launch(MyCommissionActivity.class);
        // Each award shows its label, then a newline, then the amount.
        assertEquals("累计奖励\n￥ 500.00", text(v(a), R.id.tx_alr_award));
        assertEquals("预计奖励\n￥ 1200.00", text(v(a), R.id.tx_pre_award));
        View root = v(a);
        // tx_time holds whether the commission has been credited, not a time.
        assertEquals("已到账", row(root, 0, R.id.tx_time));
        assertEquals("钱进", row(root, 1, R.id.tx_ref));
        assertEquals("未到账", row(root, 1, R.id.tx_time));
    }

    @Test
    public void earningsButtonsOpenFlowsAndStoreEarningsShowsTitle() {
        // This test does not log in. Both buttons open PromotionListActivity, and the store
        // earnings screen shows its title without any toast.
        EarningsActivity e = launch(EarningsActivity.class);
        click(e, R.id.img_tw_sy);
        assertEquals(PromotionListActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(e, R.id.img_xf_sy);
        assertEquals(PromotionListActivity.class.getName(), nextStarted().getComponent().getClassName());
        StoreIntegraActivity s = launch(StoreIntegraActivity.class);
        assertEquals("商城收益", text(v(s), R.id.tv_title));
        assertNull(toast());
    }

    @Test
    public void assetFlowTabsLoadTheirRecords() throws Exception {
        login();
        PromotionListActivity a = launch(PromotionListActivity.class);
        View promote = page(a, AssetFlowFragment.class);
        assertEquals(2, rv(promote).getAdapter().getItemCount());
        assertEquals(" + 60.00", row(promote, 1, R.id.tx_money));
        ((android.support.design.widget.TabLayout) a.findViewById(R.id.tab_promotion)).getTabAt(1).select();
        settle();
        View consume = page(a, AssetFlowConsumeFragment.class);
        assertEquals("挂耳咖啡", row(consume, 1, R.id.tv_goods_name));
        assertEquals(" + 2.50元", row(consume, 1, R.id.tx_money));
        ((android.support.design.widget.TabLayout) a.findViewById(R.id.tab_promotion)).getTabAt(2).select();
        settle();
        assertEquals("总收益: + 100.00", row(page(a, AssetFlowManagerFragment.class), 0, R.id.tx_money));
    }

    private static View page(AppCompatActivity a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        throw new AssertionError(c.getSimpleName() + " not shown");
    }
}
