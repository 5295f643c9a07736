/*
 * Static navigation helpers: each method builds an explicit Intent for one screen, attaches any
 * arguments as extras under fixed string keys, and starts it from the caller's Context. The
 * methods share no state and can be called in any order. The extra keys are a contract with the
 * target screens, which must read the same names. Renaming a key on only one side does not raise
 * an error; the receiver just finds the extra missing.
 */
package cn.com.landeza.ujia;

import android.content.Context;
import android.content.Intent;

import cn.com.landeza.ujia.activity.AboutUsActivity;
import cn.com.landeza.ujia.activity.AcquireCouponActivity;
import cn.com.landeza.ujia.activity.AddressDetailActivity;
import cn.com.landeza.ujia.activity.AffirmOrderActivity;
import cn.com.landeza.ujia.activity.AllCouponActivity;
import cn.com.landeza.ujia.activity.AllOrderActivity;
import cn.com.landeza.ujia.activity.AuthActivity;
import cn.com.landeza.ujia.activity.GoodsDetailActivity;
import cn.com.landeza.ujia.activity.GuideActivity;
import cn.com.landeza.ujia.activity.LoginActivity;
import cn.com.landeza.ujia.activity.MainUIActivity;
import cn.com.landeza.ujia.activity.MessageNotificationActivity;
import cn.com.landeza.ujia.activity.MineInfoActivity;
import cn.com.landeza.ujia.activity.ModifyNameActivity;
import cn.com.landeza.ujia.activity.SettingActivity;
import cn.com.landeza.ujia.activity.OrderDetailActivity;
import cn.com.landeza.ujia.activity.OugoSystemActivity;
import cn.com.landeza.ujia.activity.PasswordActivity;
import cn.com.landeza.ujia.activity.PaySuccessActivity;
import cn.com.landeza.ujia.activity.ReceiveAddressActivity;
import cn.com.landeza.ujia.activity.RegisterActivity;
import cn.com.landeza.ujia.activity.SearchGoodsActivity;
import cn.com.landeza.ujia.activity.StoreAffirmOrderActivity;
import cn.com.landeza.ujia.activity.SuperMarketOrderListActivity;
import cn.com.landeza.ujia.activity.WebActivity;
import cn.com.landeza.ujia.bean.ougo.AddressBean;
import cn.com.landeza.ujia.bean.ougo.GoodsInfo;
import cn.com.landeza.ujia.bean.ougo.OugoOrder;
import cn.com.landeza.ujia.bean.ougo.OugooffLinePayBean;
import cn.com.landeza.ujia.bean.ougo.SettleGoods;

import java.util.ArrayList;

public class IntentManager {
    /**
     * Despite its name this opens OugoSystemActivity, not LoginActivity. setFlags replaces any
     * existing flags with FLAG_ACTIVITY_NEW_TASK, which Android requires when the Context is not
     * an Activity (the application context, for example), so this helper can be called from
     * anywhere.
     */
    public static void toLoginActivity(Context context) {
        Intent intent = new Intent(context, OugoSystemActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens LoginActivity with no flags, so the Context should be an Activity; from a non-Activity
     * Context Android may reject a start that lacks FLAG_ACTIVITY_NEW_TASK.
     */
    public static void toLoginResActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void toOrderDetailActivity(Context context, OugoOrder order) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // The order object travels under order_bean; OrderDetailActivity must read it with that
        // key and the same type.
        intent.putExtra("order_bean", order);
        context.startActivity(intent);
    }

    public static void toRegisterActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    public static void toSettingActivity(Context context, String title) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void toReceiveAddressActivity(Context context) {
        Intent intent = new Intent(context, ReceiveAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * The ArrayList goes through the Serializable overload of putExtra, so the list and its
     * SettleGoods items are serialized into the Intent; withpage is a separate string that the
     * target reads next to goodsinfo.
     */
    public static void toOrderStore(Context context, ArrayList<SettleGoods> goodsinfo, String withPage) {
        Intent intent = new Intent(context, StoreAffirmOrderActivity.class);
        intent.putExtra("goodsinfo", goodsinfo);
        intent.putExtra("withpage", withPage);
        context.startActivity(intent);
    }

    public static void toAddressDetailActivity(Context context, AddressBean address) {
        Intent intent = new Intent(context, AddressDetailActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    public static void toModifyNameActivity(Context context, String shopName) {
        Intent intent = new Intent(context, ModifyNameActivity.class);
        intent.putExtra("shop_name", shopName);
        context.startActivity(intent);
    }

    public static void toAuthActivity(Context context) {
        Intent intent = new Intent(context, AuthActivity.class);
        context.startActivity(intent);
    }

    public static void toWebActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // The URL is forwarded as web_url without checks, so null or empty values reach
        // WebActivity unchanged.
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    public static void toPasswordActivity(Context context, String operateType) {
        Intent intent = new Intent(context, PasswordActivity.class);
        // operateType is forwarded as password_operate_type; which values are valid is decided by
        // PasswordActivity.
        intent.putExtra("password_operate_type", operateType);
        context.startActivity(intent);
    }

    public static void toMainUIActivity(Context context) {
        Intent intent = new Intent(context, MainUIActivity.class);
        context.startActivity(intent);
    }

    public static void toGuideActivity(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    public static void toMessageNotificationActivity(Context context) {
        Intent intent = new Intent(context, MessageNotificationActivity.class);
        context.startActivity(intent);
    }

    public static void toMineInfoActivity(Context context) {
        Intent intent = new Intent(context, MineInfoActivity.class);
        intent.putExtra("user_bean", "");
        context.startActivity(intent);
    }

    public static void toSearchGoodsActivity(Context context) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        context.startActivity(intent);
    }

    public static void toAcquireCouponActivity(Context context) {
        Intent intent = new Intent(context, AcquireCouponActivity.class);
        context.startActivity(intent);
    }

    public static void toAllOrderActivity(Context context) {
        Intent intent = new Intent(context, AllOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same target as toAllOrderActivity, but adds the int extra childIndex; toAllOrderActivity
     * sends none, so the receiver then gets whatever default it reads with.
     */
    public static void toAllOrderChildActivity(Context context, int index) {
        Intent intent = new Intent(context, AllOrderActivity.class);
        intent.putExtra("childIndex",index);
        context.startActivity(intent);
    }

    /**
     * Opens SuperMarketOrderListActivity, a different screen from the two AllOrderActivity helpers
     * above.
     */
    public static void toAllOrderMemActivity(Context context) {
        Intent intent = new Intent(context, SuperMarketOrderListActivity.class);
        context.startActivity(intent);
    }

    public static void toCouponActivity(Context context) {
        Intent intent = new Intent(context, AllCouponActivity.class);
        context.startActivity(intent);
    }

    public static void toAboutUsActivity(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    public static void toPaySuccessActivity(Context context) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        context.startActivity(intent);
    }

    public static void toGoodsDetailActivity(Context context, GoodsInfo goodsInfol) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        // The goods object is stored under the key ordernum, so GoodsDetailActivity must read
        // ordernum to get it.
        intent.putExtra("ordernum", goodsInfol);
        context.startActivity(intent);
    }

    public static void toPayDetailActivity(Context context, OugooffLinePayBean bean) {
        // Opens AffirmOrderActivity with the offline pay bean under prePayBean.
        Intent intent = new Intent(context, AffirmOrderActivity.class);
        intent.putExtra("prePayBean",bean);
        context.startActivity(intent);
    }
}
