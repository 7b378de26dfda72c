package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of a sign-in: the connection result and, when it succeeded, the resolved account.
 * Field ids 1 to 3 match kind 1 of ParcelableCreator.
 */
public final class SignInTask extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(1);
    public final int versionCode;
    public final ConnectionResult connectionResult;
    public final ResolveAccountResult resolveAccountResult;

    public SignInTask(int versionCode, ConnectionResult connectionResult, ResolveAccountResult resolveAccountResult) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResult = resolveAccountResult;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelCodec.beginHeader(parcel, 20293);
        ParcelCodec.writeInt(parcel, 1, this.versionCode);
        ParcelCodec.writeParcelable(parcel, 2, this.connectionResult, flags);
        ParcelCodec.writeParcelable(parcel, 3, this.resolveAccountResult, flags);
        ParcelCodec.endHeader(parcel, start);
    }
}
