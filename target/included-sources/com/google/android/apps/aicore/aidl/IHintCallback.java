package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Told once whether a hint was taken.
 */
public interface IHintCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IHintCallback";

    void onHintSuccess();

    void onHintFailure(int errorCode);

    /** The binder side of IHintCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IHintCallback {
        static final int TRANSACTION_onHintSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onHintFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IHintCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IHintCallback) {
                return (IHintCallback) local;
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
                case TRANSACTION_onHintSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    onHintSuccess();
                    return true;
                }
                case TRANSACTION_onHintFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode = data.readInt();
                    onHintFailure(errorCode);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IHintCallback {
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
            public void onHintSuccess() {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_onHintSuccess, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onHintFailure(int errorCode) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    remote.transact(TRANSACTION_onHintFailure, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
