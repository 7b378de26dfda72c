/*
 * Turns notifications or plain text into LanguageDetector instances and decides per package
 * whether a feature type passes its configured list, all gated by the live enableLanguageDetector
 * setting. classifyNotification extracts title and text, builds one trimmed string and hands it to
 * createTextClassification, which wraps the system TextClassifier; both return null when the
 * detector is disabled. isAllowed reads the exclusion and supported lists from the same
 * configuration source on each call.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class NotificationClassifierImpl implements NotificationClassifier2 {
    private final Context context;
    private final FlagSource settingsProvider;
    private final EventLogger textClassifierConfig;
    private final EventListener classifierHelper;
    private final TextClassificationManager textClassificationManager;

    static {
        // Initializes the shared logger together with this class.
        ConfigValue log = Defaults.LOG;
    }

    public NotificationClassifierImpl(
            Context context,
            FlagSource settingsProvider,
            EventLogger textClassifierConfig,
            EventListener classifierHelper,
            TextClassificationManager textClassificationManager) {
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.textClassifierConfig = textClassifierConfig;
        this.classifierHelper = classifierHelper;
        this.textClassificationManager = textClassificationManager;
    }

    @Override
    public final LanguageDetector classifyNotification(StatusBarNotification notification) {
        LanguageDetector result;
        SmartNotificationConfig2 config = (SmartNotificationConfig2) settingsProvider.getValue();
        boolean enabled = config.enableLanguageDetector;
        if (enabled) {
            Context ctx = context;
            NotificationUtils util = NotificationUtils.INSTANCE;
            boolean arg = true;
            // The third argument is passed as true; the pair holds the title first and the text
            // second, and either may be null.
            Pair pair = util.getTitleAndText(ctx, notification, arg);
            Object key = pair.getFirst();
            Object value = pair.getSecond();
            String title = (String) key;
            String text = (String) value;
            boolean hasTitle = title != null && title.length() != 0;
            boolean hasText = text != null && text.length() != 0;
            // Null and empty both count as missing; with neither present there is nothing to
            // classify.
            if (!hasTitle && !hasText) {
                result = null;
                return result;
            }
            Notification nativeNotification = notification.getNotification();
            boolean isMessage = util.isMessagingNotification(nativeNotification);
            String combinedText;
            // Messaging notifications use the text alone, so a null text yields null even when
            // there is a title, while an empty text with a title passes on as an empty string.
            // Other notifications join title and text with a space, with nulls becoming empty, and
            // are trimmed afterwards: title Hi with null text gives "Hi ", which trims to Hi.
            if (isMessage) {
                if (text == null) return null;
                combinedText = text;
            } else {
                String titleText = title != null ? title : "";
                combinedText = titleText + " " + (text != null ? text : "");
            }
            String normalized = StringsKt.trim(combinedText).toString();
            Notification notif = notification.getNotification();
            boolean flag = util.isMessagingNotification(notif);
            // The configuration is read again inside, so a setting switched off between the two
            // reads still yields null.
            result = createTextClassification(normalized, flag);
        } else {
            result = null;
            return result;
        }
        return result;
    }

    @Override
    public final LanguageDetector createTextClassification(String text, boolean isMessaging) {
        LanguageDetector context;
        FlagSource settings = settingsProvider;
        SmartNotificationConfig2 config = (SmartNotificationConfig2) settings.getValue();
        boolean enabled = config.enableLanguageDetector;
        if (enabled) {
            EventLogger logger = textClassifierConfig;
            // Throws NullPointerException if the manager returns no classifier, rather than
            // building a detector around null.
            TextClassifier classifier = Objects.requireNonNull(textClassificationManager.getTextClassifier());
            SmartNotificationConfig2 obj = (SmartNotificationConfig2) settingsProvider.getValue();
            // The flag is read at construction time, so each detector keeps the value it was built
            // with.
            boolean flag = obj.enableFilterOutUrlByRegex;
            LanguageDetector ctx = new LanguageDetector(text, logger, flag, classifier);
            context = ctx;
        } else {
            context = null;
        }
        return context;
    }

    @Override
    public final boolean isAllowed(String packageName, int type) {
        int defType = FeatureConstants.TYPE_DEFAULT;
        boolean result = true;
        boolean excluded = false;
        // Only TYPE_DEFAULT consults the exclusions; a package found there skips every later check
        // and keeps the initial true.
        if (type == defType) {
            SmartNotificationConfig2 config = (SmartNotificationConfig2) settingsProvider.getValue();
            List list = config.bundleLanguageDetectorExclusions;
            excluded = list.contains(packageName);
        }
        if (!excluded) {
            List check;
            switch (type) {
                case 1:
                    {
                        SmartNotificationConfig2 obj = (SmartNotificationConfig2) settingsProvider.getValue();
                        check = obj.bundleSupportedLanguages;
                        break;
                    }
                case 2:
                    {
                        SmartNotificationConfig2 obj = (SmartNotificationConfig2) settingsProvider.getValue();
                        check = obj.summariesSupportedLanguages;
                        break;
                    }
                // Any type other than 1 or 2 gets an empty list, which makes the result true.
                // Example: type 2 with a non-empty summariesSupportedLanguages and the detector on
                // returns whether that list contains packageName; with the detector off it returns
                // true.
                default:
                    check = EmptyList.INSTANCE;
            }
            SmartNotificationConfig2 obj2 = (SmartNotificationConfig2) settingsProvider.getValue();
            boolean available = obj2.enableLanguageDetector;
            if (available) {
                boolean empty = check.isEmpty();
                if (!empty) {
                    boolean contains = check.contains(packageName);
                    result = contains;
                }
            }
        }
        return result;
    }
}
