package com.google.android.apps.aicore.aidl;

/**
 * Any type of request parameters will implement this interface.
 */
public interface Request extends Bundleable {
    /**
     * Returns the CallerInfo.
     */
    CallerInfo getCallerInfo();

    /**
     * Returns the override request kind.
     */
    default int getOverrideRequestKind() {
        // Implementations that do not override this report kind 0. A caller that needs a different
        // kind must override it.
        return 0;
    }

    /**
     * Returns the user properties.
     */
    default UserProperties getUserProperties() {
        return UserProperties.DEFAULT;
    }
}
