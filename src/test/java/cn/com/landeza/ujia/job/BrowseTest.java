/*
 * Robolectric tests drive the browse screens against the fake server held by the base class. Each
 * test launches an activity, or attaches a fragment to a bare host activity, then reads rendered
 * text out of recycler views and checks the intent the last tap started. Some tests edit
 * server.state() in place and then pull to refresh, so the later assertions only pass if the
 * screen reloads that shared state. The private helpers build host activities and list intents,
 * find the view of the current pager page, and synthesize the pull-down gesture. settle() follows
 * scrolls, pulls and fragment attaches so that queued work finishes before anything is read.
 */
package cn.com.landeza.ujia.job;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.ActivityGoodsListActivity;
import cn.com.landeza.ujia.activity.ActivityIntegraGoodsListActivity;
import cn.com.landeza.ujia.activity.ActivityVIPGoodsListActivity;
import cn.com.landeza.ujia.activity.ActivityVIPPackGroupListActivity;
import cn.com.landeza.ujia.activity.CategoryGoodsListActivity;
import cn.com.landeza.ujia.activity.MainUIActivity;
import cn.com.landeza.ujia.activity.MessageNotificationActivity;
import cn.com.landeza.ujia.activity.SearchGoodsActivity;
import cn.com.landeza.ujia.adapter.LimitGoodsListPagerAdapter;
import cn.com.landeza.ujia.bean.event.GoodsFragmentDirectionEvent;
import cn.com.landeza.ujia.bean.ougo.LimitTimeGoodsBean;
import cn.com.landeza.ujia.fragment.CategoryFragment;
import cn.com.landeza.ujia.fragment.GoodsListFragment;
import cn.com.landeza.ujia.fragment.SpecialGoodsListFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Home feed, store categories, activity lists, VIP packs, flash sale, special topic. */
public class BrowseTest extends ShopTestBase {

    @Test
    public void homeFeedRowsRefreshAndLinks() {
        // The home list has six rows, and the first row's title is the name of the first activity
        // in server state. That is why renaming activities[0] further down changes the title.
        MainUIActivity a = launch(MainUIActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_main_home);
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals("限时抢购", texts(rv, R.id.tx_row_title).get(0));
        assertTrue(texts(rv, R.id.tx_goods_name).contains("每日坚果"));
        ((ViewGroup) rv.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("https://shop.example/p/101/3", url(last()));
        tap(rv, "每日坚果");
        assertEquals("https://shop.example/p/201/3", url(last()));
        rv.findViewById(R.id.tx_row_more).performClick();
        Intent more = last();
        assertEquals(ActivityGoodsListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("3", more.getStringExtra("activityId"));

        // The server state is changed in place, so the new name can only appear after a reload.
        // The assertion after pull() shows that the row was fetched again and not kept from the
        // first load.
        server.state().getAsJsonArray("activities").get(0).getAsJsonObject().addProperty("name", "周末抢购");
        pull(a.findViewById(R.id.esl));
        assertEquals("周末抢购", texts(rv, R.id.tx_row_title).get(0));

        click(a, R.id.et_search);
        assertEquals(SearchGoodsActivity.class.getName(), last().getComponent().getClassName());
        click(a, R.id.rl_infomation);
        assertEquals(MessageNotificationActivity.class.getName(), last().getComponent().getClassName());

        // Row 4 is scrolled into view and laid out first because the recycler only attaches views
        // for rows on screen, and the view lookups below only see attached children.
        rv.scrollToPosition(4);
        settle();
        // The category row reuses tx_goods_name for its title, so the loop matches that text and
        // clicks the tx_more sibling inside the same parent.
        for (TextView t : views(rv, R.id.tx_goods_name, new ArrayList<>()))
            if (t.getText().toString().equals("休闲零食")) ((View) t.getParent()).findViewById(R.id.tx_more).performClick();
        Intent cat = last();
        assertEquals("休闲零食", cat.getStringExtra("category_name"));
        // The captured intent is launched directly to check that the category name in it selects
        // pager page 1, and that this page lists the same snack.
        CategoryGoodsListActivity c = launch(CategoryGoodsListActivity.class, cat);
        assertEquals(1, ((ViewPager) c.findViewById(R.id.vp_category)).getCurrentItem());
        assertTrue(texts(page(c), R.id.tx_goods_name).contains("每日坚果"));
    }

    @Test
    public void storeCategoryPagesLoadMoreRefreshAndThirdLevelPopup() {
        JsonArray goods = server.state().getAsJsonArray("goods");
        // Twenty-two copies of the first goods item are appended so that the category list runs
        // past its first page. String concatenation gives ids 90 through 921.
        for (int k = 0; k < 22; k++) {
            JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
            g.addProperty("id", "9" + k);
            g.addProperty("name", "鲜果" + k);
            goods.add(g);
        }
        MainUIActivity a = launch(MainUIActivity.class);
        click(a, R.id.ll_main_tab_health_test);
        RecyclerView rv = page(a).findViewById(R.id.rv_goods);
        assertEquals(21, rv.getAdapter().getItemCount());
        // Scrolling far past the end reaches the last row, which loads the next page and grows the
        // adapter from 21 to 28.
        rv.scrollBy(0, 100000);
        settle();
        assertEquals(28, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        settle();
        // Refreshing from the top resets paging: the count drops back to 21 and the head of the
        // list is the first item again.
        pull(page(a).findViewById(R.id.esl));
        assertEquals(21, rv.getAdapter().getItemCount());
        assertEquals("赣南脐橙", texts(rv, R.id.tx_goods_name).get(0));

        tap(a.findViewById(R.id.mi_category), "休闲零食");
        assertEquals(asList("每日坚果", "手剥山核桃"), texts(page(a), R.id.tx_goods_name).subList(0, 2));
        click(a, R.id.img_up);
        // The popup belongs to a CategoryFragment nested as a child of a top-level fragment, so
        // both fragment managers are searched. The popupWindow field is private and is read by
        // reflection.
        CategoryFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments())
            for (Fragment y : x.getChildFragmentManager().getFragments()) if (y instanceof CategoryFragment) f = (CategoryFragment) y;
        PopupWindow pop = ReflectionHelpers.getField(f, "popupWindow");
        assertTrue(pop.isShowing());
        // Picking a third-level entry must dismiss the popup and replace the page with that
        // category's two items.
        tap(pop.getContentView(), "饼干糕点");
        assertFalse(pop.isShowing());
        assertEquals(asList("黄油曲奇", "蛋黄酥"), texts(page(a), R.id.tx_goods_name));
        tap(page(a), "黄油曲奇");
        assertEquals("https://shop.example/p/203", url(last()));
    }

    @Test
    public void activityGoodsListsAndUnknownActivity() {
        // list() supplies the activityId and title extras. Activity 3 yields four goods in the
        // order the server returns them.
        ActivityGoodsListActivity a = launch(ActivityGoodsListActivity.class, list(ActivityGoodsListActivity.class, "3", "限时抢购"));
        assertEquals(asList("赣南脐橙", "每日坚果", "压榨花生油", "竹浆抽纸"), texts(a.findViewById(R.id.rv_goods), R.id.tx_goods_name));
        tap(a.findViewById(R.id.rv_goods), "压榨花生油");
        assertEquals("https://shop.example/p/302/3", url(last()));

        // The points list shows its reward with a leading space and a unit, and its detail link
        // adds the sku id as a query parameter.
        ActivityIntegraGoodsListActivity p = launch(ActivityIntegraGoodsListActivity.class, list(ActivityIntegraGoodsListActivity.class, "9", "积分商城"));
        assertEquals(" +100 积分", texts(p.findViewById(R.id.rv_goods), R.id.tx_integra).get(0));
        tap(p.findViewById(R.id.rv_goods), "零添加生抽");
        assertEquals("https://shop.example/p/303/9?skuId=3031", url(last()));

        // The VIP list is opened with a null title, and its goods link points at a different base
        // address from the regular lists.
        ActivityVIPGoodsListActivity v = launch(ActivityVIPGoodsListActivity.class, list(ActivityVIPGoodsListActivity.class, "12", null));
        tap(v.findViewById(R.id.rv_goods), "VIP健康礼包");
        assertEquals("https://store.example/p/602/12", url(last()));

        // An id with no matching activity shows the not-found toast, keeps the default title and
        // shows the empty view with its text.
        a = launch(ActivityGoodsListActivity.class, list(ActivityGoodsListActivity.class, "99", null));
        assertEquals("活动不存在", toast());
        assertEquals("商品列表", text(a.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_empty).getVisibility());
        assertEquals("还没有商品呢", text(a.getWindow().getDecorView(), R.id.tv_empty));
    }

    @Test
    public void vipPacks() {
        ActivityVIPPackGroupListActivity a = launch(ActivityVIPPackGroupListActivity.class);
        View rv = a.findViewById(R.id.rv_goods);
        // Pack names and prices follow server order, and the prices appear with two decimals.
        assertEquals(asList("VIP开卡礼包", "VIP健康礼包"), texts(rv, R.id.tx_goods_name));
        assertEquals(asList("399.00", "699.00"), texts(rv, R.id.tx_goods_amount));
        tap(rv, "VIP开卡礼包");
        assertEquals("https://shop.example/p/601/12", url(last()));
    }

    @Test
    public void flashSaleSessionsThroughTheirPagerAdapter() {
        FragmentActivity host = host();
        // LimitGoodsListPagerAdapter is tested on its own inside a bare host. The pager needs a
        // generated id because fragment pager adapters tag their fragments with the container's
        // id.
        ViewPager vp = new ViewPager(host);
        vp.setId(View.generateViewId());
        host.setContentView(vp);
        // The sessions are parsed from lenient JSON with unquoted keys: session 3 has status 2 and
        // session 4 has status 1.
        List<LimitTimeGoodsBean> sessions = new Gson().fromJson("[{activityId:'3',status:'2'},{activityId:'4',status:'1'}]",
                new TypeToken<List<LimitTimeGoodsBean>>() {}.getType());
        vp.setAdapter(new LimitGoodsListPagerAdapter(host.getSupportFragmentManager(), sessions));
        settle();
        assertEquals(4, ((RecyclerView) page(vp).findViewById(R.id.rv_goods)).getAdapter().getItemCount());
        // Rows in the status-2 session are labelled 马上抢, and their link adds the sku id.
        assertEquals(asList("马上抢", "马上抢"), texts(page(vp), R.id.tx_junmp).subList(0, 2));
        tap(page(vp), "每日坚果");
        assertEquals("https://shop.example/p/201/3?skuId=2011", url(last()));
        // Switching without smooth scrolling makes the change immediate, so one settle() is enough
        // before the second page is read.
        vp.setCurrentItem(1, false);
        settle();
        assertEquals(asList("烟台红富士苹果", "西湖龙井"), texts(page(vp), R.id.tx_goods_name).subList(0, 2));
        // Rows in the status-1 session are labelled 即将开始, and tapping one starts nothing, so
        // last() stays null.
        assertEquals("即将开始", texts(page(vp), R.id.tx_junmp).get(0));
        tap(page(vp), "西湖龙井");
        assertNull(last());
    }

    @Test
    public void specialTopicGoodsAndUnknownTopic() {
        View v = special("8");
        // Goods names in the special topic end with a trailing space, so the tap text must include
        // that space too.
        assertEquals(asList("手剥山核桃 ", "五常大米 ", "氨基酸洗发水 ", "清香型白酒 "), texts(v, R.id.tv_goods_name));
        tap(v, "五常大米 ");
        assertEquals("https://shop.example/p/301/8", url(last()));
        // An unknown topic id gives the not-found toast and an empty text of its own, different
        // from the activity list's.
        v = special("99");
        assertEquals("活动不存在", toast());
        assertEquals("还没有上架商品呢", text(v, R.id.tv_empty));
    }

    @Test
    public void categoryGoodsFollowThePriceDirection() {
        // The fragment is built for the price sort on category 22, attached at once with commitNow
        // and marked user-visible, as a pager would do, before the direction event is posted.
        Fragment f = GoodsListFragment.newInstance("price", "22");
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.setUserVisibleHint(true);
        settle();
        // Posting false on the default EventBus re-sorts the list so that 蛋黄酥 comes before 黄油曲奇.
        EventBus.getDefault().post(new GoodsFragmentDirectionEvent(false));
        settle();
        assertEquals(asList("蛋黄酥", "黄油曲奇"), texts(f.getView(), R.id.tx_goods_name));
    }

    /**
     * Passes the id under the activity_id argument key. commitNow makes the fragment's view exist
     * before settle(), and its root view is returned.
     */
    private View special(String id) {
        Fragment f = new SpecialGoodsListFragment();
        Bundle b = new Bundle();
        b.putString("activity_id", id);
        f.setArguments(b);
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return f.getView();
    }

    /**
     * Every call builds and sets up a new FragmentActivity, so each caller gets a separate host.
     */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private Intent list(Class<?> c, String activityId, String title) {
        // A null title is still put as an extra, so the key is present with a null value.
        return new Intent(app, c).putExtra("activityId", activityId).putExtra("title", title);
    }

    /** The view of the page the category (or given) pager shows. */
    private static View page(Object in) {
        // Takes a ViewPager directly, or an activity whose pager is vp_category. Any other object
        // fails the cast. It returns the view of the fragment that the adapter's getItem gives for
        // the current index.
        ViewPager vp = in instanceof ViewPager ? (ViewPager) in : ((android.app.Activity) in).findViewById(R.id.vp_category);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    /** Pulls the refresh layout down from the top and lets go. */
    private void pull(View esl) {
        long t = SystemClock.uptimeMillis();
        int[] acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}, ys = {5, 200, 400, 400};
        // Sends a down at y 5, moves to 200 and 400, and an up at 400, all at x 50 and 20 ms
        // apart. That is a 395-pixel downward drag starting near the top.
        for (int k = 0; k < 4; k++) esl.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, acts[k], 50, ys[k], 0));
        settle();
    }

}
