package unnamed;

import android.os.Parcel;

/** One incoming binder transaction: its code, its data and where the reply goes. */
public final class TransactionParcel {
    public final int code;
    public final Parcel data;
    public final Parcel reply;

    public TransactionParcel(int code, Parcel data, Parcel reply) {
        this.code = code;
        this.data = data;
        this.reply = reply;
    }
}
