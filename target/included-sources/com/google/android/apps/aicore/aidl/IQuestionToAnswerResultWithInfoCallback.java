package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the QuestionToAnswerResult, or a FailedResult (code and trace).
 */
public interface IQuestionToAnswerResultWithInfoCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IQuestionToAnswerResultWithInfoCallback";

    void onQuestionToAnswerInferenceSuccess(QuestionToAnswerResult result) throws RemoteException;

    void onQuestionToAnswerInferenceFailure(FailedResult failure) throws RemoteException;

    /** The binder side of IQuestionToAnswerResultWithInfoCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IQuestionToAnswerResultWithInfoCallback {
        static final int TRANSACTION_onQuestionToAnswerInferenceSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onQuestionToAnswerInferenceFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IQuestionToAnswerResultWithInfoCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IQuestionToAnswerResultWithInfoCallback) {
                return (IQuestionToAnswerResultWithInfoCallback) local;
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
                    FailedResult failure = data.readInt() != 0 ? (FailedResult) FailedResult.CREATOR.createFromParcel(data) : null;
                    onQuestionToAnswerInferenceFailure(failure);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IQuestionToAnswerResultWithInfoCallback {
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
            public void onQuestionToAnswerInferenceFailure(FailedResult failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onQuestionToAnswerInferenceFailure, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
