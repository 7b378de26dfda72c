package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.PowerManager;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.common.location.impl.AndroidLocationTracker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.inference.impl.JniWrapperImpl;
import com.google.common.util.concurrent.MoreExecutors;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import kotlinx.coroutines.CoroutineScope;

/**
 * The application's object graph. Each binding is a provider: the first-commit providers
 * (SwitchingProvider, ComponentProvider, BindingFactory, ModuleProvider, IdentifiedProvider,
 * SystemServiceFactory, ProviderFactory, the *Factory classes) build an object from the providers
 * of what it needs. What must be one instance for the process (flags, stores, scopes, managers) is
 * a DoubleCheck: made on first use, then shared by the notification assistant service, the
 * feedback screen and endpoint, and the workers. The constructor makes providers only.
 */
public final class SingletonComponentImpl extends AppComponent implements ExpiryListenerProvider {
  public final ContextHolder2 contextProvider;
  final ExecutorRegistry executorRegistry;
  /** The NotificationAdjudicator, which is also the highlights' expiry listener. */
  final Provider adjudicatorProvider;
  /** The NotificationRegistry the notification assistant service hands every event to. */
  public final Provider notificationRegistryProvider;
  /** The WorkerFactory WorkManager is given (a WorkerFactoryRegistry). */
  final Provider workerFactoryProvider;
  // The feedback screen's fields.
  public final Provider organizerConfigProvider;
  public final Provider feedbackManagerProvider;
  public final Provider configProvider;
  public final Provider feedbackTypeMapProvider;
  /** The file group downloader (FileGroupDownloader). */
  public final Provider mddProvider;
  /** The parts set up once at start (Initializable), run by BaseApplication.onCreate. */
  final Provider initializersProvider;
  /** The SmartNotificationStore the classifier records its results in and the feedback reads. */
  public final Provider smartNotificationStoreProvider;
  /** The AndroidLocationTracker, set up once at start (it is an Initializable). */
  final Provider locationTrackerProvider;
  /** The ContactDetector, set up when the organizer is enabled. */
  final Provider contactSourceProvider;
  /** The BestiesNotificationProcessor, one of the registry's assistants. */
  final Provider bestiesProcessorProvider;
  /** The SmartSuggestionsProcessor, an element of the service's notification store. */
  public final Provider smartSuggestionsProvider;
  // The summaries' stores and the inference client: one of each, shared by the summarizer, the
  // summary worker and the feedback endpoint.
  public final Provider messageStoreProvider;
  public final Provider summaryStoreProvider;
  public final Provider inferenceClientProvider;

  public SingletonComponentImpl(AppModule module) {
    super(module);
    // The application Context and the system services.
    ContextHolder2 context = contextProvider = new ContextHolder2(module);
    Provider appOpsManager = new SystemServiceFactory(context, 3);
    Provider notificationManager = new SystemServiceFactory(context, 4);
    Provider packageManager = new SystemServiceFactory(context, 5);
    Provider powerManager = new SystemServiceFactory(context, 6);
    Provider telephonyManager = new SystemServiceFactory(context, 7);
    Provider textClassificationManager = new SystemServiceFactory(context, 8);
    Provider userManager = new SystemServiceFactory(context, 9);

    // Executors and coroutine scopes.
    Provider liteExecutor = new ProviderFactory(9);
    executorProvider = new ProviderFactory(15);
    Provider backgroundScope = single(new SystemServiceFactory(null, 11));
    Provider serialScope = single(new SystemServiceFactory(null, 12));
    // Main-thread work runs on the main looper, background work on the lite pool.
    executorRegistry = new ExecutorRegistry(
        () -> context.get().getMainExecutor(), liteExecutor, ProviderFactory.provideLiteExecutor());

    // Flags, loggers and listeners.
    flagManagerProvider = single(() -> new CentralizedFlagManager(context.get()));
    Provider flags = single(new BindingFactory(flagManagerProvider, context, null, 7));
    Provider organizerFlags = single(() -> new AdvancedNotificationOrganizerPreferences(
        ((CentralizedFlagManager) flagManagerProvider.get()).getSessionFor(
            Namespace.DEVICE_PERSONALIZATION_SERVICES, MoreExecutors.directExecutor())));
    configProvider = single(new IdentifiedProvider(flagManagerProvider, 10));
    organizerConfigProvider = flags;
    Provider statsLogging = new InstanceSupplier(this);
    Provider eventLogger = single(() -> new AiNotificationLogger(
        context.get(), (StatsLogging) statsLogging.get(), new TimeScale(1L), Clock3.INSTANCE));
    Provider eventListener = single(NoOpEventListener::new);
    Provider listenerRegistry = single(new ProviderFactory(6));
    Provider languageChecker = single(LanguageChecker::new);

    // Stores, repositories and lookups.
    Provider smartNotificationStore = single(new SystemServiceFactory(context, 19));
    smartNotificationStoreProvider = smartNotificationStore;
    Provider messageStore = single(new IdentifiedProvider(null, 2));
    Provider summaryStore = single(new IdentifiedProvider(null, 3));
    Provider botRepository = single(() -> new InMemoryBotRepository(context.get()));
    Provider appFilterRules = single(AppFilterRules::new);
    Provider channelVerifier = single(new SystemServiceFactory(appFilterRules, 18));
    Provider appCategories = single(() -> new AppCategoryProvider(context.get(),
        (PackageManager) packageManager.get(), LogGate.SYSIMG_RELEASE,
        (CoroutineScope) backgroundScope.get()));
    // ContactDetector's people-affinity source (a stand-in, see README).
    Provider dataFileMapper = single(() -> new PeopleAffinityStandIn(context.get()));
    Provider actionProvider = single(new IdentifiedProvider(liteExecutor, 13));
    Provider chargingChecker = single(new BindingFactory(powerManager, null, context, 6));
    Provider textAnalyzer = single(new SystemServiceFactory(context, 13));
    // The file group downloader (FileGroupDownloader): the groups of the summaries' and the classifier's manifests
    // (DependencyProvider 0 and 1 read them from the flags), fetched over HTTP into files/mdd.
    Provider mdd = single(() -> new MddClient(new FileGroupManager(new GroupStore(context.get()),
        new FileDownloader(new WorkerDependencies(ProviderFactory.provideIoExecutor(), null),
            ProviderFactory.provideDefaultExecutor()),
        new File(context.get().getFilesDir(), "mdd"), new RetryPolicy(3, 1000L),
        ProviderFactory.provideSerialScheduler(), new MddEventLogger(), new MddClock()),
        List.<Supplier<CategoryState>>of(
            () -> (CategoryState) new DependencyProvider(flags.get(), 0).get(),
            () -> (CategoryState) new DependencyProvider(Optional.of(flags.get()), 1).get()),
        MddTaskSchedule.tasks(), ProviderFactory.provideLiteExecutor()));
    mddProvider = mdd;
    // The MobServe jobs that run the downloader's periodic tasks, and the monitoring job; the MDD
    // module's initializer schedules them (BindingFactory 1) when enableMdd2 is on, read at start
    // from flags of its own (BindingFactory 7), so the start fixes no value the other parts read.
    Provider mobServeClock = single(() -> new Clock(
        MddTaskSchedule.intervalsMillis(MddTaskSchedule.tasks()), MddTaskSchedule.thresholds()));
    Provider jobRepository =
        single(() -> new JobRepository(context.get(), (Clock) mobServeClock.get()));
    Provider mobServeScheduler = single(
        () -> new MobServeScheduler(context.get(), (JobRepository) jobRepository.get()));
    Provider taskScheduling = single(() -> new ActionProvider(new PeriodicTaskScheduler(
        (MobServeScheduler) mobServeScheduler.get(), MddTaskSchedule.monitoring(),
        (CoroutineScope) backgroundScope.get())));
    initializersProvider = new HandlerSetProvider<Object>(
        single(new BindingFactory(mdd, taskScheduling,
            new BindingFactory(flagManagerProvider, context, null, 7), 1)));
    // SenderResolver has no members: the classifier keeps it and calls nothing on it.
    Provider senderResolver = single(() -> new SenderResolver() {});
    Provider pendingSummaries = single(() -> new InMemoryModelRegistry(0));
    Provider cooldownSummaries = single(() -> new InMemoryModelRegistry(1));
    Provider classificationCache = single(() -> new ClassificationCache((FileGroupDownloader) mdd.get(),
        ProviderFactory.provideLiteExecutor(), (CoroutineScope) backgroundScope.get(),
        Optional.of(flags.get())));
    Provider classifierSettings = single(new ComponentProvider(
        backgroundScope, classificationCache, mdd,
        single(() -> new WorkerDependencies(ProviderFactory.provideLiteExecutor(), null)), context, 8));
    Provider contactsSession = single(new ComponentProvider(
        context, backgroundScope, classifierSettings, flags, appCategories, 4));
    // The contacts' loads hand the besties to the besties store.
    Provider bestieStore = single(() -> new BestieDataStore(context.get()));
    Provider contactSource = contactSourceProvider = single(() -> {
      ContactDetector detector = (ContactDetector) new SwitchingProvider(
          flags, new OptionalSupplier(dataFileMapper), context, telephonyManager, appOpsManager,
          backgroundScope, 2).a();
      detector.bestieStore = (BestieDataStore) bestieStore.get();
      return detector;
    });
    // The calendar cache reads the organizer's flags (AdvancedOrganizerConfig).
    Provider calendarRepository = single(new ComponentProvider(
        organizerFlags, context, backgroundScope, single(EventKeyCache::new), appOpsManager, 3));
    Provider dailySummaryTracker = single(new IdentifiedProvider(new SharedPrefsSource(context), 0));

    // Classification, highlights and summaries.
    Provider notificationClassifier2 = single(new ComponentProvider(
        eventListener, eventLogger, textClassificationManager, context, flags, 7));
    Provider primaryModel = single(() -> new AiCoreSummarizer2(context.get(),
        (ModelClientFactory) ExecutorHolder.provider.get(),
        (ModelClientFactory) ServiceProviderHolder.provider.get(), (FlagSource) flags.get()));
    Provider secondaryModel = single(
        () -> new AstreaSummaryGenerator(context.get(), (FlagSource) flags.get()));
    Provider tertiaryModel = single(() -> new AiCoreSummarizer(context.get(),
        (ModelClientFactory) SchedulerHolder.provider.get(),
        (ModelClientFactory) ContextHolder.provider.get(), (FlagSource) flags.get()));
    // LlmTextAnalyzer does not read its two loaders; they are bare markers.
    Provider unusedLoader = new InstanceProvider<>(new CategoryIndexMapper(null));
    Provider highlightModelManager = single(new ComponentProvider(
        context, unusedLoader, backgroundScope, organizerFlags, unusedLoader, 2));
    // The classification model's provider: one of the inference client's, read by BertClassifier.
    Provider classificationProvider = single(() -> new ClassificationInferenceProviderImpl(
        context.get(), new ModelConfigParser(), (FlagSource) flags.get(), new JniWrapperImpl(),
        (ClassifierSettings) classifierSettings.get(), (CoroutineScope) backgroundScope.get(),
        LogGate.SYSIMG_RELEASE, (PowerManager) powerManager.get()));
    Provider bertClassifier = single(() -> new BertClassifier((FlagSource) flags.get(),
        (ClassificationInferenceProviderImpl) classificationProvider.get(),
        (AppCategoryProvider) appCategories.get(), (ContactsSession) contactsSession.get()));
    Provider inferenceClient = single(new BindingFactory(serialScope, backgroundScope,
        new HandlerSetProvider<Object>(
            classificationProvider,
            single(() -> new HighlightInferenceProviderImpl(context.get(),
                (CoroutineScope) backgroundScope.get(), (FlagSource) organizerFlags.get(),
                (eaa) highlightModelManager)),
            single(new SwitchingProvider(context, tertiaryModel, backgroundScope, secondaryModel,
                flags, primaryModel, 5))),
        5));
    Provider featureStateManager = single(new ComponentProvider(
        backgroundScope, listenerRegistry, notificationManager, languageChecker, flags, 6));
    Provider skipReporter = single(
        new BindingFactory(smartNotificationStore, flags, inferenceClient, 8));
    // The rules the adjudicator keeps; the highlights' exemption filter checks packages against them.
    Provider ruleStore = single(NotificationRuleStore::new);
    Provider highlightExemptions = single(new SwitchingProvider(organizerFlags, contactsSession,
        notificationClassifier2, null, botRepository, single(new SystemServiceFactory(ruleStore, 0)), 0));
    Provider classifierExemptions = single(new ModuleProvider(flags, contactSource, null,
        contactsSession, context, notificationClassifier2, smartNotificationStore, eventLogger,
        userManager, 2));
    // The highlights' rule and content classifiers.
    Provider highlightClassifiers = single(new CompositeProvider(
        single(new ComponentProvider(contactSource, eventListener, eventLogger, organizerFlags,
            calendarRepository, 0)),
        single(new ComponentProvider(inferenceClient, eventListener, eventLogger, backgroundScope,
            context, 1))));
    // The expiry tracker gets the adjudicator's provider unresolved: the two need each other.
    Provider expiryTracker = single(new BindingFactory(
        DoubleCheck.provider(this::getListener), context, organizerFlags, 2));
    Provider messageArmour = single(new BindingFactory(eventLogger, dataFileMapper, actionProvider, 4));
    // OrganizerCallbacks: highlight results go to the first-commit highlight poster.
    Provider highlightPoster = single(() -> new AdvancedOrganizerHighlightPoster(
        (LanguageChecker) languageChecker.get(), (FlagSource) organizerFlags.get()));
    Provider organizerCallbacks =
        single(() -> new OrganizerCallbacksImpl((Poster) highlightPoster.get()));
    adjudicatorProvider = single(new AdvancedOrganizerFactory(context, packageManager,
        organizerFlags, actionProvider, organizerCallbacks, appCategories, botRepository, ruleStore,
        backgroundScope, serialScope, notificationManager, expiryTracker, languageChecker,
        eventLogger, dataFileMapper));
    Provider highlightController = single(new NotificationHighlightControllerFactory(context,
        backgroundScope, serialScope, messageArmour, highlightClassifiers,
        highlightPoster, highlightExemptions, contactsSession, appCategories, eventLogger, textAnalyzer,
        organizerFlags, calendarRepository));
    // The rule classifier first, the content classifier (SwitchingProvider 4's) second.
    Provider predictionClassifier = single(() -> new ClassifierDispatcher(
        (Classifier) new SwitchingProvider(null, backgroundScope, appFilterRules, contactsSession,
            appCategories, flags, 3).a(),
        (Classifier) new SwitchingProvider(context, packageManager, contactsSession,
            inferenceClient, eventLogger, backgroundScope, 4, (int[]) null).a()));
    // The model verifier checks an app's result against the content classifier's; the channel
    // verifier keeps the channel rules.
    Provider modelVerifier = single(() -> new ModelVerifierImpl(
        (PredictionClassifier) predictionClassifier.get(), LogGate.SYSIMG_RELEASE));
    Provider notificationClassifier4 = single(new NotificationClassifierFactory(context,
        predictionClassifier,
        single(new BindingFactory(packageManager, context, notificationManager, 9)),
        smartNotificationStore, senderResolver, backgroundScope, serialScope, flags,
        contactsSession, classifierExemptions, chargingChecker, null, contactSource,
        channelVerifier, modelVerifier, eventLogger, notificationClassifier2, eventListener,
        appCategories, bertClassifier,
        new OptionalSupplier(single(() -> organizerCallbacks.get()))));
    // The channel handler's preferences: whether the classification model was ready ("model_ready").
    Provider channelHandlerPrefs = single(() -> new SharedPrefs(
        context.get().getSharedPreferences("notification_channel_handler", Context.MODE_PRIVATE)));
    Provider summarizer = new NotificationSummarizerFactory(context, backgroundScope, messageStore,
        single(new SummaryTriggerCheckerFactory(flags, eventLogger, notificationClassifier2)),
        summaryStore, flags, null, chargingChecker, pendingSummaries, cooldownSummaries,
        eventLogger, skipReporter, languageChecker, notificationClassifier2);
    Provider supportedStateSetter = new SupportedStateSetterProvider(
        new SupportedStateSetter(context.get()));

    // The feedback activities, by feedback type.
    feedbackManagerProvider = single(() -> {
      Map<String, Optional<InjectedProvider<FeedbackComponentProvider>>> providers = new HashMap<>();
      providers.put("android.service.notification.extra.NOTIFICATION_ADJUSTMENTS",
          Optional.of(single(() -> new FeedbackHandlerProvider(null))));
      return new FeedbackManagerImpl(providers, context.get());
    });

    // The notification assistant service.
    Provider handlers = new HandlerSetProvider<Object>(
        single(new ModuleProvider(context, null, highlightController, inferenceClient,
            highlightClassifiers, featureStateManager, backgroundScope, listenerRegistry,
            single(new BindingFactory(textAnalyzer, context, actionProvider, 3)), 0)),
        single(new NotificationRankerFactory(context, flags, null, skipReporter, channelVerifier,
            modelVerifier, notificationClassifier4, channelHandlerPrefs, featureStateManager,
            backgroundScope, serialScope, inferenceClient, supportedStateSetter, listenerRegistry)),
        single(new SummariesSettingsControllerFactory(context, backgroundScope, flags, summarizer,
            inferenceClient, null, single(() -> new SettingsDumper((FlagSource) flags.get())),
            notificationManager, languageChecker, supportedStateSetter, listenerRegistry)));
    Provider bestiesFlags = single(() -> new BestiesFlags(
        ((CentralizedFlagManager) flagManagerProvider.get()).getSessionFor(
            Namespace.DEVICE_PERSONALIZATION_SERVICES, MoreExecutors.directExecutor())));
    Provider bestiesProcessor = bestiesProcessorProvider = single(new ModuleProvider(
        PrimaryCacheHolder.primaryCache, serialScope, SecondaryCacheHolder.secondaryCache, bestieStore, bestiesFlags, context,
        actionProvider, backgroundScope, new UserHandleProvider(context.get(), bestieStore), 1));
    // The besties processor is an assistant of the registry; the processor's rule listener is
    // the adjudicator (the one NotificationEventListener).
    Provider assistants = new HandlerSetProvider<Object>(
        single(new SmartNotificationProcessorProvider(context, handlers, flags,
            notificationClassifier2, serialScope, backgroundScope, feedbackManagerProvider,
            // The rule listener (a NotificationEventListener): the NotificationAdjudicator.
            new OptionalSupplier(adjudicatorProvider), contactsSession, appCategories,
            // The metrics sink (a ResultCallback): the organizer's NotificationListener2, which
            // reads the handler set through a Lazy.
            new OptionalSupplier(single(() -> new NotificationListener2(context.get(),
                (android.app.NotificationManager) notificationManager.get(),
                (FlagSource) flags.get(), (NotificationClassifier2) notificationClassifier2.get(),
                (ContactsSession) contactsSession.get(), (AppCategoryProvider) appCategories.get(),
                kotlin.LazyKt.lazy(handlers::get), (FeatureStateManager) featureStateManager.get(),
                (CoroutineScope) serialScope.get(), (CoroutineScope) backgroundScope.get()))),
            featureStateManager)),
        // The besties' processor is one more NotificationAssistant of the registry.
        bestiesProcessor);
    // Smart suggestions: one-time codes of the default SMS app, contextual actions and replies.
    // The reply and action settings are the platform's "nas_*" flags of the systemui namespace.
    smartSuggestionsProvider = single(() -> new SmartSuggestionsProcessor(context.get(),
        new SmartActionsHelper(context.get(), (SmartSuggestionConfig) new SmartSuggestionConfigFactory(
            ((CentralizedFlagManager) flagManagerProvider.get()).getSessionFor(
                Namespace.SYSTEMUI, MoreExecutors.directExecutor())).getValue()),
        new TextGrammarFlags(((CentralizedFlagManager) flagManagerProvider.get()).getSessionFor(
            Namespace.DEVICE_PERSONALIZATION_SERVICES, MoreExecutors.directExecutor())),
        new SmsDefaultPackageMonitor(context.get(), ProviderFactory.provideScheduledExecutor(),
            new StatsLogging(0)),
        (ActionProvider) actionProvider.get(), ProviderFactory.provideLiteExecutor()));
    notificationRegistryProvider = single(new BindingFactory(
        assistants, single(ActiveNotificationTrackerImpl::new), null, 0));
    adjusterProvider = single(new BindingFactory(null, single(() -> new NotificationConfigProvider(
        ((CentralizedFlagManager) flagManagerProvider.get()).getSessionFor(
            Namespace.DEVICE_PERSONALIZATION_SERVICES, MoreExecutors.directExecutor()))),
        statsLogging, 10));
    tracerProvider = single(() -> new NotificationTracer(ProviderFactory.provideSerialExecutor()));
    // The location tracker restarts its updates when its config changes (ChangeListener2 kind 1).
    locationTrackerProvider = single(() -> {
      FlagSource locationFlags = new LocationFlags(
          ((CentralizedFlagManager) flagManagerProvider.get()).getSessionFor(
              Namespace.DEVICE_PERSONALIZATION_SERVICES, MoreExecutors.directExecutor()));
      AndroidLocationTracker tracker = new AndroidLocationTracker(context.get(),
          context.get().getSystemService(LocationManager.class), new PermissionUtils(),
          locationFlags, ProviderFactory.provideLiteExecutor());
      locationFlags.addListener(new ChangeListener2(tracker, 1));
      return tracker;
    });

    // The feedback endpoint and screen.
    clientProvider = single(() -> new FeedbackDataServiceImpl(
        ProviderFactory.provideLiteExecutor(), context.get(),
        (SmartNotificationStore) smartNotificationStore.get(), Optional.of(summaryStore.get()),
        Optional.of(messageStore.get()), (InferenceClient) inferenceClient.get(),
        (EventLogger) eventLogger.get(), (BertClassifier) bertClassifier.get(), LogGate.SYSIMG_RELEASE,
        (FlagSource) flags.get()));
    feedbackTypeMapProvider = single(() -> {
      Map<String, Optional<InjectedProvider<FeedbackSessionFactory>>> factories = new HashMap<>();
      factories.put(AdjustmentKeys.KEY_SUMMARY, Optional.of(single(
          new IdentifiedProvider(new OptionalSupplier(summaryStore), 6))));
      return factories;
    });

    // One WorkerFactory for each worker that needs more than a Context and its parameters.
    workerFactoryProvider = single(new IdentifiedProvider(new HandlerSetProvider<Object>(
        single(new SystemServiceFactory(
            new PlayStoreCategoryUpdateWorkerSpec(backgroundScope, contactsSession), 15)),
        single(new SystemServiceFactory(
            new PwmUpdateDataWorkerSpec(contactSource, backgroundScope), 16)),
        single(new SystemServiceFactory(new CalendarCacheWorkerProvider(calendarRepository), 10)),
        single(new SystemServiceFactory(null, 1)),
        single(new SystemServiceFactory(new WorkerDependenciesProvider(
            backgroundScope, organizerFlags, highlightModelManager), 2)),
        single(new SystemServiceFactory(new BundleProvider(backgroundScope, classifierSettings), 17)),
        single(new IdentifiedProvider(new GenerateSummaryDependenciesProvider(messageStore,
            summaryStore, flags, chargingChecker, dailySummaryTracker, backgroundScope, eventLogger,
            inferenceClient, eventListener), 7)),
        single(new IdentifiedProvider(new DownloadWorkerDependencies(
            single(() -> new SummariesDownloadScheduler(context.get(),
                (CoroutineScope) backgroundScope.get(),
                new WorkerDependencies(ProviderFactory.provideLiteExecutor(), null),
                (ConfigStore) mdd.get())),
            backgroundScope), 8)),
        single(new IdentifiedProvider(new ModelDownloadDependenciesProvider(backgroundScope, flags,
            primaryModel, secondaryModel, tertiaryModel), 9)),
        single(() -> new MobServeWorkerFactory((MobServeScheduler) mobServeScheduler.get(),
            (CoroutineScope) backgroundScope.get(), (JobRepository) jobRepository.get(),
            (Clock) mobServeClock.get(), MddTaskSchedule.monitoring(), (PeriodicTasks) mdd.get())),
        single(() -> new PeriodicWorkerFactory(mdd, context))),
        14));
    messageStoreProvider = messageStore;
    summaryStoreProvider = summaryStore;
    inferenceClientProvider = inferenceClient;
  }

  /** A provider that makes its value once, on first use, and then hands out that one. */
  private static <T> DoubleCheck<T> single(javax.inject.Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  /** Fills the application's fields (BaseApplication.onCreate). */
  public void injectNasApplication(NasApplication application) {
    application.executorRegistry = executorRegistry;
    application.workerFactoryHolder = Holders.of(workerFactoryProvider);
    // The parts set up once at start.
    ((Initializable) locationTrackerProvider.get()).initialize();
  }

  /** Sets up each part that is set up once at start. */
  public void initialize() {
    for (Object initializable : (java.util.Set) initializersProvider.get()) {
      ((Initializable) initializable).initialize();
    }
  }

  /** The highlights' expiry listener: the one NotificationAdjudicator of the process. */
  @Override
  public ExpiryListener getListener() {
    return (ExpiryListener) adjudicatorProvider.get();
  }
}
