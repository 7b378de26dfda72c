package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The summarization feature of the AI service: engine preparation and cancellable summaries.
 */
public interface ISummarizationService extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.ISummarizationService";

    ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback);

    ICancellationCallback summarize(SummarizationRequest request, ISummarizationResultCallback callback);

    /** The binder side of ISummarizationService: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements ISummarizationService {
        static final int TRANSACTION_prepareInferenceEngine = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_summarize = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static ISummarizationService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISummarizationService) {
                return (ISummarizationService) local;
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
                case TRANSACTION_prepareInferenceEngine: {
                    data.enforceInterface(DESCRIPTOR);
                    IPrepareInferenceEngineCallback callback = IPrepareInferenceEngineCallback$Stub.asInterface(data.readStrongBinder());
                    ICancellationCallback result = prepareInferenceEngine(callback);
                    reply.writeNoException();
                    reply.writeStrongInterface(result);
                    return true;
                }
                case TRANSACTION_summarize: {
                    data.enforceInterface(DESCRIPTOR);
                    SummarizationRequest request = data.readInt() != 0 ? (SummarizationRequest) SummarizationRequest.CREATOR.createFromParcel(data) : null;
                    ISummarizationResultCallback callback = ISummarizationResultCallback$Stub.asInterface(data.readStrongBinder());
                    ICancellationCallback result = summarize(request, callback);
                    reply.writeNoException();
                    reply.writeStrongInterface(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements ISummarizationService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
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
            public ICancellationCallback summarize(SummarizationRequest request, ISummarizationResultCallback callback) {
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
                    remote.transact(TRANSACTION_summarize, data, reply, 0);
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
