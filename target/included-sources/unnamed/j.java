package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** One saved back-stack entry list of StateParcel: its state as a Bundle. */
public final class j implements Parcelable {
    public static final Parcelable.Creator<j> CREATOR = new Parcelable.Creator<j>() {
        @Override
        public j createFromParcel(Parcel in) {
            return new j(in.readBundle(j.class.getClassLoader()));
        }

        @Override
        public j[] newArray(int size) {
            return new j[size];
        }
    };
    public final Bundle state;

    public j(Bundle state) {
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
