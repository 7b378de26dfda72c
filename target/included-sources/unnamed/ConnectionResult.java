package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of connecting to a service: status 0 is success; a failure may carry a resolution
 * the user can act on, a message and optional details.
 */
public final class ConnectionResult extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            int versionCode = 0;
            int statusCode = 0;
            PendingIntent resolution = null;
            String errorMessage = null;
            int end = ParcelCodec.readHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1: versionCode = ParcelCodec.readInt(in, header); break;
                    case 2: statusCode = ParcelCodec.readInt(in, header); break;
                    case 3: resolution = ParcelCodec.readParcelable(in, header, PendingIntent.CREATOR); break;
                    case 4: errorMessage = ParcelCodec.readString(in, header); break;
                    default: ParcelCodec.skipUnknownField(in, header);
                }
            }
            ParcelCodec.validateHeaderEnd(in, end);
            return new ConnectionResult(versionCode, statusCode, resolution, errorMessage, null, null);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };
    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String errorMessage;
    public final Integer detailCode;
    public final Long timestampMillis;

    /** detailCode and timestampMillis are optional details that stay in this process. */
    public ConnectionResult(int versionCode, int statusCode, PendingIntent resolution, String errorMessage, Integer detailCode, Long timestampMillis) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
        this.detailCode = detailCode;
        this.timestampMillis = timestampMillis;
    }

    public final boolean isSuccess() {
        return this.statusCode == 0;
    }

    @Override
    public final String toString() {
        return "ConnectionResult{statusCode=" + this.statusCode + ", resolution=" + this.resolution + ", message=" + this.errorMessage + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelCodec.beginHeader(parcel, 20293);
        ParcelCodec.writeInt(parcel, 1, this.versionCode);
        ParcelCodec.writeInt(parcel, 2, this.statusCode);
        ParcelCodec.writeParcelable(parcel, 3, this.resolution, flags);
        ParcelCodec.writeString(parcel, 4, this.errorMessage);
        ParcelCodec.endHeader(parcel, start);
    }
}
