/*
 * Stand-in for the platform's on-device intelligence service: the system service behind
 * OnDeviceIntelligenceManager and the sandboxed inference service it hands requests to, which
 * android-all 15 has no implementation of. It offers the features named at its construction (the id
 * is the index) and answers each request on the main looper from the AICore request the caller
 * wrote under "request": the input's words are streamed as partial results ("text") and the typed
 * result goes under "response". A request without input fails with PROCESSING_ERROR_BAD_REQUEST; a
 * request whose cancellation signal was tripped before it ran fails with PROCESSING_ERROR_CANCELLED.
 */
package android.app.ondeviceintelligence;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.ICancellationSignal;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteCallback;
import android.os.RemoteException;

import com.android.internal.infra.AndroidFuture;
import com.google.android.apps.aicore.aidl.ActionParam;
import com.google.android.apps.aicore.aidl.BaymaxRequest;
import com.google.android.apps.aicore.aidl.BaymaxResult;
import com.google.android.apps.aicore.aidl.BenderRequest;
import com.google.android.apps.aicore.aidl.BenderResult;
import com.google.android.apps.aicore.aidl.BishopRequest;
import com.google.android.apps.aicore.aidl.BishopResult;
import com.google.android.apps.aicore.aidl.CortanaMessage;
import com.google.android.apps.aicore.aidl.CortanaReply;
import com.google.android.apps.aicore.aidl.CortanaRequest;
import com.google.android.apps.aicore.aidl.CortanaResult;
import com.google.android.apps.aicore.aidl.NamedEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class OnDeviceIntelligenceServiceStandIn extends IOnDeviceIntelligenceManager.Stub {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> featureNames;

    public OnDeviceIntelligenceServiceStandIn(String... featureNames) {
        this.featureNames = Arrays.asList(featureNames);
    }

    @Override
    public void getFeature(int id, IFeatureCallback callback) throws RemoteException {
        if (id < 0 || id >= featureNames.size()) {
            callback.onFailure(OnDeviceIntelligenceException.PROCESSING_ERROR_NOT_AVAILABLE, "no feature " + id, null);
            return;
        }
        callback.onSuccess(new Feature(id, featureNames.get(id), featureNames.get(id), 0, 0, new android.os.PersistableBundle()));
    }

    /** Hints and engine preparation: success without payload, unless cancelled first. */
    @Override
    public void processRequest(Feature feature, Bundle request, int type, AndroidFuture cancellation,
            AndroidFuture processingSignal, IResponseCallback callback) {
        CancellationSignal signal = remoteSignal(cancellation);
        handler.post(() -> {
            try {
                if (signal.isCanceled()) {
                    callback.onFailure(OnDeviceIntelligenceException.PROCESSING_ERROR_CANCELLED, "cancelled", null);
                } else {
                    callback.onSuccess(new Bundle());
                }
            } catch (RemoteException e) {
                throw e.rethrowAsRuntimeException();
            }
        });
    }

    @Override
    public void processRequestStreaming(Feature feature, Bundle request, int type, AndroidFuture cancellation,
            AndroidFuture processingSignal, IStreamingResponseCallback callback) {
        CancellationSignal signal = remoteSignal(cancellation);
        handler.post(() -> {
            try {
                String input;
                try {
                    input = input(feature.getName(), request);
                } catch (RuntimeException unreadable) {
                    input = null; // a request the feature cannot read is a bad request
                }
                if (signal.isCanceled()) {
                    callback.onFailure(OnDeviceIntelligenceException.PROCESSING_ERROR_CANCELLED, "cancelled", null);
                    return;
                }
                if (input == null || input.trim().isEmpty()) {
                    callback.onFailure(OnDeviceIntelligenceException.PROCESSING_ERROR_BAD_REQUEST, "request without input", null);
                    return;
                }
                for (String word : input.trim().split("\\s+")) {
                    Bundle part = new Bundle();
                    part.putString("text", word);
                    callback.onNewContent(part);
                }
                Parcel parcel = Parcel.obtain();
                answer(feature.getName(), request, input.trim()).writeToParcel(parcel, 0);
                Bundle response = new Bundle();
                response.putByteArray("response", parcel.marshall());
                parcel.recycle();
                callback.onSuccess(response);
            } catch (RemoteException e) {
                throw e.rethrowAsRuntimeException();
            }
        });
    }

    /** The caller's CancellationSignal, wired to the one this side checks. */
    private static CancellationSignal remoteSignal(AndroidFuture cancellation) {
        ICancellationSignal transport = CancellationSignal.createTransport();
        if (cancellation != null) {
            cancellation.complete(transport.asBinder());
        }
        return CancellationSignal.fromTransport(transport);
    }

    private static <T> T read(Bundle bundle, Parcelable.Creator<T> creator) {
        byte[] bytes = bundle.getByteArray("request");
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The text a request of the feature carries: Cortana's last message, Bishop's selection. */
    private static String input(String feature, Bundle request) {
        switch (feature) {
            case "baymax":
                return read(request, BaymaxRequest.CREATOR).getInput();
            case "bender":
                return read(request, BenderRequest.CREATOR).getMessage();
            case "bishop":
                BishopRequest bishop = read(request, (Parcelable.Creator<BishopRequest>) BishopRequest.CREATOR);
                return bishop.getTextSelection() == null ? null : bishop.getTextSelection().getTextSelection();
            case "cortana":
                List<?> messages = read(request, CortanaRequest.CREATOR).getMessages();
                return messages.isEmpty() ? null : ((CortanaMessage) messages.get(messages.size() - 1)).getMessage();
            default:
                throw new IllegalArgumentException("no model for feature " + feature);
        }
    }

    /**
     * Baymax: a title of the input's first three words; Bender: one entity per capitalized word;
     * Bishop: the selection as the action's parameter, for the request's action type; Cortana: one
     * reply repeating the last message, at the request's token offset.
     */
    private static Parcelable answer(String feature, Bundle request, String input) {
        String[] words = input.split("\\s+");
        switch (feature) {
            case "baymax":
                return new BaymaxResult(String.join(" ", Arrays.copyOf(words, Math.min(3, words.length))), null);
            case "bender":
                List<NamedEntity> entities = new ArrayList<>();
                for (String word : words) {
                    if (Character.isUpperCase(word.charAt(0))) {
                        entities.add(new NamedEntity());
                    }
                }
                return BenderResult.create(entities);
            case "bishop":
                Bundle param = new Bundle();
                param.putString("text", input);
                BishopRequest bishop = read(request, (Parcelable.Creator<BishopRequest>) BishopRequest.CREATOR);
                return BishopResult.create(ActionParam.create("text", param), bishop.getActionType(), new ArrayList<>());
            default:
                CortanaRequest cortana = read(request, CortanaRequest.CREATOR);
                return new CortanaResult(Arrays.asList(CortanaReply.create(input, 0, 1f)), null, cortana.getTokenOffset());
        }
    }

    @Override
    public void getVersion(RemoteCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void listFeatures(IListFeaturesCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getFeatureDetails(Feature feature, IFeatureDetailsCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void requestFeatureDownload(Feature feature, AndroidFuture cancellation, IDownloadCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void requestTokenInfo(Feature feature, Bundle request, AndroidFuture cancellation, ITokenInfoCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getRemoteServicePackageName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<InferenceInfo> getLatestInferenceInfo(long startTimeEpochMillis) {
        throw new UnsupportedOperationException();
    }
}
