package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One supplier class for many bindings: id picks the branch in get(), and value is that branch's
 * input, whose type differs per id.
 */
public final class DependencyProvider implements ValueSupplier {
    private final int id;
    public final Object value;

    public DependencyProvider(Object obj, int id) {
        this.id = id;
        this.value = obj;
    }

    @Override
    public final Object get() {
        Object calendar;
        Object obj;
        switch (this.id) {
            case 0:
                return ((SmartNotificationConfig2)
                        ((FlagSource) value).getValue())
                        .notificationSummariesManifestConfig;
            case 1:
                return ((SmartNotificationConfig2)
                        ((FlagSource) ((Optional) value).get()).getValue())
                        .notificationClassifierManifestConfig;
            case 2: {
                Object mode = ((StorageModeSource) value).getMode();
                // UNDEFINED is never handed out; callers see SHARED_PREFERENCES_ONLY instead.
                if (mode == StorageMode.UNDEFINED) {
                    mode = StorageMode.SHARED_PREFERENCES_ONLY;
                }
                return mode;
            }
            case 3:
                // True for every mode except PROTOSTORE_ONLY, including UNDEFINED.
                return ((StorageModeSource) value).getMode() != StorageMode.PROTOSTORE_ONLY;
            case 4:
                calendar = value;
                ValueSupplier valueSupplier = ServiceModule.NULL_SUPPLIER;
                ModuleBuilder moduleBuilder = new ModuleBuilder();
                moduleBuilder.context = calendar;
                // getClass() here only forces a NullPointerException if the context is null,
                // before any supplier is built.
                moduleBuilder.context.getClass();
                // Each supplier is filled in only while it is still null, so a value already set
                // on the builder is kept.
                if (moduleBuilder.defaultSupplier == null) {
                    moduleBuilder.defaultSupplier = ServiceModule.NULL_SUPPLIER;
                }
                if (moduleBuilder.clientSupplier == null) {
                    calendar = moduleBuilder.context;
                    obj = SetFactory.memoize(new DependencyProvider(calendar, 5));
                    moduleBuilder.clientSupplier = (ValueSupplier) obj;
                }
                if (moduleBuilder.bootstrapSupplier == null) {
                    // Unlike the client and module suppliers, this one is not passed through
                    // SetFactory.memoize, and id 8 builds a new SetFactory on every get().
                    calendar = new DependencyProvider(moduleBuilder, 8);
                    moduleBuilder.bootstrapSupplier =
                            (ValueSupplier)
                                    calendar;
                }
                if (moduleBuilder.moduleSupplier == null) {
                    calendar = moduleBuilder.context;
                    ArrayList arrayList = new ArrayList();
                    // The order is fixed: the context-backed provider first, then the list
                    // provider.
                    ProviderModule[] providerModules = new ProviderModule[2];
                    MatchGroups clMatchGroups = new MatchGroups((Context) calendar);
                    ContextProvider providerModule2 = new ContextProvider(clMatchGroups);
                    providerModules[0] = providerModule2;
                    StateHolder stateHolder = new StateHolder();
                    ListProvider listProvider = new ListProvider(stateHolder);
                    providerModules[1] = listProvider;
                    Collections.addAll(arrayList, providerModules);
                    ArrayList arrayList2 = arrayList;
                    obj = SetFactory.memoize(new DependencyProvider(arrayList2, 6));
                    moduleBuilder.moduleSupplier = (ValueSupplier) obj;
                }
                if (moduleBuilder.packageInfoSupplier == null) {
                    // Id 9 reads moduleBuilder.context when get() runs, not when the supplier is
                    // made.
                    obj = new DependencyProvider(moduleBuilder, 9);
                    moduleBuilder.packageInfoSupplier = (ValueSupplier) obj;
                }
                Object methodResult = new ServiceModule(
                        (Context) moduleBuilder.context,
                        (ValueSupplier) moduleBuilder.defaultSupplier,
                        (ValueSupplier) moduleBuilder.clientSupplier,
                        (ValueSupplier) moduleBuilder.bootstrapSupplier,
                        (ValueSupplier) moduleBuilder.moduleSupplier,
                        (ValueSupplier) moduleBuilder.packageInfoSupplier);
                return methodResult;
            case 5:
                ValueSupplier nullValueSupplier = ServiceModule.NULL_SUPPLIER;
                ClientHolder routingServiceClient = new ClientHolder((Context) value);
                return new ClientWrapper((Object) routingServiceClient, (byte[]) null);
            case 6:
                ValueSupplier nullValueSupplier2 = ServiceModule.NULL_SUPPLIER;
                List providers = (List) value;
                List emptyList = Collections.emptyList();
                List emptyList2 = Collections.emptyList();
                return new WorkerDependencies(providers, emptyList, emptyList2);
            case 7:
                ValueSupplier nullValueSupplier3 = ServiceModule.NULL_SUPPLIER;
                ValueSupplier innerSup = (ValueSupplier) this.value;
                ValueHolder valueHolder = (ValueHolder) innerSup.get();
                return (SetFactory) valueHolder.get();
            case 8:
                return ValueHolder.of(
                        new SetFactory(
                                (byte[]) null, (char[]) null, (byte[]) null, (byte[]) null));
            case 9:
                ModuleBuilder moduleBuilder2 = (ModuleBuilder) value;
                Object baseContext = moduleBuilder2.context;
                ValueSupplier nullValueSupplier4 = ServiceModule.NULL_SUPPLIER;
                try {
                    // A missing package is not an error here: NameNotFoundException maps to
                    // Absent.INSTANCE, so callers must handle an absent value.
                    ApplicationInfo appInfo = ((Context) baseContext).getPackageManager().getApplicationInfo("com.google.android.gms", 0);
                    return ValueHolder.of(appInfo);
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    return com.google.common.base.Optional.absent();
                }
            case 10:
                Object component = value;
                DownloadComponent downloadComponent = (DownloadComponent) component;
                ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) downloadComponent.executorSupplier.get();
                scheduledExecutor.getClass();
                ClientWrapper clientWrapper = (ClientWrapper) downloadComponent.clientSupplier.get();
                clientWrapper.getClass();
                Object parsedClient = clientWrapper.getClient();
                // DownloadResult failures from the client are first handled by ExceptionMapper(1),
                // then transformed. Every stage, and the listener below, runs on the same
                // scheduled executor.
                ListenableFuture transformedResult = Futures.transform(
                        Futures.catching(
                                FluentFuture.from((ListenableFuture) parsedClient),
                                DownloadResult.class,
                                new ExceptionMapper(1),
                                scheduledExecutor),
                        new TransformFunction(component, 4),
                        scheduledExecutor);
                transformedResult.addListener(new Callback(transformedResult, 6, null), scheduledExecutor);
                return transformedResult;
            case 11:
                obj = ((ValueSupplier) value).get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) obj;
                scheduledExecutorService.getClass();
                // The task runs once, 10000 ms (10 seconds) after get() is called.
                return scheduledExecutorService.schedule(new SwitchingRunnable(null, 13, null), 10000L, TimeUnit.MILLISECONDS);
            default:
                // Any id outside 0–11 lands here: it runs the initializer and returns null.
                Initializer mobileInit = Initializer.INSTANCE;
                mobileInit.initialize();
                return null;
        }
    }
}
