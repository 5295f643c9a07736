/*
 * Collects and submits an application to join an OUGO role. initData reads the "ougorule" extra to
 * choose mRuleType and which rows show. It watches the phone field to look up which roles that
 * referrer's number can grant, and builds a province-city-area picker from a JSON file on disk.
 * The proof image goes through PhotoPicker, then UCrop, and only the cropped file becomes
 * avatarFile. The submit button checks the fields in a fixed order, then sends everything through
 * ougoJoinExce with the image as a multipart part; a successful reply opens MyJoinListActivity.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.Zone;
import cn.com.landeza.ujia.bean.ZoneListBean;
import cn.com.landeza.ujia.bean.ougo.OugoState;
import cn.com.landeza.ujia.bean.ougo.RuleInfo;
import cn.com.landeza.ujia.bean.ougo.RuleList;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoStoreApi;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.UrlUtil;
import cn.com.landeza.ujia.util.Utils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class JoinAuthActivity extends BaseActivity {


    @BindView(R.id.im_image)
    ImageView mImgInfo;

    @BindView(R.id.rl_detail)
    View mLDetail;
    @BindView(R.id.rl_address)
    View mLAddress;
    @BindView(R.id.rl_name)
    View mLName;
    @BindView(R.id.tx_type)
    TextView tx_type;
    @BindView(R.id.ex_phone_num)
    EditText mExPhoneName;

    @BindView(R.id.rl_phone_num)
    View mPhone;
    @BindView(R.id.ll_check_rule)
    View mRule;
    @BindView(R.id.tx_address)
    TextView mAddress;
    @BindView(R.id.tx_address_detail)
    EditText maddressDetail;
    @BindView(R.id.tx_name)
    EditText mExName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tx_ougo_rule)
    TextView txRule;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;


    /**
     * The two request codes tell onActivityResult whether a result comes from the photo picker or
     * from the cropper.
     */
    private static final int REQUEST_AVATAR = 900;
    private static final int REQUEST_CROP_AVATAR = 910;
    @BindView(R.id.ex_rule)
    TextView mExRule;
    //选择器
    OptionsPickerView reasonPickerView;
    /**
     * 省市区
     */
    private OptionsPickerView pvOptions;
    private ZoneListBean zoneListBean;
    /**
     * Set only after a crop succeeds; submission is refused while it is null.
     */
    File avatarFile;

    String rule;
    /**
     * Filled only when the user picks an entry in the role picker. It is cleared at the start of
     * every lookup and whenever the phone length leaves 11, so a role chosen for one number cannot
     * be sent with another.
     */
    String mRuleId;
    /**
     * Type code sent as addressType and as the lookup's role filter; it stays empty unless the
     * rule is one of the four handled in initData.
     */
    String mRuleType = "";
    private OugoStoreApi mUserApi = UrlUtil.OUGOROUTER(OugoStoreApi.class);

    @Override
    protected int getChileLayout() {
        return R.layout.activity_joinauth;
    }

    @Override
    protected void initData() {
        rule = getIntent().getStringExtra("ougorule");
        txRule.setText(rule);
        // Rule to code: OG先锋 gives 2, OG总监 1, OG中心 3, OG掌柜 4. The first two also hide the address,
        // detail and name rows and most separators, so only phone, proof image and role remain.
        if (rule.equals("OG先锋") || rule.equals("OG总监")) {
            mLAddress.setVisibility(View.GONE);
            mLDetail.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            mLName.setVisibility(View.GONE);
            if (rule.equals("OG先锋")) {
                mRuleType = "2";
            } else {
                mRuleType = "1";
            }

        } else if (rule.equals("OG中心")) {
            // Centre and store rules keep every row and only relabel the name field.
            tx_type.setText("中心名称：");
            mRuleType = "3";
        } else if (rule.equals("OG掌柜")) {
            tx_type.setText("门店名称：");
            mRuleType = "4";
        }

        mExPhoneName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lookup fires each time an edit lands on exactly 11 characters. Any other
                // length hides the role row and clears mRuleId, but keeps the role text.
                if (s.length() == 11) {
                    findRuleList(s.toString(), mRuleType);


                } else {
                    mRuleId = null;
                    mRule.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The parsed lists must line up by index, because the listener below indexes cities by
        // province and areas by province and city.
        String jsonFromFile = getZoneJson();
        zoneListBean = new Gson().fromJson(jsonFromFile, ZoneListBean.class);
        //地区三级联动 条件选择器
        pvOptions = new OptionsPickerView<>(this);
        pvOptions.setPicker(
                zoneListBean.getProvinces(),
                zoneListBean.getCities(),
                zoneListBean.getAreas(),
                true
        );
        pvOptions.setTitle(getString(R.string.choose_address));
        pvOptions.setCyclic(false, false, false);
        // The wheels open on the first province, city and area.
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Indexes are used as given: for example, choices 2, 0, 5 read areas[2][0][5], and
                // the text is built as province-city-area from the matching names.
                Zone zone = zoneListBean
                        .getAreas()
                        .get(options1)
                        .get(option2).get(options3);
                String district = zoneListBean.getProvinces().get(options1).getName()
                        + "-" + zoneListBean
                        .getCities().get(options1).get(option2).getName()
                        + "-"
                        + zone.getName();
                mAddress.setText(district);
            }
        });

        // A stored full city string, when not empty, replaces the text; a later picker choice
        // overwrites it.
        String addessCity = SPUtil.getString(this, "choose_city_all");
        if (!"".equals(addessCity)) {
            mAddress.setText(addessCity);
        }

    }

    /**
     * 获取json字符串
     */
    private String getZoneJson() {
        String zoneJson = "";
        // Lines are appended without separators, which keeps the JSON intact since line breaks in
        // it are only whitespace.
        File file = new File(Utils.getDBDir(this) + "/zone-3.json");
        StringBuilder result = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));//构造一个BufferedReader类来读取文件
            String s = null;
            while ((s = br.readLine()) != null) {//使用readLine方法，一次读一行
                result.append(s);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        zoneJson = result.toString();
        return zoneJson;
    }

    @Override
    protected void initView() {
        tvTitle.setText("填写申请信息");
    }

    @OnClick({R.id.iv_back, R.id.im_image, R.id.tx_address, R.id.btn_change, R.id.ll_check_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check_rule:
                // The role picker exists only after a lookup returned at least one role, so before
                // that this row does nothing.
                if (reasonPickerView != null) {
                    reasonPickerView.show();
                }
                break;
            case R.id.tx_address:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.im_image:
                // Allows a single photo; the result comes back with REQUEST_AVATAR.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .start(this, REQUEST_AVATAR);
                break;
            case R.id.btn_change:
                String address = mAddress.getText().toString();
                String addessDetail = maddressDetail.getText().toString();
                String exname = mExName.getText().toString();
                String phoneNum = mExPhoneName.getText().toString();
                String betteRole = mExRule.getText().toString();
                // Checks run in order: phone, image, role, then address, detail and name only for
                // OG中心 and OG掌柜; the first failure shows a toast and stops. For OG先锋 and OG总监 the
                // hidden fields are sent with whatever text they hold.
                if (phoneNum.isEmpty()) {
                    showToast("请输入手机号");
                    return;
                }
                if (avatarFile == null) {
                    showToast("请上传支付凭证");
                    return;
                }
                if (rule.isEmpty() || mRuleId == null) {
                    showToast("请选择角色");
                    return;
                } else if (rule.equals("OG中心") || rule.equals("OG掌柜")) {
                    if (address.isEmpty()) {
                        showToast("请选择地址");
                        return;
                    } else if (addessDetail.isEmpty()) {
                        showToast("请输入详细地址");
                        return;
                    }

                    // The name message follows the role text chosen in the picker, not the rule
                    // from the intent.
                    if (betteRole.equals("OG中心")) {
                        if (exname.isEmpty()) {
                            showToast("请输入中心名");
                            return;
                        }
                    } else {
                        if (exname.isEmpty()) {
                            showToast("请输入门店名");
                            return;
                        }
                    }
                }
                // The part is labelled image/png, matching the PNG format the cropper is told to
                // write.
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/png"), avatarFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", avatarFile.getName(), requestFile);
                String userId = SPUtil.getString(this, "userId");
                // The three ids are parsed with Long.parseLong, which throws NumberFormatException
                // for any string that is not a decimal number.
                ougoJoinExce(Long.parseLong(mRuleId), Long.parseLong(userId), Long.parseLong(mRuleType),
                        address, addessDetail, exname, mExPhoneName.getText().toString(), part);
                break;
        }
    }


    /**
     * OUGO 申请
     */

    public void ougoJoinExce(Long ruleId, Long userId, Long addressType, String addressProvince, String detailAddress,
                             String saleStoreName, String applyPhone, MultipartBody.Part firstImage) {
        showLoadingDialog();
        mUserApi.ougoJoin(ruleId, userId, addressType, addressProvince, detailAddress,
                saleStoreName, applyPhone, firstImage).enqueue(new MyCallBack<BaseCallModel<OugoState>>(JoinAuthActivity.this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoState>> response) {

                // Only a data code of "1" counts as accepted; any other code, or none, shows a
                // failure toast and keeps the form open for another try.
                if (response.body().getData().getCode() != null && response.body().getData().getCode().equals("1")) {
                    Utils.showToast(JoinAuthActivity.this, "申请成功，请等待审核");
                    Intent intent = new Intent(JoinAuthActivity.this, MyJoinListActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Utils.showToast(JoinAuthActivity.this, "申请失败");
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
     * 推荐人有哪些角色
     */
    public void findRuleList(String promoterCellphone, String slaveRole) {
        // Clearing first means the form cannot be submitted with an older choice while this
        // request is pending or after it finds no roles.
        mRuleId = null;
        showLoadingDialog();
        mUserApi.findRule(promoterCellphone, slaveRole).enqueue(new MyCallBack<BaseCallModel<RuleList>>(JoinAuthActivity.this) {
            @Override
            public void onSuccess(Response<BaseCallModel<RuleList>> response) {
                if (response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {

                    // A non-empty list shows the role row and replaces the picker. Text from an
                    // earlier choice may still show, but mRuleId stays null until a new pick.
                    mRule.setVisibility(View.VISIBLE);
                    view5.setVisibility(View.VISIBLE);

                    initRuleChoose(response.body().getData().getList());
                } else {
                    mRule.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                    // The shown role text is cleared; mRuleId was cleared when the lookup began.
                    mExRule.setText("");
                    showToast("该推荐人没有推荐权!");
                }

            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
                // A failed lookup hides the row but leaves mExRule's text; mRuleId is already
                // null, so submission asks for a role.
                mRule.setVisibility(View.GONE);
                view5.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Names are added in list order, so the picked index maps straight back to the RuleInfo whose
     * gettId becomes mRuleId.
     */
    private void initRuleChoose(final List<RuleInfo> list) {
        reasonPickerView = new OptionsPickerView<>(this);

        final ArrayList<String> reasonList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            reasonList.add(list.get(i).getRoleName());
        }
        reasonPickerView.setPicker(reasonList);
        // Preselecting 0 only positions the wheel; nothing is stored until the user confirms a
        // choice.
        reasonPickerView.setSelectOptions(0);
        reasonPickerView.setTitle("选择角色");
        reasonPickerView.setCyclic(false);
        reasonPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mExRule.setText(reasonList.get(options1));
                mRuleId = list.get(options1).gettId();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving any earlier image in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_AVATAR) {
                if (data == null) {
                    return;
                }
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The first selected path is cropped; the crop result arrives with
                // REQUEST_CROP_AVATAR.
                cropAvatar(photos);
            } else if (requestCode == REQUEST_CROP_AVATAR) {
                final Uri resultUri = UCrop.getOutput(data);
                String photoName = Utils.getRealFilePath(this, resultUri);
                // If the output cannot be resolved to a path, the toast shows and avatarFile keeps
                // its previous value.
                if (TextUtils.isEmpty(photoName)) {
                    showToast(getString(R.string.get_pic_fail));
                    return;
                }
                avatarFile = new File(photoName);
                ImageUtil.loadFile(this, avatarFile, mImgInfo);
            }
        }
    }

    /**
     * 按 3:2 裁剪所选图片，最大 1080x1080
     */
    private void cropAvatar(ArrayList<String> photos) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarTitle(getString(R.string.crop_and_update));
        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);
        // Each crop goes to a new file in the picture directory, named by the current time in
        // milliseconds. The size limit applies to both sides and the ratio is 3:2, so the width
        // reaches it first and a 3000x2000 crop comes out at most 1080x720.
        UCrop.of(Uri.fromFile(new File(photos.get(0))),
                Uri.fromFile(new File(Utils.getPicDir(this) + "/" + System.currentTimeMillis() + ".png")))
                .withAspectRatio(3.0f / 2.0f, 1f)
                .withMaxResultSize(1080, 1080)
                .withOptions(options)
                .start(this, REQUEST_CROP_AVATAR);
    }
}
