package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.AIFeature;
import com.google.android.apps.aicore.aidl.IDownloadListener;
import com.google.android.apps.aicore.aidl.ISummarizationService;

import java.util.List;

/**
 * The GenAI inference service of the Astrea app that AstreaSummaryGenerator binds: its features,
 * their status (0 unavailable, 1 downloadable, 2 downloading, 3 available) and download, and the
 * summarization service of a feature.
 */
public interface InferenceService extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.miphone.astrea.ai.aidl.IGenAiInferenceService";
    String TAG = "GenAiInferenceService";

    AIFeature getFeature(int featureId, int version);

    List<AIFeature> queryFeatures();

    int getFeatureStatus(AIFeature feature);

    int downloadFeature(AIFeature feature, IDownloadListener listener);

    ISummarizationService createSummarizationService(AIFeature feature);

    /** The binder side of InferenceService: receives the calls made through a proxy in another process. */
    abstract class Stub extends Binder implements InferenceService {
        static final int TRANSACTION_getFeature = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_queryFeatures = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getFeatureStatus = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_downloadFeature = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_createSummarizationService = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy to it; null for null. */
        public static InferenceService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof InferenceService) {
                return (InferenceService) local;
            }
            return new InferenceServiceProxy(binder);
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
                case TRANSACTION_queryFeatures: {
                    data.enforceInterface(DESCRIPTOR);
                    List<AIFeature> result = queryFeatures();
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
                case TRANSACTION_createSummarizationService: {
                    data.enforceInterface(DESCRIPTOR);
                    AIFeature feature = data.readInt() != 0 ? (AIFeature) AIFeature.CREATOR.createFromParcel(data) : null;
                    ISummarizationService result = createSummarizationService(feature);
                    reply.writeNoException();
                    reply.writeStrongInterface(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

    }
}
