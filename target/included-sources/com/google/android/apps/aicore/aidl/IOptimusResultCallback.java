package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the OptimusResult, or an AiCoreException.
 */
public interface IOptimusResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IOptimusResultCallback";

    void onOptimusInferenceSuccess(OptimusResult result) throws RemoteException;

    void onOptimusInferenceFailure(AiCoreException failure) throws RemoteException;

    /** The binder side of IOptimusResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IOptimusResultCallback {
        static final int TRANSACTION_onOptimusInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onOptimusInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IOptimusResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOptimusResultCallback) {
                return (IOptimusResultCallback) local;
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
                case TRANSACTION_onOptimusInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    OptimusResult result = data.readInt() != 0 ? (OptimusResult) OptimusResult.CREATOR.createFromParcel(data) : null;
                    onOptimusInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onOptimusInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    AiCoreException failure = data.readInt() != 0 ? (AiCoreException) AiCoreException.CREATOR.createFromParcel(data) : null;
                    onOptimusInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IOptimusResultCallback {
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
            public void onOptimusInferenceSuccess(OptimusResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onOptimusInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onOptimusInferenceFailure(AiCoreException failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onOptimusInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
