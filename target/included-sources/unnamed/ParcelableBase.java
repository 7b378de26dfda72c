package unnamed;

import android.os.Parcelable;

/** Base of the field-numbered (ParcelCodec) parcelables; none carries file descriptors. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
