package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Fields 1 to 3 are dynamicClassContext, phrases, contextInputName, in that order; other fields
 * are skipped.
 */
public final class RosieRobotBiasingContextParcelableCreator implements Parcelable.Creator<RosieRobotBiasingContext> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(RosieRobotBiasingContext value, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeParcelable(parcel, 1, value.getDynamicClassContext(), flags);
        DataFileMapper.writeTypedList(parcel, 2, value.getPhrases());
        DataFileMapper.writeString(parcel, 3, value.getContextInputName());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public RosieRobotBiasingContext createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        RosieRobotBiasingDynamicClassContext dynamicClassContext = null;
        ArrayList<BiasingPhraseMessage> phrases = null;
        String contextInputName = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    dynamicClassContext = DataFileMapper.readParcelable(parcel, header, RosieRobotBiasingDynamicClassContext.CREATOR);
                    break;
                case 2:
                    phrases = DataFileMapper.createTypedList(parcel, header, BiasingPhraseMessage.CREATOR);
                    break;
                case 3:
                    contextInputName = DataFileMapper.readString(parcel, header);
                    break;
                default:
                    DataFileMapper.skipField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new RosieRobotBiasingContext(dynamicClassContext, phrases, contextInputName);
    }

    @Override
    public RosieRobotBiasingContext[] newArray(int size) {
        return new RosieRobotBiasingContext[size];
    }
}
