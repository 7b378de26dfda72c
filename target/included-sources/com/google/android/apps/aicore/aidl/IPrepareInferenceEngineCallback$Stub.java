package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder side of IPrepareInferenceEngineCallback: receives the calls made through a proxy in another process. */
public abstract class IPrepareInferenceEngineCallback$Stub extends Binder implements IPrepareInferenceEngineCallback {
    static final int TRANSACTION_onPreparationSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_onPreparationFailure = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onPreparationFailure2 = IBinder.FIRST_CALL_TRANSACTION + 2;

    public IPrepareInferenceEngineCallback$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The local object when the binder lives in this process, else a proxy to it; null for null. */
    public static IPrepareInferenceEngineCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IPrepareInferenceEngineCallback) {
            return (IPrepareInferenceEngineCallback) local;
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
            case TRANSACTION_onPreparationSuccess: {
                data.enforceInterface(DESCRIPTOR);
                onPreparationSuccess();
                return true;
            }
            case TRANSACTION_onPreparationFailure: {
                data.enforceInterface(DESCRIPTOR);
                int errorCode = data.readInt();
                onPreparationFailure(errorCode);
                return true;
            }
            case TRANSACTION_onPreparationFailure2: {
                data.enforceInterface(DESCRIPTOR);
                AiCoreException exception = data.readInt() != 0 ? (AiCoreException) AiCoreException.CREATOR.createFromParcel(data) : null;
                onPreparationFailure2(exception);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static final class Proxy implements IPrepareInferenceEngineCallback {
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
        public void onPreparationSuccess() {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(TRANSACTION_onPreparationSuccess, data, null, IBinder.FLAG_ONEWAY);
            } catch (RemoteException e) {
                throw e.rethrowAsRuntimeException();
            } finally {
                data.recycle();
            }
        }

        /** One-way: the call returns once sent. */
        @Override
        public void onPreparationFailure(int errorCode) {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(errorCode);
                remote.transact(TRANSACTION_onPreparationFailure, data, null, IBinder.FLAG_ONEWAY);
            } catch (RemoteException e) {
                throw e.rethrowAsRuntimeException();
            } finally {
                data.recycle();
            }
        }

        /** One-way: the call returns once sent. */
        @Override
        public void onPreparationFailure2(AiCoreException exception) {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                if (exception != null) {
                    data.writeInt(1);
                    exception.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                remote.transact(TRANSACTION_onPreparationFailure2, data, null, IBinder.FLAG_ONEWAY);
            } catch (RemoteException e) {
                throw e.rethrowAsRuntimeException();
            } finally {
                data.recycle();
            }
        }
    }
}
