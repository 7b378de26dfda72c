package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;

import java.util.List;
import java.util.Objects;

public final class ValuesBuilder {

    public static final DslCompanion EMPTY_FACTORY = new DslCompanion(0);

    public static final ProtoValuesMessage build(ProtoBuilder builder) {
        GeneratedMessageLite intermediate = builder.build();
        Objects.requireNonNull(intermediate);
        return (ProtoValuesMessage) intermediate;
    }

    public static final DslList getValuesList(ProtoBuilder builder) {
        ProtoValuesMessage message = (ProtoValuesMessage) builder.instance;
        // Returns a read-only view. Values are added only through addAllValues.
        List unmodifiable = Collections.unmodifiableList(message.d);
        Objects.requireNonNull(unmodifiable);
        return new DslList(unmodifiable);
    }

    public static final void setCategory(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoValuesMessage message = (ProtoValuesMessage) builder.instance;
        ProtoValuesMessage defaultInstance = ProtoValuesMessage.DEFAULT_INSTANCE;
        // Presence bits in b: name 1 (c), category 2 (e).
        message.b |= 2;
        message.e = value;
    }

    public static final void setName(String value, ProtoBuilder builder) {
        builder.ensureMutable();
        ProtoValuesMessage message = (ProtoValuesMessage) builder.instance;
        ProtoValuesMessage defaultInstance = ProtoValuesMessage.DEFAULT_INSTANCE;
        message.b |= 1;
        message.c = value;
    }

    public static final void addAllValues(Iterable collection, ProtoBuilder builder) {
        builder.addAllValues(collection);
    }
}
