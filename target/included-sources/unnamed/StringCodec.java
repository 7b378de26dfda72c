package unnamed;

import android.app.Notification;
import android.app.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * The companion object of Message and MessageNotification: turns a posted notification into the
 * messages the summarizer stores.
 */
public final class StringCodec {

    public StringCodec() {
    }

    /**
     * The messages of a MessagingStyle notification, in the order it lists them (oldest first):
     * sender name, text and timestamp. A message without sender is the user's own and takes the
     * name of the notification's messaging person; a missing name or text becomes "". A
     * notification without messages gives one message of its title and text at its post time,
     * or none when it has no text.
     */
    public static List<Message> extractMessages(NotificationInfo2 info) {
        List<Message> messages = new ArrayList<>();
        List<Notification.MessagingStyle.Message> posted = info.extraMessages;
        if (posted != null && !posted.isEmpty()) {
            for (Notification.MessagingStyle.Message message : posted) {
                Person sender = message.getSenderPerson() != null
                        ? message.getSenderPerson() : info.extraMessagingPerson;
                CharSequence name = sender != null ? sender.getName() : null;
                CharSequence text = message.getText();
                messages.add(new Message(name != null ? name.toString() : "",
                        text != null ? text.toString() : "", message.getTimestamp()));
            }
        } else if (info.extraText != null && info.extraText.length() > 0) {
            CharSequence title = info.extraTitle;
            messages.add(new Message(title != null ? title.toString() : "",
                    info.extraText.toString(), info.postTime));
        }
        return messages;
    }

    /** True when the conversation has at least one message. */
    public static boolean hasMessages(List messages) {
        return !messages.isEmpty();
    }

    /**
     * Writes a map of keys to value lists as SmartNotificationFlags reads it back: entries
     * "key,value1,value2" joined by ";".
     */
    public static String encode(java.util.Map map) {
        StringBuilder text = new StringBuilder();
        for (Object entryObject : map.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) entryObject;
            if (text.length() > 0) {
                text.append(';');
            }
            text.append(entry.getKey()).append(',');
            text.append(String.join(",", (Iterable<? extends CharSequence>) entry.getValue()));
        }
        return text.toString();
    }

    /**
     * The store, as the SmartNotificationStore it is bound under (SystemServiceFactory's binding
     * for a dependency that yields the implementation).
     */
    public static SmartNotificationStore encode(SmartNotificationStoreImpl store) {
        return store;
    }

    /** The bytes of a Base64-encoded flag value (a proto). */
    public static byte[] decode(String value) {
        return android.util.Base64.decode(value, android.util.Base64.DEFAULT);
    }
}
