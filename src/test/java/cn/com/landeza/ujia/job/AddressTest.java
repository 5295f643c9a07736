package cn.com.landeza.ujia.job;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.AddressDetailActivity;
import cn.com.landeza.ujia.activity.ReceiveAddressActivity;
import cn.com.landeza.ujia.activity.StoreAffirmOrderActivity;
import cn.com.landeza.ujia.bean.ougo.SettleGoods;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Addresses: list, delete, choose for checkout; add and edit an address. */
public class AddressTest extends ShopTestBase {

    @Test
    public void deleteOneAndChooseTheOtherForCheckout() throws Exception {
        login();
        SettleGoods g = new SettleGoods();
        g.setProductId(101L);
        g.setSkuId(1011L);
        g.setNumber(1);
        StoreAffirmOrderActivity c = launch(StoreAffirmOrderActivity.class, new Intent(app, StoreAffirmOrderActivity.class)
                .putExtra("goodsinfo", new ArrayList<>(asList(g))).putExtra("withpage", "car"));
        assertEquals("广东省-深圳市-南山区  科技园南路88号优佳大厦1201", text(c, R.id.address_detail));
        click(c, R.id.go_address_list);
        ReceiveAddressActivity r = launch(ReceiveAddressActivity.class, nextStarted());
        RecyclerView rv = r.findViewById(R.id.rv_address);
        assertEquals(asList("科技园南路88号优佳大厦1201", "建国路93号万达广场B座1508"), visibleTexts(rv, R.id.tv_address));
        rv.getChildAt(0).findViewById(R.id.ll_delete_address).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除该地址?", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("删除成功", toast());
        assertEquals(asList("建国路93号万达广场B座1508"), visibleTexts(rv, R.id.tv_address));
        assertEquals(1, addresses().size());
        rv.getChildAt(0).findViewById(R.id.root_view).performClick();
        settle();
        assertTrue(r.isFinishing());
        assertEquals("北京市-北京市-朝阳区  建国路93号万达广场B座1508", text(c, R.id.address_detail));
    }

    @Test
    public void addChecksTheFieldsAndSavesTheChosenZoneAsDefault() throws Exception {
        login();
        AddressDetailActivity a = launch(AddressDetailActivity.class);
        assertEquals("新增收货地址", text(a, R.id.tv_title));
        click(a, R.id.tv_save);
        assertEquals("请填写完整信息", toast());
        type(a, R.id.et_addressee, "李娜");
        type(a, R.id.et_phone, "1380013");
        type(a, R.id.et_detail_address, "福华路8号");
        click(a, R.id.tv_address);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String s : new String[]{"广东省", "深圳市", "福田区", "确定"}) byText(picker, s).performClick();
        assertEquals("广东省-深圳市-福田区", text(a, R.id.tv_address));
        click(a, R.id.tv_save);
        assertEquals("请输入正确的手机号码", toast());
        type(a, R.id.et_phone, "13912345678");
        click(a, R.id.sw_isdefault);
        click(a, R.id.tv_save);
        assertEquals("保存成功", toast());
        assertTrue(a.isFinishing());
        JsonObject n = addresses().get(2).getAsJsonObject();
        assertEquals("李娜 13912345678 广东省-深圳市-福田区 福华路8号 1", n.get("name").getAsString() + " " + n.get("phone").getAsString()
                + " " + n.get("zone").getAsString() + " " + n.get("addressDetail").getAsString() + " " + n.get("isDefault").getAsString());
        assertEquals("0", addresses().get(0).getAsJsonObject().get("isDefault").getAsString());
    }

    @Test
    public void editFromTheListUpdatesThatAddress() throws Exception {
        login();
        ReceiveAddressActivity r = launch(ReceiveAddressActivity.class);
        RecyclerView rv = r.findViewById(R.id.rv_address);
        rv.getChildAt(1).findViewById(R.id.ll_modify_address).performClick();
        AddressDetailActivity a = launch(AddressDetailActivity.class, nextStarted());
        assertEquals("修改收货地址 张伟 北京市-北京市-朝阳区", text(a, R.id.tv_title) + " " + text(a, R.id.et_addressee) + " " + text(a, R.id.tv_address));
        type(a, R.id.et_addressee, "王芳");
        click(a, R.id.sw_isdefault);
        click(a, R.id.tv_save);
        assertEquals("保存成功", toast());
        assertEquals(asList("张伟", "王芳"), visibleTexts(rv, R.id.tv_addressee));
        assertEquals(1, visibleTexts(rv.getChildAt(1), R.id.tv_default).size());
        JsonObject e = addresses().get(1).getAsJsonObject();
        assertEquals("2 王芳 1", e.get("id").getAsString() + " " + e.get("name").getAsString() + " " + e.get("isDefault").getAsString());
        assertEquals(2, addresses().size());
    }

    private JsonArray addresses() {
        return server.account(PHONE).getAsJsonArray("addresses");
    }

}
