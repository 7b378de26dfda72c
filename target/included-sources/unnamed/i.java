package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of the saved-state parcelables; kind 3, the only one used, reads a StateParcel. */
public final class i implements Parcelable.Creator {
    private final int kind;

    public i(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new StateParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new StateParcel[size];
    }
}
