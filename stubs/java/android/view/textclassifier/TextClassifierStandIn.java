/*
 * Stand-in for the platform's text classifier service (the system TextClassifier), which
 * android-all 15 has no service for under Robolectric. It answers the calls the program makes from
 * the text it is given:
 * - generateLinks: a one-time code (four to eight digits in a text that speaks of a code) is an
 *   "otp" link, a web address a "url" link, a phone number a "phone" link, as the request's entity
 *   config asks;
 * - suggestConversationActions: for the last message, a copy action holding its code, an open_url
 *   action with its link, a call action with its phone number, and, when its last sentence is a
 *   yes/no question (ends with "?", first word no question word), the replies "Yes" and "No"; as
 *   the request's type config and maximum allow;
 * - detectLanguage: the language whose common words make up most of the text's words, scored by
 *   that share; none when no word is known.
 * The host (or a test) hands it to TextClassificationManager.setTextClassifier. Its actions'
 * intents are made in the name of the process's application.
 */
package android.view.textclassifier;

import android.app.ActivityThread;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.icu.util.ULocale;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextClassifierStandIn implements TextClassifier {
    private static final Map<String, Set<String>> COMMON_WORDS = Map.of(
            "en", words("the a an and or of to in on at for is are was we you i it that this with be can if"),
            "de", words("der die das und oder ist sind wir ich du nicht mit zu auf für ein eine"),
            "fr", words("le la les et ou est sont nous je tu vous pas avec pour un une des du de"),
            "es", words("el la los las y o es son nosotros yo tú no con para un una de que"));
    private static final String OTP = "otp";
    private static final Pattern URL =
            Pattern.compile("(?i)\\b(?:https?://|www\\.)[^\\s<>\"]*[^\\s<>\".,;:!?)]");
    private static final Pattern CODE_WORD =
            Pattern.compile("(?i)\\b(?:code|otp|pin|passcode|password|verification)\\b");
    private static final Pattern CODE = Pattern.compile("(?<![\\w+-])\\d{4,8}(?![\\w-])");
    private static final Pattern PHONE =
            Pattern.compile("(?<![\\w+])\\+?\\d[\\d ().-]{5,18}\\d(?!\\w)");
    private static final Pattern WORD = Pattern.compile("\\p{L}+");
    private static final Set<String> QUESTION_WORDS =
            words("what when where who whom whose why which how");
    private final AtomicInteger conversations = new AtomicInteger();

    private static Set<String> words(String list) {
        return new HashSet<>(Arrays.asList(list.split(" ")));
    }

    /** A span of the text and the entity type it is. */
    private record Entity(int start, int end, String type, String text) {}

    /** The codes, links and phone numbers of text, each span once. */
    private static List<Entity> entities(String text) {
        List<Entity> found = new ArrayList<>();
        add(found, URL.matcher(text), TYPE_URL);
        if (CODE_WORD.matcher(text).find()) {
            add(found, CODE.matcher(text), OTP);
        }
        add(found, PHONE.matcher(text), TYPE_PHONE);
        return found;
    }

    private static void add(List<Entity> found, Matcher matcher, String type) {
        search:
        while (matcher.find()) {
            String digits = matcher.group().replaceAll("\\D", "");
            if (type.equals(TYPE_PHONE) && (digits.length() < 7 || digits.length() > 15)) {
                continue;
            }
            for (Entity entity : found) {
                if (matcher.start() < entity.end() && entity.start() < matcher.end()) {
                    continue search;
                }
            }
            found.add(new Entity(matcher.start(), matcher.end(), type, matcher.group()));
        }
    }

    @Override
    public TextLinks generateLinks(TextLinks.Request request) {
        String text = request.getText().toString();
        EntityConfig config = request.getEntityConfig();
        Collection<String> types = List.of(TYPE_URL, TYPE_PHONE, OTP);
        if (config != null) {
            types = config.resolveEntityListModifications(types);
        }
        TextLinks.Builder links = new TextLinks.Builder(text);
        for (Entity entity : entities(text)) {
            if (types.contains(entity.type())) {
                links.addLink(entity.start(), entity.end(), Map.of(entity.type(), 1f));
            }
        }
        return links.build();
    }

    @Override
    public ConversationActions suggestConversationActions(ConversationActions.Request request) {
        List<ConversationActions.Message> messages = request.getConversation();
        CharSequence last = messages.isEmpty() ? null : messages.get(messages.size() - 1).getText();
        String text = last == null ? "" : last.toString();
        List<ConversationAction> actions = new ArrayList<>();
        for (Entity entity : entities(text)) {
            if (entity.type().equals(OTP)) {
                actions.add(action(ConversationAction.TYPE_COPY, "Copy " + entity.text(),
                        new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, entity.text())));
            } else if (entity.type().equals(TYPE_URL)) {
                String link =
                        entity.text().contains("://") ? entity.text() : "http://" + entity.text();
                actions.add(action(ConversationAction.TYPE_OPEN_URL, "Open",
                        new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
            } else {
                actions.add(action(ConversationAction.TYPE_CALL_PHONE, "Call",
                        new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", entity.text(), null))));
            }
        }
        String[] sentences = text.trim().split("(?<=[.!?])\\s+");
        String question = sentences[sentences.length - 1];
        Matcher first = WORD.matcher(question);
        boolean fromUser = !messages.isEmpty()
                && ConversationActions.Message.PERSON_USER_SELF.equals(messages.get(messages.size() - 1).getAuthor());
        if (!fromUser && question.endsWith("?") && first.find()
                && !QUESTION_WORDS.contains(first.group().toLowerCase(Locale.ROOT))) {
            for (String reply : List.of("Yes", "No")) {
                actions.add(new ConversationAction.Builder(ConversationAction.TYPE_TEXT_REPLY)
                        .setTextReply(reply).setConfidenceScore(0.8f).build());
            }
        }
        if (request.getTypeConfig() != null) {
            Collection<String> types = request.getTypeConfig().resolveEntityListModifications(
                    List.of(ConversationAction.TYPE_COPY, ConversationAction.TYPE_OPEN_URL,
                            ConversationAction.TYPE_CALL_PHONE, ConversationAction.TYPE_TEXT_REPLY));
            actions.removeIf(action -> !types.contains(action.getType()));
        }
        if (request.getMaxSuggestions() >= 0 && actions.size() > request.getMaxSuggestions()) {
            actions = actions.subList(0, request.getMaxSuggestions());
        }
        return new ConversationActions(actions, "conversation-" + conversations.incrementAndGet());
    }

    private static ConversationAction action(String type, String title, Intent intent) {
        // The request code tells apart intents that differ in their extras only (two codes' copies).
        PendingIntent pending = PendingIntent.getActivity(ActivityThread.currentApplication(),
                intent.toUri(0).hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        Icon icon = Icon.createWithResource("android", android.R.drawable.ic_menu_view);
        RemoteAction remote = new RemoteAction(icon, title, title, pending);
        return new ConversationAction.Builder(type).setAction(remote).setConfidenceScore(0.9f).build();
    }

    @Override
    public TextLanguage detectLanguage(TextLanguage.Request request) {
        String[] words = request.getText().toString().toLowerCase(Locale.ROOT).split("[^\\p{L}]+");
        TextLanguage.Builder result = new TextLanguage.Builder();
        String best = null;
        int bestCount = 0;
        for (Map.Entry<String, Set<String>> language : COMMON_WORDS.entrySet()) {
            int count = 0;
            for (String word : words) {
                if (language.getValue().contains(word)) {
                    count++;
                }
            }
            if (count > bestCount) {
                best = language.getKey();
                bestCount = count;
            }
        }
        if (best != null) {
            result.putLocale(ULocale.forLanguageTag(best), Math.min(1f, 4f * bestCount / words.length));
        }
        return result.build();
    }
}
