package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the InfoExtractionResult, or an error code.
 */
public interface IInfoExtractionResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IInfoExtractionResultCallback";

    void onInfoExtractionInferenceSuccess(InfoExtractionResult result) throws RemoteException;

    void onInfoExtractionInferenceFailure(int failure) throws RemoteException;

    /** The binder side of IInfoExtractionResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IInfoExtractionResultCallback {
        static final int TRANSACTION_onInfoExtractionInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onInfoExtractionInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IInfoExtractionResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInfoExtractionResultCallback) {
                return (IInfoExtractionResultCallback) local;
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
                case TRANSACTION_onInfoExtractionInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    InfoExtractionResult result = data.readInt() != 0 ? (InfoExtractionResult) InfoExtractionResult.CREATOR.createFromParcel(data) : null;
                    onInfoExtractionInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onInfoExtractionInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int failure = data.readInt();
                    onInfoExtractionInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IInfoExtractionResultCallback {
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
            public void onInfoExtractionInferenceSuccess(InfoExtractionResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onInfoExtractionInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onInfoExtractionInferenceFailure(int failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(failure);
                    remote.transact(TRANSACTION_onInfoExtractionInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
