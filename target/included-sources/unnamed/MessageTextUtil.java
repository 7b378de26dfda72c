package unnamed;

import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class MessageTextUtil {
  private MessageTextUtil() {}

  static final String TAG = "axg";

  /**
   * Renders each message with FunctionDispatcher case 2 and joins the results. The separator is
   * the message's own when bit 0x1 of bitField is set, otherwise a newline.
   */
  public static String joinWithSeparator(TextMessage textMessage, Stream messages) {
    String str = "\n";
    if ((textMessage.bitField & 1) != 0) {
      str = textMessage.separator;
    }
    return (String) messages
        .map(new FunctionDispatcher(textMessage ,2))
        .collect(Collectors.joining(str));
  }
}
