package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.MessageBase;
import unnamed.SetFactory;

/**
 * An immutable label and description pair. The label is required and non-empty; the description
 * may be null.
 */
public class DecisionLevel extends MessageBase {
    private final String description;
    private final String label;

    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new DecisionLevelParcelableCreator();
    }

    public DecisionLevel(String label, String description) {
        super();
        // Throws NullPointerException on a null label, including when a parcel lacks field 1.
        label.getClass();
        SetFactory.checkArgument(!label.isEmpty(), "label cannot be empty");
        this.label = label;
        this.description = description;
    }

    /**
     * Description is preset to null, so only setLabel is needed before build.
     */
    public static DecisionLevel$Builder builder() {
        AutoBuilder_DecisionLevel_Builder builder = new AutoBuilder_DecisionLevel_Builder();
        builder.setDescription(null);
        return builder;
    }

    public static DecisionLevel create(String label) {
        return DecisionLevel.create(label, null);
    }

    public static DecisionLevel create(String label, String description) {
        return DecisionLevel.builder().setLabel(label).setDescription(description).build();
    }

    /**
     * Label is compared directly because the constructor guarantees it is non-null; description
     * may be null and is compared null-safely.
     */
    @Override
    public boolean equals(Object object) {
        boolean result;
        boolean identical = true;
        if(this == object) {
            return identical;
        }
        if(object instanceof DecisionLevel) {
            DecisionLevel level = (DecisionLevel)object;
            result = true;
            if(this.label.equals(level.label)) {
                if(Objects.equals(this.description, level.description)) {
                    return result;
                }
            }
        }
        result = false;
        return result;
    }

    public String getDescription() {
        return this.description;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Hashes exactly the two fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.label, this.description});
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        DecisionLevelParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
