/*
 * Builds a NotificationHighlightController from thirteen providers, one per constructor argument,
 * and holds them unresolved until a is called. Each call to a resolves every provider and passes
 * the results by position. The mapping from provider field to constructor parameter is therefore
 * fixed by argument order, not by field name.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationHighlightControllerFactory implements DependentProvider {

    private final BaseProvider contextProvider;
    private final BaseProvider backgroundScopeProvider;
    private final BaseProvider dispatcherProvider;
    private final BaseProvider inferenceRepositoryProvider;
    private final BaseProvider preferencesProvider;
    private final BaseProvider resultStoreProvider;
    private final BaseProvider priorityProvider;
    private final BaseProvider resolverProvider;
    private final BaseProvider initializedProvider;
    private final BaseProvider adjustmentProvider;
    private final BaseProvider settingsProvider;
    private final BaseProvider featureStatusProvider;
    private final BaseProvider cleanerProvider;

    /**
     * Only stores the providers. No dependency is created or cast until a runs, so a wrongly typed
     * provider goes unnoticed at this point.
     */
    public NotificationHighlightControllerFactory(BaseProvider contextProvider, BaseProvider backgroundScopeProvider, BaseProvider dispatcherProvider, BaseProvider inferenceRepositoryProvider, BaseProvider preferencesProvider, BaseProvider resultStoreProvider, BaseProvider priorityProvider, BaseProvider resolverProvider, BaseProvider initializedProvider, BaseProvider adjustmentProvider, BaseProvider settingsProvider, BaseProvider featureStatusProvider, BaseProvider cleanerProvider) {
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

    /**
     * Nothing is cached between calls, so each call builds a new controller. Controllers share a
     * dependency only where the providers themselves return shared objects.
     */
    @Override
    public final Object a() {
        // contextProvider must be an AppContextSource at runtime, or this cast throws ClassCastException. It is
        // read through b, not a.
        Context context = ((AppContextSource) contextProvider).b();
        // Providers are resolved in this order, and a provider that throws stops construction
        // before the later ones are asked.
        CoroutineScope scope = (CoroutineScope) backgroundScopeProvider.a();
        CoroutineScope dispatcher = (CoroutineScope) dispatcherProvider.a();
        NotificationClassifier classifier = (NotificationClassifier) inferenceRepositoryProvider.a();
        SharedPrefs prefs = (SharedPrefs) preferencesProvider.a();
        HighlightCallback callback = (HighlightCallback) resultStoreProvider.a();
        ExemptionChecker exemptionChecker = (ExemptionChecker) priorityProvider.a();
        ContactsSession contactsSession = (ContactsSession) resolverProvider.a();
        // Field names do not match what they supply: initializedProvider yields the
        // AppCategoryProvider, and resolverProvider yields the ContactsSession. Every provider is
        // typed BaseProvider, so a swapped provider fails only at its cast.
        AppCategoryProvider categoryProvider = (AppCategoryProvider) initializedProvider.a();
        EventLogger eventLogger = (EventLogger) adjustmentProvider.a();
        TextAnalyzer textAnalyzer = (TextAnalyzer) settingsProvider.a();
        FlagSource flagSource = (FlagSource) featureStatusProvider.a();
        CalendarCacheRepository calendarRepo = (CalendarCacheRepository) cleanerProvider.a();
        // The controller constructor null-checks every value except context, so a provider that
        // returns null fails here with NullPointerException rather than inside a job.
        return new NotificationHighlightController(context, scope, dispatcher, classifier, prefs, callback, exemptionChecker, contactsSession, categoryProvider, eventLogger, textAnalyzer, flagSource, calendarRepo);
    }
}
