/*
 * Classifies notifications by fixed rules. A bubble-flagged notification gets an empty result;
 * otherwise a matching per-app channel rule from settings decides, and failing that the
 * notification's own category, the app category from AppCategoryProvider and a Play Store category
 * lookup pick the outcome. Rules live in a mutable set that addRulesFrom extends. The constructor
 * registers for settings changes and launches a coroutine on the given scope, and onValueChanged
 * launches another when the rule text changes. Every non-bubble result carries the milliseconds
 * spent classifying.
 */
package unnamed;

import android.app.NotificationChannel;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableSet;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationClassifier3 implements Classifier, FlagListener {
    private final PlayStoreCategoryUpdateWorkerDeps playStoreCategoryProvider;
    private final LogGate flags;
    private final AppCategoryProvider appCategoryProvider;

    public final FlagSource settingsStore;
    private final AppFilterRules ruleMatcher;

    private final CoroutineScope scope;
    /**
     * Holds parsed ApplicationFilterData rules, since classify casts each element to that type;
     * this class only adds to the set and never removes, so rules from earlier settings stay.
     */
    private final Set classificationRules;

    private static final ClassLogger logger = Defaults.logger;


    public NotificationClassifier3(
            PlayStoreCategoryUpdateWorkerDeps playStoreCategoryProvider,
            LogGate flags,
            AppCategoryProvider appCategoryProvider,
            FlagSource settingsStore,
            AppFilterRules ruleMatcher,
            CoroutineScope scope) {

        this.playStoreCategoryProvider = playStoreCategoryProvider;
        this.flags = flags;
        this.appCategoryProvider = appCategoryProvider;
        this.settingsStore = settingsStore;
        this.ruleMatcher = ruleMatcher;
        this.scope = scope;
        this.classificationRules = SetFactory.i();

        // Registers this object as the settings listener, so onValueChanged receives the new and
        // old values on each update.
        settingsStore.addListener(this);
        // Launched with default start on the supplied scope, so the background work begins at
        // construction instead of waiting for a classify call.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskContinuation(this, null, 7));

    }

    @Override
    public final void onValueChanged(Object newValue, Object oldValue) {
        // Both values are cast to SmartNotificationConfig2. Only a change in
        // applicationChannelClassifierRules, compared null-safely with equals, starts a coroutine
        // carrying the new config.
        if (!Intrinsics.areEqual(((SmartNotificationConfig2)oldValue).applicationChannelClassifierRules, ((SmartNotificationConfig2)newValue).applicationChannelClassifierRules)) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationSyncCoroutine(this, (SmartNotificationConfig2)newValue, null, 7));
        }
    }

    @Override
    public final Object classify(
            NotificationInfo2 info,
            NotificationChannel channel,
            LanguageDetector language,
            Continuation continuation) {

        // Bubble-flagged notifications skip every rule and all timing, and get a result built with
        // null fields and no elapsed time.
        if (NotificationUtils.isBubbleFlagged(info)) {
            ClassificationResult result = new ClassificationResult(null, null, null, null, null, null, null, null, null, 16383);
            return result;
        }

        ClassificationResult result;
        Set rules = classificationRules;
        // elapsedRealtime is monotonic, so the reported durations are unaffected by wall-clock
        // changes.
        long startTime = SystemClock.elapsedRealtime();
        Iterator iterator = rules.iterator();

        // First try the per-app channel rules from the settings
        do {
            // The first matching rule wins, so set iteration order decides between overlapping
            // rules; running out of rules leaves result null, which sends control to the
            // app-information path.
            if (!iterator.hasNext()) {
                result = null;
                break;
            }

            Object o = iterator.next();
            ApplicationFilterData filter = (ApplicationFilterData)o;
            String packageName = info.packageName;
            // A rule applies only when its package equals the notification's package and
            // AppFilterRules.matchesAnyFilter accepts the channel.
            if (Intrinsics.areEqual(packageName, filter.packageName) && AppFilterRules.matchesAnyFilter(channel, filter)) {
                String targetCategory = filter.targetCategory;
                NotificationCategory category = NotificationCategory.CATEGORY_UNKNOWN;
                category = CategoryIndexMapper.fromName(targetCategory);
                // A target name that resolves to CATEGORY_UNKNOWN becomes CATEGORY_PRIMARY, so a
                // matched rule never yields UNKNOWN.
                category = category == NotificationCategory.CATEGORY_UNKNOWN ?
                        NotificationCategory.CATEGORY_PRIMARY : category;
                result = new ClassificationResult(null, null, null, null, category, null, null, null, null, 16367);
                break;
            }
        } while(true);

        if (result == null) {
            String notificationCategory = info.notificationCategory;
            // Looked up before the branches so that it can be logged; a null value fails every
            // app-category check below.
            Integer appCategory = appCategoryProvider.getCategory(info.packageName);
            LogGate flags = this.flags;
            if (flags.isEnabled()) {
                ((LogStatement) logger.j()).B("Classify by app provided information, key: %s, package: %s, notificationCategory: %s, appCategory: %d",
                        info.key,
                        info.packageName,
                        notificationCategory,
                        appCategory);
            }

            ClassificationResult classified;
            // Checks run in a fixed order and the first hit returns, so a "promo" notification
            // category wins over any app category.
            if (Intrinsics.areEqual(notificationCategory, "promo")) {
                NotificationCategory promotion = NotificationCategory.CATEGORY_PROMOTION;
                classified = new ClassificationResult(null, null, null, null, promotion, null, null,
                        Long.valueOf(SystemClock.elapsedRealtime() - startTime), null, 14319);
                return classified;
            } else if (appCategory != null&& appCategory == 8) {
                NotificationCategory accessibility = NotificationCategory.CATEGORY_ACCESSIBILITY;
                classified = new ClassificationResult(null, null, null, null, accessibility, null, null,
                        Long.valueOf(SystemClock.elapsedRealtime() - startTime), null, 14319);
                return classified;
            } else if (appCategory != null && appCategory == 0&& !((SmartNotificationConfig2) settingsStore.getValue()).enableDefaultBundleFeature) {
                NotificationCategory game = NotificationCategory.CATEGORY_GAME;
                classified = new ClassificationResult(null, null, null, null, game, null, null,
                        Long.valueOf(SystemClock.elapsedRealtime() - startTime), null, 14319);
                return classified;
            } else {
                // Only the first element of the query result is used, cast to String.
                String playStoreCategory = (String) this.playStoreCategoryProvider.query(
                        info.packageName, true).getFirst();
                if (flags.isEnabled()) {
                    ((LogStatement) logger.j()).A("key: %s, package: %s, play store category: %s",
                            info.key,
                            info.packageName,
                            playStoreCategory);
                }

                // Apps outside the video-player, media-and-video and music-and-audio Play Store
                // categories get no category. Within those categories, only a "transport"
                // notification category becomes PRIMARY, and every other case also gets none.
                if (!Intrinsics.areEqual(playStoreCategory, AppCategory.VIDEO_PLAYERS.label) && !Intrinsics.areEqual(playStoreCategory, AppCategory.MEDIA_AND_VIDEO.label) && !Intrinsics.areEqual(playStoreCategory, AppCategory.MUSIC_AND_AUDIO.label)) {
                    classified = new ClassificationResult(null, null, null, null, null, null, null,
                            Long.valueOf(SystemClock.elapsedRealtime() - startTime), null, 14335);
                    return classified;
                } else if (Intrinsics.areEqual(notificationCategory, "transport")) {
                    NotificationCategory primary = NotificationCategory.CATEGORY_PRIMARY;
                    classified = new ClassificationResult(null, null, null, null, primary, null, null,
                            Long.valueOf(SystemClock.elapsedRealtime() - startTime), null, 14319);
                    return classified;
                } else {
                    classified = new ClassificationResult(null, null, null, null, null, null, null,
                            Long.valueOf(SystemClock.elapsedRealtime() - startTime), null, 14335);
                    return classified;
                }
            }
        } else {
            // The matched rule's result is copied to add the elapsed time measured after the loop,
            // with false passed through to copy.
            result = ClassificationResult.copy(result, null, null, null, null, null, null, null, null, null,
                    false, SystemClock.elapsedRealtime() - startTime, null, 14335);
            return result;
        }
    }

    /**
     * Parses applicationChannelClassifierRules as CLASSIFICATION_TYPE filters and adds them to the
     * set, keeping existing entries. Set.addAll skips elements equal to ones already present.
     * ImmutableSet.copyOf throws on a null element, so such input fails before anything is added.
     */
    public final void addRulesFrom(SmartNotificationConfig2 config) {
        ImmutableSet rules = ImmutableSet.copyOf(AppFilterRules.parseFilters(ModelType.CLASSIFICATION_TYPE, config.applicationChannelClassifierRules));
        this.classificationRules.addAll(rules);
    }
}
