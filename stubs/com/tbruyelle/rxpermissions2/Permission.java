package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for the RxPermissions library's Permission (com.tbruyelle.rxpermissions2): the answer
 * for one permission, or for several combined (granted only if all are).
 */
public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
