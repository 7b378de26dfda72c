package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives the token count of a text (a bare count) or of a request (a TokenInfo), or the error code.
 */
public interface ITokenizationCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.ITokenizationCallback";

    void onTokenizationSuccess(int tokenCount);

    void onTokenizationInfoSuccess(TokenInfo tokenInfo);

    void onTokenizationFailure(int errorCode);

    /** The binder side of ITokenizationCallback: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements ITokenizationCallback {
        static final int TRANSACTION_onTokenizationSuccess = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onTokenizationInfoSuccess = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onTokenizationFailure = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static ITokenizationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ITokenizationCallback) {
                return (ITokenizationCallback) local;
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
                case TRANSACTION_onTokenizationSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    int tokenCount = data.readInt();
                    onTokenizationSuccess(tokenCount);
                    return true;
                }
                case TRANSACTION_onTokenizationInfoSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    TokenInfo tokenInfo = data.readInt() != 0 ? (TokenInfo) TokenInfo.CREATOR.createFromParcel(data) : null;
                    onTokenizationInfoSuccess(tokenInfo);
                    return true;
                }
                case TRANSACTION_onTokenizationFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode = data.readInt();
                    onTokenizationFailure(errorCode);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements ITokenizationCallback {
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
            public void onTokenizationSuccess(int tokenCount) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(tokenCount);
                    remote.transact(TRANSACTION_onTokenizationSuccess, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onTokenizationInfoSuccess(TokenInfo tokenInfo) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tokenInfo != null) {
                        data.writeInt(1);
                        tokenInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onTokenizationInfoSuccess, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onTokenizationFailure(int errorCode) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    remote.transact(TRANSACTION_onTokenizationFailure, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
