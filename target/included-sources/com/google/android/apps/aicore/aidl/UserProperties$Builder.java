package com.google.android.apps.aicore.aidl;

/**
 * Builds UserProperties. An unset isMinorUser builds as false.
 */
public class UserProperties$Builder {
    private boolean isMinorUser;

    public UserProperties$Builder() {
        this.isMinorUser = false;
    }

    public UserProperties build() {
        return new UserProperties(this.isMinorUser);
    }

    public UserProperties$Builder setIsMinorUser(boolean isMinorUser) {
        this.isMinorUser = isMinorUser;
        return this;
    }
}
