package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

/**
 * Stand-in for the version-check library's HttpHeaders (com.allenliu.versionchecklib): the
 * headers sent with the version request, by name.
 */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
