package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class ActionExtractionDataParcelableCreator implements Parcelable.Creator<ActionExtractionData> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public ActionExtractionData createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        // A list whose tag is absent stays null and is passed to the constructor as null.
        String paramName = null;
        ArrayList paramValues = null;
        ArrayList intentDataTypes = null;
        ArrayList entityCategories = null;
        // Tag 1 is paramName, 2 is paramValues, 3 is intentDataTypes and 4 is entityCategories.
        // Other tags are skipped. Reads do not depend on order, and a repeated tag keeps its last
        // value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 1) {
                paramName = DataFileMapper.readString(parcel, header);
            } else if (c != 2) {
                if (c == 3) {
                    intentDataTypes = DataFileMapper.readStringList(parcel, header);
                } else if (c != 4) {
                    DataFileMapper.skipField(parcel, header);
                } else {
                    entityCategories = DataFileMapper.readStringList(parcel, header);
                }
            } else {
                paramValues = DataFileMapper.readStringList(parcel, header);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new ActionExtractionData(paramName, paramValues, intentDataTypes, entityCategories);
    }

    @Override
    public ActionExtractionData[] newArray(int i) {
        return new ActionExtractionData[i];
    }

    /**
     * Writes the four fields in tag order. The start returned by beginObjectHeader must be passed
     * to finishObjectHeader to close the object.
     */
    static void writeToParcel(ActionExtractionData actionExtractionData, Parcel parcel, int i) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, actionExtractionData.getParamName());
        DataFileMapper.writeStringList(parcel, 2, actionExtractionData.getParamValues());
        DataFileMapper.writeStringList(parcel, 3, actionExtractionData.getIntentDataTypes());
        DataFileMapper.writeStringList(parcel, 4, actionExtractionData.getEntityCategories());
        DataFileMapper.finishObjectHeader(parcel, start);
    }
}
