/*
 * Builds the user-center screen: onCreateView inflates and binds the layout, registers with
 * EventBus, shows a blurred logo as the backdrop and, once the ScrollView is laid out, resizes it
 * to fit its content. If a token is stored in SPUtil, it calls getUserInfo, and the Retrofit
 * callback passes the result to initData. initData fills in the avatar, name, role and invitation
 * code, saves the user id and starts initBack, which replaces the backdrop with a blurred copy of
 * the avatar. Clicks on bound views all go to onViewClicked, and UserInfoUpdateEvent posts either
 * reload the data or only set the name.
 */
package cn.com.landeza.ujia.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.activity.CollectActivity;
import cn.com.landeza.ujia.activity.IntegralActivity;
import cn.com.landeza.ujia.activity.MyCommissionActivity;
import cn.com.landeza.ujia.activity.MyRecomActivity;
import cn.com.landeza.ujia.activity.MyTurnoverActivity;
import cn.com.landeza.ujia.activity.MyYieldActivity;
import cn.com.landeza.ujia.activity.SaleAfterListActivity;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.event.UserInfoUpdateEvent;
import cn.com.landeza.ujia.bean.ougo.OugoUserRoot;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserInfo;
import cn.com.landeza.ujia.util.BlurImageView;
import cn.com.landeza.ujia.util.DimenUtil;
import cn.com.landeza.ujia.util.ImageUtil;
import cn.com.landeza.ujia.util.SPUtil;
import cn.com.landeza.ujia.util.UrlUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 用户中心新界面
 */

public class MineFragmentInfo extends BaseFragment {
    /**
     * These views are assigned by MineFragmentInfo_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and its unbind sets them back to null, so they are usable only between those
     * two points.
     */
    @BindView(R.id.iv_user_avatar)
    RoundedImageView circleImageView;
    @BindView(R.id.tx_nickname)
    TextView mTxNickName;
    @BindView(R.id.btn_nig)
    LinearLayout mLineCode;
    @BindView(R.id.tx_role)
    TextView mTxCode;
    @BindView(R.id.tx_invet_code)
    TextView mTxIntveCode;
    @BindView(R.id.img_back)
    ImageView mImageBack;
    @BindView(R.id.view_scroll)
    ScrollView mScrollView;

    /**
     * The Retrofit service comes from UrlUtil.OUGOROUTER and is created once per fragment instance
     * at field initialisation; getUserInfo is its only caller here.
     */
    private OugoUserInfo mUserApi = UrlUtil.OUGOROUTER(OugoUserInfo.class);

    public static MineFragmentInfo newInstance() {
        return new MineFragmentInfo();
    }

    /**
     * Holds the invitation code from the last initData call whose user info had a code; until then
     * it stays empty, so a tap on btn_nig before data arrives copies an empty string.
     */
    String invteCode = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_info_new, container, false);
        // Binding must come before any use of the @BindView fields below; the returned Unbinder is
        // stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        // The isRegistered check stops a repeated onCreateView on the same instance from
        // registering twice, which EventBus rejects with an exception; the matching unregister is
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The bundled logo is blurred on the UI thread as a placeholder backdrop until initBack
        // posts the blurred avatar.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        mImageBack.setImageDrawable(BlurImageView.BlurImages(bitmap, getActivity()));
        // This is posted so it runs after layout, because before layout the child's getHeight()
        // returns 0. If the content is 1200 px and dipTopx turns 75 into 225 px, the ScrollView
        // becomes 1425 px tall.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                int height = mScrollView.getChildAt(0).getHeight();
                // The cast assumes the ScrollView's parent is an AutoRelativeLayout; any other
                // parent type would throw ClassCastException here.
                AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) mScrollView.getLayoutParams();
                layoutParams.height = height + DimenUtil.dipTopx(getActivity(), 75);
                layoutParams.bottomMargin = DimenUtil.dipTopx(getActivity(), 47);
                mScrollView.setLayoutParams(layoutParams);
            }
        });
        //根据是否登录，进行用户信息加载
        if (!SPUtil.getString(getActivity(), "token").equals("")) {
            getUserInfo();
        } else {
            mLineCode.setVisibility(View.GONE);
            mTxNickName.setText("立即登录");
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 获取最新的用户信息
     */
    public void getUserInfo() {
        // The loading dialog opened here is closed in onFinish; enqueue sends the request
        // asynchronously, and the fragment is handed to MyCallBack.
        showLoadingDialog();
        mUserApi.ougoGetUserInfo().enqueue(new MyCallBack<BaseCallModel<OugoUserRoot>>(this) {
            @Override
            public void onSuccess(Response<BaseCallModel<OugoUserRoot>> rsp) {
                // When the data payload is null, nothing is updated and the previously shown
                // values stay on screen.
                if (rsp.body().getData() != null) {
                    initData(rsp.body().getData());
                }
            }

            @Override
            public void onFail(String message) {
                showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }

    /**
     * 初始化个人信息页面
     */
    private void initData(OugoUserRoot data) {
        // User info and roles are independent parts of the response; either one may be null, and
        // then only that part is skipped.
        if (data.getUserInfo() != null) {
            SPUtil.put(getActivity(), "userId", data.getUserInfo().getId());
            // The code is kept here for the btn_nig copy action in onViewClicked.
            invteCode = data.getUserInfo().getCode();
            ImageUtil.loadUrl(getActivity(), data.getUserInfo().getAvatar(), circleImageView, false);
            // Starts a background download of the same avatar URL so the blurred backdrop matches
            // the avatar.
            initBack(data.getUserInfo().getAvatar());
            mTxNickName.setText(data.getUserInfo().getName() == null ? "" : data.getUserInfo().getName());
            // A null or empty code hides only the code text; otherwise the text is set and the
            // whole btn_nig row, which onCreateView may have hidden, is made visible again.
            if (data.getUserInfo().getCode() == null || data.getUserInfo().getCode().equals("")) {
                mTxIntveCode.setVisibility(View.GONE);
            } else {
                mTxIntveCode.setText("邀请码: " + data.getUserInfo().getCode());
                mLineCode.setVisibility(View.VISIBLE);
            }
        }
        if (data.getRoles() != null) {
            mTxCode.setText(data.getRoles().getRoleName() == null ? "" :
                    data.getRoles().getRoleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles every listed id; MineFragmentInfo_ViewBinding attaches a debouncing listener to each
     * of these views that forwards the clicked view here, and its id picks the branch.
     */
    @OnClick({R.id.tx_allorder, R.id.ll_waipay, R.id.ll_waisend, R.id.ll_waisign,
            R.id.ll_waicomment, R.id.cardView, R.id.img_setting, R.id.img_mine_message,
            R.id.ougo_sale_after, R.id.ll_pre_sy, R.id.ll_my_earnings, R.id.uj_ys, R.id.uj_jf,
            R.id.ll_my_buy, R.id.ll_integ,
            R.id.btn_nig, R.id.iv_user_avatar, R.id.tx_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_nig:
                if (mTxCode != null) {
                    copyTextToSystem(getActivity(), invteCode);
                    showToast("复制成功");
                }
                break;
            case R.id.tx_nickname:
                // Acts only when no token is stored and the name still shows the login prompt;
                // when a token is stored, tapping the name does nothing.
                if (SPUtil.getString(getActivity(), "token").equals("")) {
                    if (mTxNickName.getText().equals("立即登录")) {
                        IntentManager.toLoginActivity(getContext());
                    }
                }
                break;
            case R.id.iv_user_avatar:
                IntentManager.toMineInfoActivity(getContext());
                break;
            // The all-orders entry and the four status rows pass indexes 0 to 4 to
            // toAllOrderChildActivity; for example, ll_waisign passes 3.
            case R.id.tx_allorder:
                IntentManager.toAllOrderChildActivity(getContext(), 0);
                break;
            case R.id.ll_waipay://待付款
                IntentManager.toAllOrderChildActivity(getContext(), 1);
                break;
            case R.id.ll_waisend://待配送
                IntentManager.toAllOrderChildActivity(getContext(), 2);
                break;
            case R.id.ll_waisign://待收货
                IntentManager.toAllOrderChildActivity(getContext(), 3);
                break;
            case R.id.ll_waicomment://待评论
                IntentManager.toAllOrderChildActivity(getContext(), 4);
                break;
            case R.id.ougo_sale_after://售后
                startActivity(new Intent(getActivity(), SaleAfterListActivity.class));
                break;
            case R.id.ll_my_buy:
                startActivity(new Intent(getActivity(), MyRecomActivity.class));
                break;
            case R.id.uj_jf:
                startActivity(new Intent(getActivity(), IntegralActivity.class));
                break;
            case R.id.uj_ys:
                startActivity(new Intent(getActivity(), MyTurnoverActivity.class));
                break;
            case R.id.ll_my_earnings:
                startActivity(new Intent(getActivity(), MyYieldActivity.class));
                break;
            case R.id.ll_pre_sy:
                startActivity(new Intent(getActivity(), MyCommissionActivity.class));
                break;
            case R.id.ll_integ:
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            case R.id.rl_all_mem_order:
                IntentManager.toAllOrderMemActivity(getContext());
                break;
            case R.id.cardView:
                break;
            case R.id.img_setting://设置监听
                IntentManager.toSettingActivity(getContext(), "设置");
                break;
            case R.id.img_mine_message://消息通知
                IntentManager.toMessageNotificationActivity(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * 复制到剪贴板
     */
    public static void copyTextToSystem(Context context, String text) {
        // Places the text on the system clipboard as a plain-text clip with a fixed label,
        // replacing whatever clip was there.
        ClipboardManager c = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        c.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Downloads the image at bitmappath on a new thread, then decodes and blurs it off the UI
     * thread and posts the result to mImageBack. Any failure, such as a malformed URL or a network
     * error, is caught and only printed, so the current backdrop stays.
     */
    public void initBack(final String bitmappath) {
        new Thread(new Runnable() {
            Bitmap bitmap = null;

            @Override
            public void run() {
                try {
                    URL url = new URL(bitmappath);
                    URLConnection conn = url.openConnection();
                    conn.connect();
                    InputStream in = conn.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(new BufferedInputStream(in));
                    } finally {
                        // The stream is closed in finally so it is released even if decoding
                        // throws.
                        in.close();
                    }
                    final Drawable mbitMap = BlurImageView.BlurImages(bitmap, getActivity());
                    // Views may only be changed on the UI thread, so the blurred drawable is
                    // handed back there.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mImageBack.setImageDrawable(mbitMap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Delivered on the main thread so the handler can update views directly. A non-empty avatar,
     * or an event with neither field set, triggers a full reload through getUserInfo; only a
     * change of name alone is applied locally without a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoUpdate(UserInfoUpdateEvent event) {
        if (!TextUtils.isEmpty(event.getAvatar())) {
            getUserInfo();
        } else if (!TextUtils.isEmpty(event.getName())) {
            mTxNickName.setText(event.getName());
        } else {
            getUserInfo();
        }
    }
}
