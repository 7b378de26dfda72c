package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() builds a new NotificationChannelHandler around the classifier from
 * classifierProvider.
 */
public final class NotificationRankerFactory implements Factory {
    private final Provider contextHolderProvider;
    private final Provider flagSourceProvider;
    private final Provider logGateProvider;
    private final Provider skipReporterProvider;
    private final Provider categoryVerifierProvider;
    private final Provider modelVerifierProvider;
    private final Provider classifierProvider;
    private final Provider holderProvider;
    private final Provider featureStateManagerProvider;
    private final Provider scopeProvider;
    private final Provider secondaryScopeProvider;
    private final Provider inferenceClientProvider;
    private final Provider supportedStateSetterProvider;
    private final Provider listenerRegistryProvider;

    public NotificationRankerFactory(Provider contextHolderProvider,
                                      Provider flagSourceProvider,
                                      Provider logGateProvider,
                                      Provider skipReporterProvider,
                                      Provider categoryVerifierProvider,
                                      Provider modelVerifierProvider,
                                      Provider classifierProvider,
                                      Provider holderProvider,
                                      Provider featureStateManagerProvider,
                                      Provider scopeProvider,
                                      Provider secondaryScopeProvider,
                                      Provider inferenceClientProvider,
                                      Provider supportedStateSetterProvider,
                                      Provider listenerRegistryProvider) {
        this.contextHolderProvider = contextHolderProvider;
        this.flagSourceProvider = flagSourceProvider;
        this.logGateProvider = logGateProvider;
        this.skipReporterProvider = skipReporterProvider;
        this.categoryVerifierProvider = categoryVerifierProvider;
        this.modelVerifierProvider = modelVerifierProvider;
        this.classifierProvider = classifierProvider;
        this.holderProvider = holderProvider;
        this.featureStateManagerProvider = featureStateManagerProvider;
        this.scopeProvider = scopeProvider;
        this.secondaryScopeProvider = secondaryScopeProvider;
        this.inferenceClientProvider = inferenceClientProvider;
        this.supportedStateSetterProvider = supportedStateSetterProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextFactory) contextHolderProvider).getContext();
        FlagSource flagSource = (FlagSource) flagSourceProvider.get();
        // The build type is fixed to SYSIMG_RELEASE, as in NotificationClassifierFactory.
        LogGate buildType = LogGate.SYSIMG_RELEASE;
        SkipReporter skipReporter = (SkipReporter) skipReporterProvider.get();
        ChannelVerifier categoryVerifier = (ChannelVerifier) categoryVerifierProvider.get();
        ChannelVerifier modelVerifier = (ChannelVerifier) modelVerifierProvider.get();
        NotificationClassifier4 notificationClassifier4 = (NotificationClassifier4) classifierProvider.get();
        // DoubleCheck.lazy defers holderProvider until the first Lazy.get(), then keeps that first
        // value for later calls.
        Lazy holder = DoubleCheck.lazy(holderProvider);
        FeatureStateManager featureStateManager = (FeatureStateManager) featureStateManagerProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope) scopeProvider.get();
        CoroutineScope secondaryCoroutineScope = (CoroutineScope) secondaryScopeProvider.get();
        InferenceClient inferenceClient = (InferenceClient) inferenceClientProvider.get();
        // Obtained by casting to SupportedStateSetterFactory instead of through Provider.get().
        // Any other provider type throws ClassCastException.
        SupportedStateSetter supportedStateSetter = ((SupportedStateSetterProvider) supportedStateSetterProvider).get();
        ListenerRegistry listenerRegistry = (ListenerRegistry) listenerRegistryProvider.get();
        // The order must match the handler's constructor. The two scopes and the two verifiers
        // share types, so swapping either pair compiles but exchanges their roles.
        return new NotificationChannelHandler(context, flagSource, buildType, skipReporter, categoryVerifier, modelVerifier, notificationClassifier4, holder, featureStateManager, coroutineScope, secondaryCoroutineScope, inferenceClient, supportedStateSetter, listenerRegistry);
    }
}
