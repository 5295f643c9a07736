/*
 * Collects a user's real name, ID number and two ID card photos and submits them for verification.
 * Tapping either card image starts PhotoPicker for one photo and sends the result to UCrop for a
 * 3:2 crop. When the crop returns, onActivityResult stores the file as the front or back card
 * according to isCardA, which is set before the picker starts. The confirm button checks name,
 * number and both files in that order, then sends a multipart request. On success the screen posts
 * a UserInfoUpdateEvent on EventBus and closes.
 */
package cn.com.landeza.ujia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.UserInfoUpdateEvent;
import cn.com.landeza.ujia.bean.ougo.OugoValidate;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.Utils;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 实名认证：姓名、身份证号和身份证正反面照片
 */
public class AuthActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_card_a)
    ImageView mImageCardA;
    @BindView(R.id.img_card_b)
    ImageView mImageCardB;
    @BindView(R.id.img_smalla)
    ImageView mImageSmallA;
    @BindView(R.id.img_smallb)
    ImageView mImageSmallB;
    @BindView(R.id.iv_phone_right_arrow)
    EditText mName;
    @BindView(R.id.ed_card_no)
    EditText mCardNo;

    /**
     * Request codes that tell the picker result from the crop result in onActivityResult.
     */
    private static final int REQUEST_AVATAR = 900;
    private static final int REQUEST_CROP_AVATAR = 910;
    private OugoUserInfo mUserApi = RetrofitUtil.createApi(OugoUserInfo.class);
    /**
     * 正在选择的是否为正面(A)
     */
    boolean isCardA;
    /**
     * Cropped front and back card files; both must be set before submitting, and choosing a side
     * again replaces only that side's file.
     */
    File cardFileA;
    File cardFileB;

    @Override
    protected int getChileLayout() {
        return R.layout.activity_auth;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tvTitle.setText("实名认证");
    }

    @OnClick({R.id.img_card_a, R.id.img_card_b, R.id.iv_back, R.id.btn_aff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_card_a:
            case R.id.img_card_b:
                // Must be set before the picker starts, because the crop result arrives in a later
                // callback and reads this flag to choose which side to fill.
                isCardA = view.getId() == R.id.img_card_a;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .start(this, REQUEST_AVATAR);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_aff:
                String name = mName.getText().toString();
                String cardNo = mCardNo.getText().toString();
                // Checks run in order, so only the first missing item is reported; the text is not
                // trimmed, so a name made only of spaces passes.
                if (name.isEmpty()) {
                    showToast("请输入姓名");
                } else if (cardNo.isEmpty()) {
                    showToast("请输入身份证号");
                } else if (cardFileA == null || cardFileB == null) {
                    showToast("请上传身份证照片");
                } else {
                    // The front file goes in the part named userPhotoCard and the back file in
                    // healthPhotoCard.
                    validate(name, cardNo, part("userPhotoCard", cardFileA), part("healthPhotoCard", cardFileB));
                }
                break;
        }
    }

    private MultipartBody.Part part(String name, File file) {
        // Both files are declared as image/png, which matches the PNG format cropAvatar writes.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    private void validate(String name, String idCard, MultipartBody.Part cardA, MultipartBody.Part cardB) {
        showLoadingDialog();
        mUserApi.ougoValidate(name, idCard, cardA, cardB).enqueue(new MyCallBack<BaseCallModel<OugoValidate>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoValidate>> response) {
                // Success needs non-null data whose code is the string "1"; any other code, or no
                // data, shows the failure toast and keeps the screen open.
                if (response.body().getData() != null && "1".equals(response.body().getData().getCode())) {
                    showToast("认证成功");
                    //我的资料页重新拉取用户信息，显示已认证
                    UserInfoUpdateEvent event = new UserInfoUpdateEvent();
                    event.setRef(true);
                    EventBus.getDefault().post(event);
                    finish();
                } else {
                    showToast("认证失败");
                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened at the start of validate.
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop leaves any card files already chosen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_AVATAR) {
                if (data == null) {
                    return;
                }
                // Only the first entry is used in cropAvatar, which matches the picker's limit of
                // one photo.
                cropAvatar(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            } else if (requestCode == REQUEST_CROP_AVATAR) {
                String photoName = Utils.getRealFilePath(this, UCrop.getOutput(data));
                // If the cropped Uri cannot be turned into a path, the previous file for that side
                // is kept and no preview changes.
                if (TextUtils.isEmpty(photoName)) {
                    showToast(getString(R.string.get_pic_fail));
                    return;
                }
                File file = new File(photoName);
                if (isCardA) {
                    cardFileA = file;
                } else {
                    cardFileB = file;
                }
                // The preview goes into the large image for the chosen side.
                ImageUtil.loadFile(this, file, isCardA ? mImageCardA : mImageCardB);
            }
        }
    }

    /**
     * 按身份证比例 3:2 裁剪，最大 1080x1080
     */
    private void cropAvatar(ArrayList<String> photos) {
        // The output file is named with the current time in milliseconds under the picture
        // directory, so each crop writes a new file. The ratio 1.5 to 1 equals 3:2, so within the
        // 1080 limit the largest result is 1080x720.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarTitle(getString(R.string.crop_and_update));
        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);
        UCrop.of(Uri.fromFile(new File(photos.get(0))),
                Uri.fromFile(new File(Utils.getPicDir(this) + "/" + System.currentTimeMillis() + ".png")))
                .withAspectRatio(3.0f / 2.0f, 1f)
                .withMaxResultSize(1080, 1080)
                .withOptions(options)
                .start(this, REQUEST_CROP_AVATAR);
    }
}
