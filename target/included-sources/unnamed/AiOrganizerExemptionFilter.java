package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.time.Duration;
import java.time.Instant;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decides whether a notification skips classification. Checks run in a fixed order, and the first
 * match returns exempt with its own PredictionSource.
 */
public final class AiOrganizerExemptionFilter implements ExemptionChecker {
    private static final Logger5 LOGGER = AnalyzerConstants.LOGGER;
    private final FlagSource settings;
    private final ContactSource contactsChecker;
    private final NotificationClassifier2 languageChecker;
    private final SmartNotificationStore store;
    private final ContactsSession notificationIdentifier;
    private final Clock3 clock;
    private final EventLogger usageReporter;
    private final UserManager userManager;

    public AiOrganizerExemptionFilter(Context context, FlagSource settings, ContactSource contactsChecker, NotificationClassifier2 languageChecker, SmartNotificationStore store, ContactsSession notificationIdentifier, Clock3 clock, EventLogger usageReporter, UserManager userManager) {
        settings.getClass();
        contactsChecker.getClass();
        languageChecker.getClass();
        store.getClass();
        notificationIdentifier.getClass();
        usageReporter.getClass();
        userManager.getClass();
        this.settings = settings;
        this.contactsChecker = contactsChecker;
        this.languageChecker = languageChecker;
        this.store = store;
        this.notificationIdentifier = notificationIdentifier;
        this.clock = clock;
        this.usageReporter = usageReporter;
        this.userManager = userManager;
    }

    @Override
    public final ExemptionResult checkExemption(NotificationInfo2 messageInfo, boolean isWithdrawn, LanguageDetector languageDetector) {
        ExemptionResult exemptionResult;
        messageInfo.getClass();
        // Check name to elapsed milliseconds, in check order. Exits before the category check
        // return it empty.
        Map linkedHashMap = new LinkedHashMap();
        if (NotificationUtils.isBubbleFlagged(messageInfo)) {
            ((Logger3) LOGGER.debug()).log("AI Organizer ExemptionFilter: ignore group message");
            return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_GROUP_SUMMARY, linkedHashMap);
        }
        FlagSource settings = this.settings;
        Set excludedPackages = ((SmartNotificationConfig2) settings.getValue()).excludedPackages;
        String packageName = messageInfo.packageName;
        if (excludedPackages.contains(packageName)) {
            ((Logger3) LOGGER.debug()).log("AI Organizer Exemption notification: ignore self or system posted message");
            return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_EXCLUDED_PACKAGE, linkedHashMap);
        }
        // A null Play Store category never exempts.
        String category = (String) this.notificationIdentifier.query(packageName, false).getFirst();
        Set setD = ((SmartNotificationConfig2) settings.getValue()).excludedPlayStoreCategories;
        if (category != null && setD.contains(category)) {
            ((Logger3) LOGGER.info()).logFormatDetailed("AI Organizer Exemption notification: package %s with Play Store category %s is excluded.", packageName, category);
            return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_EXCLUDED_PLAY_STORE_CATEGORY, linkedHashMap);
        }
        if (((SmartNotificationConfig2) settings.getValue()).enableMessageStyleNotificationsAsExemption) {
            CharSequence charSequence = messageInfo.extraTemplate;
            String string = charSequence != null ? charSequence.toString() : null;
            if (Intrinsics.areEqual(string, Notification.MessagingStyle.class.getName())) {
                ((Logger3) LOGGER.debug()).log("AI Organizer Exemption notification: ignore message style notifications");
                return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_MESSAGING_STYLE, linkedHashMap);
            }
        }
        // Applies only to withdrawn, non-conversation notifications that are already stored under
        // the same key.
        if (((SmartNotificationConfig2) settings.getValue()).enableDuplicateNotificationAsExemption && isWithdrawn && !messageInfo.isConversation) {
            SmartNotification existing = this.store.get(messageInfo.key);
            if (existing != null) {
                Duration minutes = Duration.ofMinutes(((SmartNotificationConfig2) settings.getValue()).reclassificationExemptionTimeoutMinutes);
                minutes.getClass();
                Instant instantMinus = Clock3.now().minus(minutes);
                instantMinus.getClass();
                // Example: with a 30-minute timeout, a stored post time 10 minutes ago is after
                // the cutoff, so it is exempt. One posted 40 minutes ago is not.
                if (existing.postTime.isAfter(instantMinus)) {
                    ((Logger3) LOGGER.debug()).log("AI Organizer Exemption applied: Notification is newer than cutoffTime.");
                    return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_DUPLICATE_NOTIFICATION, linkedHashMap);
                }
            }
        }
        // Work-profile exemption applies only when bundling of work messages is off and the
        // template is MessagingStyle.
        if (!((SmartNotificationConfig2) settings.getValue()).bundleWorkProfileMessageNotifications) {
            CharSequence charSequence2 = messageInfo.extraTemplate;
            String string2 = charSequence2 != null ? charSequence2.toString() : null;
            if (Intrinsics.areEqual(string2, Notification.MessagingStyle.class.getName())) {
                UserManager userManager = this.userManager;
                UserHandle userHandle;
                // Finds the first managed (work) profile, or null if none or on failure
                findManagedProfile: {
                    // Any failure during the profile lookup counts as no managed profile.
                    try {
                        Iterator<UserHandle> it = userManager.getUserProfiles().iterator();
                        while (it.hasNext()) {
                            userHandle = it.next();
                            if (userManager.isManagedProfile(userHandle.getIdentifier())) {
                                break findManagedProfile;
                            }
                        }
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    userHandle = null;
                }
                // Only the first managed profile found is compared with the notification's user.
                if (userHandle != null && messageInfo.userId == userHandle.getIdentifier()) {
                    ((Logger3) LOGGER.debug()).log("AI Organizer Exemption notification: ignore work profile message");
                    return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_WORK_PROFILE_MESSAGE, linkedHashMap);
                }
            }
        }
        long jEpochMilli = Clock3.now().toEpochMilli();
        String notificationCategory = messageInfo.notificationCategory;
        categoryCheck: {
            // A null category, or one in the supported set, passes. For an unsupported one, an
            // empty app list passes everything and a list containing the category passes. A
            // missing list or no match exempts.
            if (notificationCategory != null && !((SmartNotificationConfig2) settings.getValue()).supportedNotificationCategories.contains(notificationCategory)) {
                ImmutableList<String> immutableList = (ImmutableList) ((SmartNotificationConfig2) settings.getValue()).appSpecificSupportedCategories.get(packageName);
                if (immutableList != null) {
                    if (immutableList.isEmpty()) {
                        ((Logger3) LOGGER.info()).logFormatDetailed("AI Organizer Exemption notification: Package [%s] category [%s]: Generally unsupported, but app bypasses category check.", packageName, notificationCategory);
                        break categoryCheck;
                    }
                    if (immutableList.contains(notificationCategory)) {
                        ((Logger3) LOGGER.info()).logFormatDetailed("AI Organizer Exemption notification: Package [%s] category [%s]: Generally unsupported, but allowed by app-specific rules.", packageName, notificationCategory);
                        break categoryCheck;
                    }
                    ((Logger3) LOGGER.info()).logFormatDetailed("AI Organizer Exemption notification: Package [%s] category [%s] is unsupported and not in app-specific exceptions.", packageName, notificationCategory);
                } else {
                    ((Logger3) LOGGER.info()).logFormatDetailed("AI Organizer Exemption notification: Package [%s] category [%s] is unsupported and has no app-specific rules.", packageName, notificationCategory);
                }
                linkedHashMap.put("PREDICT_EXEMPTION_UNSUPPORTED_NOTIFICATION_CATEGORY", Clock3.now().toEpochMilli() - jEpochMilli);
                return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_UNSUPPORTED_NOTIFICATION_CATEGORY, linkedHashMap);
            }
        }
        // The category check time is recorded even when it passes.
        linkedHashMap.put("PREDICT_EXEMPTION_UNSUPPORTED_NOTIFICATION_CATEGORY", Clock3.now().toEpochMilli() - jEpochMilli);
        CharSequence title = messageInfo.title;
        CharSequence charSequence4 = messageInfo.content;
        // Exempt only when both title and content are null or empty.
        if ((title == null || title.length() == 0) && (charSequence4 == null || charSequence4.length() == 0)) {
            ((Logger3) LOGGER.debug()).log("AI Organizer Exemption notification: ignore empty or unparseable notification");
            exemptionResult = new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_EMPTY_OR_UNPARSEABLE_NOTIFICATION, linkedHashMap);
        } else {
            long jEpochMilli2 = Clock3.now().toEpochMilli();
            // A true result exempts with PREDICT_EXEMPTION_SENDER_FROM_CONTACTS.
            if (this.contactsChecker.register(messageInfo)) {
                ((Logger3) LOGGER.debug()).log("AI Organizer Exemption notification: ignore notification from contacts");
                linkedHashMap.put("PREDICT_EXEMPTION_SENDER_FROM_CONTACTS", Clock3.now().toEpochMilli() - jEpochMilli2);
                return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_SENDER_FROM_CONTACTS, linkedHashMap);
            }
            linkedHashMap.put("PREDICT_EXEMPTION_SENDER_FROM_CONTACTS", Clock3.now().toEpochMilli() - jEpochMilli2);
            long jEpochMilli3 = Clock3.now().toEpochMilli();
            LanguageResult languageResultDetectLanguage = null;
            // A null detector or null result skips the language check and its timing entry.
            if (languageDetector != null) {
                languageResultDetectLanguage = languageDetector.detectLanguage();
            }
            if (languageResultDetectLanguage != null) {
                String language = languageResultDetectLanguage.language;
                // An empty detected language is not treated as unsupported.
                if (language.length() > 0 && !this.languageChecker.isAllowed(language, FeatureConstants.LANGUAGE_FEATURE)) {
                    ((Logger3) LOGGER.debug()).log("AI Organizer Exemption notification: ignore notification with unsupported language.");
                    this.usageReporter.recordPageCount(NotificationFlags.UNSUPPORTED_LANGUAGE);
                    // Measured wall time plus the detector's own reported executionTime.
                    linkedHashMap.put("PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE", Clock3.now().toEpochMilli() - jEpochMilli3 + languageResultDetectLanguage.executionTime.toMillis());
                    return new ExemptionResult(true, PredictionSource.PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE, linkedHashMap);
                }
                linkedHashMap.put("PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE", Clock3.now().toEpochMilli() - jEpochMilli3 + languageResultDetectLanguage.executionTime.toMillis());
            }
            // Passed every check: not exempt, source UNKNOWN.
            exemptionResult = new ExemptionResult(false, PredictionSource.UNKNOWN, linkedHashMap);
        }

        return exemptionResult;
    }
}
