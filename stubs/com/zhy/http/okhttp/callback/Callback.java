package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for the OkHttpUtils library's callback (com.zhy.http.okhttp.callback.Callback).
 * parseNetworkResponse runs on the network thread; onResponse/onError and then onAfter run on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(Call call, T response);

    public void onAfter() {
    }
}
