package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the BaymaxResult, or an AiCoreException.
 */
public interface IBaymaxResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IBaymaxResultCallback";

    void onBaymaxInferenceSuccess(BaymaxResult result) throws RemoteException;

    void onBaymaxInferenceFailure(AiCoreException failure) throws RemoteException;

    /** The binder side of IBaymaxResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IBaymaxResultCallback {
        static final int TRANSACTION_onBaymaxInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onBaymaxInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IBaymaxResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBaymaxResultCallback) {
                return (IBaymaxResultCallback) local;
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
                case TRANSACTION_onBaymaxInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    BaymaxResult result = data.readInt() != 0 ? (BaymaxResult) BaymaxResult.CREATOR.createFromParcel(data) : null;
                    onBaymaxInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onBaymaxInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    AiCoreException failure = data.readInt() != 0 ? (AiCoreException) AiCoreException.CREATOR.createFromParcel(data) : null;
                    onBaymaxInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IBaymaxResultCallback {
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
            public void onBaymaxInferenceSuccess(BaymaxResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onBaymaxInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onBaymaxInferenceFailure(AiCoreException failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onBaymaxInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
