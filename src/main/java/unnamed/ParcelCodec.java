package unnamed;

import android.os.Parcel;

/**
 * The field-numbered parcel format (see FieldParcelCodec) under the names the vision-result parcelables and
 * their ParcelableCreator use; every read and write is DataFileMapper's.
 */
public class ParcelCodec extends DataFileMapper {

    /** Fails when reading did not stop exactly at the end the object header recorded. */
    public static void validateHeaderEnd(Parcel parcel, int end) {
        aa(parcel, end);
    }
}
