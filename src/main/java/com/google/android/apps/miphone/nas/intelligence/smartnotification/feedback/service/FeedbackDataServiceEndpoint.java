/*
 * Hosts a binder-based gRPC server for the feedback data service. onCreate reads a config flag and
 * builds from it a signature-hash security policy for one calling package. It registers that
 * policy under the feedback data service name, then builds and starts the server and attaches it
 * to the endpoint owner's lifecycle. onBind returns the binder of the same handler the server
 * listens on. Both public fields must be assigned before use: securityPolicy before onCreate and
 * endpoint before onCreate and onBind. Otherwise an uninitialized-property exception is thrown.
 */
package com.google.android.apps.miphone.nas.intelligence.smartnotification.feedback.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.HashUtil;
import unnamed.ProtoFlag;
import unnamed.FlagReader;
import unnamed.Namespace;
import unnamed.SignatureUtils;
import unnamed.ProtoTitledItemsMessage;
import unnamed.Defaults;
import unnamed.AppScanConfig;
import unnamed.InjectedService;
import unnamed.StartupFlag;
import unnamed.ActionProvider;
import unnamed.ResumableDownload;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import unnamed.LogBuilder2;
import unnamed.ConfigValue;
import com.google.common.base.Preconditions;
import unnamed.EndpointConfig;
import unnamed.Registry;
import unnamed.DefaultClock;
import unnamed.ExpiryTracker;
import unnamed.ServiceLookup;
import io.grpc.Server;
import unnamed.ServerContext;
import unnamed.BinderServerBuilder;
import unnamed.EventListener;
import unnamed.ServerOptionsBuilder;
import unnamed.ServerOptions;
import unnamed.SignatureHashSecurityPolicy;
import unnamed.SecurityPolicies;
import unnamed.SecurityPolicy;
import unnamed.ExecutorFactory;
import unnamed.StartTask;
import unnamed.BinderServer;
import unnamed.ServerBase;
import unnamed.ExecutorWrapper;
import unnamed.Globals;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleCallback;
import androidx.lifecycle.Lifecycle;
import unnamed.BinderReceiver;

public final class FeedbackDataServiceEndpoint extends InjectedService {
    private static final ConfigValue logger;
    /**
     * Supplies the settings, store and context used to read the allowed package and signatures;
     * onCreate throws if it is unset.
     */
    public AppScanConfig securityPolicy;
    /**
     * Supplies the lifecycle owner, the binder handler, an optional scheduler and an optional
     * service lookup for the server.
     */
    public EndpointConfig endpoint;

    static {
        logger = Defaults.logger;
    }

    public final EndpointConfig getEndpoint() {
        EndpointConfig endpointConfig = this.endpoint;
        if (endpointConfig != null) {
            return endpointConfig;
        }
        // This call throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("endpoint");
        return null;
    }

    @Override  // android.app.Service
    public final IBinder onBind(Intent intent) {
        intent.getClass();
        ((LogBuilder2) logger.newEntry()).log("FeedbackDataServiceEndpoint#onBind");
        super.onBind(intent);
        // The binder belongs to the handler that onCreate passes to the server as its event
        // listener, so binding clients reach that server.
        Object object = getEndpoint().handler.binder;
        object.getClass();
        return (IBinder) object;
    }

    @Override  // android.app.Service
    public final void onCreate() {
        ((LogBuilder2) logger.newEntry()).log("FeedbackDataServiceEndpoint#onCreate: started");
        super.onCreate();
        ActionProvider actionProvider = new ActionProvider(null, null, null, null);
        AppScanConfig appScanConfig = this.securityPolicy;
        if (appScanConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackDataServiceSecurityPolicy");
            appScanConfig = null;
        }
        ProtoFlag protoFlag = AppScanConfig.OSS_CONFIG;
        // True only on builds whose type is "user". Such builds accept only the signatures in list
        // d, while other builds also accept those in list e.
        Boolean valueOf = Build.TYPE != null && Build.TYPE.equals("user");
        valueOf.getClass();
        // Reads the flag from the device personalization namespace, falling back to the flag's
        // default value.
        Object object = ((FlagReader) appScanConfig.settings.getSessionFor(Namespace.DEVICE_PERSONALIZATION_SERVICES, appScanConfig.store)).get(AppScanConfig.OSS_CONFIG, AppScanConfig.OSS_CONFIG.defaultValue);
        SecurityPolicy invalidPolicy;
        Context context = appScanConfig.context;
        try {
            // An empty package name, or an empty signature list further down, throws
            // IllegalArgumentException, which the catch below turns into the invalid policy.
            if (((ProtoTitledItemsMessage) object).c.isEmpty()) {
                throw new IllegalArgumentException("Package name is empty");
            }
            ArrayList arrayList = new ArrayList();
            Iterator<?> iterator = ((ProtoTitledItemsMessage) object).d.iterator();
            while (iterator.hasNext()) {
                Object signature = iterator.next();
                arrayList.add(SignatureUtils.decodeSignature((String) signature));
            }
            if (!valueOf) {
                Iterator<?> iterator2 = ((ProtoTitledItemsMessage) object).e.iterator();
                while (iterator2.hasNext()) {
                    Object signature2 = iterator2.next();
                    arrayList.add(SignatureUtils.decodeSignature((String) signature2));
                }
            }
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("No allowed signatures found");
            }
            PackageManager packageManager = context.getPackageManager();
            String title = ((ProtoTitledItemsMessage) object).c;
            int uid = SecurityPolicies.ownUid;
            packageManager.getClass();
            title.getClass();
            Preconditions.checkArgument(!arrayList.isEmpty());
            ImmutableList.Builder hashes = ImmutableList.builderWithExpectedSize(4);
            Iterator<?> hashIterator = arrayList.iterator();
            while (hashIterator.hasNext()) {
                Object hash = hashIterator.next();
                hash.getClass();
                int length = ((byte[]) hash).length;
                // Every decoded hash must be exactly 32 bytes. A single entry of another length,
                // say 20, makes checkArgument throw, and the whole policy becomes the invalid one
                // instead of only that entry being skipped.
                Preconditions.checkArgument(length == 32);
                // Arrays.copyOf gives the list its own copy, so later changes to the decoded array
                // do not alter the policy's hashes.
                hashes.add((Object) Arrays.copyOf((byte[]) hash, length));
            }
            ImmutableList builtHashes = hashes.build();
            invalidPolicy = new SignatureHashSecurityPolicy(packageManager, title, builtHashes);
        } catch (RuntimeException e) {
            HashUtil.log(
                SignatureUtils.logger.getLoggerInstance(),
                "Failed to make security policy",
                "com/google/android/apps/miphone/astrea/common/security/SecurityPolicyUtils",
                "makeSecurityPolicy",
                'G',
                "SecurityPolicyUtils.java",
                e);
            invalidPolicy = SecurityPolicies.createInvalidPolicy("Invalid security policy");
        }
        // The service name is mapped to the chosen policy in this map. The ImmutableMap copy below
        // snapshots the map and becomes the server's policy.
        Object object2 = actionProvider.services;
        ((Map) object2).put("com.google.android.apps.miphone.astrea.feedback.api.dataservice.FeedbackDataService", invalidPolicy);
        ResumableDownload resumableDownload = new ResumableDownload(ImmutableMap.copyOf((Map) object2));
        EndpointConfig endpoint = getEndpoint();
        ServerOptionsBuilder serverOptionsBuilder = new ServerOptionsBuilder();
        serverOptionsBuilder.enable();
        ServerOptions serverOptions = serverOptionsBuilder.build();
        // compareAndSet lets only the first caller in the process install a new global registry;
        // later endpoints keep the one already set.
        if (StartupFlag.initialized.compareAndSet(false, true)) {
            Registry newRegistry = Registry.create();
            Registry registry = Globals.registry;
            newRegistry.getClass();
            Globals.registry = newRegistry;
        }
        ServerContext serverContext = ServerContext.create(endpoint.owner);
        BinderReceiver eventListener = endpoint.handler;
        BinderServerBuilder builder = new BinderServerBuilder(serverContext, eventListener);
        builder.a.serverPolicy = resumableDownload;
        builder.a.options = serverOptions;
        ScheduledExecutorService scheduler = endpoint.scheduler;
        // With a scheduler, both the executor factory and the scheduled executor wrap it. Without
        // one, the default factory is used and no scheduled executor is set here.
        ExecutorFactory executorFactory = scheduler != null ? new ExecutorWrapper(scheduler, 1) : ServerBase.defaultExecutorFactory;
        ((ServerBase) builder.C()).executorFactory = executorFactory;
        if (scheduler != null) {
            builder.a.scheduledExecutor = new ExecutorWrapper(scheduler, 1);
        }
        ServiceLookup executor = endpoint.executor;
        // Falls back to the default service lookup when the endpoint supplies none.
        ServiceLookup executor2 = executor == null ? ServerBase.defaultServiceLookup : executor;
        ((ServerBase) builder.C()).serviceLookup = executor2;
        ExpiryTracker expiryTracker = new ExpiryTracker();
        ((ServerBase) builder.C()).expiryTracker = expiryTracker;
        DefaultClock defaultClock = DefaultClock.getInstance();
        ((ServerBase) builder.C()).clock = defaultClock;
        Server server = builder.D();
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            Object state = ((BinderServer) server).p;
            // Under the server's lock, starting twice or starting after shutdown fails checkState
            // with IllegalStateException. k is set true only after the start task is handed over
            // and the executor is obtained.
            synchronized (state) {
                Preconditions.checkState(!((BinderServer) server).k, "Already started");
                Preconditions.checkState(!((BinderServer) server).l, "Shutting down");
                StartTask startTask = new StartTask((BinderServer) server);
                ((BinderServer) server).o.e(startTask);
                Executor serverExecutor = (Executor) ((BinderServer) server).d.a();
                serverExecutor.getClass();
                ((BinderServer) server).e = serverExecutor;
                ((BinderServer) server).k = true;
            }
        } catch (IOException e) {
            // Names the owner's class in the message so that a start failure points to the
            // endpoint that caused it.
            throw new IllegalStateException("Failed to start Server for Endpoint Service "
                    .concat(String.valueOf(String.valueOf(endpoint.owner.getClass()))), e);
        }
        Lifecycle lifecycle = endpoint.owner.getLifecycle();
        // If the owner is already destroyed, the server's b is called at once and no observer is
        // added. Otherwise a LifecycleCallback ties the server to the owner's lifecycle.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            ((BinderServer) server).b();
        } else {
            lifecycle.addObserver(new LifecycleCallback(server, 7, null));
        }
        ((LogBuilder2) logger.newEntry()).log("FeedbackDataServiceEndpoint#onCreate: ended");
    }
}
