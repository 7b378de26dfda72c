/*
 * Implements one Function1 whose invoke picks a behavior by the id given at construction, with
 * value as captured data. Ids 0 to 4 act on a WorkManager or a settings controller: they cancel
 * unique work by name, launch ScreenOnWorkReplacer or a background task, or enqueue a
 * model-download request that replaces existing work. Ids 5 to 8 are string helpers. Any other id
 * tries to build a copy of a Throwable through a captured constructor function.
 */
package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesModelDownloadWorker;
import kotlin.Unit;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import androidx.work.WorkManager;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

public final class SwitchingFunction implements Function1 {
    private final int id;
    public final Object value;

    /**
     * The byte[] parameter is unused and only selects this overload; value becomes an empty
     * string.
     */
    public SwitchingFunction(int id, byte[] unused) {
        this.id = id;
        this.value = "";
    }

    public SwitchingFunction(Object value, int id) {
        this.id = id;
        this.value = value;
    }

    /**
     * value is four spaces, the prefix that ids 7 and 8 use.
     */
    public SwitchingFunction(int id) {
        this.id = id;
        this.value = "    ";
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        switch (this.id) {
            case 0: {
                WorkManager workScheduler = (WorkManager) input;
                Logger log = NotificationSummarizer.LOG;
                workScheduler.getClass();
                // Id 0 expects value to be the unique work name itself, whereas id 1 reads the key
                // from a NotificationInfo2.
                workScheduler.cancelUniqueWork((String) this.value);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                WorkManager workScheduler = (WorkManager) input;
                Logger log = NotificationSummarizer.LOG;
                workScheduler.getClass();
                workScheduler.cancelUniqueWork(((NotificationInfo2) this.value).key);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                WorkManager workScheduler = (WorkManager) input;
                workScheduler.getClass();
                NotificationSummarizer summarizer = (NotificationSummarizer) this.value;
                ScreenOnWorkReplacer replacer = new ScreenOnWorkReplacer(summarizer, workScheduler, null);
                // Launched in the summarizer's scope, so it is a child of that scope and is
                // cancelled along with it.
                BuildersKt.launch(summarizer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, replacer);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                ((Boolean) input).booleanValue();
                SummariesSettingsController controller = (SummariesSettingsController) this.value;
                BackgroundTaskContinuation task = new BackgroundTaskContinuation(controller, null, 12);
                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                WorkManager workScheduler = (WorkManager) input;
                workScheduler.getClass();
                Object request = this.value;
                // REPLACE cancels any existing work under the same unique name before this request
                // is enqueued.
                workScheduler.enqueueUniqueWork(SummariesModelDownloadWorker.tag, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) request);
                return Unit.INSTANCE;
            }
            case 5:
                // Identity check, so a collection that contains itself renders as "(this
                // Collection)" instead of recursing.
                if (input == this.value) {
                    return "(this Collection)";
                }
                return String.valueOf(input);
            case 6:
                input.getClass();
                return ClassValueBuilder.create();
            case 7: {
                String line = (String) input;
                line.getClass();
                boolean blank = StringsKt.isBlank(line);
                result = this.value;
                // A blank line of at least four characters is returned as is; a shorter blank line
                // breaks out of the switch and returns value itself.
                if (blank) {
                    int length = line.length();
                    ((String) result).length();
                    if (length >= 4) {
                        return line;
                    }
                    break;
                }
                // A non-blank line gets the prefix: with value of four spaces, "abc" becomes "
                // abc".
                return String.valueOf(result).concat(line);
            }
            case 8: {
                String line = (String) input;
                line.getClass();
                // Prefixes every line, blank or not: with value of four spaces, "x" becomes "
                // x".
                return String.valueOf(this.value).concat(line);
            }
            default: {
                Throwable error = (Throwable) input;
                int fieldCount = Limits.DEFAULT;
                Object constructor = this.value;
                Object copy;
                try {
                    // Any exception from the constructor is caught and turned into a Result
                    // failure, which maps to null below.
                    Throwable created = (Throwable) ((Function1) constructor).invoke(error);
                    copy = created;
                    // Keep the copy only if it carries the original message
                    if (!Intrinsics.areEqual(error.getMessage(), created.getMessage())
                            && !Intrinsics.areEqual(created.getMessage(), error.toString())) {
                        copy = null;
                    }
                } catch (Throwable failure) {
                    copy = ResultKt.createFailure(failure);
                }
                // The result is null when construction threw or the message check failed;
                // otherwise it is the new Throwable.
                result = (Throwable) (copy instanceof Result.Failure ? null : copy);
                break;
            }
        }
        return result;
    }
}
