/*
 * Carries one immutable flag, whether the user is a minor, as a Parcelable, and exposes a shared
 * DEFAULT instance with the flag off.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AiCoreParcelable;

public class UserProperties extends AiCoreParcelable {
    public static final Parcelable.Creator CREATOR = new UserPropertiesParcelableCreator();
    public static final UserProperties DEFAULT;
    private final boolean isMinorUser;

    static {
        // Runs after CREATOR's initializer, because static initializers run in source order.
        // DEFAULT can be shared because its only field is final.
        UserProperties$Builder userPropertiesBuilder = new UserProperties$Builder();
        userPropertiesBuilder.setIsMinorUser(false);
        DEFAULT = userPropertiesBuilder.build();
    }

    public UserProperties(boolean isMinorUser) {
        this.isMinorUser = isMinorUser;
    }

    public boolean getIsMinorUser() {
        return this.isMinorUser;
    }

    @Override
    public final void writeToParcel(Parcel in, int flags) {
        UserPropertiesParcelableCreator.writeToParcel(this, in, flags);
    }
}
