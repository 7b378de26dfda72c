package unnamed;

import android.view.textclassifier.ConversationActions;
import java.util.Optional;

/** Suggestions made for a notification: the id of their classification, if any, and the actions. */
public final class SuggestionResult {
    public final Optional resultId;
    public final ConversationActions conversationActions;

    public SuggestionResult(Optional resultId, ConversationActions conversationActions) {
        this.resultId = resultId;
        this.conversationActions = conversationActions;
    }
}
