package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** One saved back-stack record of StateParcel: its state as a Bundle. */
public final class h implements Parcelable {
    public static final Parcelable.Creator<h> CREATOR = new Parcelable.Creator<h>() {
        @Override
        public h createFromParcel(Parcel in) {
            return new h(in.readBundle(h.class.getClassLoader()));
        }

        @Override
        public h[] newArray(int size) {
            return new h[size];
        }
    };
    public final Bundle state;

    public h(Bundle state) {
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
