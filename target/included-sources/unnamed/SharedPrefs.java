package unnamed;

import java.io.PrintWriter;
import java.util.EnumMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs the highlight classifier of a classification method: the rules for PREDICT_RULE_PROVIDED,
 * the model for PREDICT_CONTENT. The result carries the method it was asked for.
 */
public final class SharedPrefs {
    private final Map classifiers = new EnumMap(ClassificationMethod.class);

    /** The stored values of the daily summary tracker (getInt, setInt); null for the classifiers. */
    public final android.content.SharedPreferences preferences;

    public SharedPrefs(android.content.SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored int under key, 0 when none is stored. */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public SharedPrefs(HighlightClassifier ruleClassifier, HighlightClassifier contentClassifier) {
        this.preferences = null;
        classifiers.put(ClassificationMethod.PREDICT_RULE_PROVIDED, ruleClassifier);
        classifiers.put(ClassificationMethod.PREDICT_CONTENT, contentClassifier);
    }

    /** Suspends; the result is a HighlightResult. */
    public final Object predict(ClassificationMethod method, NotificationInfo2 info, LanguageDetector detector, Continuation continuation) {
        return process(method, info, detector, continuation);
    }

    /** predict's body; SuspendingStateMachine resumes it with null arguments after a suspension. */
    public final Object process(ClassificationMethod method, NotificationInfo2 info, LanguageDetector detector, Continuation continuation) {
        SuspendingStateMachine machine;
        if (continuation instanceof SuspendingStateMachine
                && (((SuspendingStateMachine) continuation).state & Integer.MIN_VALUE) != 0) {
            machine = (SuspendingStateMachine) continuation;
            machine.state -= Integer.MIN_VALUE;
        } else {
            machine = new SuspendingStateMachine(this, continuation);
        }
        Object result = machine.result;
        if (machine.state == 0) {
            ResultKt.throwOnFailure(result);
            HighlightClassifier classifier = (HighlightClassifier) classifiers.get(method);
            if (classifier == null) {
                // No classifier for this method: not a highlight (time, version, label unset).
                return new HighlightResult(false, null, null, null, null, null, method, 30);
            }
            machine.task = method;
            machine.state = 1;
            result = classifier.invoke(info, detector, machine);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            method = machine.task;
            ResultKt.throwOnFailure(result);
        }
        // 191 keeps every field of the classifier's result but the method.
        return HighlightResult.copy((HighlightResult) result, method, null, 191);
    }

    public final void dump(PrintWriter writer) {
        writer.println("Highlight classifiers: " + classifiers);
    }
}
