/*
 * Each call builds the full URL on the calling thread, then reads and parses the answer on the
 * shared cached pool, keeping network work off the main thread. An errno of 0 leads to onSuccess
 * with data mapped to the given type. Any other errno reaches onFail with that code and msg, and
 * any exception becomes code -1.
 */
package com.fenletra.aimoquan.common.http;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.app.MiChatApplication;
import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GET requests to the app's server: the request on a background thread, the answer mapped by Gson
 * and handed to the callback on the main thread. The server answers {"errno", "msg", "data"}.
 */
public class HttpHelper {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    /**
     * @param params name and value pairs; null values are left out
     */
    public static <T> void get(String path, final Type type, final ReqCallback<T> callback, String... params) {
        // MiChatApplication must already have run onCreate, because the server_url resource is
        // read through its stored context.
        Uri.Builder builder = Uri.parse(MiChatApplication.getContext().getString(R.string.server_url) + path).buildUpon();
        // Pairs are read two at a time, and a trailing name without a value is ignored: ("userid",
        // "7", "type") sends only userid=7.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                builder.appendQueryParameter(params[i], params[i + 1]);
            }
        }
        final String url = builder.build().toString();
        // The handler is bound to the main looper, so callbacks land on the main thread whichever
        // thread called get.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                String message;
                T data = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(10000);
                    // HttpURLConnection throws from getInputStream on an HTTP error status, and
                    // the catch turns that into code -1.
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        JsonObject answer = GSON.fromJson(reader, JsonObject.class);
                        code = answer.get("errno").getAsInt();
                        // A missing msg becomes an empty string, while a missing errno throws and
                        // ends up as -1.
                        message = answer.has("msg") ? answer.get("msg").getAsString() : "";
                        if (code == 0) {
                            data = GSON.fromJson(answer.get("data"), type);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    code = -1;
                    // String.valueOf turns a null exception message into the text "null".
                    message = String.valueOf(e.getMessage());
                }
                final int resultCode = code;
                final String resultMessage = message;
                final T result = data;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback, the request still runs and its answer is discarded.
                        if (callback == null) {
                            return;
                        }
                        if (resultCode == 0) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFail(resultCode, resultMessage);
                        }
                    }
                });
            }
        });
    }
}
