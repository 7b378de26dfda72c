/*
 * Corrects a classification category by matching per-app rules against the notification's package,
 * category and channel. setVerifierRules parses strings into ApplicationFilterData rules and swaps
 * them into a copy-on-write set. verify walks that set in insertion order, and the first rule
 * whose mapped label gives a category different from the input returns PREDICT_RULES_CORRECTION
 * with the changed result. Both verify outcomes record the elapsed milliseconds in the result, and
 * the answer is returned directly rather than by suspending. isVerificationNeeded reports whether
 * any rules are loaded, and clearRules empties them.
 */
package unnamed;

import android.app.NotificationChannel;

import java.time.Instant;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.coroutines.Continuation;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ApplicationChannelVerifier implements ChannelVerifier {
    private static final Logger5 LOGGER = AnalyzerConstants.LOGGER;
    private final AppFilterRules ruleProvider;
    /**
     * Holds ApplicationFilterData rules. Its iterators are snapshots, so rules replaced during a
     * verify call do not change the walk already under way.
     */
    private final CopyOnWriteArraySet verifiers;

    public ApplicationChannelVerifier(AppFilterRules ruleProvider) {
        ruleProvider.getClass();
        this.ruleProvider = ruleProvider;
        this.verifiers = new CopyOnWriteArraySet();
    }

    @Override
    public final Object verify(PredictionSource name, ClassificationResult textDetectionResult, NotificationInfo2 messageInfo, NotificationChannel notificationChannel, LanguageDetector languageDetector, Continuation continuation) {
        NotificationCategory notificationCategory = textDetectionResult.classificationCategory;
        CopyOnWriteArraySet verifiers = this.verifiers;
        ((Logger3) LOGGER.info()).logFormatTrace("ApplicationChannelVerifier: verify category(%s) with %s and %s", notificationCategory, verifiers, notificationChannel);
        long jMillis = Instant.now().toEpochMilli();
        Iterator iterator;
        synchronized (verifiers) {
            iterator = verifiers.iterator();
        }
        iterator.getClass();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            String label = notificationCategory.label;
            ApplicationFilterData applicationFilterData = (ApplicationFilterData) next;
            ImmutableList<String> categories = applicationFilterData.categories;
            boolean z = false;
            // z is true when the rule lists categories and the current label is not among them. A
            // null or empty list means the rule applies to every category.
            if (!((categories == null || categories.isEmpty()) ? true : categories.contains(label))) {
                z = true;
            }
            // The rule changes the label only if its package equals the notification's, its
            // categories allow the label, and AppFilterRules.matchesAnyFilter accepts the channel.
            if (Intrinsics.areEqual(applicationFilterData.packageName, messageInfo.packageName) && !z && AppFilterRules.matchesAnyFilter(notificationChannel, applicationFilterData)) {
                String targetCategory = applicationFilterData.targetCategory;
                ((Logger3) LOGGER.debug()).logFormatDetailed("Category is changed from {%s} to {%s} by ApplicationChannelVerifier", label, targetCategory);
                label = targetCategory;
            }
            NotificationCategory fromLabel = CategoryIndexMapper.fromLabel(label);
            // If the label maps back to the input category, the rule made no change and the next
            // rule is tried. The first rule that yields a different category ends the walk.
            if (fromLabel == notificationCategory) {
                continue;
            }
            long jMillis2 = Instant.now().toEpochMilli() - jMillis;
            // The corrected result is a copy of the input that carries the new category and the
            // milliseconds spent so far.
            ClassificationResult correctedResult = ClassificationResult.copy(textDetectionResult, null, null, null, null, fromLabel, null, null, null,
                    Long.valueOf(jMillis2), false, null, null, 15855);
            return new Pair(PredictionSource.PREDICT_RULES_CORRECTION, correctedResult);
        }
        // When no rule changes the category, the caller's PredictionSource is returned with a copy
        // that only adds the elapsed time.
        long jMillis3 = Instant.now().toEpochMilli() - jMillis;
        ClassificationResult timedResult = ClassificationResult.copy(textDetectionResult, null, null, null, null, null, null, null, null,
                Long.valueOf(jMillis3), false, null, null, 15871);
        return new Pair(name, timedResult);
    }

    @Override
    public final void setVerifierRules(List combinedInfoList) {
        Logger3 logger3 = (Logger3) LOGGER.info();
        final String format = "ApplicationChannelVerifier: addVerifierRules: %s";
        logger3.logFormat(format, combinedInfoList);
        Set y2 = AppFilterRules.parseFilters(ModelType.MODEL_VERIFICATION_TYPE, combinedInfoList);
        // An empty parse result keeps the existing rules. Otherwise the rules are cleared then
        // refilled under the set's lock, so verify sees either the old or the new rules.
        if (y2.isEmpty()) {
            ((Logger3) LOGGER.warn()).logFormat("Failed to parse application filter data: %s", combinedInfoList);
        } else {
            synchronized (verifiers) {
                clearRules();
                verifiers.addAll(y2);
            }
        }
    }

    @Override
    public final void clearRules() {
        verifiers.clear();
    }

    @Override
    public final boolean isVerificationNeeded(PredictionSource name, NotificationCategory notificationCategory) {
        name.getClass();
        // Answers true whenever any rule is loaded, whatever the source or category. A null name
        // throws NullPointerException first.
        return !verifiers.isEmpty();
    }
}
