package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account resolved for a sign-in: how resolving went and, on success, the binder of the
 * account accessor.
 */
public final class ResolveAccountResult extends ParcelableBase {
    public static final Parcelable.Creator<ResolveAccountResult> CREATOR = new Parcelable.Creator<ResolveAccountResult>() {
        @Override
        public ResolveAccountResult createFromParcel(Parcel in) {
            int versionCode = 0;
            IBinder accountAccessor = null;
            ConnectionResult connectionResult = null;
            int end = ParcelCodec.readHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1: versionCode = ParcelCodec.readInt(in, header); break;
                    case 2: accountAccessor = ParcelCodec.readBinder(in, header); break;
                    case 3: connectionResult = ParcelCodec.readParcelable(in, header, ConnectionResult.CREATOR); break;
                    default: ParcelCodec.skipUnknownField(in, header);
                }
            }
            ParcelCodec.validateHeaderEnd(in, end);
            return new ResolveAccountResult(versionCode, accountAccessor, connectionResult);
        }

        @Override
        public ResolveAccountResult[] newArray(int size) {
            return new ResolveAccountResult[size];
        }
    };
    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;

    public ResolveAccountResult(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
    }

    /** The account accessor as a sign-in response; null when resolving gave none. */
    public final SignInResponse getResponse() {
        return this.accountAccessor == null ? null : new SignInResponse(this.accountAccessor);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelCodec.beginHeader(parcel, 20293);
        ParcelCodec.writeInt(parcel, 1, this.versionCode);
        ParcelCodec.writeBinder(parcel, 2, this.accountAccessor);
        ParcelCodec.writeParcelable(parcel, 3, this.connectionResult, flags);
        ParcelCodec.endHeader(parcel, start);
    }
}
