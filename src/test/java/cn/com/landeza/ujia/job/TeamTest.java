/*
 * Covers copying the invite code, applying as a partner, the team list, campaign lists by city and
 * a store row's route button. pick finds a label in the latest dialog through tapText's
 * depth-first search, taps it and settles. join logs in, stores userId and opens JoinAuthActivity
 * with the role passed in the "ougorule" extra. Some checks read the server's "joins" and "team"
 * lists through list().
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.JoinAuthActivity;
import cn.com.landeza.ujia.activity.MainUIActivity;
import cn.com.landeza.ujia.activity.MyJoinListActivity;
import cn.com.landeza.ujia.activity.MyQRStoryActivity;
import cn.com.landeza.ujia.activity.MyTeamListActivity;
import cn.com.landeza.ujia.activity.SuperMarketExpanListActivity;
import cn.com.landeza.ujia.adapter.ougoadapter.StoreAdapter;
import cn.com.landeza.ujia.bean.ougo.StoreBean;
import cn.com.landeza.ujia.util.SPUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Invite code, partner application, team, promotion campaigns, route to a store. */
public class TeamTest extends ShopTestBase {

    /** Taps the item with this text in the open picker dialog. */
    private void pick(String label) {
        // pick fails the test if no matching clickable label is found.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(tapText(d.getWindow().getDecorView(), label));
        settle();
    }

    private static boolean tapText(View v, String label) {
        // performClick returns true only when a click listener ran. So a matching label with no
        // listener counts as not found, and the search goes on to the next child.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapText(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    @Test
    public void mineTabCopiesInviteCode() throws Exception {
        login();
        // The activity is built with setup and then moved to the Mine tab by a direct click plus a
        // looper idle.
        MainUIActivity m = Robolectric.buildActivity(MainUIActivity.class).setup().get();
        m.findViewById(R.id.ll_main_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test waits until the Mine tab view exists and shows the code with its prefix.
        waitFor(() -> m.findViewById(R.id.tx_invet_code) != null && text(m, R.id.tx_invet_code).equals("邀请码: UJ8000"));
        m.findViewById(R.id.btn_nig).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("复制成功", toast());
        ClipboardManager c = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the code without the "邀请码: " prefix. The userId preference is saved
        // as "10001".
        assertEquals("UJ8000", c.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("10001", SPUtil.getString(app, "userId"));
    }

    private JoinAuthActivity join() throws Exception {
        login();
        // userId is set directly because the application reads it from preferences.
        SPUtil.put(app, "userId", "10001");
        return launch(JoinAuthActivity.class, new Intent(app, JoinAuthActivity.class).putExtra("ougorule", "OG掌柜"));
    }

    @Test
    public void joinRefusesMissingPhoneReferrerAndProof() throws Exception {
        JoinAuthActivity a = join();
        click(a, R.id.btn_change);
        assertEquals("请输入手机号", toast());
        // Typing a referrer's number starts the lookup without any tap. This number has no right
        // to refer, so the rule selector stays hidden.
        type(a, R.id.ex_phone_num, "13700137000");
        settle();
        assertEquals("该推荐人没有推荐权!", toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_check_rule).getVisibility());
        click(a, R.id.btn_change);
        assertEquals("请上传支付凭证", toast());
        // Only the seeded record remains in "joins", so a refused application sends nothing.
        assertEquals(1, list("joins").size());
    }

    @Test
    public void joinAsShopkeeperThenRecords() throws Exception {
        JoinAuthActivity a = join();
        type(a, R.id.ex_phone_num, "13900139000");
        settle();
        click(a, R.id.ll_check_rule);
        pick("确定");
        // The role shown after confirming comes from the "ougorule" extra.
        assertEquals("OG掌柜", text(a, R.id.ex_rule));
        click(a, R.id.im_image);
        ShadowActivity s = shadowOf(a);
        // A small four-byte file stands in for the proof image.
        File f = new File(app.getCacheDir(), "proof.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The picker's result uses the literal "SELECTED_PHOTOS" key. The crop result then points
        // back at the same file.
        s.receiveResult(s.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(f.getPath()))));
        s.receiveResult(s.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(f)));
        click(a, R.id.tx_address);
        // Confirming the area picker straight away keeps its default selection, which is stored as
        // the region asserted below.
        pick("确定");
        type(a, R.id.tx_address_detail, "建国路1号");
        type(a, R.id.tx_name, "优佳便利(国贸店)");
        click(a, R.id.btn_change);
        assertEquals("申请成功，请等待审核", toast());
        // The new application is at index 0, ahead of the seeded one.
        JsonObject j = list("joins").get(0).getAsJsonObject();
        assertEquals("OG掌柜", j.get("referralRoleName").getAsString());
        assertEquals("北京市-北京市-东城区", j.get("storeRegion").getAsString());
        assertEquals("优佳便利(国贸店)", j.get("storeName").getAsString());
        Intent next = nextStarted();
        assertEquals(MyJoinListActivity.class.getName(), next.getComponent().getClassName());
        MyJoinListActivity r = launch(MyJoinListActivity.class, next);
        // The record list has the new application plus the seeded one, with the new one first and
        // pending review.
        assertEquals(2, rv(r).getAdapter().getItemCount());
        assertEquals("待审核", text(row(r, 0), R.id.tx_status));
    }

    @Test
    public void teamListsMembersFromState() throws Exception {
        login();
        // The member is appended to the seeded team, so 5 rows puts it at index 4. Its referrals
        // value is shown in tx_pe_num.
        list("team").add(new JsonParser().parse("{name:'周杰',phone:'13300133000',referrals:'3',level:1,role:'粉丝'}"));
        MyTeamListActivity a = launch(MyTeamListActivity.class);
        assertEquals(5, rv(a).getAdapter().getItemCount());
        assertEquals("赵敏", text(row(a, 1), R.id.tx_name));
        assertEquals("13300133000", text(row(a, 4), R.id.tx_phone_num));
        assertEquals("3", text(row(a, 4), R.id.tx_pe_num));
    }

    @Test
    public void campaignsOfLocatedCityOpenStoreQr() throws Exception {
        login();
        // The saved city string stands in for the located address and filters the campaigns to
        // that city's single store.
        SPUtil.put(app, "choose_city_all", "广东省-深圳市-南山区");
        SuperMarketExpanListActivity a = launch(SuperMarketExpanListActivity.class);
        assertEquals("广东省-深圳市-南山区", text(a, R.id.tx_my_address));
        assertEquals(1, rv(a).getAdapter().getItemCount());
        assertEquals("优佳生活超市(科技园店)", text(row(a, 0), R.id.tx_story));
        // Tapping the row opens the QR screen, which shows the campaign number and store code from
        // the row.
        row(a, 0).performClick();
        Intent next = nextStarted();
        assertEquals(MyQRStoryActivity.class.getName(), next.getComponent().getClassName());
        MyQRStoryActivity q = launch(MyQRStoryActivity.class, next);
        assertEquals("活动编号：1\n门店编号：S001", text(q, R.id.tx_store));
    }

    @Test
    public void campaignsWithoutLocationUsePickedArea() throws Exception {
        login();
        SuperMarketExpanListActivity a = launch(SuperMarketExpanListActivity.class);
        // With no saved city, the address shows the location-failure text, and a district must be
        // picked and confirmed.
        assertEquals("定位失败", text(a, R.id.tx_my_address));
        click(a, R.id.tx_address_chose);
        pick("朝阳区");
        pick("确定");
        assertEquals("北京市-北京市-朝阳区", text(a, R.id.tx_address_chose));
        assertEquals(1, rv(a).getAdapter().getItemCount());
        assertEquals("优佳生活超市(国贸店)", text(row(a, 0), R.id.tx_story));
    }

    @Test
    public void storeRouteWithoutMapAppToasts() {
        // The adapter is driven directly on a plain host Activity, creating and binding view
        // holders without a RecyclerView.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Gson g = new Gson();
        StoreAdapter ad = new StoreAdapter(host, Arrays.asList(
                g.fromJson("{storeName:'优佳生活超市(科技园店)',storeAddress:'科技园南路88号',distance:'1234',latitude:'22.54',longitude:'113.95'}", StoreBean.class),
                g.fromJson("{storeName:'优佳生活超市(国贸店)',storeAddress:'建国门外大街1号',distance:'near'}", StoreBean.class)));
        FrameLayout parent = new FrameLayout(host);
        RecyclerView.ViewHolder h = ad.onCreateViewHolder(parent, 0);
        ad.onBindViewHolder(h, 0);
        // A distance of 1234 is shown as 1.23 km: 1234 / 1000 = 1.234, cut to two decimals.
        assertEquals("距离1.23千米", text(h.itemView, R.id.tx_acty_distance));
        h.itemView.findViewById(R.id.btn_nig).performClick();
        // With no map app installed, the route button only shows a toast and starts no activity.
        assertEquals("您的手机没有安装百度或者高德地图!", toast());
        assertNull(shadowOf(host).getNextStartedActivity());
        RecyclerView.ViewHolder h2 = ad.onCreateViewHolder(parent, 0);
        // Binding the second store gives the toast, because its distance is not a number and it
        // has no coordinates.
        ad.onBindViewHolder(h2, 1);
        assertEquals("信息异常", toast());
    }
}
