/*
 * Builds one dependency object per call to a(), choosing what to build from the case id fixed at
 * construction. Each of the sixteen numbered branches and the default casts up to three stored
 * collaborators to the types that branch expects and resolves them. It passes the results,
 * together with a few fixed constants or statically fetched executors, into a constructor or
 * factory method. The six constructors take the same three collaborators in all six argument
 * orders and differ otherwise only in their trailing marker array or, for one, in taking the third
 * collaborator as a plain Object. Because every call resolves its providers again, most branches
 * return a fresh instance each time.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import com.google.android.apps.miphone.nas.common.mdd.PeriodicTasksInitializer;

import java.util.Set;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.base.Optional;

/** Builds one of several bindings, selected by the case id given at construction. */
public final class BindingFactory implements Factory {
    /**
     * Selects the branch in a(): values 0 to 15 have their own branch, and every other value,
     * negative ones included, falls to the default.
     */
    private final int caseId;
    /**
     * Typed as Provider, but case 0 casts it to ContributedSetProvider, case 2 to
     * InjectedProvider, case 11 to DownloadExecutorSource and case 14 to InstanceProvider, so the
     * object given here must suit the chosen case.
     */
    private final Provider providerA;
    /**
     * Typed as Provider, yet cases 6 and 13 cast it to ContextHolder2, case 5 to
     * ContributedSetProvider and case 11 to DownloadExecutorDecoratorSource; a mismatch with the
     * case id only shows as a ClassCastException when a() runs.
     */
    private final Provider providerB;
    /**
     * Held as Object because branches cast it to several types (Provider, ContextHolder2,
     * ContributedSetProvider, DownloadFileStorageFactory, DownloadConfigSource or
     * InjectedProvider), which is also why one constructor accepts it untyped.
     */
    private final Object providerC;

    /**
     * The marker array is neither read nor stored; its element type only keeps this signature
     * apart from the other argument orders so the caller can pick one.
     */
    public BindingFactory(Provider providerA, Provider providerB, Provider providerC, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    public BindingFactory(Provider providerB, Provider providerC, Provider providerA, int caseId, boolean[] marker) {
        this.caseId = caseId;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerA = providerA;
    }

    public BindingFactory(Provider providerB, Provider providerA, Provider providerC, int caseId, float[] marker) {
        this.caseId = caseId;
        this.providerB = providerB;
        this.providerA = providerA;
        this.providerC = providerC;
    }

    public BindingFactory(Provider providerC, Provider providerA, Provider providerB, int caseId, char[] marker) {
        this.caseId = caseId;
        this.providerC = providerC;
        this.providerA = providerA;
        this.providerB = providerB;
    }

    /**
     * With no marker, a first argument whose static type is not Provider can only match this
     * overload, while a Provider-typed first argument resolves to the next constructor as the more
     * specific one.
     */
    public BindingFactory(Object providerC, Provider providerB, Provider providerA, int caseId) {
        this.caseId = caseId;
        this.providerC = providerC;
        this.providerB = providerB;
        this.providerA = providerA;
    }

    public BindingFactory(Provider providerA, Provider providerC, Provider providerB, int caseId) {
        this.caseId = caseId;
        this.providerA = providerA;
        this.providerC = providerC;
        this.providerB = providerB;
    }

    @Override
    public final Object a() {
        switch (caseId) {
            case 0: {
                Object providerC0 = providerC;
                Set listeners0 = ((ContributedSetProvider) providerA).a();
                ActiveNotificationTracker store0 = (ActiveNotificationTracker)((Provider) providerC0).a();
                // Only the listener set and tracker come from the stored collaborators; the
                // executor is fetched from ProviderFactory on every call.
                ListeningExecutorService executor = ProviderFactory.provideCancellableExecutor();
                NotificationRegistry instance = new NotificationRegistry(listeners0, store0, executor);
                return instance;
            }
            case 1: {
                FileGroupDownloader mdd = (FileGroupDownloader) providerA.a();
                FlagSource flagSource = (FlagSource) providerB.a();
                ActionProvider actionProvider = (ActionProvider) ((Provider) providerC).a();
                // Constructor order differs from resolution order: the downloader from providerA
                // goes last, after the flag source and action provider.
                return new PeriodicTasksInitializer(flagSource,actionProvider,mdd);
            }
            case 2: {
                Provider flagProvider = (Provider) providerB;
                Context ctx = ((ContextHolder2)providerC).b();
                FlagSource flagSource = (FlagSource) flagProvider.a();
                // providerA is handed over unresolved as an InjectedProvider, so
                // HighlightExpiryTrackerImpl decides when to call it, unlike the flag source,
                // which is resolved here.
                InjectedProvider localProvider = (InjectedProvider) providerA;
                HighlightExpiryTrackerImpl highlightExpiryTrackerImpl = new HighlightExpiryTrackerImpl(ctx, localProvider, flagSource);
                return highlightExpiryTrackerImpl;
            }
            case 3: {
                Provider analyzerProvider = (Provider) providerA;
                Context ctx2 = ((ContextHolder2)providerC).b();
                TextAnalyzer textAnalyzer = (TextAnalyzer) analyzerProvider.a();
                ActionProvider actionProvider = (ActionProvider) providerB.a();
                SmartNotificationConfig smartNotificationConfig = new SmartNotificationConfig(ctx2,textAnalyzer,actionProvider);
                return smartNotificationConfig;
            }
            case 4: {
                DataFileMapper dataFileMapper = (DataFileMapper) ((Provider) providerC).a();
                ActionProvider actionProvider = (ActionProvider) providerB.a();
                EventLogger eventLogger = (EventLogger) providerA.a();
                MessageArmourResultHandler resultHandler = new MessageArmourResultHandler(dataFileMapper,actionProvider,eventLogger);
                return resultHandler;
            }
            case 5: {
                Object providerC2 = providerC;
                Set listeners2 = ((ContributedSetProvider) providerB).a();
                // Scopes keep constructor order: the one from providerC goes first and the one
                // from providerA second, so swapping those providers swaps the scopes.
                CoroutineScope firstScope = (CoroutineScope) ((Provider) providerC2).a();
                CoroutineScope secondScope = (CoroutineScope) providerA.a();
                InferenceClient inferenceClient = new InferenceClient(listeners2,firstScope,secondScope);
                return inferenceClient;
            }
            case 6: {
                Provider powerProvider = (Provider) providerA;
                Context ctx3 = ((ContextHolder2)providerB).b();
                PowerManager manager = (PowerManager) powerProvider.a();
                // The gate is a fixed constant rather than an injected value; only the Context and
                // PowerManager come from the collaborators.
                LogGate releaseGate = LogGate.SYSIMG_RELEASE;
                ChargingChecker chargingChecker = new ChargingChecker(ctx3,manager,releaseGate);
                return chargingChecker;
            }
            case 7: {
                Provider flagManagerProvider = (Provider) providerA;
                Context ctx4 = ((ContextHolder2)providerC).b();
                CentralizedFlagManager flagManager = (CentralizedFlagManager) flagManagerProvider.a();
                ListeningScheduledExecutorService scheduler = ProviderFactory.provideSerialScheduler();
                Namespace namespace = Namespace.DEVICE_PERSONALIZATION_SERVICES;
                // getClass() fails fast with a NullPointerException if the provider yielded null,
                // before any session is requested.
                flagManager.getClass();
                // The flags object receives the session opened for the fixed namespace on the
                // serial scheduler, not the manager itself.
                SmartNotificationFlags smartNotificationFlags = new SmartNotificationFlags(ctx4,flagManager.getSessionFor(namespace,scheduler));
                return smartNotificationFlags;
            }
            case 8: {
                SmartNotificationStore notificationStore = (SmartNotificationStore) providerA.a();
                FlagSource flagSource = (FlagSource) ((Provider) providerC).a();
                InferenceClient inferenceClient = (InferenceClient) providerB.a();
                SkipReporter skipReporter = new SkipReporter(notificationStore,flagSource,inferenceClient);
                return skipReporter;
            }
            case 9: {
                Provider notificationManagerProvider = (Provider) providerB;
                Context ctx5 = ((ContextHolder2)providerC).b();
                NotificationManager manager2 = (NotificationManager) notificationManagerProvider.a();
                PackageManager manager3 = (PackageManager) providerA.a();
                SmartModelSessionFactory settingsHelper = new SmartModelSessionFactory(ctx5,manager2,manager3);
                return settingsHelper;
            }
            case 10: {
                Object providerC3 = providerC;
                // The shared Clock3.INSTANCE is used, and providerA is not read in this branch.
                Clock3 clock = Clock3.INSTANCE;
                FlagSource flagSource = (FlagSource) ((Provider) providerC3).a();
                StatsLogging statsLogging = (StatsLogging) providerB.a();
                AdjustmentManager adjustmentManager = new AdjustmentManager(clock,flagSource,statsLogging);
                return adjustmentManager;
            }
            case 11: {
                final Provider provider = (Provider) providerB;
                final ListeningScheduledExecutorService input = ((DownloadExecutorSource) providerA).a();
                // The base scheduled executor from providerA goes through the decorator source's
                // c(...), and only the returned executor is bound; providerC is passed unresolved
                // as an InjectedProvider.
                final ListeningScheduledExecutorService output = ((DownloadExecutorDecoratorSource) provider).a().c(input);
                final Object providerC4 = providerC;
                final DownloadExecutorBinding binding = new DownloadExecutorBinding(output, (InjectedProvider) providerC4);
                return binding;
            }
            case 12: {
                final DownloadFileStorage storage = (DownloadFileStorage) ((Provider) providerC).a();
                final ActionProvider actionProvider = (ActionProvider) providerA.a();
                final Executor executor3 = (Executor) providerB.a();
                // Always built with the fixed DownloadStorageDefaults.a instance.
                final DownloadStorageDefaults defaults = DownloadStorageDefaults.a;
                final DownloadStorageBinding created = new DownloadStorageBinding(storage, actionProvider, executor3, defaults);
                return created;
            }
            case 13: {
                final Provider configProvider = (Provider) providerA;
                final Context context = ((ContextHolder2) providerB).b();
                final Optional config = (Optional) configProvider.a();
                final DownloadFileStorage storage = ((DownloadFileStorageFactory) providerC).a(context, config);
                // getClass() turns a null from the storage factory into a NullPointerException
                // here instead of a null result.
                storage.getClass();
                final DownloadFileStorage created = storage;
                return created;
            }
            case 14: {
                final Provider allowlistProvider = (Provider) providerB;
                final Context context2 = ((ContextHolder2) providerC).b();
                final CyrillicAllowlistService allowlistService = (CyrillicAllowlistService) allowlistProvider.a();
                // Here the config is read from the field a of an InstanceProvider rather than by
                // calling a provider.
                final Optional config = (Optional) ((InstanceProvider) providerA).a;
                final DownloadFileStorage storage = DownloadStorageSettings.aU(context2,allowlistService,config);
                // As in case 13, a null from DownloadStorageSettings.aU throws here instead of being returned.
                storage.getClass();
                final DownloadFileStorage created = storage;
                return created;
            }
            case 15: {
                final Provider thirdProvider = (Provider) providerB;
                final Provider secondProvider = (Provider) providerA;
                // The lists are built in the order providerC, providerA, providerB; each
                // ImmutableList.copyOf keeps its set's iteration order and throws on null
                // elements.
                final Set set = ((ContributedSetProvider) providerC).a();
                final Set set2 = ((ContributedSetProvider) secondProvider).a();
                final Set set3 = ((ContributedSetProvider) thirdProvider).a();
                return new WorkerDependencies(ImmutableList.copyOf(set), ImmutableList.copyOf(set2), ImmutableList.copyOf(set3));
            }
            default: {
                // Any case id not matched above lands here, and the settings are built from the
                // Optional config read from providerC.
                final DownloadStorageSettings previous = (DownloadStorageSettings) providerA.a();
                final Provider dependencyProvider = (Provider) providerB;
                final Optional config = ((DownloadConfigSource)providerC).b();
                final dab dependency = (dab) dependencyProvider.a();
                final DownloadStorageSettings created = new DownloadStorageSettings(config);
                return created;
            }
        }
    }
}
