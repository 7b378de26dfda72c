package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the RosieRobotResult, or an error code.
 */
public interface IRosieRobotResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IRosieRobotResultCallback";

    void onRosieRobotInferenceSuccess(RosieRobotResult result) throws RemoteException;

    void onRosieRobotInferenceFailure(int failure) throws RemoteException;

    /** The binder side of IRosieRobotResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IRosieRobotResultCallback {
        static final int TRANSACTION_onRosieRobotInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onRosieRobotInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IRosieRobotResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRosieRobotResultCallback) {
                return (IRosieRobotResultCallback) local;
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
                case TRANSACTION_onRosieRobotInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    RosieRobotResult result = data.readInt() != 0 ? (RosieRobotResult) RosieRobotResult.CREATOR.createFromParcel(data) : null;
                    onRosieRobotInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onRosieRobotInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int failure = data.readInt();
                    onRosieRobotInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IRosieRobotResultCallback {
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
            public void onRosieRobotInferenceSuccess(RosieRobotResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onRosieRobotInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onRosieRobotInferenceFailure(int failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(failure);
                    remote.transact(TRANSACTION_onRosieRobotInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
