package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.Objects;

public final class RequestBuilder2 {

    public static final DslCompanion EMPTY_FACTORY = new DslCompanion();

    /**
     * A null from build() throws NullPointerException here rather than being cast.
     */
    public static final ProtoRequestMessage build(ProtoBuilder builder) {
        GeneratedMessageLite intermediate = builder.build();
        Objects.requireNonNull(intermediate);
        return (ProtoRequestMessage) intermediate;
    }

    public static final String getDescription(ProtoBuilder builder) {
        ProtoRequestMessage message = (ProtoRequestMessage) builder.instance;
        // Throws NullPointerException instead of returning a null description.
        return Objects.requireNonNull(message.g);
    }

    /**
     * copyOnWrite runs before every change so an already built message is never altered. Presence
     * bits in b: name 1, type 2, description 4, request 8, response 16.
     */
    public static final void setName(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoRequestMessage message = (ProtoRequestMessage) builder.instance;
        ProtoRequestMessage defaultInstance = ProtoRequestMessage.DEFAULT_INSTANCE;
        message.b |= 1;
        message.e = value;
    }

    public static final void setDescription(String value, ProtoBuilder builder) {
        // Only the description rejects null. The other setters store whatever they are given.
        Objects.requireNonNull(value);
        builder.ensureMutable();
        ProtoRequestMessage message = (ProtoRequestMessage) builder.instance;
        ProtoRequestMessage defaultInstance = ProtoRequestMessage.DEFAULT_INSTANCE;
        message.b |= 4;
        message.g = value;
    }

    public static final void setResponse(ProtoValuesMessage value, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoRequestMessage message = (ProtoRequestMessage) builder.instance;
        ProtoRequestMessage defaultInstance = ProtoRequestMessage.DEFAULT_INSTANCE;
        message.i = value;
        message.b |= 16;
    }

    public static final void setRequest(ProtoValuesMessage value, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoRequestMessage message = (ProtoRequestMessage) builder.instance;
        ProtoRequestMessage defaultInstance = ProtoRequestMessage.DEFAULT_INSTANCE;
        message.h = value;
        message.b |= 8;
    }

    public static final void setPayload(Internal.EnumLite key, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoRequestMessage message = (ProtoRequestMessage) builder.instance;
        ProtoRequestMessage defaultInstance = ProtoRequestMessage.DEFAULT_INSTANCE;
        message.d = key.getNumber();
        // Payload is a oneof: c = 7 selects it and d holds its value. Bit field b is not touched.
        message.c = 7;
    }

    public static final void setType(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoRequestMessage message = (ProtoRequestMessage) builder.instance;
        ProtoRequestMessage defaultInstance = ProtoRequestMessage.DEFAULT_INSTANCE;
        message.b |= 2;
        message.f = value;
    }
}
