/*
 * Opens the message screen. Without a stored token it opens login and closes; otherwise it places
 * a conversation list fragment in fragment_container. getSysMessage separately loads messages into
 * a RecyclerView. After each request it switches between that list and an empty-state view, based
 * on how many messages list holds.
 */
package cn.com.landeza.ujia.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.landeza.ujia.IntentManager;
import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.adapter.MessageNotificationAdapter;
import cn.com.landeza.ujia.bean.BaseCallModel;
import cn.com.landeza.ujia.bean.MessageResp;
import cn.com.landeza.ujia.http.interceptor.MyCallBack;
import cn.com.landeza.ujia.http.ougoapi.OugoUserApi;
import cn.com.landeza.ujia.huanxinIm.ui.ConversationListFragment;
import cn.com.landeza.ujia.util.RetrofitUtil;
import cn.com.landeza.ujia.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MessageNotificationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_message)
    RecyclerView rv;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private OugoUserApi mUserApi = RetrofitUtil.createApi(OugoUserApi.class);
    private List<MessageResp> list = new ArrayList<>();
    private MessageNotificationAdapter messageNotificationAdapter;

    /**
     * An empty token sends the user to login and finishes this screen. Otherwise the fragment is
     * added under the tag "conversationsFragment" and shown in the same transaction.
     */
    @Override
    protected void initData() {
        String token = SPUtil.getString(this, "token");
        if (token.equals("")) {
            IntentManager.toLoginActivity(this);
            finish();
        } else {
            FragmentManager sfm = getSupportFragmentManager();
            FragmentTransaction transaction = sfm.beginTransaction();
            Fragment conversationsFragment = new ConversationListFragment();
            transaction.add(R.id.fragment_container, conversationsFragment, "conversationsFragment");
            Fragment[] fragments = new Fragment[]{conversationsFragment};
            transaction.show(fragments[0]).commit();
        }
    }

    @Override
    protected void initView() {
        tvTitle.setText("消息通知");
    }

    @Override
    protected int getChileLayout() {
        return R.layout.activity_message_notification;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Appends the returned messages to list, then installs a vertical layout manager and a new
     * adapter over the whole list. onFinish closes the loading dialog. When list holds 0 items it
     * hides the RecyclerView and shows viewEmpty with its text; otherwise it does the reverse.
     */
    public void getSysMessage() {
        showLoadingDialog();
        mUserApi.getMyMessage().enqueue(new MyCallBack<BaseCallModel<List<MessageResp>>>() {
            @Override
            public void onSuccess(Response<BaseCallModel<List<MessageResp>>> response) {
                list.addAll(response.body().getData());
                try {
                    rv.setLayoutManager(new LinearLayoutManager(MessageNotificationActivity.this, LinearLayoutManager.VERTICAL, false));
                    messageNotificationAdapter = new MessageNotificationAdapter(MessageNotificationActivity.this, list);
                    rv.setAdapter(messageNotificationAdapter);
                } catch (Exception e) {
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
                int itemCount = list.size();
                try {
                    if (itemCount == 0) {
                        rv.setVisibility(View.GONE);
                        tvEmpty.setText("还没有收到过消息呢");
                        viewEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rv.setVisibility(View.VISIBLE);
                        viewEmpty.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
