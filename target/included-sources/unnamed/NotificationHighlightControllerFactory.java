package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each call to a builds a new NotificationHighlightController from the current provider values.
 * Nothing is cached here.
 */
public final class NotificationHighlightControllerFactory implements ebm {

    private final ebq contextProvider;
    private final ebq backgroundScopeProvider;
    private final ebq dispatcherProvider;
    private final ebq inferenceRepositoryProvider;
    private final ebq preferencesProvider;
    private final ebq resultStoreProvider;
    private final ebq priorityProvider;
    private final ebq resolverProvider;
    private final ebq initializedProvider;
    private final ebq adjustmentProvider;
    private final ebq settingsProvider;
    private final ebq featureStatusProvider;
    private final ebq cleanerProvider;

    public NotificationHighlightControllerFactory(ebq contextProvider, ebq backgroundScopeProvider, ebq dispatcherProvider, ebq inferenceRepositoryProvider, ebq preferencesProvider, ebq resultStoreProvider, ebq priorityProvider, ebq resolverProvider, ebq initializedProvider, ebq adjustmentProvider, ebq settingsProvider, ebq featureStatusProvider, ebq cleanerProvider) {
        this.contextProvider = contextProvider;
        this.backgroundScopeProvider = backgroundScopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.inferenceRepositoryProvider = inferenceRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.resultStoreProvider = resultStoreProvider;
        this.priorityProvider = priorityProvider;
        this.resolverProvider = resolverProvider;
        this.initializedProvider = initializedProvider;
        this.adjustmentProvider = adjustmentProvider;
        this.settingsProvider = settingsProvider;
        this.featureStatusProvider = featureStatusProvider;
        this.cleanerProvider = cleanerProvider;
    }

    @Override
    public final Object a() {
        // contextProvider must be an eba at runtime, or this cast throws ClassCastException. It is
        // read through b, not a.
        Context context = ((eba) contextProvider).b();
        CoroutineScope scope = (CoroutineScope) backgroundScopeProvider.a();
        CoroutineScope dispatcher = (CoroutineScope) dispatcherProvider.a();
        NotificationClassifier classifier = (NotificationClassifier) inferenceRepositoryProvider.a();
        SharedPrefs prefs = (SharedPrefs) preferencesProvider.a();
        HighlightCallback callback = (HighlightCallback) resultStoreProvider.a();
        ExemptionChecker exemptionChecker = (ExemptionChecker) priorityProvider.a();
        ContactsSession contactsSession = (ContactsSession) resolverProvider.a();
        // Field names do not match what they supply: initializedProvider yields the
        // AppCategoryProvider, and resolverProvider yields the ContactsSession. Every provider is
        // typed ebq, so a swapped provider fails only at its cast.
        AppCategoryProvider categoryProvider = (AppCategoryProvider) initializedProvider.a();
        EventLogger eventLogger = (EventLogger) adjustmentProvider.a();
        TextAnalyzer textAnalyzer = (TextAnalyzer) settingsProvider.a();
        FlagSource flagSource = (FlagSource) featureStatusProvider.a();
        CalendarCacheRepository calendarRepo = (CalendarCacheRepository) cleanerProvider.a();
        return new NotificationHighlightController(context, scope, dispatcher, classifier, prefs, callback, exemptionChecker, contactsSession, categoryProvider, eventLogger, textAnalyzer, flagSource, calendarRepo);
    }
}
