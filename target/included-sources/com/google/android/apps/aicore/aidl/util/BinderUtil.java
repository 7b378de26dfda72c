package com.google.android.apps.aicore.aidl.util;

import android.os.Binder;
import android.os.IInterface;
import android.util.Log;

/**
 * Closing of the descriptors and parts a request holds, and binder checks.
 */
public final class BinderUtil {
    private static final String TAG = "BinderUtil";

    private BinderUtil() {}

    /** Closes each non-null item; a failure is logged and the others are still closed. */
    public static void tryClose(AutoCloseable... closeables) {
        for (AutoCloseable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (Exception e) {
                Log.w(TAG, "Failed to close " + closeable, e);
            }
        }
    }

    /** Closes every element of the list that can be closed. */
    public static void tryClose(Iterable<?> items) {
        for (Object item : items) {
            if (item instanceof AutoCloseable) {
                tryClose((AutoCloseable) item);
            }
        }
    }

    /** True when the interface talks to another process, false for an object of this process. */
    public static boolean isProxy(IInterface service) {
        return !(service.asBinder() instanceof Binder);
    }
}
