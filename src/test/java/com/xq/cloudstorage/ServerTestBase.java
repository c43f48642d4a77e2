package com.xq.cloudstorage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.Store;

/** Starts the stand-in server for each test and points the app's HTTP client at it. */
public abstract class ServerTestBase {
    private static final java.lang.reflect.Field DEBOUNCER = debouncer();
    protected StandInServer server;

    private static java.lang.reflect.Field debouncer() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            return enabled;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void startServer() throws Exception {
        // ButterKnife's debouncer re-enables clicks from a posted task that a finished test's looper dropped
        DEBOUNCER.set(null, true);
        // ClickUtils reads the real clock: a click of the last test less than a second ago would drop this test's first
        java.lang.reflect.Field lastClick = com.xq.cloudstorage.utiles.ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = StandInServer.start(0);
        System.setProperty("cloudstorage.server", "127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        // a reply handled after the test would reach the next test's screens and toasts
        waitForReplies();
        server.stop();
        System.clearProperty("cloudstorage.server");
    }

    /** Logs the app in as a user of the store, as a login through the screens leaves it. */
    protected Store.User logInAs(String account) {
        Store.User user = server.getStore().user(account);
        MyApplication.getInstance().setuId(String.valueOf(user.id));
        MyApplication.getInstance().setToken(server.getStore().login(user));
        return user;
    }

    /** The view showing this text, waiting for it to appear (lists fill when the server answers). */
    protected static View shownText(Activity activity, String text) {
        View[] found = new View[1];
        waitFor("a view showing " + text, () -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** The view under root (a screen's part, such as a pager's page) showing this text, waiting for it to appear. */
    protected static View shownText(View root, String text) {
        View[] found = new View[1];
        waitFor("a view showing " + text, () -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /** The view showing this text, letting frames pass so that lists and popups lay their rows out. */
    protected static View shown(View root, String text) {
        View[] found = new View[1];
        waitFor("a view showing " + text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return (found[0] = find(root, text)) != null;
        });
        return found[0];
    }

    protected static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The visible view showing this text now, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = find(((ViewGroup) view).getChildAt(i), text);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The row or button around a view that handles its clicks. */
    protected static View clickableAround(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every request the app sent is answered and its reply handled. */
    protected static void waitForReplies() {
        okhttp3.Dispatcher dispatcher = com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher();
        waitFor("the replies", () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The content of the popup shown last, waiting for one to show (some show when the server answers). */
    protected static View shownPopup() {
        PopupWindow[] window = new PopupWindow[1];
        waitFor("a popup", () -> (window[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && window[0].isShowing());
        return window[0].getContentView();
    }

    /** Waits for this toast and takes it, so that a later wait for the same text waits for a new one. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Clicks through ButterKnife's debouncer (it drops clicks until a task it posted has run). */
    protected static void click(View view) {
        waitFor("ButterKnife to take clicks again", () -> {
            try {
                return DEBOUNCER.getBoolean(null);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(view.performClick());
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next activity the app starts and opens it as the app would. */
    protected static <T extends Activity> T openNext(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> (started[0] = nextStarted()) != null);
        org.junit.Assert.assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
