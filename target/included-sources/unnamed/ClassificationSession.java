package unnamed;

import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextClassifierEvent;

import java.util.Map;
import com.google.common.collect.ImmutableMap;

/**
 * Holds one notification's classifier together with its context and conversation id. The owner
 * must call destroyClassifier once the session is dropped.
 */
final class ClassificationSession {
    public final String conversationId;
    public final ImmutableMap entityTypes;
    public final TextClassifier classifier;
    private final TextClassificationContext classificationContext;

    public ClassificationSession(final String conversationId, final Map map, final TextClassifier classifier, final TextClassificationContext classificationContext) {
        super();
        this.conversationId = conversationId;
        this.entityTypes = ImmutableMap.copyOf(map);
        this.classifier = classifier;
        this.classificationContext = classificationContext;
    }

    /**
     * Every event carries this session's context and the given result id. Callers pass the
     * conversation id.
     */
    public final TextClassifierEvent.ConversationActionsEvent.Builder createEventBuilder(final int eventType, final String resultId) {
        return new TextClassifierEvent.ConversationActionsEvent.Builder(eventType).setEventContext(this.classificationContext).setResultId(resultId);
    }

    final void destroyClassifier() {
        this.classifier.destroy();
    }
}
