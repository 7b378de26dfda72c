package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the ImageDescriptionResult, or a FailedResult (code and trace).
 */
public interface IImageDescriptionResultWithInfoCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IImageDescriptionResultWithInfoCallback";

    void onImageDescriptionSuccess(ImageDescriptionResult result) throws RemoteException;

    void onImageDescriptionFailure(FailedResult failure) throws RemoteException;

    /** The binder side of IImageDescriptionResultWithInfoCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IImageDescriptionResultWithInfoCallback {
        static final int TRANSACTION_onImageDescriptionSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onImageDescriptionFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IImageDescriptionResultWithInfoCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IImageDescriptionResultWithInfoCallback) {
                return (IImageDescriptionResultWithInfoCallback) local;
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
                case TRANSACTION_onImageDescriptionSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    ImageDescriptionResult result = data.readInt() != 0 ? (ImageDescriptionResult) ImageDescriptionResult.CREATOR.createFromParcel(data) : null;
                    onImageDescriptionSuccess(result);
                    return true;
                }
                case TRANSACTION_onImageDescriptionFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    FailedResult failure = data.readInt() != 0 ? (FailedResult) FailedResult.CREATOR.createFromParcel(data) : null;
                    onImageDescriptionFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IImageDescriptionResultWithInfoCallback {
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
            public void onImageDescriptionSuccess(ImageDescriptionResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onImageDescriptionSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onImageDescriptionFailure(FailedResult failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onImageDescriptionFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
