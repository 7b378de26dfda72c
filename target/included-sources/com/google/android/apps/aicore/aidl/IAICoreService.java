package com.google.android.apps.aicore.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * The AICore service a client binds: its features, their status and download, and the service of each feature.
 */
public interface IAICoreService extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IAICoreService";

    AIFeature getFeature(int featureId, int version);

    List<AIFeature> listFeatures();

    int getFeatureStatus(AIFeature feature);

    int downloadFeature(AIFeature feature, IDownloadListener listener);

    ILLMService getLLMService(int featureId);

    ISummarizationService getSummarizationService(int featureId);

    /** The binder side of IAICoreService: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements IAICoreService {
        static final int TRANSACTION_getFeature = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_listFeatures = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getFeatureStatus = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_downloadFeature = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getLLMService = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getSummarizationService = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static IAICoreService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAICoreService) {
                return (IAICoreService) local;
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
                case TRANSACTION_getFeature: {
                    data.enforceInterface(DESCRIPTOR);
                    int featureId = data.readInt();
                    int version = data.readInt();
                    AIFeature result = getFeature(featureId, version);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_listFeatures: {
                    data.enforceInterface(DESCRIPTOR);
                    List<AIFeature> result = listFeatures();
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getFeatureStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    AIFeature feature = data.readInt() != 0 ? (AIFeature) AIFeature.CREATOR.createFromParcel(data) : null;
                    int result = getFeatureStatus(feature);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_downloadFeature: {
                    data.enforceInterface(DESCRIPTOR);
                    AIFeature feature = data.readInt() != 0 ? (AIFeature) AIFeature.CREATOR.createFromParcel(data) : null;
                    IDownloadListener listener = IDownloadListener.Stub.asInterface(data.readStrongBinder());
                    int result = downloadFeature(feature, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getLLMService: {
                    data.enforceInterface(DESCRIPTOR);
                    int featureId = data.readInt();
                    ILLMService result = getLLMService(featureId);
                    reply.writeNoException();
                    reply.writeStrongInterface(result);
                    return true;
                }
                case TRANSACTION_getSummarizationService: {
                    data.enforceInterface(DESCRIPTOR);
                    int featureId = data.readInt();
                    ISummarizationService result = getSummarizationService(featureId);
                    reply.writeNoException();
                    reply.writeStrongInterface(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IAICoreService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public AIFeature getFeature(int featureId, int version) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(featureId);
                    data.writeInt(version);
                    remote.transact(TRANSACTION_getFeature, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? (AIFeature) AIFeature.CREATOR.createFromParcel(reply) : null;
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<AIFeature> listFeatures() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_listFeatures, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(AIFeature.CREATOR);
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getFeatureStatus(AIFeature feature) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (feature != null) {
                        data.writeInt(1);
                        feature.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_getFeatureStatus, data, reply, 0);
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
            public int downloadFeature(AIFeature feature, IDownloadListener listener) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (feature != null) {
                        data.writeInt(1);
                        feature.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongInterface(listener);
                    remote.transact(TRANSACTION_downloadFeature, data, reply, 0);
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
            public ILLMService getLLMService(int featureId) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(featureId);
                    remote.transact(TRANSACTION_getLLMService, data, reply, 0);
                    reply.readException();
                    return ILLMService.Stub.asInterface(reply.readStrongBinder());
                } catch (RemoteException e) {
                    throw e.rethrowAsRuntimeException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ISummarizationService getSummarizationService(int featureId) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(featureId);
                    remote.transact(TRANSACTION_getSummarizationService, data, reply, 0);
                    reply.readException();
                    return ISummarizationService.Stub.asInterface(reply.readStrongBinder());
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
