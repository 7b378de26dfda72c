/*
 * Checks one notification for a one-time code and then posts suggestions for it. The check runs
 * only when the processor's enableTextGrammar flag is on and the notification comes from the
 * package held in smsHelper.smsPackage. It gathers the notification's text fields and asks the
 * TextClassifier for "otp" entities. The result is TRUE, FALSE or null (not checked), and it picks
 * the logged events, an early sensitive-content adjustment and the FOUND or NOT_FOUND value that
 * is published. After that, ordinary suggestions are generated from the same bundle and posted,
 * and the processor's pendingCount is decremented under its lock whether run finishes or throws.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Trace;
import android.service.notification.StatusBarNotification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.util.Collection;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class OtpCheckTask implements Runnable {
    public final SmartSuggestionsProcessor processor;
    public final StatusBarNotification statusBarNotification;
    /**
     * Time the work was started, in milliseconds, as the caller supplied it; run measures elapsed
     * time against it with the 200 ms and 1000 ms limits.
     */
    public final long startTimeMillis;

    public OtpCheckTask(SmartSuggestionsProcessor smartSuggestionsProcessor, StatusBarNotification statusBarNotification, long j) {
        this.processor = smartSuggestionsProcessor;
        this.statusBarNotification = statusBarNotification;
        this.startTimeMillis = j;
    }

    @Override
    public final void run() {
        try {
            SmartSuggestionsProcessor smartSuggestionsProcessor = this.processor;
            // This bundle also goes to generateSuggestions at the end, so it carries
            // notification_feature and, when an OTP was found, key_sensitive_content into that
            // call too.
            Bundle extendedSuggestionsBundle = new Bundle();
            extendedSuggestionsBundle.putInt("notification_feature", 1);
            boolean otpCheckEnabled = ((DataFileMetadata) smartSuggestionsProcessor.textGrammarConfig.get()).enableTextGrammar;
            StatusBarNotification statusBarNotification = this.statusBarNotification;
            // Stays null when the flag is off, when the package differs, or when the notification
            // or its extras are null or matched by an exclusion; null is logged as OTP_NOT_CHECKED
            // rather than as a negative result.
            Boolean containsOtp = null;
            if (otpCheckEnabled) {
                SmsDefaultPackageMonitor smsHelper = smartSuggestionsProcessor.smsHelper;
                String packageName = statusBarNotification.getPackageName();
                // Only notifications posted by the default SMS app are checked for OTPs.
                if (Objects.equals(smsHelper.smsPackage, packageName)) {
                    try {
                        // The section is closed in the finally block, so begin and end stay paired
                        // even when the classifier throws.
                        Trace.beginSection("SmartSuggestionsProcessor_TextClassifier_Otp");
                        // The labelled block lets the break on a match jump past the "not
                        // detected" log and the FALSE assignment, so a match leaves containsOtp
                        // TRUE.
                        otpCheck:
                        {
                            Notification notification = statusBarNotification.getNotification();
                            TextClassifier textClassifier = smartSuggestionsProcessor.textClassifier;
                            ImmutableList exclusions = NotificationOtpDetectionHelper.EXCLUSIONS;
                            // If any entry of EXCLUSIONS matches the notification through
                            // SwitchingPredicate case 8, the block is skipped and the result stays
                            // null.
                            if (notification != null && notification.extras != null
                                    && !NotificationOtpDetectionHelper.EXCLUSIONS.stream().anyMatch(new SwitchingPredicate(notification, 8))) {
                                Set<String> texts;
                                if (notification.extras == null) {
                                    texts = new HashSet<>();
                                } else {
                                    ArrayList<CharSequence> list = new ArrayList<>();
                                    Bundle extras = notification.extras;
                                    // The single fields, textLines and message texts are collected
                                    // first; nulls and empty strings are dropped below, and the
                                    // HashSet classifies each distinct string only once, so
                                    // identical text and bigText are sent to the classifier a
                                    // single time.
                                    list.add(extras.getCharSequence("android.text"));
                                    list.add(extras.getCharSequence("android.subText"));
                                    list.add(extras.getCharSequence("android.bigText"));
                                    list.add(extras.getCharSequence("android.title.big"));
                                    list.add(extras.getCharSequence("android.summaryText"));
                                    CharSequence[] charSequenceArray = extras.getCharSequenceArray("android.textLines");
                                    if (charSequenceArray != null) {
                                        list.addAll(Arrays.asList(charSequenceArray));
                                    }
                                    for (Notification.MessagingStyle.Message message : Notification.MessagingStyle.Message.getMessagesFromBundleArray(extras.getParcelableArray("android.messages", Parcelable.class))) {
                                        list.add(message.getText());
                                    }
                                    texts = new HashSet<>();
                                    int size = list.size();
                                    for (int i = 0; i < size; i++) {
                                        CharSequence sequence = list.get(i);
                                        if (sequence != null && !sequence.isEmpty()) {
                                            texts.add(sequence.toString());
                                        }
                                    }
                                }
                                // With no classifier this loop is skipped and the code falls
                                // through to FALSE, so the notification counts as checked with no
                                // OTP rather than as unchecked.
                                if (textClassifier != null) {
                                    StatsLogging.record(NotificationOtpDetectionHelper.CLASSIFIER_STAT);
                                    for (String text : texts) {
                                        if (text != null) {
                                            for (TextLinks.TextLink link : textClassifier.generateLinks(new TextLinks.Request.Builder(text)
                                                    .setEntityConfig(NotificationOtpDetectionHelper.ENTITY_CONFIG).build()).getLinks()) {
                                                // Any entity equal to "otp" on any link of any text
                                                // ends the whole search; later texts are not
                                                // classified.
                                                for (int i = 0; i < link.getEntityCount(); i++) {
                                                    if (link.getEntity(i).equals("otp")) {
                                                        ((LogStatement) ((LogStatement) NotificationOtpDetectionHelper.LOGGER.j())
                                                                .h("com/google/android/apps/miphone/nas/intelligence/smartsuggestionsprocessor/NotificationOtpDetectionHelper",
                                                                "containsOtp", 103, "NotificationOtpDetectionHelper.java"))
                                                                .n("OTP detected.");
                                                        containsOtp = Boolean.TRUE;
                                                        break otpCheck;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                ((LogStatement) ((LogStatement) NotificationOtpDetectionHelper.LOGGER.j())
                                        .h("com/google/android/apps/miphone/nas/intelligence/smartsuggestionsprocessor/NotificationOtpDetectionHelper",
                                        "containsOtp", 108, "NotificationOtpDetectionHelper.java"))
                                        .n("OTP not detected");
                                containsOtp = Boolean.FALSE;
                            }
                        }
                    } finally {
                        Trace.endSection();
                    }
                }
            }
            // Only a null result counts as not checked; TRUE and FALSE both log OTP_CHECKED.
            if (containsOtp == null) {
                smartSuggestionsProcessor.logEvent(SmartSuggestionsEvent.AIAI_SMART_SUGGESTIONS_OTP_NOT_CHECKED);
            } else {
                smartSuggestionsProcessor.logEvent(SmartSuggestionsEvent.AIAI_SMART_SUGGESTIONS_OTP_CHECKED);
                // On a match an adjustment with key_sensitive_content is posted right away, before
                // the general suggestions are built below.
                if (containsOtp.booleanValue()) {
                    extendedSuggestionsBundle.putBoolean("key_sensitive_content", true);
                    smartSuggestionsProcessor.listener.post(smartSuggestionsProcessor.buildAdjustment(statusBarNotification, extendedSuggestionsBundle));
                    smartSuggestionsProcessor.logEvent(SmartSuggestionsEvent.AIAI_SMART_SUGGESTIONS_OTP_FOUND);
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Elapsed time is measured only for a checked notification. For example, 1500 ms
                // logs both DEADLINE_MISSED and VERY_HIGH_PROCESSING_TIME, 300 ms logs only the
                // first, and 150 ms logs neither.
                long j = currentTimeMillis - this.startTimeMillis;
                if (j > 200) {
                    smartSuggestionsProcessor.logEvent(SmartSuggestionsEvent.AIAI_SMART_SUGGESTIONS_DEADLINE_MISSED);
                }
                if (j > 1000) {
                    smartSuggestionsProcessor.logEvent(SmartSuggestionsEvent.AIAI_SMART_SUGGESTIONS_VERY_HIGH_PROCESSING_TIME);
                }
            }
            // Only TRUE publishes FOUND; FALSE and null both publish NOT_FOUND.
            smartSuggestionsProcessor.suggestionsProvider.publish(SmartSuggestionTypes.SMART_SUGGESTIONS, containsOtp != null && containsOtp.booleanValue() ? IdentifiedResultUtil.FOUND : IdentifiedResultUtil.NOT_FOUND, this.statusBarNotification.getPackageName(), this.statusBarNotification.getKey(), this.statusBarNotification.getUser(), this.statusBarNotification.getNotification().getChannelId(), this.statusBarNotification.getPostTime());
            Bundle generateSuggestions = this.processor.generateSuggestions(this.statusBarNotification, extendedSuggestionsBundle);
            this.processor.listener.post(this.processor.buildAdjustment(this.statusBarNotification, generateSuggestions));
            SmartSuggestionsProcessor smartSuggestionsProcessor2 = this.processor;
            // Marks this task as finished on the normal path; the lock guards pendingCount, which
            // is shared with the processor.
            synchronized (smartSuggestionsProcessor2.lock) {
                smartSuggestionsProcessor2.pendingCount--;
            }
        } catch (Throwable th) {
            // On failure the count is still decremented before rethrowing, so a throwing check
            // cannot leave pendingCount raised.
            SmartSuggestionsProcessor smartSuggestionsProcessor3 = this.processor;
            synchronized (smartSuggestionsProcessor3.lock) {
                smartSuggestionsProcessor3.pendingCount--;
                throw th;
            }
        }
    }
}
