package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the QuestionToAnswerResult, or an error code.
 */
public interface IQuestionToAnswerResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IQuestionToAnswerResultCallback";

    void onQuestionToAnswerInferenceSuccess(QuestionToAnswerResult result) throws RemoteException;

    void onQuestionToAnswerInferenceFailure(int failure) throws RemoteException;

    /** The binder side of IQuestionToAnswerResultCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IQuestionToAnswerResultCallback {
        static final int TRANSACTION_onQuestionToAnswerInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onQuestionToAnswerInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IQuestionToAnswerResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IQuestionToAnswerResultCallback) {
                return (IQuestionToAnswerResultCallback) local;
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
                case TRANSACTION_onQuestionToAnswerInferenceSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    QuestionToAnswerResult result = data.readInt() != 0 ? (QuestionToAnswerResult) QuestionToAnswerResult.CREATOR.createFromParcel(data) : null;
                    onQuestionToAnswerInferenceSuccess(result);
                    return true;
                }
                case TRANSACTION_onQuestionToAnswerInferenceFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int failure = data.readInt();
                    onQuestionToAnswerInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IQuestionToAnswerResultCallback {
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
            public void onQuestionToAnswerInferenceSuccess(QuestionToAnswerResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onQuestionToAnswerInferenceSuccess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onQuestionToAnswerInferenceFailure(int failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(failure);
                    remote.transact(TRANSACTION_onQuestionToAnswerInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
