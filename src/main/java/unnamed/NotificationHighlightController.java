/*
 * Holds the dependencies that every NotificationHighlightJob reads directly through public fields:
 * the classifier, the prediction source, the dispatcher used for date lookup, the config flag
 * source and the result callback. It also owns an initialized flag tied to a calendar cache
 * refresh. Case 0 of StateUpdateHandler sets the flag with compareAndSet and starts the refresh;
 * close clears the flag and stops the refresh. Because of this, the pair can cycle on each enable
 * and disable.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class NotificationHighlightController {
    public final HighlightCallback resultStore;
    /**
     * NotificationHighlightJob calls predict on this object once per entry of predictTypes, in
     * order.
     */
    public final SharedPrefs preferencesProvider;
    public final EventLogger adjustmentController;
    public final NotificationClassifier inferenceRepository;
    public final ExemptionChecker priorityLevel;
    public final CoroutineScope scope;
    /**
     * Only its coroutine context is used, as the context the job switches to for the date lookup.
     */
    public final CoroutineScope dispatcher;
    public final TextAnalyzer settings;
    public final FlagSource featureStatusProvider;
    public final AtomicBoolean initialized;
    public final CalendarCacheRepository cleaner;
    /**
     * Lists the prediction methods in the order the job tries them. The job stops at the first
     * result whose category is not UNKNOWN, so PREDICT_CONTENT runs only when
     * PREDICT_RULE_PROVIDED yields UNKNOWN.
     */
    public static final List<ClassificationMethod> predictTypes = CollectionsKt.listOf(new ClassificationMethod[]{ClassificationMethod.PREDICT_RULE_PROVIDED, ClassificationMethod.PREDICT_CONTENT});
    public static final ClassLogger logger = AnalyzerConstants.LOGGER;
    private static final CategoryIndexMapper companion = new CategoryIndexMapper(null);

    public NotificationHighlightController(Context context, CoroutineScope scope, CoroutineScope dispatcher, NotificationClassifier classifier, SharedPrefs prefsProvider, HighlightCallback callback, ExemptionChecker exemptionChecker, ContactsSession contactsSession, AppCategoryProvider categoryProvider, EventLogger eventLogger, TextAnalyzer textAnalyzer, FlagSource flagSource, CalendarCacheRepository calendarRepo) {
        scope.getClass();
        dispatcher.getClass();
        classifier.getClass();
        prefsProvider.getClass();
        callback.getClass();
        exemptionChecker.getClass();
        contactsSession.getClass();
        categoryProvider.getClass();
        eventLogger.getClass();
        textAnalyzer.getClass();
        flagSource.getClass();
        calendarRepo.getClass();

        this.scope = scope;
        this.dispatcher = dispatcher;
        this.inferenceRepository = classifier;
        this.preferencesProvider = prefsProvider;
        this.resultStore = callback;
        this.priorityLevel = exemptionChecker;
        this.adjustmentController = eventLogger;
        this.settings = textAnalyzer;
        this.featureStatusProvider = flagSource;
        this.cleaner = calendarRepo;
        this.initialized = new AtomicBoolean(false);
    }

    /**
     * Clearing initialized lets the next enable pass its compareAndSet and call startRefresh again.
     * stopRefresh runs on every close.
     */
    public final void close() {
        ((LogStatement) logger.d()).n("NotificationHighlightController close");
        initialized.set(false);
        cleaner.stopRefresh();
    }
}
