package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the IntentQueryGenerationResponse, or an AiCoreException.
 */
public interface IIntentQueryGenerationResponseCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IIntentQueryGenerationResponseCallback";

    void onIntentQueryGenerationInferenceSuccess(IntentQueryGenerationResponse result) throws RemoteException;

    void onIntentQueryGenerationInferenceFailure(AiCoreException failure) throws RemoteException;

    /** The binder side of IIntentQueryGenerationResponseCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IIntentQueryGenerationResponseCallback {
        static final int TRANSACTION_onIntentQueryGenerationInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onIntentQueryGenerationInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IIntentQueryGenerationResponseCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IIntentQueryGenerationResponseCallback) {
                return (IIntentQueryGenerationResponseCallback) local;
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
                case TRANSACTION_onIntentQueryGenerationInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    IntentQueryGenerationResponse result = data.readInt() != 0 ? (IntentQueryGenerationResponse) IntentQueryGenerationResponse.CREATOR.createFromParcel(data) : null;
                    onIntentQueryGenerationInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onIntentQueryGenerationInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    AiCoreException failure = data.readInt() != 0 ? (AiCoreException) AiCoreException.CREATOR.createFromParcel(data) : null;
                    onIntentQueryGenerationInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IIntentQueryGenerationResponseCallback {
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
            public void onIntentQueryGenerationInferenceSuccess(IntentQueryGenerationResponse result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onIntentQueryGenerationInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onIntentQueryGenerationInferenceFailure(AiCoreException failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onIntentQueryGenerationInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
