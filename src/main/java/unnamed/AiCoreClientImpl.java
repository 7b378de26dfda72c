/*
 * Implements AiCoreClient over one shared binding. connect() keeps a single SettableFuture for the
 * binding, and every feature call chains its binder work onto that future with Futures.transform
 * on the given executor. The connection callbacks and disconnected() both work on the same pair of
 * fields, service and connection, under this object's lock. disconnected() fails the binding's
 * future, unbinds it and clears both fields so that the next connect() starts over.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.apps.aicore.aidl.AIFeature;
import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.android.apps.aicore.aidl.IDownloadListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Binds the AICore service (the app "com.google.android.aicore", bound by the service's interface
 * name) on first use and keeps the binding; a lost binding fails what waits for it and the next
 * call binds again.
 */
public final class AiCoreClientImpl implements AiCoreClient {
    static final String AICORE_PACKAGE = "com.google.android.aicore";
    private final Context context;
    private final ExecutorService executor;
    /**
     * The future of the current binding, or null when none is active. It is read and written only
     * inside the synchronized connect() and disconnected().
     */
    private SettableFuture<IAICoreService> service;
    /**
     * Kept beside service so that disconnected() can unbind exactly the connection it registered.
     */
    private ServiceConnection connection;

    public AiCoreClientImpl(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final ExecutorService getExecutor() {
        return this.executor;
    }

    @Override
    public final synchronized ListenableFuture<IAICoreService> connect() {
        // Callers get a nonCancellationPropagating view, so one caller cancelling its future does
        // not cancel the shared binding that other callers wait on.
        if (this.service != null) {
            return Futures.nonCancellationPropagating(this.service);
        }
        SettableFuture<IAICoreService> pending = SettableFuture.create();
        // Stored before bindService is called, so that an immediate failure below finds service ==
        // pending and clears the state.
        this.service = pending;
        this.connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                pending.set(IAICoreService.Stub.asInterface(binder));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Each callback fails its own pending future, not whatever binding is current when
                // the callback arrives.
                disconnected(pending);
            }

            @Override
            public void onBindingDied(ComponentName name) {
                disconnected(pending);
            }

            @Override
            public void onNullBinding(ComponentName name) {
                disconnected(pending);
            }
        };
        Intent intent = new Intent(IAICoreService.DESCRIPTOR).setPackage(AICORE_PACKAGE);
        // A false result means the bind was refused. The future fails at once and the state is
        // cleared, so the next call tries to bind again.
        if (!this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE)) {
            disconnected(pending);
        }
        return Futures.nonCancellationPropagating(pending);
    }

    private synchronized void disconnected(SettableFuture<IAICoreService> pending) {
        // Type 3 is one of the connection-side types of AnalysisException. Once pending has
        // failed, a later set() on it has no effect.
        pending.setException(new AnalysisException(3, 6, "AICore service disconnected", null));
        // A late callback of an older connection fails only its own future; it must not unbind or
        // clear a newer binding.
        if (this.service == pending) {
            if (this.connection != null) {
                try {
                    // unbindService throws IllegalArgumentException for a connection that is not
                    // registered, for example after a refused bind.
                    this.context.unbindService(this.connection);
                } catch (IllegalArgumentException e) {
                    // Never bound: nothing to release.
                }
            }
            this.service = null;
            this.connection = null;
        }
    }

    @Override
    public final ListenableFuture<AiCoreFeature> getFeature(int featureId, int version) {
        return Futures.transform(connect(), aiCore -> {
            AIFeature feature = aiCore.getFeature(featureId, version);
            // A null AIFeature from the service becomes a null result rather than a failure.
            return feature == null ? null : new AiCoreFeature(feature);
        }, this.executor);
    }

    @Override
    public final ListenableFuture<Integer> checkFeatureStatus(AiCoreFeature feature) {
        // The result is the raw status int from AICore: 0 unavailable up to 3 available.
        return Futures.transform(connect(), aiCore -> aiCore.getFeatureStatus(feature.toAIFeature()), this.executor);
    }

    /** A refused request (a non-zero result) or an unreachable service is a failed download. */
    @Override
    public final void downloadFeature(AiCoreFeature feature, FeatureDownloadListener listener) {
        // The transform's value is the int the service returns for the download request. Start,
        // success and failure then reach the listener through this stub.
        ListenableFuture<Integer> started = Futures.transform(connect(), aiCore -> aiCore.downloadFeature(feature.toAIFeature(), new IDownloadListener.Stub() {
            @Override
            public void onDownloadStarted(String modelName, long totalBytes) {
                listener.onStart(feature);
            }

            // Progress events are ignored; the listener hears only start, success and failure.
            @Override
            public void onDownloadProgress(String modelName, long totalBytesDownloaded) {
            }

            @Override
            public void onDownloadCompleted(String modelName) {
                listener.onSuccess(feature);
            }

            @Override
            public void onDownloadFailed(String modelName, int errorCode, String errorMessage) {
                listener.onFailure(feature);
            }
        }), this.executor);
        // Runs once the request call has finished. A result of 0 reports nothing here, so success
        // is left to onDownloadCompleted. An ExecutionException, from a failed connect or from a
        // call that threw, reports a failure.
        started.addListener(() -> {
            try {
                if (Futures.getDone(started) != 0) {
                    listener.onFailure(feature);
                }
            } catch (java.util.concurrent.ExecutionException e) {
                listener.onFailure(feature);
            }
        }, this.executor);
    }

    @Override
    public final ListenableFuture<List<AiCoreFeature>> listFeatures() {
        return Futures.transform(connect(), aiCore -> {
            // The list keeps the order in which the service listed its features.
            ImmutableList.Builder<AiCoreFeature> features = ImmutableList.builder();
            for (AIFeature feature : aiCore.listFeatures()) {
                features.add(new AiCoreFeature(feature));
            }
            return (List<AiCoreFeature>) features.build();
        }, this.executor);
    }
}
