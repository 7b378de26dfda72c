package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Reads and writes AIFeature as tagged fields 1 through 9, between an object header that records
 * where the object ends.
 */
public final class AIFeatureParcelableCreator implements Parcelable.Creator<AIFeature> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public AIFeature createFromParcel(Parcel parcel) {
        // The end position bounds the loop, so fields belonging to a later object in the same
        // parcel are never consumed.
        int end = DataFileMapper.readObjectHeader(parcel);
        // A field whose tag is absent keeps its default here: null for strings, 0 for ints.
        String name = null;
        String modelName = null;
        int type = 0;
        int variant = 0;
        int id = 0;
        int version = 0;
        int customer = 0;
        int releaseStage = 0;
        String description = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header, which hold the field tag.
            switch ((char) header) {
                case 1:
                    name = DataFileMapper.readString(parcel, header);
                    break;
                case 2:
                    modelName = DataFileMapper.readString(parcel, header);
                    break;
                case 3:
                    type = DataFileMapper.readInt(parcel, header);
                    break;
                case 4:
                    variant = DataFileMapper.readInt(parcel, header);
                    break;
                case 5:
                    id = DataFileMapper.readInt(parcel, header);
                    break;
                case 6:
                    version = DataFileMapper.readInt(parcel, header);
                    break;
                case 7:
                    customer = DataFileMapper.readInt(parcel, header);
                    break;
                case 8:
                    description = DataFileMapper.readString(parcel, header);
                    break;
                // '\t' is char 9, the tag the writer uses for releaseStage.
                case '\t':
                    releaseStage = DataFileMapper.readInt(parcel, header);
                    break;
                default:
                    // Unknown tags are skipped, not rejected, so a parcel that carries extra
                    // fields still reads.
                    DataFileMapper.skipField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new AIFeature(name, modelName, type, variant, id, version, customer, description, releaseStage);
    }

    @Override
    public AIFeature[] newArray(int i) {
        return new AIFeature[i];
    }

    /**
     * Tags here must stay in step with the cases in createFromParcel. The reader matches on tags,
     * so write order does not matter to it.
     */
    static void writeToParcel(AIFeature feature, Parcel parcel, int i) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, feature.getName());
        DataFileMapper.writeString(parcel, 2, feature.getModelName());
        DataFileMapper.writeInt(parcel, 3, feature.getType());
        DataFileMapper.writeInt(parcel, 4, feature.getVariant());
        DataFileMapper.writeInt(parcel, 5, feature.getId());
        DataFileMapper.writeInt(parcel, 6, feature.getVersion());
        DataFileMapper.writeInt(parcel, 7, feature.getCustomer());
        DataFileMapper.writeString(parcel, 8, feature.getDescription());
        DataFileMapper.writeInt(parcel, 9, feature.getReleaseStage());
        DataFileMapper.finishObjectHeader(parcel, start);
    }
}
