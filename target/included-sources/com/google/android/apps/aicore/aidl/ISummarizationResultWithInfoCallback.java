package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the SummarizationResult, or a FailedResult (code and trace).
 */
public interface ISummarizationResultWithInfoCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.ISummarizationResultWithInfoCallback";

    void onSummarizationInferenceSuccess(SummarizationResult result) throws RemoteException;

    void onSummarizationInferenceFailure(FailedResult failure) throws RemoteException;

    /** The binder side of ISummarizationResultWithInfoCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements ISummarizationResultWithInfoCallback {
        static final int TRANSACTION_onSummarizationInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onSummarizationInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static ISummarizationResultWithInfoCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISummarizationResultWithInfoCallback) {
                return (ISummarizationResultWithInfoCallback) local;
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
                case TRANSACTION_onSummarizationInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    SummarizationResult result = data.readInt() != 0 ? (SummarizationResult) SummarizationResult.CREATOR.createFromParcel(data) : null;
                    onSummarizationInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onSummarizationInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    FailedResult failure = data.readInt() != 0 ? (FailedResult) FailedResult.CREATOR.createFromParcel(data) : null;
                    onSummarizationInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements ISummarizationResultWithInfoCallback {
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
            public void onSummarizationInferenceSuccess(SummarizationResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onSummarizationInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onSummarizationInferenceFailure(FailedResult failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onSummarizationInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
