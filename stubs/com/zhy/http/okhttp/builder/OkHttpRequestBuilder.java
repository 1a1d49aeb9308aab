package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the OkHttpUtils library's request builder base: URL, parameters and headers. */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    /** A null value is left out of the request. */
    @SuppressWarnings("unchecked")
    public T addParams(String key, String val) {
        if (val != null) {
            params.put(key, val);
        }
        return (T) this;
    }

    /** A null value is left out of the request. */
    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        if (val != null) {
            headers.put(key, val);
        }
        return (T) this;
    }

    public abstract RequestCall build();
}
