package unnamed;

import android.service.notification.Adjustment;

/**
 * Adjustment keys of the notification assistant API that android.service.notification.Adjustment
 * of API 35 does not declare yet; the values are the platform's own key strings.
 */
public final class AdjustmentKeys {
    /**
     * The summary of a conversation, a String; an empty string withdraws the summary. Also the
     * adjustment type the user allows or disallows for summaries.
     */
    public static final String SUMMARIZATION = "key_summarization";

    /** The same key as SUMMARIZATION, under the name the summary posting uses. */
    public static final String KEY_SUMMARY = SUMMARIZATION;

    /**
     * The classification type, an int: 0 none, 1 promotion, 2 social media, 3 news, 4 content
     * recommendation. Also the adjustment type the user allows for classification.
     */
    public static final String KEY_TYPE = "key_type";

    /** The same key as KEY_TYPE, under the name the summarizer reads it with. */
    public static final String CLASSIFICATION_TYPE = KEY_TYPE;

    /** The same key as KEY_TYPE, as the highlight controller reads a notification already classified. */
    public static final String CLASSIFIED_TYPE = KEY_TYPE;

    public static final String KEY_IMPORTANCE = Adjustment.KEY_IMPORTANCE;

    private AdjustmentKeys() {
    }
}
