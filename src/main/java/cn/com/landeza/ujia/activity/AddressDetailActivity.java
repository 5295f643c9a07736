/*
 * Lets the user create a new address, or edit an existing one passed in the intent as address.
 * initData reads a zone JSON file from the directory given by Utils.getDBDir and parses it with
 * Gson into province, city and area lists, which initView passes to a three-level picker. Picking
 * a zone writes the joined names into tvAddress. Saving runs check, then saveAddress for a new
 * record or updateAddress for an edited one. A response code of "1" closes the screen and posts
 * AddressListRefreshEvent on the default EventBus.
 */
package cn.com.landeza.ujia.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.Zone;
import cn.com.landeza.ujia.bean.ZoneListBean;
import cn.com.landeza.ujia.bean.event.AddressListRefreshEvent;
import cn.com.landeza.ujia.bean.ougo.AddressBean;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoAddressApi;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.Utils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AddressDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_addressee)
    EditText etAddressee;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.sw_isdefault)
    Switch swIsDefault;
    private OptionsPickerView pvOptions;
    /**
     * Id of the area chosen in the picker; it is set only when a selection is made.
     */
    private String zoneId;
    /**
     * "1" when the address is the default and "0" otherwise, kept in step with the switch.
     */
    private String isDefault;
    /**
     * Null means add mode; otherwise it holds the address being edited, which updateAddress
     * modifies in place.
     */
    private AddressBean address;
    private OugoAddressApi mAddressApi = RetrofitUtil.createApi(OugoAddressApi.class);
    private ZoneListBean zoneListBean;
    private InputMethodManager imm;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_address_detail;
    }

    @Override
    protected void initData() {
        // initView depends on address and zoneListBean being set here.
        address = (AddressBean) getIntent().getSerializableExtra("address");
        String json = getZoneJson();
        zoneListBean = new Gson().fromJson(json, ZoneListBean.class);
        imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * Joins the file's lines with no separators between them; on any read error it prints the
     * stack trace and returns whatever was read so far.
     */
    private String getZoneJson() {
        StringBuilder sb = new StringBuilder();
        File f = new File(Utils.getDBDir(this) + "/zone-3.json");
        try {
            BufferedReader br = new BufferedReader(new FileReader(f));
            String str = null;
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    protected void initView() {
        if (address == null) {
            tvTitle.setText(getString(R.string.add_address));
            isDefault = "0";
        } else {
            tvTitle.setText(getString(R.string.modify_address));
            etAddressee.setText(address.getName());
            // Puts the cursor after the existing name.
            etAddressee.setSelection(address.getName().length());
            // Concatenating with an empty string turns the phone value into a String for setText.
            etPhone.setText(address.getPhone() + "");
            tvAddress.setText(address.getZone());
            etDetailAddress.setText(address.getAddressDetail());
            // Edit mode takes the stored flag and mirrors it on the switch; add mode starts from
            // "0".
            isDefault = address.getIsDefault();
            swIsDefault.setChecked(isDefault.equals("1"));
        }
        swIsDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    isDefault = "1";
                else
                    isDefault = "0";
            }
        });
        pvOptions = new OptionsPickerView(this);
        // The lists are nested by index: cities.get(p) holds the cities of province p, and
        // areas.get(p).get(c) holds the areas of city c in that province.
        pvOptions.setPicker(zoneListBean.getProvinces(), zoneListBean.getCities(), zoneListBean.getAreas(), true);
        pvOptions.setTitle(getString(R.string.choose_address));
        // The wheels are non-cyclic and start on the first province, city and area.
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // Example: indices (2, 0, 5) take area 5 of city 0 of province 2 and show their
                // names joined as "province-city-area".
                Zone zone3 = zoneListBean.getAreas().get(options1).get(options2).get(options3);
                zoneId = zone3.getId();
                Zone zone1 = zoneListBean.getProvinces().get(options1);
                Zone zone2 = zoneListBean.getCities().get(options1).get(options2);
                String zone = zone1.getName() + "-" + zone2.getName() + "-" + zone3.getName();
                tvAddress.setText(zone);
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_address, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                // Opens the zone picker over the form; the keyboard is then hidden if the input
                // method is active.
                pvOptions.show();
                if (imm.isActive()){
                    //强制隐藏键盘
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                break;
            case R.id.tv_save:
                // Nothing is sent unless every field passes check; whether address is null selects
                // create or update.
                if (check()) {
                    if (address == null) {
                        saveAddress();
                    } else {
                        updateAddress();
                    }

                }
                break;
        }
    }

    /**
     * Copies the form into the edited bean and sends it; the tvAddress text is sent as the zone,
     * so an unchanged zone keeps the stored string.
     */
    private void updateAddress() {
        String addressee = etAddressee.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detailAddress = etDetailAddress.getText().toString().trim();
        String zone = tvAddress.getText().toString().trim();
        address.setAddressDetail(detailAddress);
        address.setIsDefault(isDefault);
        address.setName(addressee);
        address.setPhone(phone);
        address.setZone(zone);
        showLoadingDialog();
        Call<BaseCallModel<OugoValidate>> call = mAddressApi.updateAddress(address);
        call.enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                OugoValidate ouogoValidate = response.body().getData();
                // Only code "1" counts as saved; any other code leaves the screen open with no
                // message, and the loading dialog is closed in onFinish.
                if (ouogoValidate != null && ouogoValidate.getCode().equals("1")) {
                    showToast(getString(R.string.save_success));
                    finish();
                    // Posted so that subscribers to AddressListRefreshEvent can reload.
                    EventBus.getDefault().post(new AddressListRefreshEvent());
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Same flow as updateAddress, but it builds a new AddressBean from the form instead of
     * changing the passed-in one.
     */
    private void saveAddress() {
        String addressee = etAddressee.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detailAddress = etDetailAddress.getText().toString().trim();
        String zone = tvAddress.getText().toString().trim();
        AddressBean addressBean = new AddressBean();
        addressBean.setAddressDetail(detailAddress);
        addressBean.setIsDefault(isDefault);
        addressBean.setName(addressee);
        addressBean.setPhone(phone);
        addressBean.setZone(zone);
        showLoadingDialog();
        Call<BaseCallModel<OugoValidate>> call = mAddressApi.saveAddress(addressBean);
        call.enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                OugoValidate ouogoValidate = response.body().getData();
                if (ouogoValidate != null && ouogoValidate.getCode().equals("1")) {
                    showToast(getString(R.string.save_success));
                    finish();
                    EventBus.getDefault().post(new AddressListRefreshEvent());
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Returns false with a toast at the first rule that fails: first any of the four trimmed
     * fields being empty, then a phone number that Utils.checkPhone rejects.
     */
    private boolean check() {
        String addressee = etAddressee.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // This local address holds the zone text and hides the field of the same name within
        // check.
        String address = tvAddress.getText().toString().trim();
        String detail_address = etDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(addressee) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || TextUtils.isEmpty(detail_address)) {
            showToast(getString(R.string.please_input_all_info));
            return false;
        }
        if (!Utils.checkPhone(phone)) {
            showToast("请输入正确的手机号码");
            return false;

        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (pvOptions.isShowing()) {
            pvOptions.dismiss();
            return;
        }
        finish();
    }
}
