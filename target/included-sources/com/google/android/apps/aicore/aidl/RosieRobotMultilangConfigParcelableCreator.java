package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Fields 1 to 5 are codeSwitchSensitivity, allowedLanguages, maxNumberOfSwitches, noSwitchAfterMs,
 * switchConstraintType, in that order; other fields are skipped.
 */
public final class RosieRobotMultilangConfigParcelableCreator implements Parcelable.Creator<RosieRobotMultilangConfig> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(RosieRobotMultilangConfig value, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeIntegerObject(parcel, 1, value.getCodeSwitchSensitivity());
        DataFileMapper.writeStringList(parcel, 2, value.getAllowedLanguages());
        DataFileMapper.writeIntegerObject(parcel, 3, value.getMaxNumberOfSwitches());
        DataFileMapper.writeIntegerObject(parcel, 4, value.getNoSwitchAfterMs());
        DataFileMapper.writeIntegerObject(parcel, 5, value.getSwitchConstraintType());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public RosieRobotMultilangConfig createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        Integer codeSwitchSensitivity = null;
        ArrayList<String> allowedLanguages = null;
        Integer maxNumberOfSwitches = null;
        Integer noSwitchAfterMs = null;
        Integer switchConstraintType = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    codeSwitchSensitivity = DataFileMapper.readIntegerObject(parcel, header);
                    break;
                case 2:
                    allowedLanguages = DataFileMapper.createStringList(parcel, header);
                    break;
                case 3:
                    maxNumberOfSwitches = DataFileMapper.readIntegerObject(parcel, header);
                    break;
                case 4:
                    noSwitchAfterMs = DataFileMapper.readIntegerObject(parcel, header);
                    break;
                case 5:
                    switchConstraintType = DataFileMapper.readIntegerObject(parcel, header);
                    break;
                default:
                    DataFileMapper.skipField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new RosieRobotMultilangConfig(codeSwitchSensitivity, allowedLanguages, maxNumberOfSwitches, noSwitchAfterMs, switchConstraintType);
    }

    @Override
    public RosieRobotMultilangConfig[] newArray(int size) {
        return new RosieRobotMultilangConfig[size];
    }
}
