package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

public class LegionServiceOptions extends MessageBase {
    public static final Parcelable.Creator CREATOR = new LegionServiceOptionsParcelableCreator();
    private final String authKey;
    private final int authKeyType;
    private final int connectionType;
    private final HybridConfig hybridConfig;
    private final long idleTimeoutSeconds;
    private final String modelId;

    /**
     * Defaults to an empty model id, connection type 0, a 30-second idle timeout and no hybrid
     * config. A parcel missing field 3 gives a null model id instead of "".
     */
    public static LegionServiceOptions create(String str, int i) {
        return new LegionServiceOptions(str, i, "", 0, 30L, null);
    }

    public static LegionServiceOptions create(String str, int i, String str2, int i2, long j, HybridConfig hybridConfig) {
        return new LegionServiceOptions(str, i, str2, i2, j, hybridConfig);
    }

    /**
     * Argument order is authKey, authKeyType, modelId, connectionType, idleTimeoutSeconds,
     * hybridConfig. The parcel reader depends on this order.
     */
    public LegionServiceOptions(String str, int i, String str2, int i2, long j, HybridConfig hybridConfig) {
        this.authKey = str;
        this.authKeyType = i;
        this.modelId = str2;
        this.connectionType = i2;
        this.idleTimeoutSeconds = j;
        this.hybridConfig = hybridConfig;
    }

    public String getAuthKey() {
        return this.authKey;
    }

    public int getAuthKeyType() {
        return this.authKeyType;
    }

    public int getConnectionType() {
        return this.connectionType;
    }

    public HybridConfig getHybridConfig() {
        return this.hybridConfig;
    }

    public long getIdleTimeoutSeconds() {
        return this.idleTimeoutSeconds;
    }

    public String getModelId() {
        return this.modelId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        LegionServiceOptionsParcelableCreator.writeToParcel(this, parcel, i);
    }
}
