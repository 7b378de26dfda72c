package unnamed;

import android.app.ondeviceintelligence.Feature;
import android.content.Context;

import com.google.android.apps.aicore.aidl.CallerInfo;

import java.util.concurrent.ExecutorService;

/**
 * What one isolated feature service is built from: the caller it serves, the platform Feature it
 * runs against, its context, the executor its stream callbacks run on and how many requests it
 * may run at once.
 */
public final class ServiceConfig {
    public final CallerInfo caller;
    public final Feature feature;
    public final Context context;
    public final ExecutorService executor;
    public final int maxConcurrency;

    public ServiceConfig(CallerInfo caller, Feature feature, Context context, ExecutorService executor, int maxConcurrency) {
        this.caller = caller;
        this.feature = feature;
        this.context = context;
        this.executor = executor;
        this.maxConcurrency = maxConcurrency;
    }
}
