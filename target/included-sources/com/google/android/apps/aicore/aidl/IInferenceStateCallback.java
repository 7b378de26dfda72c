package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives each new inference state while a prefix is prefilled or cached.
 */
public interface IInferenceStateCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IInferenceStateCallback";

    void onNewState(InferenceState inferenceState);

    /** The binder side: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IInferenceStateCallback {
        static final int TRANSACTION_onNewState = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IInferenceStateCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInferenceStateCallback) {
                return (IInferenceStateCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onNewState) {
                data.enforceInterface(DESCRIPTOR);
                onNewState(data.readInt() != 0 ? InferenceState.CREATOR.createFromParcel(data) : null);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements IInferenceStateCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** One-way: the call returns once sent; a dead remote surfaces as a RuntimeException. */
            @Override
            public void onNewState(InferenceState inferenceState) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (inferenceState != null) {
                        data.writeInt(1);
                        inferenceState.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onNewState, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
