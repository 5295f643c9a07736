/*
 * Shows the signed-in user's profile screen and lets the user edit it: avatar, name, phone, agent
 * phone, verification state and role. initData takes the user from the "user_bean" intent extra,
 * or fetches it from the server when that extra is absent, and then fills the views through
 * loadView. The role label is filled only by the fetch. Changing the avatar runs a storage
 * permission check, then PhotoPicker (REQUEST_AVATAR), then a square UCrop (REQUEST_CROP_AVATAR),
 * then a multipart upload whose URL is posted as a UserInfoUpdateEvent. infoUpdate, a main-thread
 * EventBus subscriber, patches userBean and the views from such events and reloads the user when
 * an event asks for it.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.UserInfoUpdateEvent;
import cn.com.landeza.ujia.bean.ougo.OugoAvat;
import cn.com.landeza.ujia.bean.ougo.OugoRoles;
import cn.com.landeza.ujia.bean.ougo.OugoUser;
import cn.com.landeza.ujia.bean.ougo.OugoUserRoot;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.huanxinIm.Preferences;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.OSUtils;
import cn.com.landeza.ujia.util.UrlUtil;
import cn.com.landeza.ujia.util.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.PermissionUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MineInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_user_avatar)
    RoundedImageView ivUserAvatar;
    @BindView(R.id.tx_user_nick)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvPhone;
    @BindView(R.id.tv_validate)
    TextView mTxValidate;
    @BindView(R.id.img_validate)
    ImageView mImageValidate;
    @BindView(R.id.tv_bank_no)
    TextView mBankNo;
    @BindView(R.id.tx_rule_info)
    TextView mRule;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_mine_info;
    }

    @BindView(R.id.rl_user_validate)
    RelativeLayout mRelValidate;


    private AlertDialog exitDialog;
    /**
     * Null until initData finds the user in the intent or the fetch succeeds. The avatar and
     * nickname taps return early while it is null.
     */
    private OugoUser userBean;
    /**
     * Request codes keep the permission result apart from the two activity results, which
     * onActivityResult switches on.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final int REQUEST_AVATAR = 900;
    private static final int REQUEST_CROP_AVATAR = 910;
    /**
     * Retrofit service obtained from UrlUtil, shared by the profile fetch, the role call and the
     * avatar upload.
     */
    private OugoUserInfo mUserApi = UrlUtil.OUGOROUTER(OugoUserInfo.class);
    /**
     * Both storage permissions are checked together before the photo picker is opened.
     */
    String[] permission = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};


    @Override
    protected void initData() {
        // When a caller passes the user as a Parcelable, no request is made and the role label
        // keeps its layout default.
        userBean = getIntent().getParcelableExtra("user_bean");
        if (userBean == null) {
            // The dialog is closed in onFinish rather than in the success or failure branch.
            showLoadingDialog();
            mUserApi.ougoGetUserInfo()
                    .enqueue(new MyCallBack<BaseCallModel<OugoUserRoot>>(this) {
                        @Override
                        public void onFail(String errMsg) {
                            showToast(errMsg);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            closeLoadingDialog();
                        }

                        @Override
                        public void onSuccess(Response<BaseCallModel<OugoUserRoot>> response) {
                            userBean = response.body().getData().getUserInfo();
                            // A null userInfo leaves the views at their layout defaults, but roles
                            // from the same reply are still shown.
                            if (userBean != null) {
                                loadView();
                            }
                            if(response.body().getData().getRoles()!=null){
                                initRuleChoose(response.body().getData().getRoles());
                            }
                        }

                    });

        } else {
            loadView();
        }
    }

    private void loadView() {
        // A non-empty ID card number marks the user as verified: the label and icon switch, and
        // the verification row stops taking taps, so it no longer opens the auth screen. Nothing
        // here switches the row back if loadView runs again for an unverified user.
        if (userBean.getIdCardNum() != null && !"".equals(userBean.getIdCardNum())) {
            mTxValidate.setText("已认证");
            mImageValidate.setImageResource(R.drawable.ougo_vip);
            mRelValidate.setClickable(false);
        }
        // mBankNo shows the agent phone, not a bank card number.
        mBankNo.setText(userBean.getAgentPhone());
        ImageUtil.loadUrl(this, userBean.getAvatar(), ivUserAvatar, false);
        tvUserName.setText(userBean.getName());
        tvPhone.setText(userBean.getPhone());
    }

    @Override
    protected void initView() {
        tvTitle.setText("个人信息");
    }

    /**
     * Sends the chosen role code to the server. Only a non-null code in the reply produces the
     * success toast, and nothing on screen is updated here.
     */
    public void setUserRule(String code){
        showLoadingDialog();
        mUserApi.ougoSetRule(code)
                .enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
                    @Override
                    public void onFail(String errMsg) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                        if(response.body().getData().getCode()!=null){
                            showToast("设置成功");
                        }
                    }
                });
    }
    /**
     * Writes the role name into the rule row. It is called only when the fetch returned roles.
     */
    private void initRuleChoose(OugoRoles ougoRoles){
        mRule.setText(ougoRoles.getRoleName());
    }
    /**
     * One handler for every tappable row, wired by the generated ViewBinding. The avatar and
     * nickname actions need userBean, while the address, bank card, verification and back actions
     * work before it loads.
     */
    @OnClick({R.id.change_photo, R.id.rl_nick_name, R.id.rl_address, R.id.iv_back, R.id.rl_bank,R.id.rl_user_validate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_photo:
                if (userBean == null)
                    return;
                // Without both permissions this only asks for them. onRequestPermissionsResult
                // does not open the picker, so the user must tap again after granting.
                if (!PermissionUtils.checkPermissionsGroup(this, permission)) {
                    PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
                } else {
                    // One photo only, because cropAvatar reads just the first entry.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .start(this, REQUEST_AVATAR);
                }
                break;
            case R.id.rl_nick_name:
                if (userBean == null)
                    return;
                IntentManager.toModifyNameActivity(this, userBean.getName());
                break;
            case R.id.rl_address:
                IntentManager.toReceiveAddressActivity(this);
                break;
            case R.id.iv_back:
                MineInfoActivity.this.finish();
                break;
            case R.id.rl_bank:
                startActivity(new Intent(MineInfoActivity.this,MyBankCardListActivity.class));
                break;
            case R.id.rl_user_validate:
                IntentManager.toAuthActivity(this);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Any single denial counts as refused. An empty grantResults array leaves isGranted
            // true and shows no dialog.
            boolean isGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (!isGranted) {
                new OSUtils().showPermissionDialog(this, "需要访问 \"外部存储器读写权限\"," +
                        "否则会影响图片选择功能使用, 请到 \"应用信息 -> 权限\" 中设置！");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop stops here, so neither a crop nor an upload starts.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_AVATAR:
                if (data == null) {
                    return;
                }
                // The picker returns file paths, and cropAvatar uses only index 0.
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                cropAvatar(selectedPhotos);
                break;
            case REQUEST_CROP_AVATAR:
                // UCrop hands back the output Uri that cropAvatar gave it, a time-named PNG.
                final Uri resultUri = UCrop.getOutput(data);
                //通知图库更新
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", resultUri));
                // The Uri is resolved to a path because the upload needs a File. An empty path
                // ends with a toast and no upload.
                String imgPath = Utils.getRealFilePath(this, resultUri);
                if (TextUtils.isEmpty(imgPath)) {
                    showToast(getString(R.string.get_pic_fail));
                    break;
                }
                File file = new File(imgPath);
                // The part is labelled image/png to match the PNG compression set in cropAvatar,
                // and is sent under the form field "file".
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                MultipartBody.Part requestPart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                updateImgToQN(requestPart);
                break;
            default:
                break;
        }
    }

    /**
     * Expects at least one selected path. The output file name is the current time in
     * milliseconds, so each crop writes a new file. The 1:1 ratio and the 1080 cap give a square
     * of at most 1080x1080 pixels.
     */
    private void cropAvatar(ArrayList<String> selectedPhotos) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarTitle(getString(R.string.crop_and_update));
        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);
        final UCrop uCrop = UCrop.of(Uri.fromFile(new File(selectedPhotos.get(0))),
                Uri.fromFile(new File(Utils.getPicDir(this) + "/" + System.currentTimeMillis() + ".png")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(1080, 1080)
                .withOptions(options);

        uCrop.start(this, REQUEST_CROP_AVATAR);

    }


    /**
     * Uploads the cropped image. On success the returned URL is posted as a UserInfoUpdateEvent,
     * which reaches infoUpdate here and any other subscriber, and is saved in Preferences. A reply
     * without a URL changes nothing and shows no message.
     */
    private void updateImgToQN(MultipartBody.Part image) {
        showLoadingDialog();
        mUserApi.uploadImgToQN(image).enqueue(new MyCallBack<BaseCallModel<OugoAvat>>(this) {
            @Override
            public void onFail(String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onSuccess(Response<BaseCallModel<OugoAvat>> response) {
                OugoAvat cropAvatar = response.body().getData();
                if (cropAvatar != null && cropAvatar.getUrl() != null) {
                    String url = cropAvatar.getUrl();
                    UserInfoUpdateEvent userInfoUpdateEvent = new UserInfoUpdateEvent();
                    userInfoUpdateEvent.setAvatar(url);
                    EventBus.getDefault().post(userInfoUpdateEvent);
                    Preferences.getInstance().setAvt(url);
                    showToast("修改成功");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * Avatar and name are exclusive: an event carrying both updates only the avatar. Both branches
     * write to userBean, so it must already be loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoUpdate(UserInfoUpdateEvent event) {
        if (!TextUtils.isEmpty(event.getAvatar())) {
            userBean.setAvatar(event.getAvatar());
            ImageUtil.loadUrl(this, event.getAvatar(), ivUserAvatar, false);
        } else if (!TextUtils.isEmpty(event.getName())) {
            userBean.setName(event.getName());
            tvUserName.setText(event.getName());
        }
        //需要刷新时重新拉取用户信息
        if(event.getRef()){
            // initData reads the intent extra again first, so only a screen opened without
            // "user_bean" goes back to the server.
            initData();
        }

    }

}
