package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A request of the feedback data service: the notification (sbnKey) and the user journey (cujKey,
 * a CujKey number) the feedback is about.
 */
public final class FeedbackRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FeedbackRequest DEFAULT_INSTANCE;
  // Field names are referenced by name in the message info below.
  public String sbnKey;
  public int cujKey;

  private FeedbackRequest() {
    this.sbnKey = "";
  }

  public static FeedbackRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (FeedbackRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0004",
            new Object[] {"sbnKey", "cujKey"});
      case 3:
        return new FeedbackRequest();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  static {
    FeedbackRequest instance = new FeedbackRequest();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(FeedbackRequest.class, instance);
  }
}
