package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The LLM feature of the AI service; versions 0 and below cannot prepare the engine.
 */
public interface ILLMService extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.ILLMService";

    int getApiVersion();

    ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback);

    ICancellationCallback runCancellableInferenceWithInfo(LLMRequest request, ILLMResultWithInfoCallback callback);

    /** The binder side of ILLMService: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements ILLMService {
        static final int TRANSACTION_getApiVersion = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_prepareInferenceEngine = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_runCancellableInferenceWithInfo = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static ILLMService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILLMService) {
                return (ILLMService) local;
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
                case TRANSACTION_getApiVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getApiVersion();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_prepareInferenceEngine: {
                    data.enforceInterface(DESCRIPTOR);
                    IPrepareInferenceEngineCallback callback = IPrepareInferenceEngineCallback$Stub.asInterface(data.readStrongBinder());
                    ICancellationCallback result = prepareInferenceEngine(callback);
                    reply.writeNoException();
                    reply.writeStrongInterface(result);
                    return true;
                }
                case TRANSACTION_runCancellableInferenceWithInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    LLMRequest request = data.readInt() != 0 ? (LLMRequest) LLMRequest.CREATOR.createFromParcel(data) : null;
                    ILLMResultWithInfoCallback callback = ILLMResultWithInfoCallback$Stub.asInterface(data.readStrongBinder());
                    ICancellationCallback result = runCancellableInferenceWithInfo(request, callback);
                    reply.writeNoException();
                    reply.writeStrongInterface(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements ILLMService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getApiVersion() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getApiVersion, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    remote.transact(TRANSACTION_prepareInferenceEngine, data, reply, 0);
                    reply.readException();
                    return ICancellationCallback$Stub.asInterface(reply.readStrongBinder());
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ICancellationCallback runCancellableInferenceWithInfo(LLMRequest request, ILLMResultWithInfoCallback callback) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongInterface(callback);
                    remote.transact(TRANSACTION_runCancellableInferenceWithInfo, data, reply, 0);
                    reply.readException();
                    return ICancellationCallback$Stub.asInterface(reply.readStrongBinder());
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
