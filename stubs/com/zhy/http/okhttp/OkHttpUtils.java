package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the OkHttpUtils library (com.zhy.http.okhttp), which Maven Central does not serve.
 * Written from the app's calls: post()/get() builders, shared timeouts, callbacks on the main thread.
 * Requests go through the real okhttp3. When the system property {@value #SERVER_PROPERTY} holds a
 * base URL (e.g. http://127.0.0.1:8080), every request goes to that server instead of the host the
 * app names, whatever its scheme, keeping path, query and form parameters.
 */
public class OkHttpUtils {

    /** System property naming the server that receives every request, e.g. http://127.0.0.1:8080. */
    public static final String SERVER_PROPERTY = "standin.server";

    private static volatile OkHttpUtils mInstance;

    private volatile OkHttpClient mOkHttpClient;

    private OkHttpUtils() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils();
                }
            }
        }
        return mInstance;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public void setConnectTimeout(long timeout, TimeUnit unit) {
        mOkHttpClient = mOkHttpClient.newBuilder().connectTimeout(timeout, unit).build();
    }

    public void setReadTimeout(long timeout, TimeUnit unit) {
        mOkHttpClient = mOkHttpClient.newBuilder().readTimeout(timeout, unit).build();
    }

    public void setWriteTimeout(long timeout, TimeUnit unit) {
        mOkHttpClient = mOkHttpClient.newBuilder().writeTimeout(timeout, unit).build();
    }

    /** The URL a request really goes to: the app's URL, or the same path and query on the set server. */
    public static HttpUrl target(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return httpUrl;
        }
        HttpUrl base = HttpUrl.get(server);
        return httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** Sends the request; the callback gets the parsed reply or the failure on the main thread. */
    public <T> void execute(Request request, final Callback<T> callback) {
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailResult(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        sendFailResult(call, new IOException("request failed, response code " + r.code()), callback);
                        return;
                    }
                    T result = callback.parseNetworkResponse(r);
                    sendSuccessResult(call, result, callback);
                } catch (Exception e) {
                    sendFailResult(call, e, callback);
                }
            }
        });
    }

    private <T> void sendFailResult(final Call call, final Exception e, final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e);
                callback.onAfter();
            }
        });
    }

    private <T> void sendSuccessResult(final Call call, final T result, final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(call, result);
                callback.onAfter();
            }
        });
    }
}
