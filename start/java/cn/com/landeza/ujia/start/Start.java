/*
 * Runs the app's launcher activity inside Robolectric as a scripted phone, driven by commands read
 * from standard input, one per line. The single JUnit test is started through main. It keeps its
 * own back stack of activity controllers, and process() updates that stack after every step: it
 * launches started activities, runs started services, retires finishing activities in phone
 * lifecycle order, delivers results and mirrors the stack into the ActivityManager task list.
 * After each command, run(0, true) idles the paused main looper in 20 ms slices until things stay
 * quiet, then reports new toasts and notifications. Views are looked up by resource id name or
 * text, and taps, swipes and the back key become raw input events dispatched to the top window.
 */
package cn.com.landeza.ujia.start;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import com.meiqia.core.MQMessageManager;
import com.meiqia.core.bean.MQMessage;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The start: runs the app in Robolectric as a phone would and reads commands from stdin, one a line. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Start {
    /**
     * Printed by the default branch of command(), so both "help" and any unknown word show it.
     */
    private static final String HELP = "[help] show | tap <id|text> | swipe <id|text> up|down|left|right | type <id> <text> | back | wait [ms]"
            + " | start <Activity> [key=value|key@Bean={json} ...] | js <method> [arg] | push <json> | mq <nickname> <text> | quit";

    /**
     * The exit status is 0 only when the test passed; each failure is printed through trace first.
     */
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Start.class);
        for (Failure f : r.getFailures()) trace(f.getException());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** An activity on the back stack and the request code it was started with (-1: no result wanted). */
    private static class Entry {
        /**
         * Drives this activity's lifecycle (pause, resume, stop, destroy, newIntent); a() reads
         * the activity back from it.
         */
        final ActivityController<? extends Activity> c;
        /**
         * finish() calls onActivityResult on the entry below only when this is 0 or more.
         */
        final int rq;
        Entry(ActivityController<? extends Activity> c, int rq) { this.c = c; this.rq = rq; }
        Activity a() { return c.get(); }
    }

    /** A harness error: printed as one line. */
    private static class Say extends RuntimeException {
        /**
         * trace() prints only the message of these as a single [error] line, without a stack
         * trace.
         */
        Say(String m) { super(m); }
    }

    /**
     * Index 0 is the base activity and the last entry is the top; launch() appends, while finish()
     * and singleTask() remove.
     */
    private final List<Entry> stack = new ArrayList<>();
    private Application app;
    /**
     * shots numbers screenshot files, toasts counts the shown toasts already printed so each is
     * reported once, startIds hands every service start a fresh id, and mqIds numbers injected
     * messages.
     */
    private int shots, toasts, startIds, mqIds;
    /**
     * Keyed by identity, so a notification object is printed once across all settle passes, while
     * two distinct objects with equal content are each printed.
     */
    private final Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Scratch bitmap that draw() reuses and replaces only when a window is larger than it.
     */
    private Bitmap frame;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Exceptions escaping any thread are printed instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> trace(e));
        Object server = null;
        try {
            // The stub server is optional: if the class can't be loaded or start throws, the error
            // is printed and server stays null, so no shutdown is attempted at the end.
            server = Class.forName("cn.com.landeza.ujia.stub.ShopServer").getMethod("start", Context.class).invoke(null, app);
        } catch (Throwable e) { trace(e); }
        // Placed before launch so the app finds the photos from its first screen on.
        photos();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new Say("no launcher activity in the manifest");
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        app.startActivity(launch.addFlags(FLAG_ACTIVITY_NEW_TASK));
        // The launch intent only sits in the shadow's started-activity queue until this settle
        // pass runs process(), which builds the activity.
        run(0, true);
        // Echoing is on when stdin isn't an interactive console, such as a piped script, so each
        // block of output shows the command that caused it.
        boolean echo = System.console() == null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with '#' are skipped, which lets scripts carry
            // comments.
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (echo) out("[cmd] " + line);
            // Splits off only the first word: "tap Log in" gives command "tap" and argument "Log
            // in".
            String[] p = line.split("\\s+", 2);
            String arg = p.length > 1 ? p[1] : "";
            if (p[0].equals("quit")) break;
            // The command and the settle pass are caught separately, so a failing command still
            // lets the phone settle and report, and neither failure ends the loop.
            try {
                command(p[0], arg);
            } catch (Throwable e) { trace(e); }
            try {
                run(0, true);
            } catch (Throwable e) { trace(e); }
        }
        if (server != null) server.getClass().getMethod("shutdown").invoke(server);
    }

    private void command(String cmd, String arg) throws Exception {
        switch (cmd) {
            case "show": show(); break;
            case "tap": {
                View w = topWindow();
                tap(w, find(w, arg));
                break;
            }
            case "swipe": {
                // The last space separates the key from the direction, so the key may hold spaces:
                // "swipe My list up" gives key "My list" and direction "up".
                int sp = arg.trim().lastIndexOf(' ');
                if (sp < 0) throw new Say("swipe <id|text> up|down|left|right");
                View w = topWindow();
                swipe(w, find(w, arg.substring(0, sp).trim()), arg.substring(sp + 1));
                break;
            }
            case "type": {
                // The first word picks the view and the rest, inner spaces kept, becomes its text;
                // with no rest the field is cleared.
                String[] p = arg.split("\\s+", 2);
                View v = find(topWindow(), p[0]);
                if (!(v instanceof EditText)) throw new Say(p[0] + " is no EditText");
                ((EditText) v).setText(p.length > 1 ? p[1] : "");
                break;
            }
            case "back": back(); break;
            // Runs a fixed time with no early stop; "wait 500" runs 25 slices of 20 ms, and a bare
            // "wait" runs 1000 ms.
            case "wait": run(arg.isEmpty() ? 1000 : Long.parseLong(arg.trim()), false); break;
            // Split on every run of whitespace, so extra values can't contain spaces.
            case "start": start(arg.trim().split("\\s+")); break;
            case "js": js(arg.trim().split("\\s+", 2)); break;
            // the phone's push and customer-service services hand the app a message
            case "push": PushAgent.getInstance(app).deliver(arg.trim()); break;
            case "mq": {
                String[] p = arg.trim().split("\\s+", 2);
                if (p.length < 2) throw new Say("mq <nickname> <text>");
                // Ids run mq1, mq2 and so on; the nickname is the first word and the text is
                // everything after it.
                MQMessageManager.getInstance(app).receive(new MQMessage("mq" + (++mqIds), p[0], p[1]));
                break;
            }
            default: out(HELP);
        }
    }

    // ---- time: idle the main looper, advance the clock, handle started/finished activities

    /** Runs ms of phone time (wait), or, settling, until nothing happened for 300 ms (at most 3 s). */
    private void run(long ms, boolean settle) throws Exception {
        ShadowLooper l = shadowOf(Looper.getMainLooper());
        // Settling ends after 300 ms without activity (15 quiet slices in a row) or after 3000 ms;
        // waiting runs until t reaches ms, so "wait 50" runs slices at t = 0, 20 and 40.
        for (long t = 0, quiet = 0; settle ? quiet < 300 && t < 3000 : t < ms; t += 20) {
            // Checked before idling: the slice counts as busy if main-looper work is pending or a
            // background thread still looks active.
            boolean busy = !l.isIdle() || threadsBusy();
            l.idleFor(20, TimeUnit.MILLISECONDS);
            busy |= process();
            // Draws every fifth slice, at t = 0, 100, 200 and so on.
            if (t % 100 == 0) draw();
            // A real sleep gives background threads wall-clock time to progress while the looper
            // clock advances.
            Thread.sleep(20);
            quiet = busy ? 0 : quiet + 20;
        }
        // A last idle runs whatever is now due, and process() then picks up any activity starts or
        // finishes it caused.
        l.idle();
        process();
        List<Toast> ts = shadowOf(app).getShownToasts();
        // toasts carries over from earlier calls, so only toasts shown since the last report are
        // printed.
        for (; toasts < ts.size(); toasts++) out("[toast] " + toastText(ts.get(toasts)));
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (notified.add(n)) out("[notification] " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** An OkHttp call in flight, or a plain thread the app started ("Thread-N") still running. */
    private static boolean threadsBusy() {
        // Counts threads named starting with "OkHttp http", or with the default Thread-<number>
        // name, as unfinished work.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("OkHttp http") || t.getName().matches("Thread-\\d+")) return true;
        return false;
    }

    /** Handles started activities and services and finished activities; true if there were any. */
    private boolean process() throws Exception {
        boolean changed = false;
        ShadowApplication sa = shadowOf(app);
        // Capped at 20 rounds, since launching or finishing can start or finish further
        // activities, which the next round handles.
        for (int round = 0; round < 20; round++) {
            List<IntentForResult> started = new ArrayList<>();
            // Inserting at the front reverses the order in which the shadow hands out the intents
            // before they are launched.
            for (IntentForResult i; (i = sa.getNextStartedActivityForResult()) != null; ) started.add(0, i);
            sa.clearNextStartedActivities();
            List<Intent> servs = new ArrayList<>();
            for (Intent i; (i = sa.getNextStartedService()) != null; ) servs.add(i);
            boolean any = !started.isEmpty() || !servs.isEmpty();
            // Activities are launched first, then services are run, then finishing activities are
            // retired.
            for (IntentForResult i : started) launch(i.intent, i.requestCode);
            for (Intent i : servs) service(i);
            // Goes from the top down, so removing index k doesn't shift entries that are still to
            // be checked.
            for (int k = stack.size() - 1; k >= 0; k--) {
                if (stack.get(k).a().isFinishing()) { finish(k); any = true; }
            }
            if (!any) break;
            changed = true;
        }
        // The task list is rebuilt only when some round changed the stack or started a service.
        if (changed) tasks();
        return changed;
    }

    /** What the phone's ActivityManager answers to getRunningTasks: the one task, with the start's stack. */
    private void tasks() {
        // With an empty stack, getRunningTasks answers an empty list.
        List<ActivityManager.RunningTaskInfo> ts = new ArrayList<>();
        if (!stack.isEmpty()) {
            ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
            t.baseActivity = stack.get(0).a().getComponentName();
            t.topActivity = top().getComponentName();
            t.numActivities = stack.size();
            ts.add(t);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(ts);
    }

    /**
     * Maps an intent to a class of this app, or null when it points elsewhere, isn't declared in
     * the manifest (the info lookup throws) or can't be loaded.
     */
    private Class<?> ours(Intent in, boolean activity) {
        ComponentName cn = in.getComponent();
        // Implicit activity intents are resolved through the package manager, and adopted only
        // when they resolve into this package.
        if (cn == null && activity) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(in, 0);
            if (ri != null && ri.activityInfo.packageName.equals(app.getPackageName())) cn = new ComponentName(app, ri.activityInfo.name);
        }
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) return null;
        try {
            if (activity) app.getPackageManager().getActivityInfo(cn, 0);
            else app.getPackageManager().getServiceInfo(cn, 0);
            return Class.forName(cn.getClassName());
        } catch (Exception e) { return null; }
    }

    private void launch(Intent in, int rq) {
        // A permission request is answered as the system dialog would be, not pushed as an
        // activity.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(in.getAction())) { permit(in, rq); return; }
        Class<?> cls = ours(in, true);
        // Intents for other apps, such as a browser or camera, are only printed.
        if (cls == null) { out("[intent] " + describe(in)); return; }
        if (singleTask(cls, in)) return;
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Follows phone order: the activity below pauses, the new one is created, started and
        // resumed by setup(), and only then is the one below stopped.
        if (below != null) below.c.pause();
        Entry e = new Entry(Robolectric.buildActivity(cls.asSubclass(Activity.class), in), rq);
        out("[activity] + " + cls.getSimpleName() + (rq >= 0 ? " (for result " + rq + ")" : ""));
        // Pushed before setup; if setup throws, it is popped and the activity below is resumed,
        // leaving the stack as it was before the launch.
        stack.add(e);
        try {
            e.c.setup();
        } catch (Throwable t) {
            stack.remove(e);
            if (below != null) below.c.resume();
            throw t;
        }
        if (below != null) below.c.stop();
    }

    /**
     * launchMode singleTask: an instance on the stack comes to the front, the activities above it
     * finish, and it gets the intent in onNewIntent. True if there was one.
     */
    private boolean singleTask(Class<?> cls, Intent in) {
        ActivityInfo ai;
        try {
            // A class missing from the manifest is treated as not singleTask.
            ai = app.getPackageManager().getActivityInfo(new ComponentName(app, cls), 0);
        } catch (Exception e) { return false; }
        if (ai.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return false;
        int k = stack.size() - 1;
        while (k >= 0 && stack.get(k).a().getClass() != cls) k--;
        if (k < 0) return false;
        Entry t = stack.get(k);
        boolean top = k == stack.size() - 1;
        // Only the top entry is resumed; an instance lower down is already stopped and is
        // restarted further on.
        if (top) t.c.pause();
        for (int j = stack.size() - 1; j > k; j--) {
            Entry e = stack.remove(j);
            e.a().finish();
            if (j == stack.size()) e.c.pause();
            e.c.stop().destroy();
            out("[activity] - " + e.a().getClass().getSimpleName());
        }
        // The intent arrives through onNewIntent before restart and resume, as on a phone.
        t.c.newIntent(in);
        if (!top) t.c.restart();
        t.c.resume();
        out("[activity] ^ " + cls.getSimpleName() + " (singleTask)");
        return true;
    }

    /** The permission dialog, answered as a user who taps "allow". */
    private void permit(Intent in, int rq) {
        // The array is read from the intent's extras.
        String[] names = in.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(app).grantPermissions(names);
        out("[permission] granted " + String.join(" ", names));
        // A new int array is all zeros, which is PERMISSION_GRANTED for every name; the result
        // goes straight to the top activity with the request code.
        top().onRequestPermissionsResult(rq, names, new int[names.length]);
    }

    /** The phone's photos: two solid-colour placeholders in the public Pictures folder. */
    private void photos() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Each row holds width, height and colour: photo1.png is 600 by 400 and photo2.png is 400
        // by 400.
        int[][] ps = {{600, 400, Color.BLUE}, {400, 400, Color.rgb(255, 140, 0)}};
        for (int i = 0; i < ps.length; i++) {
            Bitmap bm = Bitmap.createBitmap(ps[i][0], ps[i][1], Bitmap.Config.ARGB_8888);
            new Canvas(bm).drawColor(ps[i][2]);
            try (FileOutputStream o = new FileOutputStream(new File(dir, "photo" + (i + 1) + ".png"))) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        out("[phone] " + ps.length + " photos in " + dir);
    }

    /** Draws the visible windows off-screen, as the phone's frames do, so scrolls and animations go on. */
    private void draw() {
        try {
            for (View r : windows()) {
                // Every window draws into the same bitmap, and the pixels are thrown away; only
                // the drawing pass matters, and errors from it are ignored.
                if (frame == null || frame.getWidth() < r.getWidth() || frame.getHeight() < r.getHeight())
                    frame = Bitmap.createBitmap(Math.max(1, r.getWidth()), Math.max(1, r.getHeight()), Bitmap.Config.ARGB_8888);
                r.draw(new Canvas(frame));
            }
        } catch (Throwable ignored) { }
    }

    private void finish(int k) {
        Entry e = stack.remove(k);
        // After the removal, k equals the size only if the entry was the top, which is the only
        // resumed one.
        boolean top = k == stack.size();
        ShadowActivity s = shadowOf(e.a());
        // For a top entry B started with request code 5 above A, the order is: pause B, restart A,
        // call A's onActivityResult(5, code, data), resume A, stop B, destroy B.
        if (top) e.c.pause();
        Entry below = k > 0 ? stack.get(k - 1) : null;
        if (below != null && top) below.c.restart();
        // The result is delivered even when the finishing entry wasn't on top, with the receiver
        // in whatever state it is in.
        if (below != null && e.rq >= 0) shadowOf(below.a()).callOnActivityResult(e.rq, s.getResultCode(), s.getResultIntent());
        if (below != null && top) below.c.resume();
        if (top) e.c.stop();
        e.c.destroy();
        out("[activity] - " + e.a().getClass().getSimpleName() + (e.rq >= 0 ? " (result " + s.getResultCode() + ")" : ""));
    }

    private void service(Intent in) {
        Class<?> cls = ours(in, false);
        out("[service] " + describe(in));
        if (cls == null) return;
        // The service is printed even when it isn't ours; ours gets a new instance per start,
        // created and given the next start id, and its controller isn't kept.
        Robolectric.buildService(cls.asSubclass(Service.class), in).create().startCommand(0, ++startIds);
    }

    /**
     * Gives something like "act=... cmp=... key=value", or an empty string for an intent with
     * nothing set.
     */
    private static String describe(Intent in) {
        StringBuilder b = new StringBuilder();
        if (in.getAction() != null) b.append(" act=").append(in.getAction());
        if (in.getData() != null) b.append(" dat=").append(in.getDataString());
        if (in.getType() != null) b.append(" typ=").append(in.getType());
        if (in.getCategories() != null) b.append(" cat=").append(in.getCategories());
        if (in.getComponent() != null) b.append(" cmp=").append(in.getComponent().getClassName());
        if (in.getExtras() != null) for (String k : in.getExtras().keySet()) b.append(' ').append(k).append('=').append(in.getExtras().get(k));
        return b.toString().trim();
    }

    // ---- windows and views

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).a();
    }

    /** The visible windows of the top activity, bottom first: the activity, then its dialogs and popups. */
    private List<View> windows() {
        Activity t = top();
        if (t == null) throw new Say("no activity");
        List<View> ws = new ArrayList<>();
        // Reads every root view the window manager holds, then keeps the visible ones that belong
        // to the top activity.
        for (View r : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            Context c = r.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (r.getVisibility() == View.VISIBLE && (r == t.getWindow().peekDecorView() || c == t)) ws.add(r);
        }
        // Falls back to the decor view, creating it if needed, so callers always get at least one
        // window.
        if (ws.isEmpty()) ws.add(t.getWindow().getDecorView());
        return ws;
    }

    private View topWindow() {
        List<View> ws = windows();
        // The last entry is the window added most recently, such as an open dialog above the
        // activity.
        return ws.get(ws.size() - 1);
    }

    /** Visible views under v (those outside the window to the left or right, as pages beside a ViewPager's, are left out). */
    private void walk(View v, int depth, int width, List<View> acc, boolean print) {
        // An invisible view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // With a width of 720, a child at x = 720 is skipped, and so is one at x = -720 with width
        // 720, since -720 + 720 ≤ 0; a width of 0 turns clipping off.
        if (width > 0 && (xy[0] >= width || xy[0] + Math.max(1, v.getWidth()) <= 0)) return;
        acc.add(v);
        // Only views with an id name or content are printed; unprinted containers don't add an
        // indent level, so printed children line up under their nearest printed ancestor.
        String d = print ? describe(v) : null;
        if (d != null) {
            StringBuilder b = new StringBuilder("[view] ");
            for (int i = 0; i < depth; i++) b.append("  ");
            out(b.append(d).toString());
            depth++;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), depth, width, acc, print);
        }
    }

    /** The visible views of a window, below its content frame. */
    private List<View> views(View root, boolean print) {
        List<View> all = new ArrayList<>();
        View c = root.findViewById(android.R.id.content);
        // Walking the content frame's children leaves out decor and bar views; a window without a
        // content frame, like a popup, is walked from its root.
        if (!(c instanceof ViewGroup)) walk(root, 0, root.getWidth(), all, print);
        else for (int i = 0; i < ((ViewGroup) c).getChildCount(); i++) walk(((ViewGroup) c).getChildAt(i), 0, root.getWidth(), all, print);
        return all;
    }

    private static String idName(View v) {
        // Ids whose top byte is 0, such as those from View.generateViewId, aren't resource ids and
        // get no name.
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) { return null; }
    }

    private static String text(CharSequence s) {
        // Escaping newlines keeps each view's text on a single output line.
        return s == null ? "" : s.toString().replace("\n", "\\n");
    }

    private static String describe(View v) {
        // A disabled Button with id login and text "Log in" gives: login Button "Log in"
        // (disabled); with no id, "-" stands in its place.
        String id = idName(v), s = "";
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String x = text(t.getText());
            if (x.length() > 80) x = x.substring(0, 80) + "...";
            if (!x.isEmpty()) s = " \"" + x + "\"";
            else if (v instanceof EditText && t.getHint() != null) s = " hint \"" + text(t.getHint()) + "\"";
        }
        if (v instanceof Checkable) s += ((Checkable) v).isChecked() ? " [x]" : " [ ]";
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) s += " url " + shadowOf((WebView) v).getLastLoadedUrl();
        // Null means the view has no id name, text, check state or url, so it isn't printed and
        // named() falls back to the class name.
        if (id == null && s.isEmpty()) return null;
        return (id == null ? "-" : id) + " " + v.getClass().getSimpleName() + s + (v.isEnabled() ? "" : " (disabled)");
    }

    private static String named(View v) {
        String d = describe(v);
        return d != null ? d : v.getClass().getSimpleName();
    }

    private void show() throws Exception {
        if (top() == null) { out("[top] (none)"); return; }
        StringBuilder b = new StringBuilder("[top] ").append(top().getClass().getName()).append(" (stack:");
        for (Entry e : stack) b.append(' ').append(e.a().getClass().getSimpleName());
        out(b.append(')').toString());
        View w = topWindow();
        if (w != top().getWindow().peekDecorView()) {
            String kind = "[popup] " + w.getClass().getName();
            // The window counts as a dialog when a shown dialog owns that decor view; otherwise it
            // is reported as a popup.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getWindow() != null && d.getWindow().peekDecorView() == w) kind = "[dialog] " + d.getClass().getName();
            out(kind);
        }
        views(w, true);
        View base = top().getWindow().getDecorView();
        // The screenshot is sized to the activity's decor view, and all windows are drawn onto it
        // bottom first.
        Bitmap bm = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        for (View r : windows()) {
            int[] xy = new int[2];
            r.getLocationOnScreen(xy);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) r.getLayoutParams();
            // Dim is painted before the dimming window, darkening everything drawn so far; a
            // dimAmount of 0.6 gives alpha 153.
            if (r != base && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) c.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            // A window that reports position 0,0 but has a gravity is placed by applying that
            // gravity within the bitmap, which, for example, centres a dialog.
            if (r != base && xy[0] == 0 && xy[1] == 0 && lp.gravity != 0) {
                Rect o = new Rect();
                Gravity.apply(lp.gravity, r.getWidth(), r.getHeight(), new Rect(0, 0, bm.getWidth(), bm.getHeight()), lp.x, lp.y, o);
                xy = new int[] {o.left, o.top};
            }
            c.save();
            c.translate(xy[0], xy[1]);
            r.draw(c);
            c.restore();
        }
        // Files are numbered target/screens/001.png, 002.png and so on through the run.
        File f = new File(String.format("target/screens/%03d.png", ++shots));
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        out("[screen] " + f.getPath());
    }

    /**
     * By id name, else exact visible text, else contained text. Views that a finger reaches come first
     * (on the screen and not under another view at their middle), then those on the screen, then the rest.
     */
    private View find(View root, String key) {
        // seen holds views with some part on the screen; all also includes those scrolled or
        // clipped fully out of it.
        List<View> all = views(root, false), seen = new ArrayList<>();
        for (View v : all) if (v.getGlobalVisibleRect(new Rect())) seen.add(v);
        // Contains-matching skips an empty key, since every string contains the empty string.
        List<Predicate<View>> matches = List.of(v -> key.equals(idName(v)),
                v -> v instanceof TextView && key.equals(text(((TextView) v).getText())),
                v -> v instanceof TextView && !key.isEmpty() && text(((TextView) v).getText()).contains(key));
        // Pass 0 takes reachable views, pass 1 any on-screen view, pass 2 all of them. Within a
        // pass, an id match beats an exact text match, which beats a contained one. For example, a
        // reachable "Save changes" button wins over an exact "Save" label covered by a dialog.
        for (int pass = 0; pass < 3; pass++) {
            for (Predicate<View> m : matches) {
                for (View v : pass < 2 ? seen : all) if (m.test(v) && (pass > 0 || reached(seen, v))) return v;
            }
        }
        throw new Say("no view '" + key + "' in the top window");
    }

    /**
     * A finger's tap at the middle of the view's visible part, given to the window as touch events.
     * Prints when nothing answers: the view and those around it take no click, or the one that does is disabled.
     */
    private void tap(View window, View target) throws Exception {
        Rect r = onScreen(target);
        View taker = null;
        for (View v = at(views(window, false), r.centerX(), r.centerY()); v != null && taker == null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // Items of an AdapterView count as takers because the list handles their clicks even
            // when the item itself isn't clickable.
            if (v.isClickable() || v.isLongClickable() || v.getParent() instanceof AdapterView) taker = v;
        }
        // Events always go to the window; taker is worked out only to decide whether to print a
        // report.
        boolean took = touch(window, r.exactCenterX(), r.exactCenterY(), 0, 0, 0);
        // Reports when the window didn't take the down event, when nothing under the finger is
        // clickable, or when the clickable one is disabled.
        if (!took || taker == null || !taker.isEnabled()) out("[tap] no response: " + named(taker != null ? taker : target));
    }

    /** A finger's drag across the view's visible part; up/down/left/right is the way the finger moves. */
    private void swipe(View window, View target, String dir) throws Exception {
        Rect r = onScreen(target);
        float dx = 0, dy = 0;
        switch (dir) {
            // Travel is 60% of the visible size: for a height of 1000, "up" starts 300 px below
            // the middle, ends 300 px above it, and moves 50 px per step over 12 steps.
            case "up": dy = -0.6f * r.height(); break;
            case "down": dy = 0.6f * r.height(); break;
            case "left": dx = -0.6f * r.width(); break;
            case "right": dx = 0.6f * r.width(); break;
            default: throw new Say("swipe <id|text> up|down|left|right");
        }
        // Starting half the travel before the middle centres the gesture on the view.
        touch(window, r.exactCenterX() - dx / 2, r.exactCenterY() - dy / 2, dx, dy, 12);
    }

    /** True if a finger at the middle of v reaches v or a view inside it, not one above it. */
    private static boolean reached(List<View> seen, View v) {
        Rect r = onScreen(v);
        View hit = at(seen, r.centerX(), r.centerY());
        while (hit != null && hit != v) hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
        return hit == v;
    }

    /** The view drawn on top at (x, y): the last of the views, in drawing order, whose visible part holds it. */
    private static View at(List<View> views, int x, int y) {
        View hit = null;
        Rect o = new Rect();
        // Views later in the walk order count as on top, so the last one that contains the point
        // wins.
        for (View w : views) if (w.getGlobalVisibleRect(o) && o.contains(x, y)) hit = w;
        return hit;
    }

    /** The part of the view inside its window, in window coordinates. */
    private static Rect onScreen(View v) {
        Rect r = new Rect();
        // A view with no visible part, or an empty one, can't be touched, so lookup fails with a
        // one-line error.
        if (!v.getGlobalVisibleRect(r) || r.isEmpty()) throw new Say("not on the screen: " + named(v));
        return r;
    }

    /** Down at (x, y), moves 16 ms apart to (x + dx, y + dy), up: true if a view took the down. */
    private boolean touch(View window, float x, float y, float dx, float dy, int steps) throws Exception {
        ShadowLooper l = shadowOf(Looper.getMainLooper());
        long down = SystemClock.uptimeMillis();
        // Every event of the gesture shares this down time, as MotionEvent expects.
        boolean took = window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps; i++) {
            // Each step advances the looper clock 16 ms, so gesture detectors see time pass; with
            // 0 steps, as in a tap, only one 16 ms gap separates down and up at the same point.
            l.idleFor(16, TimeUnit.MILLISECONDS);
            float f = (float) i / steps;
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * f, y + dy * f, 0));
        }
        l.idleFor(16, TimeUnit.MILLISECONDS);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Only the result of the down event is reported; move and up results are ignored.
        return took;
    }

    /** The phone's back key, sent to the top window (a dialog or popup closes; an activity gets onBackPressed). */
    private void back() {
        View w = topWindow();
        long now = SystemClock.uptimeMillis();
        w.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        w.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    private void start(String[] p) {
        if (p[0].isEmpty()) throw new Say("start <ActivityClass> [key=value ...]");
        // A bare name gets the default activity package: "start MainActivity" becomes
        // cn.com.landeza.ujia.activity.MainActivity.
        String cls = p[0].contains(".") ? p[0] : "cn.com.landeza.ujia.activity." + p[0];
        Intent in = new Intent().setClassName(app, cls).addFlags(FLAG_ACTIVITY_NEW_TASK);
        for (int i = 1; i < p.length; i++) {
            int eq = p[i].indexOf('=');
            if (eq < 0) throw new Say("not key=value: " + p[i]);
            String key = p[i].substring(0, eq), value = p[i].substring(eq + 1);
            int at = key.indexOf('@');
            // Plain pairs become String extras; "id=42" stores the string "42", not a number.
            if (at < 0) { in.putExtra(key, value); continue; }
            // key@BeanClass={json}: a bean extra (Serializable or Parcelable), class simple name in bean.ougo or bean
            Object bean = new com.google.gson.Gson().fromJson(value, bean(key.substring(at + 1)));
            // Gson parses the JSON into the class found by bean(); a bean that is Serializable is
            // stored as such, even if it is also Parcelable.
            if (bean instanceof java.io.Serializable) in.putExtra(key.substring(0, at), (java.io.Serializable) bean);
            else in.putExtra(key.substring(0, at), (android.os.Parcelable) bean);
        }
        app.startActivity(in);
    }

    private static Class<?> bean(String name) {
        // The name is tried as given (fully qualified) first, then in each package, and the first
        // class that loads wins.
        for (String pkg : new String[] {"", "cn.com.landeza.ujia.bean.ougo.", "cn.com.landeza.ujia.bean."}) {
            try {
                return Class.forName(pkg + name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new Say("no bean class " + name);
    }

    private void js(String[] p) throws Exception {
        List<View> all = new ArrayList<>();
        // Walks the whole decor with no clipping, so WebViews on off-screen pages are found too.
        walk(top().getWindow().getDecorView(), 0, 0, all, false);
        Object bridge = null;
        // If several WebViews carry the bridge, the last one in walk order is used.
        for (View v : all) if (v instanceof WebView) bridge = shadowOf((WebView) v).getJavascriptInterface("android");
        if (bridge == null) throw new Say("no WebView with a bridge \"android\" in " + top().getClass().getSimpleName());
        for (Method m : bridge.getClass().getMethods()) {
            // Takes the first public method with that name and the annotation that has no or one
            // parameter; the argument is passed as a String, or null when none was given.
            if (!m.getName().equals(p[0]) || !m.isAnnotationPresent(JavascriptInterface.class) || m.getParameterTypes().length > 1) continue;
            m.setAccessible(true);
            Object r = m.invoke(bridge, m.getParameterTypes().length == 0 ? new Object[0] : new Object[] {p.length > 1 ? p[1] : null});
            if (r != null) out("[js] " + r);
            return;
        }
        throw new Say("no @JavascriptInterface method " + p[0]);
    }

    private String toastText(Toast t) {
        // Reads the text kept by the toast's shadow; toasts built with a custom view and no text
        // fall through to their views' texts.
        String s = ReflectionHelpers.getField(Shadow.extract(t), "text");
        if (s != null || t.getView() == null) return text(s);
        List<View> all = new ArrayList<>();
        walk(t.getView(), 0, 0, all, false);
        StringBuilder b = new StringBuilder();
        // Texts of all TextViews in the custom view are joined with single spaces.
        for (View v : all) if (v instanceof TextView) b.append(text(((TextView) v).getText())).append(' ');
        return b.toString().trim();
    }

    private static void out(String s) {
        System.out.println(s);
    }

    private static void trace(Throwable e) {
        while (e instanceof InvocationTargetException && e.getCause() != null) e = e.getCause();
        if (e instanceof Say) { out("[error] " + e.getMessage()); return; }
        StringWriter w = new StringWriter();
        e.printStackTrace(new PrintWriter(w));
        String[] lines = w.toString().split("\n");
        // Stack traces are cut to their first 15 lines, with tabs turned into two spaces.
        for (int i = 0; i < Math.min(15, lines.length); i++) out("[error] " + lines[i].replace("\t", "  "));
    }
}
