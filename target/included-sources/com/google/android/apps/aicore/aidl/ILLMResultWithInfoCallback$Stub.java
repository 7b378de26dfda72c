package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder side of ILLMResultWithInfoCallback: receives the calls made through a proxy in another process. */
public abstract class ILLMResultWithInfoCallback$Stub extends Binder implements ILLMResultWithInfoCallback {
    static final int TRANSACTION_onLLMInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_onLLMInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

    public ILLMResultWithInfoCallback$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The local object when the binder lives in this process, else a proxy to it; null for null. */
    public static ILLMResultWithInfoCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ILLMResultWithInfoCallback) {
            return (ILLMResultWithInfoCallback) local;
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
                FailedResult failure = data.readInt() != 0 ? (FailedResult) FailedResult.CREATOR.createFromParcel(data) : null;
                onLLMInferenceFailure(failure);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static final class Proxy implements ILLMResultWithInfoCallback {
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
        public void onLLMInferenceFailure(FailedResult failure) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                if (failure != null) {
                    data.writeInt(1);
                    failure.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                remote.transact(TRANSACTION_onLLMInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }
}
