package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** One pending result request of StateParcel: its state as a Bundle. */
public final class az implements Parcelable {
    public static final Parcelable.Creator<az> CREATOR = new Parcelable.Creator<az>() {
        @Override
        public az createFromParcel(Parcel in) {
            return new az(in.readBundle(az.class.getClassLoader()));
        }

        @Override
        public az[] newArray(int size) {
            return new az[size];
        }
    };
    public final Bundle state;

    public az(Bundle state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(state);
    }
}
