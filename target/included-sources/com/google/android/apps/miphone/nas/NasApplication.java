package com.google.android.apps.miphone.nas;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import unnamed.BackendFactory;
import unnamed.Backends;
import unnamed.BaseApplication;
import unnamed.CommonUtils;
import androidx.work.Configuration;
import androidx.work.Configuration.Builder;
import androidx.work.Configuration.Provider;
import unnamed.DefaultBackends;
import androidx.work.impl.DefaultRunnableScheduler;
import unnamed.ExecutorRegistry;
import unnamed.Holder;
import unnamed.Logger5;
import unnamed.LoggerConfig;
import unnamed.NasLoggers;
import unnamed.SwitchingRunnable;
import unnamed.ThreadType;
import androidx.work.WorkerFactory;

/**
 * Configures the logger backends exactly once per process in onCreate, then registers the main and
 * background executors and queues a task on the registry's executor.
 */
public class NasApplication extends BaseApplication implements Configuration.Provider {
    public static final Logger5 LOGGER = NasLoggers.LOGGER;
    public ExecutorRegistry executorRegistry;
    public Holder workerFactoryHolder;

    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        // workerFactoryHolder must be assigned before this is called, or this line throws a
        // NullPointerException.
        WorkerFactory workerFactory = (WorkerFactory) this.workerFactoryHolder.get();
        // Null check on the provided worker factory.
        workerFactory.getClass();
        builder.setWorkerFactory(workerFactory);
        builder.setRunnableScheduler(new DefaultRunnableScheduler());
        return new Configuration(builder);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The flag is set before any backend work, so if a later step in onCreate throws, it stays
        // set and a second attempt fails here.
        if (!LoggerConfig.configured.compareAndSet(false, true)) {
            throw new IllegalStateException("Logger backend configuration may only occur once.");
        }
        Context applicationContext = getApplicationContext();
        ServiceInfo info = null;
        try {
            info = applicationContext.getPackageManager()
                    .getServiceInfo(new ComponentName(applicationContext,
                    "com.google.common.flogger.android.ConfigService"), 640);
        } catch (PackageManager.NameNotFoundException e) {
            // No config service declared; the defaults are used.
        }
        Bundle metaData;
        if (info != null && info.metaData != null) {
            metaData = info.metaData;
        } else {
            metaData = Bundle.EMPTY;
        }
        BackendFactory backendFactory = null;
        // Only the BACKEND_FACTORY entry is used. Other meta-data keys are read and ignored.
        for (String key : metaData.keySet()) {
            String value = metaData.getString(key);
            if (key.equals("BACKEND_FACTORY")) {
                if (backendFactory != null) {
                    throw new IllegalStateException("Only one BACKEND_FACTORY can be set in the manifest.");
                }
                backendFactory = LoggerConfig.createBackendFactory(value);
            }
        }
        // If the ConfigService is not declared or has no BACKEND_FACTORY entry, the default
        // backends are used.
        BackendFactory factory = backendFactory == null ? DefaultBackends.DEFAULT_FACTORY : backendFactory;
        if (!CommonUtils.trySetOnce(Backends.factoryReference, factory)) {
            throw new IllegalStateException("Logger backends can only be configured once.");
        }
        // This runs only after the factory reference has been stored.
        Backends.onConfigured();
        ExecutorRegistry executorRegistry = this.executorRegistry;
        // The main thread is registered before the background thread, and both are registered
        // before the task below is queued.
        executorRegistry.register(executorRegistry.mainThreadProvider, ThreadType.MAIN_THREAD);
        executorRegistry.register(executorRegistry.backgroundThreadProvider, ThreadType.BACKGROUND_THREAD);
        executorRegistry.executor.execute(new SwitchingRunnable(executorRegistry, 14, null));
    }
}
