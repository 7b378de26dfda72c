package unnamed;

import android.os.Parcel;

/**
 * Anything that can write itself into a Parcel; Bundleable.writeParcelableToBundle marshals such an
 * object into a bundle entry.
 */
public interface ParcelWritable {
    void writeToParcel(Parcel dest, int flags);
}
