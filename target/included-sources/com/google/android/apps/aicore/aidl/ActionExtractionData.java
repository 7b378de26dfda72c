package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.List;

import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

/**
 * A parameter name with three string lists. It is parceled by
 * ActionExtractionDataParcelableCreator as tags 1 to 4.
 */
public class ActionExtractionData extends MessageBase {
    public static final Parcelable.Creator CREATOR = new ActionExtractionDataParcelableCreator();
    private final ImmutableList entityCategories;
    private final ImmutableList intentDataTypes;
    private final String paramName;
    private final ImmutableList paramValues;

    /**
     * Each list goes through det.o, and the result is stored. The getters return that stored
     * result.
     */
    public ActionExtractionData(String paramName, List paramValues, List intentDataTypes, List entityCategories) {
        this.paramName = paramName;
        this.paramValues = ImmutableList.copyOf(paramValues);
        this.intentDataTypes = ImmutableList.copyOf(intentDataTypes);
        this.entityCategories = ImmutableList.copyOf(entityCategories);
    }

    public static ActionExtractionData create(String paramName, List paramValues, List intentDataTypes, List entityCategories) {
        return new ActionExtractionData(paramName, paramValues, intentDataTypes, entityCategories);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ActionExtractionData) {
                ActionExtractionData actionExtractionData = (ActionExtractionData) obj;
                // A field added to or removed from this comparison must change in hashCode too, so
                // that equal objects keep equal hashes.
                if (!this.paramName.equals(actionExtractionData.paramName) || !Objects.equals(this.paramValues, actionExtractionData.paramValues) || !Objects.equals(this.intentDataTypes, actionExtractionData.intentDataTypes) || !Objects.equals(this.entityCategories, actionExtractionData.entityCategories)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    public ImmutableList getEntityCategories() {
        return this.entityCategories;
    }

    public ImmutableList getIntentDataTypes() {
        return this.intentDataTypes;
    }

    public String getParamName() {
        return this.paramName;
    }

    public ImmutableList getParamValues() {
        return this.paramValues;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.paramName, this.paramValues, this.intentDataTypes, this.entityCategories);
    }

    /**
     * Final, so subclasses cannot change the wire format that the creator writes.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ActionExtractionDataParcelableCreator.writeToParcel(this, parcel, i);
    }
}
