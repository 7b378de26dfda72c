package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.textclassifier.ConversationAction;
import android.view.textclassifier.ConversationActions;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The platform's text classifier as the tests see it: six digits are a one-time code ("otp"
 * links, a "copy" action), a web address gets an "open_url" action; actions come from the last
 * message of the conversation.
 */
public final class PatternTextClassifier implements TextClassifier {
  private static final Pattern CODE = Pattern.compile("\\b\\d{6}\\b");
  private static final Pattern URL = Pattern.compile("https?://\\S+");
  private final Context context;
  private int conversations;

  public PatternTextClassifier(Context context) {
    this.context = context;
  }

  @Override
  public TextLinks generateLinks(TextLinks.Request request) {
    TextLinks.Builder links = new TextLinks.Builder(request.getText().toString());
    Matcher code = CODE.matcher(request.getText());
    while (code.find()) {
      links.addLink(code.start(), code.end(), Map.of("otp", 1f));
    }
    return links.build();
  }

  @Override
  public ConversationActions suggestConversationActions(ConversationActions.Request request) {
    List<ConversationActions.Message> messages = request.getConversation();
    CharSequence text = messages.get(messages.size() - 1).getText();
    List<ConversationAction> actions = new ArrayList<>();
    Matcher url = URL.matcher(text);
    if (url.find()) {
      actions.add(action(ConversationAction.TYPE_OPEN_URL, "Open", Intent.ACTION_VIEW, url.group()));
    }
    Matcher code = CODE.matcher(text);
    if (code.find()) {
      actions.add(action("copy", "Copy " + code.group(), Intent.ACTION_SEND, "otp:" + code.group()));
    }
    return new ConversationActions(actions, "conversation-" + ++conversations);
  }

  private ConversationAction action(String type, String title, String intentAction, String uri) {
    PendingIntent intent = PendingIntent.getActivity(context, 0,
        new Intent(intentAction, Uri.parse(uri)), PendingIntent.FLAG_IMMUTABLE);
    RemoteAction remote = new RemoteAction(
        Icon.createWithResource(context, android.R.drawable.ic_menu_view), title, title, intent);
    return new ConversationAction.Builder(type).setAction(remote).setConfidenceScore(0.9f).build();
  }
}
