package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Setters and the build step for ContentFields builders. Each setter calls ensureMutable before
 * it writes, then sets the field's presence bit in bitField0.
 */
public final class ContentBuilders {

    public static final ContentFields build(ProtoBuilder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (ContentFields) message;
    }

    public static final void setInteractionId(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        ContentFields message = (ContentFields) builder.instance;
        message.bitField0 |= 1;
        message.interactionId = value;
    }

    public static final void setAppVersion(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        ContentFields message = (ContentFields) builder.instance;
        message.bitField0 |= 2;
        message.appVersion = value;
    }

    public static final void setPackageName(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        ContentFields message = (ContentFields) builder.instance;
        message.bitField0 |= 4;
        message.packageName = value;
    }

    public static final void setNotificationId(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        ContentFields message = (ContentFields) builder.instance;
        message.bitField0 |= 256;
        message.notificationId = value;
    }
}
