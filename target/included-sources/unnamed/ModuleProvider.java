package unnamed;

import android.content.Context;
import android.os.StrictMode;
import android.os.UserManager;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ThreadFactory;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one of four objects chosen by variant: 0, 1 and 2 each build a notification component,
 * and every other value builds the executor pair. All variants share the same nine fields, but
 * each reads them in different roles and casts.
 */
public final class ModuleProvider implements Factory {
    private final int variant;
    private final Provider contextSupplier;
    private final Provider bundleConfigSupplier;
    private final Provider modelSupplier;
    private final Provider ruleSupplier;
    private final Provider executorSupplier;
    private final Provider factorySupplier;
    private final Provider settingsSupplier;
    private final Provider notificationSupplier;
    private final Provider userManagerSupplier;

    /**
     * The trailing array is never read. It only tells this overload apart from the others, which
     * take the same providers in a different order.
     */
    public ModuleProvider(Provider factorySupplier, Provider notificationSupplier, Provider bundleConfigSupplier, Provider modelSupplier, Provider contextSupplier, Provider ruleSupplier, Provider executorSupplier, Provider settingsSupplier, Provider userManagerSupplier, int i, byte[] bArr) {
        this.variant = i;
        this.factorySupplier = factorySupplier;
        this.notificationSupplier = notificationSupplier;
        this.bundleConfigSupplier = bundleConfigSupplier;
        this.modelSupplier = modelSupplier;
        this.contextSupplier = contextSupplier;
        this.ruleSupplier = ruleSupplier;
        this.executorSupplier = executorSupplier;
        this.settingsSupplier = settingsSupplier;
        this.userManagerSupplier = userManagerSupplier;
    }

    public ModuleProvider(Provider executorSupplier, Provider contextSupplier, Provider bundleConfigSupplier, Provider factorySupplier, Provider settingsSupplier, Provider ruleSupplier, Provider modelSupplier, Provider notificationSupplier, Provider userManagerSupplier, int i, char[] cArr) {
        this.variant = i;
        this.executorSupplier = executorSupplier;
        this.contextSupplier = contextSupplier;
        this.bundleConfigSupplier = bundleConfigSupplier;
        this.factorySupplier = factorySupplier;
        this.settingsSupplier = settingsSupplier;
        this.ruleSupplier = ruleSupplier;
        this.modelSupplier = modelSupplier;
        this.notificationSupplier = notificationSupplier;
        this.userManagerSupplier = userManagerSupplier;
    }

    public ModuleProvider(Provider settingsSupplier, Provider factorySupplier, Provider bundleConfigSupplier, Provider ruleSupplier, Provider modelSupplier, Provider contextSupplier, Provider executorSupplier, Provider userManagerSupplier, Provider notificationSupplier, int i, short[] sArr) {
        this.variant = i;
        this.settingsSupplier = settingsSupplier;
        this.factorySupplier = factorySupplier;
        this.bundleConfigSupplier = bundleConfigSupplier;
        this.ruleSupplier = ruleSupplier;
        this.modelSupplier = modelSupplier;
        this.contextSupplier = contextSupplier;
        this.executorSupplier = executorSupplier;
        this.userManagerSupplier = userManagerSupplier;
        this.notificationSupplier = notificationSupplier;
    }

    /**
     * Parameters map to fields in declaration order.
     */
    public ModuleProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, int i) {
        this.variant = i;
        this.contextSupplier = provider;
        this.bundleConfigSupplier = provider2;
        this.modelSupplier = provider3;
        this.ruleSupplier = provider4;
        this.executorSupplier = provider5;
        this.factorySupplier = provider6;
        this.settingsSupplier = provider7;
        this.notificationSupplier = provider8;
        this.userManagerSupplier = provider9;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                Provider provider = this.modelSupplier;
                // In variants 0, 1 and 2 the context provider is cast to ContextHolder2 and read
                // directly, not through get(). It must be that concrete type or this throws
                // ClassCastException.
                Context context = ((ContextHolder2) this.contextSupplier).getContext();
                return new AdvancedOrganizerController(context, LogGate.SYSIMG_RELEASE, (NotificationHighlightController) provider.get(), (InferenceClient) this.ruleSupplier.get(), (SharedPrefs) this.executorSupplier.get(), (FeatureStateManager) this.factorySupplier.get(), (CoroutineScope) this.settingsSupplier.get(), (ListenerRegistry) this.notificationSupplier.get(), (SmartNotificationConfig) this.userManagerSupplier.get());
            case 1:
                return new BestiesNotificationProcessor(((ContextHolder2) this.factorySupplier).getContext(), (CoroutineScope) this.notificationSupplier.get(), (CoroutineScope) this.bundleConfigSupplier.get(), (Set) this.modelSupplier.get(), (Set) this.contextSupplier.get(), (NotificationStatusLookup) this.ruleSupplier.get(), (FlagSource) this.executorSupplier.get(), (ActionProvider) this.settingsSupplier.get(), ((UserHandleProvider) this.userManagerSupplier).get());
            case 2:
                return new AiOrganizerExemptionFilter(((ContextHolder2) this.executorSupplier).getContext(), (FlagSource) this.contextSupplier.get(), (ContactSource) this.bundleConfigSupplier.get(), (NotificationClassifier2) this.factorySupplier.get(), (SmartNotificationStore) this.settingsSupplier.get(), (ContactsSession) this.ruleSupplier.get(), Clock3.INSTANCE, (EventLogger) this.notificationSupplier.get(), (UserManager) this.userManagerSupplier.get());
            default: {
                ThreadFactory threadFactory = (ThreadFactory) this.settingsSupplier.get();
                ListeningScheduledExecutorService scheduledService = (ListeningScheduledExecutorService) this.factorySupplier.get();
                int defaultThreadCount = ProviderFactory2.defaultThreadCount();
                // These two providers are read as ValueHolder fields rather than through get(),
                // and each value must be an OptionalValue.
                Object listenerValue = ((ValueHolder) this.contextSupplier).value;
                Provider configSupplier = this.modelSupplier;
                ThreadSettings threadSettings = ((SettingsProvider) this.ruleSupplier).get();
                WatchdogSettings watchdogSettings = (WatchdogSettings) configSupplier.get();
                OptionalValue optionalValue = (OptionalValue) listenerValue;
                OptionalValue optionalValue2 = (OptionalValue) ((ValueHolder) this.executorSupplier).value;
                ActionProvider actionProvider = (ActionProvider) this.userManagerSupplier.get();
                TimeUnitInfo timeUnitInfo = ((TimeUnitProvider) this.notificationSupplier).get();
                // When the scope option is absent it defaults to false, so no registry is created
                // below.
                ExecutorOptions options = ExecutorOptions.create("Lite", defaultThreadCount, (Boolean) optionalValue2.orDefault(Boolean.FALSE));
                ThreadRegistry registry = options.useScope ? actionProvider.createRegistry(options) : ThreadRegistry.EMPTY;
                ThreadFactory namedFactory = DataFileMapper.newThreadFactory(options.name, new ThreadFactoryDecorator(threadFactory));
                StrictMode.ThreadPolicy.Builder newThreadPolicyBuilder = DataFileMapper.newThreadPolicyBuilder();
                ThreadPoolFactory threadPoolFactory = new ThreadPoolFactory(threadSettings, namedFactory, newThreadPolicyBuilder);
                Object obj;
                OptionalValue of;
                // A tracker exists only when the watchdog has a dispatcher. It wraps the pool
                // factory and is added to the shared thread-group set under the set's own lock.
                if (watchdogSettings.dispatcherOptional.isPresent()) {
                    ThreadGroupTracker tracker = new ThreadGroupTracker(threadPoolFactory);
                    Set set = watchdogSettings.threadGroups;
                    synchronized (set) {
                        set.add(tracker);
                    }
                    of = OptionalValue.of(tracker);
                } else {
                    of = AbsentValue.INSTANCE;
                }
                // Wrapping order, innermost first: the tracker or the plain pool factory, then the
                // scope, then the naming factory.
                obj = of.isPresent() ? of.get() : threadPoolFactory;
                if (options.useScope) {
                    obj = new ThreadScope((ThreadFactory) obj, registry, 0);
                }
                Object namingFactory = obj;
                if (options.policy != ThreadPolicies.DEFAULT) {
                    namingFactory = new ThreadNameFactory((ThreadFactory) obj, 0);
                }
                // Both hooks report to the same registry, which is ThreadRegistry.EMPTY when scope
                // is off.
                AbstractExecutorService service = new ManagedExecutorService(options.threadCount, (ThreadFactory) namingFactory, new ThreadRegistryHook(registry, 2, null), new ThreadRegistryHook(registry, 3, null));
                // The watchdog wraps the service only when a tracker was registered. The bridge
                // holds the unwrapped service.
                if (of.isPresent()) {
                    Object tracker = of.get();
                    NotificationAssistantBridge bridge = new NotificationAssistantBridge(service);
                    service = new WatchdogConfig((ExecutorDispatcher) watchdogSettings.dispatcherOptional.get(), timeUnitInfo, watchdogSettings.enabled, watchdogSettings.executor, (ThreadGroupTracker) tracker, watchdogSettings.threadGroups, service, bridge);
                }
                // The listener decorator goes outermost, around the watchdog if one is present.
                if (optionalValue.isPresent()) {
                    service = new ExecutorDecorator(service, (ExecutorListener) optionalValue.get());
                }
                return new ExecutorPair(MoreExecutors.listeningDecorator(service), scheduledService);
            }
        }
    }
}
