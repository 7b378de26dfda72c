package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Follows the download of a feature's model, by model name.
 */
public interface IDownloadListener extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IDownloadListener";

    void onDownloadStarted(String modelName, long totalBytes);

    void onDownloadProgress(String modelName, long totalBytesDownloaded);

    void onDownloadCompleted(String modelName);

    void onDownloadFailed(String modelName, int errorCode, String errorMessage);

    /** The binder side of IDownloadListener: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IDownloadListener {
        static final int TRANSACTION_onDownloadStarted = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onDownloadProgress = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onDownloadCompleted = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onDownloadFailed = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IDownloadListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDownloadListener) {
                return (IDownloadListener) local;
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
                case TRANSACTION_onDownloadStarted: {
                    data.enforceInterface(DESCRIPTOR);
                    String modelName = data.readString();
                    long totalBytes = data.readLong();
                    onDownloadStarted(modelName, totalBytes);
                    return true;
                }
                case TRANSACTION_onDownloadProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    String modelName = data.readString();
                    long totalBytesDownloaded = data.readLong();
                    onDownloadProgress(modelName, totalBytesDownloaded);
                    return true;
                }
                case TRANSACTION_onDownloadCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    String modelName = data.readString();
                    onDownloadCompleted(modelName);
                    return true;
                }
                case TRANSACTION_onDownloadFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    String modelName = data.readString();
                    int errorCode = data.readInt();
                    String errorMessage = data.readString();
                    onDownloadFailed(modelName, errorCode, errorMessage);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IDownloadListener {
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
            public void onDownloadStarted(String modelName, long totalBytes) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(modelName);
                    data.writeLong(totalBytes);
                    remote.transact(TRANSACTION_onDownloadStarted, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onDownloadProgress(String modelName, long totalBytesDownloaded) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(modelName);
                    data.writeLong(totalBytesDownloaded);
                    remote.transact(TRANSACTION_onDownloadProgress, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onDownloadCompleted(String modelName) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(modelName);
                    remote.transact(TRANSACTION_onDownloadCompleted, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }

            /** One-way: the call returns once sent. */
            @Override
            public void onDownloadFailed(String modelName, int errorCode, String errorMessage) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(modelName);
                    data.writeInt(errorCode);
                    data.writeString(errorMessage);
                    remote.transact(TRANSACTION_onDownloadFailed, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
