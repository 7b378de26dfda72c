package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.AIFeature;
import com.google.android.apps.aicore.aidl.IDownloadListener;
import com.google.android.apps.aicore.aidl.ISummarizationService;

import java.util.List;

/** The calls of InferenceService sent through the binder of the service in the other process. */
public final class InferenceServiceProxy implements InferenceService {
    private final IBinder remote;

    InferenceServiceProxy(IBinder remote) {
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
            remote.transact(Stub.TRANSACTION_getFeature, data, reply, 0);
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
    public List<AIFeature> queryFeatures() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(Stub.TRANSACTION_queryFeatures, data, reply, 0);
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
            remote.transact(Stub.TRANSACTION_getFeatureStatus, data, reply, 0);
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
            remote.transact(Stub.TRANSACTION_downloadFeature, data, reply, 0);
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
    public ISummarizationService createSummarizationService(AIFeature feature) {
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
            remote.transact(Stub.TRANSACTION_createSummarizationService, data, reply, 0);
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
