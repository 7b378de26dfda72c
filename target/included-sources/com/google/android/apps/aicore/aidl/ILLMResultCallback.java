package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the LLMResult, or an error code.
 */
public interface ILLMResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.ILLMResultCallback";

    void onLLMInferenceSuccess(LLMResult result) throws RemoteException;

    void onLLMInferenceFailure(int failure) throws RemoteException;

    /** The binder side of ILLMResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements ILLMResultCallback {
        static final int TRANSACTION_onLLMInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onLLMInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static ILLMResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILLMResultCallback) {
                return (ILLMResultCallback) local;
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
                case TRANSACTION_onLLMInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    LLMResult result = data.readInt() != 0 ? (LLMResult) LLMResult.CREATOR.createFromParcel(data) : null;
                    onLLMInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onLLMInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int failure = data.readInt();
                    onLLMInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements ILLMResultCallback {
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
            public void onLLMInferenceSuccess(LLMResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onLLMInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onLLMInferenceFailure(int failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(failure);
                    remote.transact(TRANSACTION_onLLMInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
