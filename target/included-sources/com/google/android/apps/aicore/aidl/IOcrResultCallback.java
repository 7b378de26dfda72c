package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the OcrResult, or an AiCoreException.
 */
public interface IOcrResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IOcrResultCallback";

    void onOcrInferenceSuccess(OcrResult result) throws RemoteException;

    void onOcrInferenceFailure(AiCoreException failure) throws RemoteException;

    /** The binder side of IOcrResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IOcrResultCallback {
        static final int TRANSACTION_onOcrInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onOcrInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IOcrResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOcrResultCallback) {
                return (IOcrResultCallback) local;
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
                case TRANSACTION_onOcrInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    OcrResult result = data.readInt() != 0 ? (OcrResult) OcrResult.CREATOR.createFromParcel(data) : null;
                    onOcrInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onOcrInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    AiCoreException failure = data.readInt() != 0 ? (AiCoreException) AiCoreException.CREATOR.createFromParcel(data) : null;
                    onOcrInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IOcrResultCallback {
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
            public void onOcrInferenceSuccess(OcrResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onOcrInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onOcrInferenceFailure(AiCoreException failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onOcrInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
