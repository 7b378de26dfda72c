package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * The binder side of IEmbeddingCachingCallback: receives the calls made through a proxy in another
 * process.
 */
public abstract class IEmbeddingCachingCallback$Stub extends Binder implements IEmbeddingCachingCallback {
    static final int TRANSACTION_onNewEncoding = IBinder.FIRST_CALL_TRANSACTION + 0;

    public IEmbeddingCachingCallback$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The local object when the binder lives in this process, else a proxy to it; null for null. */
    public static IEmbeddingCachingCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IEmbeddingCachingCallback) {
            return (IEmbeddingCachingCallback) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_onNewEncoding) {
            data.enforceInterface(DESCRIPTOR);
            onNewEncoding(data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    private static final class Proxy implements IEmbeddingCachingCallback {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /** One-way: the call returns once sent; a dead remote surfaces as a RuntimeException. */
        @Override
        public void onNewEncoding(ParcelFileDescriptor namCacheData) {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                if (namCacheData != null) {
                    data.writeInt(1);
                    namCacheData.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                remote.transact(TRANSACTION_onNewEncoding, data, null, IBinder.FLAG_ONEWAY);
            } catch (RemoteException e) {
                throw e.rethrowAsRuntimeException();
            } finally {
                data.recycle();
            }
        }
    }
}
