package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the ImageDescriptionResult, or an error code.
 */
public interface IImageDescriptionResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IImageDescriptionResultCallback";

    void onImageDescriptionSuccess(ImageDescriptionResult result) throws RemoteException;

    void onImageDescriptionFailure(int failure) throws RemoteException;

    /** The binder side of IImageDescriptionResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IImageDescriptionResultCallback {
        static final int TRANSACTION_onImageDescriptionSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onImageDescriptionFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IImageDescriptionResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IImageDescriptionResultCallback) {
                return (IImageDescriptionResultCallback) local;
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
                    int failure = data.readInt();
                    onImageDescriptionFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IImageDescriptionResultCallback {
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
            public void onImageDescriptionFailure(int failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(failure);
                    remote.transact(TRANSACTION_onImageDescriptionFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
