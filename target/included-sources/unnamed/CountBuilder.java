package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

public final class CountBuilder {

    public static final DslCompanion EMPTY_FACTORY = new DslCompanion(0);

    public static final ProtoCountMessage build(ProtoBuilder builder) {
        GeneratedMessageLite intermediate = builder.build();
        Objects.requireNonNull(intermediate);
        return (ProtoCountMessage) intermediate;
    }

    public static final void setKey(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoCountMessage message = (ProtoCountMessage) builder.instance;
        ProtoCountMessage defaultInstance = ProtoCountMessage.DEFAULT_INSTANCE;
        // Presence bits in b: key 1, mode 2, count 4.
        message.b |= 1;
        message.c = value;
    }

    public static final void setCount(int value, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoCountMessage message = (ProtoCountMessage) builder.instance;
        ProtoCountMessage defaultInstance = ProtoCountMessage.DEFAULT_INSTANCE;
        message.b |= 4;
        message.e = value;
    }

    public static final void setMode(int value, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoCountMessage message = (ProtoCountMessage) builder.instance;
        ProtoCountMessage defaultInstance = ProtoCountMessage.DEFAULT_INSTANCE;
        // The stored value is the converted index, so mode 3 is stored as 1. If conversion throws,
        // bit 2 stays unset.
        message.d = StatusCode.toIndex(value);
        message.b |= 2;
    }
}
