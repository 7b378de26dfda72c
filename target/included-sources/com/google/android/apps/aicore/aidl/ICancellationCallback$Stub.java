package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder side of ICancellationCallback: receives the calls made through a proxy in another process. */
public abstract class ICancellationCallback$Stub extends Binder implements ICancellationCallback {
    static final int TRANSACTION_cancel = IBinder.FIRST_CALL_TRANSACTION + 0;

    public ICancellationCallback$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The local object when the binder lives in this process, else a proxy to it; null for null. */
    public static ICancellationCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ICancellationCallback) {
            return (ICancellationCallback) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_cancel: {
                data.enforceInterface(DESCRIPTOR);
                cancel();
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static final class Proxy implements ICancellationCallback {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void cancel() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(TRANSACTION_cancel, data, reply, 0);
                reply.readException();
            } catch (RemoteException e) {
                throw e.rethrowAsRuntimeException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
