package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The title and body setters and the build step for TextSection builders. */
public final class TextSectionBuilders {

    /** Returns the built TextSection. A null message throws NullPointerException. */
    public static final TextSection unwrapTextSection(ProtoBuilder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (TextSection) message;
    }

    public static final void setTitle(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        TextSection message = (TextSection) builder.instance;
        message.bitField0 |= 1;
        message.title = value;
    }

    public static final void setBody(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        TextSection message = (TextSection) builder.instance;
        message.bitField0 |= 8;
        message.body = value;
    }
}
