package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder side of IRosieRobotStreamingCallback: receives the calls made through a proxy in another
 * process.
 */
public abstract class IRosieRobotStreamingCallback$Stub extends Binder implements IRosieRobotStreamingCallback {
    static final int TRANSACTION_onNewEncodedText = IBinder.FIRST_CALL_TRANSACTION + 0;

    public IRosieRobotStreamingCallback$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The local object when the binder lives in this process, else a proxy to it; null for null. */
    public static IRosieRobotStreamingCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IRosieRobotStreamingCallback) {
            return (IRosieRobotStreamingCallback) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_onNewEncodedText) {
            data.enforceInterface(DESCRIPTOR);
            onNewEncodedText(data.readString());
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    private static final class Proxy implements IRosieRobotStreamingCallback {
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
        public void onNewEncodedText(String text) {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(text);
                remote.transact(TRANSACTION_onNewEncodedText, data, null, IBinder.FLAG_ONEWAY);
            } catch (RemoteException e) {
                throw e.rethrowAsRuntimeException();
            } finally {
                data.recycle();
            }
        }
    }
}
