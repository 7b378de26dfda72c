package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder side of ISummarizationResultCallback: receives the calls made through a proxy in another process. */
public abstract class ISummarizationResultCallback$Stub extends Binder implements ISummarizationResultCallback {
    static final int TRANSACTION_onSummarizationInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_onSummarizationInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

    public ISummarizationResultCallback$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The local object when the binder lives in this process, else a proxy to it; null for null. */
    public static ISummarizationResultCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ISummarizationResultCallback) {
            return (ISummarizationResultCallback) local;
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
                int failure = data.readInt();
                onSummarizationInferenceFailure(failure);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static final class Proxy implements ISummarizationResultCallback {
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
        public void onSummarizationInferenceFailure(int failure) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(failure);
                remote.transact(TRANSACTION_onSummarizationInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }
}
