package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class TextSelectionParcelableCreator implements Parcelable.Creator
{
    public static final int CONTENT_DESCRIPTION = 0;
    
    @Override
    public TextSelection createFromParcel(final Parcel parcel) {
        String textAfterSelection = null;
        String textSelection = null;
        String textBeforeSelection = null;
        // This is the position at which this object's fields end, and the loop stops there.
        final int objectHeader = DataFileMapper.readObjectHeader(parcel);
        while (parcel.dataPosition() < objectHeader) {
            final int header = parcel.readInt();
            // continue moves on to the next field just as break would, because the switch is the
            // last statement of the loop. Ids 1 to 3 map to before, selection and after. Any other
            // id is skipped, and an absent one leaves that string null.
            switch ((char)header) {
                default: {
                    DataFileMapper.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    textBeforeSelection = DataFileMapper.readString(parcel, header);
                    continue;
                }
                case 2: {
                    textSelection = DataFileMapper.readString(parcel, header);
                    continue;
                }
                case 3: {
                    textAfterSelection = DataFileMapper.readString(parcel, header);
                    continue;
                }
            }
        }
        DataFileMapper.assertObjectEnd(parcel, objectHeader);
        return new TextSelection(textBeforeSelection, textSelection, textAfterSelection);
    }
    
    @Override
    public TextSelection[] newArray(final int length) {
        return new TextSelection[length];
    }
    
    static void writeToParcel(final TextSelection textSelection, final Parcel parcel, final int flags) {
        // The field ids written here must stay in step with the cases read above.
        final int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, textSelection.getTextBeforeSelection());
        DataFileMapper.writeString(parcel, 2, textSelection.getTextSelection());
        DataFileMapper.writeString(parcel, 3, textSelection.getTextAfterSelection());
        DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
