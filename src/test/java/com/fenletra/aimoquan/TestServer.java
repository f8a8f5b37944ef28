package com.fenletra.aimoquan;

import android.net.Uri;
import android.os.Looper;

import android.support.v4.app.Fragment;

import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity2;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the stub server, with fresh data, on the port of the app's server_url for each test.
 */
public class TestServer extends ExternalResource {

    @Override
    protected void before() {
        StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    @Override
    public void after() {
        StubServer.stop();
    }

    /**
     * Launches the app's launcher screen and waits until the Meet tab's list has come.
     */
    public static HomeActivity2 launchHome() {
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /**
     * Chooses a home tab and returns the fragment it shows.
     */
    public static Fragment showTab(HomeActivity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }

    /**
     * A callback that keeps the answer; await() runs the main looper until it came.
     */
    public static class Answer<T> implements ReqCallback<T> {
        public T data;
        public int code;
        public String message;
        private boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        public Answer<T> await() {
            waitFor(() -> done);
            return this;
        }
    }

    /**
     * Runs what the main looper holds now.
     */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, 10 ms of its clock a turn, until the condition holds; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean());
    }
}
