package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.MessageBase;
import unnamed.SetFactory;

/**
 * Required non-empty label and optional description. Within a choice question, labels must also be
 * unique.
 */
public class DecisionOption extends MessageBase {
    private final String description;
    private final String label;

    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new DecisionOptionParcelableCreator();
    }

    public DecisionOption(String label, String description) {
        super();
        // A null label throws NullPointerException here, so a parcel without field 1 fails to
        // read.
        label.getClass();
        SetFactory.checkArgument(!label.isEmpty(), "label cannot be empty");
        this.label = label;
        this.description = description;
    }

    /**
     * Only the label needs setting; description defaults to null.
     */
    public static DecisionOption$Builder builder() {
        AutoBuilder_DecisionOption_Builder builder = new AutoBuilder_DecisionOption_Builder();
        builder.setDescription(null);
        return builder;
    }

    public static DecisionOption create(String label, String description) {
        return DecisionOption.builder().setLabel(label).setDescription(description).build();
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        boolean identical = true;
        if(this == object) {
            return identical;
        }
        // Label is non-null by construction; description is compared null-safely.
        if(object instanceof DecisionOption) {
            DecisionOption option = (DecisionOption)object;
            result = true;
            if(this.label.equals(option.label)) {
                if(Objects.equals(this.description, option.description)) {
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

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(new Object[]{this.label, this.description});
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        DecisionOptionParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
