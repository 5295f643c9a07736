/*
 * Covers the message centre, the customer-service chat opened from a web page, notifications
 * raised for MQMessageManager messages, and push delivery through PushAgent. Each test starts with
 * the app lazily loaded. startServer first nulls four static singleton fields by reflection and
 * only then runs the base setup, so every test builds those objects afresh. The push test
 * registers this object on the default EventBus, and the two on() handlers collect events in
 * arrival order into events. top() sets which activity the faked running task shows on top, and
 * the notification tests use it to control whether the chat screen is in front.
 */
package cn.com.landeza.ujia.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.WebView;
import android.widget.ListView;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ShopTestBase;
import cn.com.landeza.ujia.activity.LoginActivity;
import cn.com.landeza.ujia.activity.MainUIActivity;
import cn.com.landeza.ujia.activity.MessageNotificationActivity;
import cn.com.landeza.ujia.activity.OugoSystemActivity;
import cn.com.landeza.ujia.activity.WebActivity;
import cn.com.landeza.ujia.bean.event.MainStatisticsInfoRefreshEvent;
import cn.com.landeza.ujia.bean.event.UserTypeChangeEvent;
import cn.com.landeza.ujia.huanxinIm.ui.HuanXinLoginActivity;
import cn.com.landeza.ujia.util.SPUtil;

import com.meiqia.core.MQMessageManager;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.umeng.message.PushAgent;

import imservice.ImService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNotificationManager;

/** Message centre, customer-service chat, Meiqia notification, push. */
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageTest extends ShopTestBase {
    /**
     * Collects the events in the order they are posted; it stays empty unless the test calls
     * register(this).
     */
    private final List<Object> events = new ArrayList<>();

    /** Each test gets a new process as a phone would: stand-in singletons of an earlier test's app are dropped before MyApp is made. */
    @Before
    @Override
    public void startServer() {
        try {
            // Each pair names a class and one of its static fields; passing null as the target
            // works because the fields are static.
            for (Object[] s : new Object[][] {{PushAgent.class, "instance"}, {MQMessageManager.class, "instance"},
                    {ImService.class, "instance"}, {LocalBroadcastManager.class, "mInstance"}}) {
                Field f = ((Class<?>) s[0]).getDeclaredField((String) s[1]);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails setup at once, rather than leaving an old instance
            // in place.
            throw new AssertionError(e);
        }
        super.startServer();
    }

    @Test
    public void messageCentreLoggedOutOpensLoginPrompt() {
        // Opened while logged out, the message centre starts the login prompt and finishes itself.
        Activity a = launch(MessageNotificationActivity.class);
        assertEquals(OugoSystemActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void customerServiceChatFromWebPageIsListedInMessageCentre() throws Exception {
        // The main screen is created before login so it can later open the message centre through
        // rl_infomation.
        MainUIActivity main = launch(MainUIActivity.class);
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        click(login, R.id.btn_login);
        while (nextStarted() != null) ;
        WebActivity web = launch(WebActivity.class, new Intent(app, WebActivity.class).putExtra("web_url", "https://mall.example/goods/101"));
        Object bridge = shadowOf((WebView) web.findViewById(R.id.wv)).getJavascriptInterface("android");
        // getMethod only finds a public kefuMessage(String); the (Object) cast makes invoke
        // receive one null argument rather than a null argument array.
        Method m = bridge.getClass().getMethod("kefuMessage", String.class);
        m.setAccessible(true);
        m.invoke(bridge, (Object) null);
        Intent i = nextStarted();
        assertEquals(HuanXinLoginActivity.class.getName(), i.getComponent().getClassName());
        HuanXinLoginActivity chat = launch(HuanXinLoginActivity.class, i);
        // The chat logs into ImService with the logged-in phone number as its user.
        assertEquals(PHONE, ImService.get().getUser());
        // An empty message is refused with a toast and adds nothing to the list.
        click(chat, R.id.btn_send);
        assertEquals("请输入消息", toast());
        type(chat, R.id.et_message, "请问什么时候发货？");
        click(chat, R.id.btn_send);
        ListView lv = chat.findViewById(R.id.lv_message);
        // After a real send the list holds exactly one entry, its "text" is the message, and the
        // input field is cleared.
        assertEquals(1, lv.getCount());
        assertEquals("请问什么时候发货？", ((Map<?, ?>) lv.getItemAtPosition(0)).get("text"));
        assertEquals("", text(chat.getWindow().getDecorView(), R.id.et_message));

        click(main, R.id.rl_infomation);
        MessageNotificationActivity centre = launch(MessageNotificationActivity.class, nextStarted());
        ListView conv = centre.findViewById(R.id.lv_conversation);
        // The message centre lists that chat as a single conversation labelled "客服".
        assertEquals(1, conv.getCount());
        assertEquals("客服", ((Map<?, ?>) conv.getItemAtPosition(0)).get("who"));
    }

    @Test
    public void meiqiaMessageNotifiesUnlessChatIsOnTop() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager nm = shadowOf(manager);
        // With the main screen on top, an incoming message raises notification id 1, titled with
        // the sender and showing the message text.
        top(MainUIActivity.class);
        MQMessageManager.getInstance(app).receive(new MQMessage("m1", "小美", "您的订单已发货"));
        settle();
        Notification n = nm.getNotification(1);
        assertEquals("小美", shadowOf(n).getContentTitle().toString());
        assertEquals("您的订单已发货", shadowOf(n).getContentText().toString());
        // Cancelling first means the null check below cannot be met by the earlier notification.
        manager.cancelAll();
        // With the conversation screen on top, the same kind of message raises no notification.
        top(MQConversationActivity.class);
        MQMessageManager.getInstance(app).receive(new MQMessage("m2", "小美", "还有问题吗"));
        settle();
        assertNull(nm.getNotification(1));
    }

    @Test
    public void pushBindsTokenNotifiesByTheSwitchAndPostsCustomEvents() throws Exception {
        // Logging in first means the registration id is bound to PHONE's account as its
        // "deviceToken".
        login();
        // Registration is needed before delivery, or the on() handlers would never be called.
        EventBus.getDefault().register(this);
        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        PushAgent push = PushAgent.getInstance(app);
        push.deliver("{\"display_type\":\"notification\",\"body\":{\"title\":\"发货通知\",\"text\":\"您的订单已发货\"}}");
        settle();
        assertEquals(push.getRegistrationId(), server.account(PHONE).get("deviceToken").getAsString());
        assertEquals(1, nm.size());
        assertEquals("您的订单已发货", shadowOf(nm.getAllNotifications().get(0)).getContentText().toString());
        // With the "push" preference off, a second notification message is dropped and the count
        // stays at 1.
        SPUtil.put(app, "push", false);
        push.deliver("{\"display_type\":\"notification\",\"body\":{\"title\":\"活动\",\"text\":\"新品上架\"}}");
        assertEquals(1, nm.size());
        // Custom messages become events rather than notifications: "ORDER" posts
        // MainStatisticsInfoRefreshEvent with refreshType "ORDER", while "AGENT" and "USERTYPE"
        // each post UserTypeChangeEvent, giving three events.
        for (String c : new String[] {"ORDER", "AGENT", "USERTYPE"}) push.deliver("{\"display_type\":\"custom\",\"body\":{\"custom\":\"" + c + "\"}}");
        assertEquals(3, events.size());
        assertEquals("ORDER", ((MainStatisticsInfoRefreshEvent) events.get(0)).refreshType);
        assertTrue(events.get(1) instanceof UserTypeChangeEvent && events.get(2) instanceof UserTypeChangeEvent);
    }

    @Subscribe
    public void on(MainStatisticsInfoRefreshEvent e) {
        events.add(e);
    }

    @Subscribe
    public void on(UserTypeChangeEvent e) {
        events.add(e);
    }

    /** What the phone answers to getRunningTasks: the task whose top activity is c. */
    private void top(Class<?> c) {
        // The shadow's task list is replaced by this single task, so any check of the top activity
        // sees only c.
        ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
        t.topActivity = new ComponentName(app, c);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(t));
    }
}
