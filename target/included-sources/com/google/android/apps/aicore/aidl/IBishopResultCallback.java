package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the BishopResult, or an error code.
 */
public interface IBishopResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IBishopResultCallback";

    void onBishopInferenceSuccess(BishopResult result) throws RemoteException;

    void onBishopInferenceFailure(int failure) throws RemoteException;

    /** The binder side of IBishopResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IBishopResultCallback {
        static final int TRANSACTION_onBishopInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onBishopInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IBishopResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBishopResultCallback) {
                return (IBishopResultCallback) local;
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
                case TRANSACTION_onBishopInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    BishopResult result = data.readInt() != 0 ? (BishopResult) BishopResult.CREATOR.createFromParcel(data) : null;
                    onBishopInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onBishopInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int failure = data.readInt();
                    onBishopInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IBishopResultCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onBishopInferenceSuccess(BishopResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onBishopInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onBishopInferenceFailure(int failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(failure);
                    remote.transact(TRANSACTION_onBishopInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
