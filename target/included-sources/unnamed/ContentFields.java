package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The notification content sent with classification and summary feedback: the notification's
 * texts, channel and app data, each with its presence bit in bitField0 or bitField1.
 */
public final class ContentFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentFields DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int bitField0;
    public int bitField1;
    public String interactionId = "";
    public String appVersion = "";
    public String packageName = "";
    public String title = "";
    public String text = "";
    public String subText = "";
    public String channelId = "";
    public String notificationId = "";
    public String appLabel = "";
    public String tag = "";
    public int importance;
    public String channelDescription = "";
    public String channelConversationId = "";
    public String storeCategory = "";
    public String bigTitle = "";
    public String bigText = "";
    public String infoText = "";
    public String textLines = "";
    public String summaryText = "";
    public String people = "";
    public String sender = "";
    public String messages = "";
    public String conversationTitle = "";
    public String largeText = "";
    public String message = "";
    public String channelGroup = "";
    public long messageId;
    public String extraText = "";
    public String snoozeOption = "";
    public boolean isSilent;
    public boolean isMuted;
    public String locus = "";
    public boolean largeIcon;
    public String sort = "";
    public String genre = "";
    public ProtobufList historicMessages = emptyProtobufList();
    public ProtobufList extraLines = emptyProtobufList();

    static {
        ContentFields instance = new ContentFields();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ContentFields.class, instance);
    }

    private ContentFields() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0025\u0000\u0002\u0001\u0026\u0025\u0000\u0002\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\u0008\u1208\u0007\u0009\u1208\u0008\n\u1208\u0009\u000b\u1208\n\u000c\u100c\u000b\r\u1208\u000c\u000e\u1208\r\u000f\u1208\u000e\u0010\u1208\u000f\u0011\u1208\u0010\u0012\u1208\u0011\u0013\u1208\u0012\u0014\u1208\u0013\u0015\u1208\u0014\u0016\u1208\u0015\u0017\u1208\u0016\u0018\u1208\u0017\u0019\u1208\u0018\u001a\u1208\u0019\u001b\u1208\u001a\u001c\u1002\u001b\u001d\u1208\u001c\u001e\u1208\u001d\u001f\u1007\u001e\u0020\u1007\u001f\u0021\u1208\u0020\"\u1007\u0021\u0023\u1208\"\u0024\u1208\u0023\u0025\u021a\u0026\u021a",
                        new Object[] {"bitField0", "bitField1", "interactionId", "appVersion",
                        "packageName", "title", "text", "subText", "channelId", "notificationId",
                        "appLabel", "tag", "importance", "channelDescription",
                        "channelConversationId", "storeCategory", "bigTitle", "bigText",
                        "infoText", "textLines", "summaryText", "people", "sender", "messages",
                        "conversationTitle", "largeText", "message", "channelGroup", "messageId",
                        "extraText", "snoozeOption", "isSilent", "isMuted", "locus", "largeIcon",
                        "sort", "genre", "historicMessages", "extraLines"});
            case 3:
                return new ContentFields();
            case 4:
                return new ProtoBuilder((long[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
