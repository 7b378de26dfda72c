package unnamed;

import android.os.Parcelable;

/**
 * Base of the AICore parcelables. Each subclass writes itself through its *ParcelableCreator in
 * the FieldParcelCodec field format. describeContents reports no special contents; a Parcel that carries a
 * descriptor knows so by itself.
 */
public abstract class MessageBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
