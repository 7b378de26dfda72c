package unnamed;

import android.app.Person;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker.RefreshFileGroupWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesModelDownloadWorker;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.work.WorkRequest;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Several small functions in one class, chosen by the switchId fixed at construction. Each case
 * casts input to its own type, so a mismatched input throws ClassCastException.
 */
public final class TaskDispatcher implements Function1 {
    private final int switchId;

    public TaskDispatcher(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object input) {
        int switchId = this.switchId;
        boolean booleanInput;

        switch (switchId) {
            case 0:
                WorkRequest.Builder workerBuilder = (WorkRequest.Builder) input;
                workerBuilder.getClass();
                workerBuilder.addTag("PlayStoreCategoryUpdateWorkerOneTime");
                return Unit.INSTANCE;
            case 1:
                FeatureState featureState = (FeatureState) input;
                AppLogger featureLogger = FeatureStateHolder.LOGGER;
                featureState.getClass();
                return FeatureState.copy$default(featureState, false, false, false, 12);
            case 2:
                WorkRequest.Builder workerBuilder2 = (WorkRequest.Builder) input;
                workerBuilder2.getClass();
                workerBuilder2.addTag("PwmUpdateDataWorkerPeriodic");
                return Unit.INSTANCE;
            case 3:
                // Formats an entry as the key, a comma, then the values joined by commas; "a" with
                // [1, 2] gives "a,1,2".
                final Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                final String key = (String) entry.getKey();
                final List list = (List) entry.getValue();
                String joinedValues = CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
                return key + "," + joinedValues;
            case 4:
                CharSequence charSequence = (CharSequence) input;
                PersonFormatter2 stringCodec = FeedbackDataServiceImpl.FORMATTER;
                charSequence.getClass();
                return charSequence.toString();
            case 5:
                return FeedbackDataServiceImpl.formatPerson((Person) input);
            case 6:
                WorkRequest.Builder workerBuilder3 = (WorkRequest.Builder) input;
                workerBuilder3.getClass();
                workerBuilder3.addTag(RefreshFileGroupWorker.WORKER_TAG);
                return Unit.INSTANCE;
            case 7:
                Map.Entry entry2 = (Map.Entry) input;
                AppLogger classifierLogger = NotificationClassifier4.LOGGER;
                entry2.getClass();
                // The value may be any Number and is printed as a long, e.g. "parse: 12 ms".
                return ((String) entry2.getKey()) + ": " + ((Number) entry2.getValue()).longValue() + " ms";
            case 8:
                NotificationEventListener notificationEventListener = (NotificationEventListener) input;
                AppLogger changeLogger = SmartNotificationProcessor.LOGGER;
                notificationEventListener.getClass();
                notificationEventListener.onNotificationsChanged();
                return Unit.INSTANCE;
            case 9:
                ResultCallback resultCallback = (ResultCallback) input;
                AppLogger expansionLogger = SmartNotificationProcessor.LOGGER;
                resultCallback.getClass();
                // Returns without calling the callback.
                return Unit.INSTANCE;
            case 10:
                NotificationEventListener notificationEventListener2 = (NotificationEventListener) input;
                AppLogger statusLogger = SmartNotificationProcessor.LOGGER;
                notificationEventListener2.getClass();
                // The listener is always notified with null.
                notificationEventListener2.onStatusChanged(null);
                return Unit.INSTANCE;
            case 11:
                ResultCallback resultCallback2 = (ResultCallback) input;
                AppLogger resultLogger = SmartNotificationProcessor.LOGGER;
                resultCallback2.getClass();
                // The callback always receives null as its result.
                resultCallback2.onResult(null);
                return Unit.INSTANCE;
            case 12:
                WorkRequest.Builder workerBuilder4 = (WorkRequest.Builder) input;
                AppLogger summarizerLogger = NotificationSummarizer.LOG;
                workerBuilder4.getClass();
                workerBuilder4.addTag(GenerateSummaryWorker.WORKER_TAG);
                return Unit.INSTANCE;
            case 13:
                WorkRequest.Builder workerBuilder5 = (WorkRequest.Builder) input;
                workerBuilder5.getClass();
                workerBuilder5.addTag(SummariesModelDownloadWorker.WORKER_TAG);
                return Unit.INSTANCE;
            case 14:
                // True only for a null input.
                booleanInput = input == null;
                return booleanInput;
            case 15:
                String value = (String) input;
                value.getClass();
                return value;
            case 16:
                CoroutineContext.Element element = (CoroutineContext.Element) input;
                // Returns the element only when it is a DispatcherElement, otherwise null.
                booleanInput = element instanceof CoroutineDispatcher;
                if (!booleanInput) {
                    return null;
                }
                return (CoroutineDispatcher) element;
            case 17:
                CoroutineContext.Element element2 = (CoroutineContext.Element) input;
                booleanInput = element2 instanceof ExecutorCoroutineDispatcher;
                if (!booleanInput) {
                    return null;
                }
                return (ExecutorCoroutineDispatcher) element2;
            case 18:
                // Returns the input unchanged.
                return input;
            default:
                // Any unlisted switchId ignores the throwable and returns null. Input must still
                // be a Throwable or null, or the cast fails.
                Throwable it = (Throwable) input;
                int debugMode = DebugSettings.MODE;
                return null;
        }
    }
}
