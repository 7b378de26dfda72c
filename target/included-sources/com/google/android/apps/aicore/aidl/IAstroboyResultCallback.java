package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the AstroboyResult, or an AiCoreException.
 */
public interface IAstroboyResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IAstroboyResultCallback";

    void onAstroboySuccess(AstroboyResult result) throws RemoteException;

    void onAstroboyFailure(AiCoreException failure) throws RemoteException;

    /** The binder side of IAstroboyResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IAstroboyResultCallback {
        static final int TRANSACTION_onAstroboySuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onAstroboyFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IAstroboyResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAstroboyResultCallback) {
                return (IAstroboyResultCallback) local;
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
                case TRANSACTION_onAstroboySuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    AstroboyResult result = data.readInt() != 0 ? (AstroboyResult) AstroboyResult.CREATOR.createFromParcel(data) : null;
                    onAstroboySuccess(result);
                    return true;
                }
                case TRANSACTION_onAstroboyFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    AiCoreException failure = data.readInt() != 0 ? (AiCoreException) AiCoreException.CREATOR.createFromParcel(data) : null;
                    onAstroboyFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IAstroboyResultCallback {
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
            public void onAstroboySuccess(AstroboyResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onAstroboySuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onAstroboyFailure(AiCoreException failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onAstroboyFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
