package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * An on-device AI feature: its name and model, type, variant, id, version and release stage.
 */
public class AIFeature extends MessageBase {
    public static final Parcelable.Creator<AIFeature> CREATOR = new AIFeatureParcelableCreator();
    private final String name;
    private final String modelName;
    private final int type;
    private final int variant;
    private final int id;
    private final int version;
    private final int customer;
    private final String description;
    private final int releaseStage;

    public AIFeature(String name, String modelName, int type, int variant, int id, int version, int customer, String description, int releaseStage) {
        this.name = name;
        this.modelName = modelName;
        this.type = type;
        this.variant = variant;
        this.id = id;
        this.version = version;
        this.customer = customer;
        this.description = description;
        this.releaseStage = releaseStage;
    }

    public String getName() {
        return this.name;
    }

    public String getModelName() {
        return this.modelName;
    }

    public int getType() {
        return this.type;
    }

    public int getVariant() {
        return this.variant;
    }

    public int getId() {
        return this.id;
    }

    public int getVersion() {
        return this.version;
    }

    public int getCustomer() {
        return this.customer;
    }

    public String getDescription() {
        return this.description;
    }

    public int getReleaseStage() {
        return this.releaseStage;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        AIFeatureParcelableCreator.writeToParcel(this, dest, flags);
    }
}
