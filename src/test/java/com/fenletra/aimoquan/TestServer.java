package com.fenletra.aimoquan;

import android.net.Uri;
import android.os.Looper;

import android.support.v4.app.Fragment;

import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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

    /**
     * Starts the server again on data whose users have no gender.
     */
    public void dropGenders() throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        data.getAsJsonArray("users").forEach(user -> user.getAsJsonObject().remove("gender"));
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        System.setProperty("stubserver.data", file.toString());
        try {
            before();
        } finally {
            System.clearProperty("stubserver.data");
            Files.delete(file);
        }
    }

    /**
     * Destroys the activity before the main looper has run anything more, then runs it for two
     * seconds, so answers and ticks that were on their way reach a screen that is gone.
     */
    public static void leave(ActivityController<?> controller) {
        controller.pause().stop().destroy();
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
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
