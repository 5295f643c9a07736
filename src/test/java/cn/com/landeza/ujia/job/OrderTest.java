/*
 * Exercises the order tabs, order detail, logistics, member orders and after-sale screens against
 * the server's JSON account for PHONE. Tests log in, sometimes reshape the account first (more
 * finished orders, a payType), then open AllOrderActivity on a tab. They take that tab's
 * RecyclerView through list() and reach rows through row(), which scrolls and settles before
 * asking for the view holder. Results are checked both on screen and in the server JSON, where
 * line() finds an order line by its "d" id so its "st" status can be read. Picker dialogs are
 * answered by pick().
 */
package cn.com.landeza.ujia.job;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.AllOrderActivity;
import cn.com.landeza.ujia.activity.LogisListActivity;
import cn.com.landeza.ujia.activity.MainUIActivity;
import cn.com.landeza.ujia.activity.OrderAfterDetailActivity;
import cn.com.landeza.ujia.activity.OrderDetailActivity;
import cn.com.landeza.ujia.activity.SaleAfterActivity;
import cn.com.landeza.ujia.activity.SaleAfterListActivity;
import cn.com.landeza.ujia.activity.SuperMarketOrderListActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** My orders, detail, cancel, delete, receipt, logistics, remind; after-sale; member orders. */
public class OrderTest extends ShopTestBase {

    @Test
    public void tabsListOrdersByStatusAndLoadMore() throws Exception {
        login();
        // Six copies of the finished order bring tab 0 to twelve orders.
        addFinishedOrders(6);
        AllOrderActivity a = orders(0);
        RecyclerView rv = list(a, 0);
        // The first page shows 10 orders; the next page adds the remaining 2, so the count goes
        // from 11 to 13 with the footer.
        assertEquals(11, rv.getAdapter().getItemCount()); // 10 orders and the footer
        // Scrolling far past the end brings the footer into view, and that loads the next page.
        rv.scrollBy(0, 100000);
        settle();
        assertEquals(13, rv.getAdapter().getItemCount());
        MainUIActivity m = launch(MainUIActivity.class);
        click(m, R.id.ll_main_tab_mine);
        // ll_waisign on the mine tab opens tab 3, which here lists only UJ202612120008 with the
        // single action 物流详情.
        click(m, R.id.ll_waisign);
        AllOrderActivity b = launch(AllOrderActivity.class, nextStarted());
        assertEquals(3, ((ViewPager) b.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(asList("UJ202612120008"), visibleTexts(list(b, 3), R.id.tv_order_num));
        assertEquals(asList("物流详情"), visibleTexts(list(b, 3), R.id.tv_coff));
    }

    @Test
    public void cancelInTheListReloadsTheFirstPage() throws Exception {
        login();
        addFinishedOrders(6);
        RecyclerView rv = list(orders(0), 0);
        // Page two is loaded first, so the reload after cancelling can be told apart from the
        // current list.
        rv.scrollBy(0, 100000);
        settle();
        rv.scrollToPosition(0);
        settle();
        // The first row is an unpaid order, so its tv_coff cancels it after a confirm dialog.
        row(rv, 0).findViewById(R.id.tv_coff).performClick();
        assertEquals("确认取消订单?", confirm());
        assertEquals("取消订单成功", toast());
        // Cancelling sets the order line's "st" to "-1".
        assertEquals("-1", line("90011").get("st").getAsString());
        // The count drops back from 13 to 11, showing that the list reloaded only its first page.
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals("已取消", text(row(rv, 0), R.id.tv_order_status));
    }

    @Test
    public void deleteCancelledAndFinishedOrdersFromTheList() throws Exception {
        login();
        RecyclerView rv = list(orders(0), 0);
        // Row 5 is the cancelled order and row 4 the finished one, and both offer deletion through
        // tv_coff.
        assertEquals(asList("待付款", "待发货", "待发货", "待收货", "已完成", "已取消"), statuses(rv));
        row(rv, 5).findViewById(R.id.tv_coff).performClick();
        assertEquals("确认删除订单?", confirm());
        assertEquals("订单删除成功", toast());
        row(rv, 4).findViewById(R.id.tv_coff).performClick();
        confirm();
        assertEquals(asList("待付款", "待发货", "待发货", "待收货"), statuses(rv));
        // Two deletions leave three orders in the server account.
        assertEquals(3, server.account(PHONE).getAsJsonArray("orders").size());
    }

    @Test
    public void receiptInTheDetailThenDelete() throws Exception {
        login();
        // The first order on tab 3 is waiting for receipt; its detail shows the latest logistics
        // entry and the pay type.
        OrderDetailActivity d = detail(3);
        assertEquals("待收货", text(d, R.id.tv_coff));
        assertEquals("【深圳市】快件已到达南山科技园营业点，正在派送", text(d, R.id.tx_logis));
        assertEquals("微信", text(d, R.id.ll_pay_type));
        click(d, R.id.ll_centt);
        // ll_centt opens the logistics list and passes the waybill number as "logisnum".
        assertEquals("SF1402358890", nextStarted().getStringExtra("logisnum"));
        click(d, R.id.tx_return_after);
        assertEquals("确认收货?", confirm());
        assertEquals("5", line("90031").get("st").getAsString());
        assertEquals("已完成", text(d, R.id.tv_coff));
        // Once the order is finished, tx_aff_left deletes it and closes the detail screen.
        click(d, R.id.tx_aff_left);
        assertEquals("确认删除订单?", confirm());
        assertEquals("订单删除成功", toast());
        assertTrue(d.isFinishing());
        assertEquals(4, server.account(PHONE).getAsJsonArray("orders").size());
    }

    @Test
    public void detailButtonsFollowTheStatus() throws Exception {
        login();
        // The second order in the account gets payType "2", which the detail shows as 余额; the
        // previous test shows 微信 instead.
        server.account(PHONE).getAsJsonArray("orders").get(1).getAsJsonObject().addProperty("payType", "2");
        OrderDetailActivity d = detail(2);
        assertEquals("待发货", text(d, R.id.tv_coff));
        assertEquals("余额", text(d, R.id.ll_pay_type));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tx_after).getVisibility());
        // With nothing shipped there is no logistics yet, and tx_return_after here sends a
        // shipping reminder instead of confirming receipt.
        click(d, R.id.ll_centt);
        assertEquals("暂未获取到物流信息", toast());
        click(d, R.id.tx_return_after);
        assertEquals("提醒发货成功", toast());
        OrderDetailActivity u = detail(1);
        assertEquals("待付款", text(u, R.id.tv_coff));
        // An unpaid order offers 去付款 on the right and cancellation on the left; after cancelling,
        // the left button turns into 删除订单.
        assertEquals("去付款", text(u, R.id.tx_return_after));
        click(u, R.id.tx_aff_left);
        assertEquals("确认取消订单?", confirm());
        assertEquals("已取消", text(u, R.id.tv_coff));
        assertEquals("删除订单", text(u, R.id.tx_aff_left));
    }

    @Test
    public void logisticsListShowsTheTraceOrTheRefusal() throws Exception {
        login();
        LogisListActivity a = launch(LogisListActivity.class, new Intent(app, LogisListActivity.class).putExtra("logisnum", "YT8830012456"));
        // A known waybill lists its trace newest first and hides tv_empty.
        assertEquals(asList("【深圳市】快件已签收，签收人：本人", "【深圳市】快件正在派送中，派送员：陈师傅", "【杭州市】圆通速递已揽收"),
                visibleTexts(a.findViewById(R.id.rv_logis), R.id.tx_cont));
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
        // The unknown waybill "SF000" gives a toast and shows tv_empty.
        LogisListActivity b = launch(LogisListActivity.class, new Intent(app, LogisListActivity.class).putExtra("logisnum", "SF000"));
        assertEquals("暂无物流信息", toast());
        assertEquals(View.VISIBLE, b.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void memberOrdersOnceTheUserIdIsKnown() throws Exception {
        login();
        // Opened without extras, the member order list stays empty; only the intent built by
        // IntentManager.toAllOrderMemActivity makes it load rows.
        SuperMarketOrderListActivity a = launch(SuperMarketOrderListActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.data_empty).getVisibility());
        IntentManager.toAllOrderMemActivity(launch(MainUIActivity.class));
        SuperMarketOrderListActivity b = launch(SuperMarketOrderListActivity.class, nextStarted());
        assertEquals(asList("有机西兰花", "零添加生抽"), visibleTexts(b.findViewById(R.id.rv_order_home), R.id.tx_goods_name));
        assertEquals(View.GONE, b.findViewById(R.id.data_empty).getVisibility());
    }

    @Test
    public void afterSaleChecksEachChoiceThenAppliesWithAPhoto() throws Exception {
        login();
        OrderDetailActivity d = detail(2);
        click(d, R.id.tx_after);
        SaleAfterActivity s = launch(SaleAfterActivity.class, nextStarted());
        // The amount field's hint shows the most that can be refunded, 62.55.
        assertEquals("最多可退款:¥62.55", ((TextView) s.findViewById(R.id.tx_after_money)).getHint().toString());
        // Choosing a reason before a type is refused with a toast.
        click(s, R.id.tx_after_reason);
        assertEquals("请选择退货类型", toast());
        String[][] steps = {{"请选择退货类型", "退货退款"}, {"请选择货物状态", "已收到货"}, {"请选择退款原因", "收到商品破损"}};
        int[] pickers = {R.id.tx_after_type, R.id.tx_after_status, R.id.tx_after_reason};
        // Each round submits first, so the toast names the first empty choice in the order type,
        // state, reason, and then fills that choice through its picker.
        for (int i = 0; i < 3; i++) {
            click(s, R.id.btn_change);
            assertEquals(steps[i][0], toast());
            click(s, pickers[i]);
            pick(steps[i][1]);
        }
        // Switching the type to 仅退款 makes submit ask for the reason again, so the earlier reason
        // no longer counts.
        click(s, R.id.tx_after_type);
        pick("仅退款");
        click(s, R.id.btn_change);
        assertEquals("请选择退款原因", toast());
        click(s, R.id.tx_after_type);
        pick("退货退款");
        click(s, R.id.tx_after_reason);
        pick("收到商品破损");
        // With every choice made, both an empty amount and "." are refused as missing.
        click(s, R.id.btn_change);
        assertEquals("请输入退款金额", toast());
        type(s, R.id.tx_after_money, ".");
        click(s, R.id.btn_change);
        assertEquals("请输入退款金额", toast());
        // 70 exceeds the 62.55 limit and is refused with the limit in the toast.
        type(s, R.id.tx_after_money, "70");
        click(s, R.id.btn_change);
        assertEquals("不能超过最多退款62.55", toast());
        type(s, R.id.tx_after_money, "30.5");
        // The photo button starts a picker for result, which is answered here with one file path
        // under "SELECTED_PHOTOS".
        click(s, R.id.im_image);
        ShadowActivity sa = shadowOf(s);
        File photo = new File(app.getCacheDir(), "p.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(asList(photo.getPath()))));
        // After picking, the screen starts a crop for result, and its output URI says where the
        // cropped file is expected.
        Intent crop = sa.getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Nothing runs the crop in this test, so the photo is copied to the output path before the
        // crop result is returned.
        Files.copy(photo.toPath(), new File(out.getPath()).toPath());
        sa.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        click(s, R.id.btn_change);
        assertEquals("申请成功", toast());
        JsonObject a = server.account(PHONE).getAsJsonArray("afterSales").get(0).getAsJsonObject();
        assertEquals("90021 1 1 30.50 收到商品破损", a.get("detailId").getAsString() + " " + a.get("type") + " " + a.get("buyerState").getAsString()
                + " " + a.get("reFundAmount").getAsString() + " " + a.get("reasonString").getAsString());
        assertTrue(a.get("evidence").getAsString().endsWith(".jpg"));
        // On success the after-sale list opens, and the order detail screen opened earlier
        // finishes too.
        assertEquals(SaleAfterListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(d.isFinishing());
    }

    @Test
    public void afterSaleListAndDetailByStatus() throws Exception {
        login();
        RecyclerView rv = launch(SaleAfterListActivity.class).findViewById(R.id.rv_after);
        // A pending application offers 取消申请, and a rejected one offers 查看详情.
        assertEquals(asList("待审核", "审核不通过"), visibleTexts(rv, R.id.tv_order_status));
        assertEquals(asList("取消申请", "查看详情"), visibleTexts(rv, R.id.tv_receive_goods));
        row(rv, 1).findViewById(R.id.tv_receive_goods).performClick();
        OrderAfterDetailActivity d = launch(OrderAfterDetailActivity.class, nextStarted());
        // A rejected application shows its reason in parentheses, the type and the amount, and
        // hides the return block ll_return.
        assertEquals("审核不通过 (商品已发货，请收货后申请退货) 仅退款 ￥20.00",
                text(d, R.id.tv_coff) + " " + text(d, R.id.tx_reject_reason) + " " + text(d, R.id.tx_type_after) + " " + text(d, R.id.tx_after_money));
        assertEquals(View.GONE, d.findViewById(R.id.ll_return).getVisibility());
        // Tapping the row itself, rather than its button, also opens the detail of the pending
        // application.
        row(rv, 0).performClick();
        OrderAfterDetailActivity e = launch(OrderAfterDetailActivity.class, nextStarted());
        assertEquals("待审核 退款、退货", text(e, R.id.tv_coff) + " " + text(e, R.id.tx_type_after));
    }

    /** Copies of the finished order 9004, each with its own id, code and line. */
    private void addFinishedOrders(int n) {
        // Index 3 of the account's orders is the order copied.
        JsonArray orders = server.account(PHONE).getAsJsonArray("orders");
        for (int i = 0; i < n; i++) {
            // deepCopy keeps each copy independent of the source and of the other copies when they
            // are changed below.
            JsonObject o = orders.get(3).getAsJsonObject().deepCopy();
            // For n = 6 the ids run from "950" to "955", the codes from UJ202612050050 to
            // UJ202612050055, and the line ids from "9500" to "9505".
            o.addProperty("id", "95" + i);
            o.addProperty("code", "UJ2026120500" + (50 + i));
            o.getAsJsonArray("lines").get(0).getAsJsonObject().addProperty("d", "950" + i);
            orders.add(o);
        }
    }

    private JsonObject line(String d) {
        // Scans every line of every order and returns the first whose "d" equals d, or null when
        // none does.
        for (com.google.gson.JsonElement o : server.account(PHONE).getAsJsonArray("orders"))
            for (com.google.gson.JsonElement l : o.getAsJsonObject().getAsJsonArray("lines"))
                if (d.equals(l.getAsJsonObject().get("d").getAsString())) return l.getAsJsonObject();
        return null;
    }

    private AllOrderActivity orders(int tab) {
        // The "childIndex" extra chooses the tab that AllOrderActivity opens on.
        return launch(AllOrderActivity.class, new Intent(app, AllOrderActivity.class).putExtra("childIndex", tab));
    }

    /** The detail of the first order on a tab, opened by tapping its goods row. */
    private OrderDetailActivity detail(int tab) {
        ((RecyclerView) row(list(orders(tab), tab), 0).findViewById(R.id.rv_order_goods)).getChildAt(0).performClick();
        return launch(OrderDetailActivity.class, nextStarted());
    }

    private static RecyclerView list(AllOrderActivity a, int tab) {
        // Gets the tab's fragment from the pager's adapter and finds its rv_all_order list inside
        // the fragment's view.
        ViewPager vp = a.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_all_order);
    }

    private View row(RecyclerView rv, int i) {
        // Scrolling and settling first lets the holder for position i be laid out; otherwise
        // findViewHolderForAdapterPosition could return null.
        rv.scrollToPosition(i);
        settle();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private List<String> statuses(RecyclerView rv) {
        List<String> r = new ArrayList<>();
        // Stops one short of the item count so the footer is not read as an order, and scrolls to
        // each row in turn.
        for (int i = 0; i < rv.getAdapter().getItemCount() - 1; i++) r.add(text(row(rv, i), R.id.tv_order_status));
        return r;
    }

    /** Taps a row of the open picker, then 确定. */
    private void pick(String item) {
        // Looks in the most recent dialog, taps the item's text, then confirms with 确定.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        byText(root, item).performClick();
        byText(root, "确定").performClick();
        settle();
    }

}
