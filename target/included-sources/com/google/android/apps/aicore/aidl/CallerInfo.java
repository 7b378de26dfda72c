package com.google.android.apps.aicore.aidl;

/**
 * Who a request runs for: the uid of the calling app.
 */
public final class CallerInfo {
    private final int uid;

    private CallerInfo(int uid) {
        this.uid = uid;
    }

    public static CallerInfo create(int uid) {
        return new CallerInfo(uid);
    }
}
