package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

/**
 * Stand-in for the version-check library's RequestVersionBuilder (com.allenliu.versionchecklib):
 * where and how to ask for the latest version.
 */
public class RequestVersionBuilder {

    private String requestUrl;
    private HttpHeaders httpHeaders = new HttpHeaders();

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public RequestVersionBuilder setHttpHeaders(HttpHeaders httpHeaders) {
        this.httpHeaders = httpHeaders;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(requestUrl, httpHeaders, listener);
    }
}
