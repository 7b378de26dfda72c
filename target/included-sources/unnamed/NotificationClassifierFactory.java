package unnamed;

import android.content.Context;

import java.util.Optional;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() call builds a new NotificationClassifier4 and pulls one value from every provider it
 * uses, so sharing between classifiers depends entirely on how those providers are scoped.
 */
public final class NotificationClassifierFactory implements Factory {
    private final Provider contextHolderProvider;
    private final Provider predictionClassifierProvider;
    private final Provider modelSessionFactoryProvider;
    private final Provider smartNotificationStoreProvider;
    private final Provider senderResolverProvider;
    private final Provider scopeProvider;
    private final Provider secondaryScopeProvider;
    private final Provider flagSourceProvider;
    private final Provider contactsSessionProvider;
    private final Provider exemptionCheckerProvider;
    private final Provider chargingCheckerProvider;
    private final Provider logGateProvider;
    private final Provider contactSourceProvider;
    private final Provider categoryVerifierProvider;
    private final Provider modelVerifierProvider;
    private final Provider eventLoggerProvider;
    private final Provider notificationClassifier2Provider;
    private final Provider eventListenerProvider;
    private final Provider appCategoryProvider;
    private final Provider bertClassifierProvider;
    private final Provider optionalSupplierProvider;

    public NotificationClassifierFactory(Provider contextHolderProvider,
                                          Provider predictionClassifierProvider,
                                          Provider modelSessionFactoryProvider,
                                          Provider smartNotificationStoreProvider,
                                          Provider senderResolverProvider,
                                          Provider scopeProvider,
                                          Provider secondaryScopeProvider,
                                          Provider flagSourceProvider,
                                          Provider contactsSessionProvider,
                                          Provider exemptionCheckerProvider,
                                          Provider chargingCheckerProvider,
                                          Provider logGateProvider,
                                          Provider contactSourceProvider,
                                          Provider categoryVerifierProvider,
                                          Provider modelVerifierProvider,
                                          Provider eventLoggerProvider,
                                          Provider notificationClassifier2Provider,
                                          Provider eventListenerProvider,
                                          Provider appCategoryProvider,
                                          Provider bertClassifierProvider,
                                          Provider optionalSupplierProvider) {
        this.contextHolderProvider = contextHolderProvider;
        this.predictionClassifierProvider = predictionClassifierProvider;
        this.modelSessionFactoryProvider = modelSessionFactoryProvider;
        this.smartNotificationStoreProvider = smartNotificationStoreProvider;
        this.senderResolverProvider = senderResolverProvider;
        this.scopeProvider = scopeProvider;
        this.secondaryScopeProvider = secondaryScopeProvider;
        this.flagSourceProvider = flagSourceProvider;
        this.contactsSessionProvider = contactsSessionProvider;
        this.exemptionCheckerProvider = exemptionCheckerProvider;
        this.chargingCheckerProvider = chargingCheckerProvider;
        this.logGateProvider = logGateProvider;
        this.contactSourceProvider = contactSourceProvider;
        this.categoryVerifierProvider = categoryVerifierProvider;
        this.modelVerifierProvider = modelVerifierProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.notificationClassifier2Provider = notificationClassifier2Provider;
        this.eventListenerProvider = eventListenerProvider;
        this.appCategoryProvider = appCategoryProvider;
        this.bertClassifierProvider = bertClassifierProvider;
        this.optionalSupplierProvider = optionalSupplierProvider;
    }

    /**
     * Arguments must follow the constructor's parameter order. Both scopes share the
     * CoroutineScope type and both verifiers share ChannelVerifier, so swapping either pair still
     * compiles but swaps their roles.
     */
    @Override
    public final Object get() {
        // The context provider is cast to ContextFactory and read with getContext() rather than
        // get(). Any other provider type fails here with ClassCastException.
        Context context = ((ContextFactory) contextHolderProvider).getContext();
        PredictionClassifier predictionClassifier = (PredictionClassifier) predictionClassifierProvider.get();
        ModelSessionFactory modelSessionFactory = (ModelSessionFactory) modelSessionFactoryProvider.get();
        SmartNotificationStore smartNotificationStore = (SmartNotificationStore) smartNotificationStoreProvider.get();
        SenderResolver senderResolver = (SenderResolver) senderResolverProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope) scopeProvider.get();
        // The secondary scope comes from its own provider and must be passed after the primary
        // one.
        CoroutineScope secondaryCoroutineScope = (CoroutineScope) secondaryScopeProvider.get();
        FlagSource flagSource = (FlagSource) flagSourceProvider.get();
        ContactsSession contactsSession = (ContactsSession) contactsSessionProvider.get();
        ExemptionChecker exemptionChecker = (ExemptionChecker) exemptionCheckerProvider.get();
        ChargingChecker chargingChecker = (ChargingChecker) chargingCheckerProvider.get();
        // The build type is fixed to SYSIMG_RELEASE rather than injected.
        LogGate buildType = LogGate.SYSIMG_RELEASE;
        ContactSource contactSource = (ContactSource) contactSourceProvider.get();
        // Both verifiers share the ChannelVerifier type. Which provider feeds which position is
        // what separates the category check from the model check.
        ChannelVerifier categoryVerifier = (ChannelVerifier) categoryVerifierProvider.get();
        ChannelVerifier modelVerifier = (ChannelVerifier) modelVerifierProvider.get();
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        NotificationClassifier2 notificationClassifier2 = (NotificationClassifier2) notificationClassifier2Provider.get();
        EventListener eventListener = (EventListener) eventListenerProvider.get();
        AppCategoryProvider appCategoryProvider = (AppCategoryProvider) this.appCategoryProvider.get();
        BertClassifier bertClassifier = (BertClassifier) bertClassifierProvider.get();
        // Read by casting to OptionalSupplier rather than through Provider.get(). The Optional may
        // be empty, so the classifier has to handle a missing delay.
        Optional delayMs = ((OptionalSupplier) optionalSupplierProvider).get();
        return new NotificationClassifier4(context, predictionClassifier, modelSessionFactory, smartNotificationStore, senderResolver, coroutineScope, secondaryCoroutineScope, flagSource, contactsSession, exemptionChecker, chargingChecker, buildType, contactSource, categoryVerifier, modelVerifier, eventLogger, notificationClassifier2, eventListener, appCategoryProvider, bertClassifier, delayMs);
    }
}
