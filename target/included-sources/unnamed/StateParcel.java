package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, so any
 * change must be made in both places.
 */
final class StateParcel implements Parcelable {

    ArrayList paths;
    ArrayList names;
    h[] handles;
    int count;
    String title = null;
    /**
     * These start empty, but the Parcel constructor replaces them with what was written, which may
     * be null.
     */
    ArrayList labels = new ArrayList();
    ArrayList entries = new ArrayList();
    ArrayList extras;

    public StateParcel() {
    }

    public StateParcel(Parcel in) {
        paths = in.createStringArrayList();
        names = in.createStringArrayList();
        handles = (h[]) in.createTypedArray(h.CREATOR);
        count = in.readInt();
        title = in.readString();
        labels = in.createStringArrayList();
        entries = in.createTypedArrayList(j.CREATOR);
        extras = in.createTypedArrayList(az.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeStringList(paths);
        out.writeStringList(names);
        out.writeTypedArray(handles, flags);
        out.writeInt(count);
        out.writeString(title);
        out.writeStringList(labels);
        out.writeTypedList(entries);
        out.writeTypedList(extras);
    }

    public static final Parcelable.Creator CREATOR = new i(3);
}
