package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the RosieRobotResult, or a FailedResult (code and trace).
 */
public interface IRosieRobotResultWithInfoCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IRosieRobotResultWithInfoCallback";

    void onRosieRobotInferenceSuccess(RosieRobotResult result) throws RemoteException;

    void onRosieRobotInferenceFailure(FailedResult failure) throws RemoteException;

    /** The binder side of IRosieRobotResultWithInfoCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IRosieRobotResultWithInfoCallback {
        static final int TRANSACTION_onRosieRobotInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onRosieRobotInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IRosieRobotResultWithInfoCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRosieRobotResultWithInfoCallback) {
                return (IRosieRobotResultWithInfoCallback) local;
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
                    FailedResult failure = data.readInt() != 0 ? (FailedResult) FailedResult.CREATOR.createFromParcel(data) : null;
                    onRosieRobotInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IRosieRobotResultWithInfoCallback {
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
            public void onRosieRobotInferenceFailure(FailedResult failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onRosieRobotInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
