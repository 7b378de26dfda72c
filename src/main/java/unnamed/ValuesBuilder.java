package unnamed;

import j$.util.DesugarCollections;

import java.util.List;
import java.util.Objects;

public final class ValuesBuilder {

    public static final SharedDslCompanion EMPTY_FACTORY = new SharedDslCompanion(0);

    public static final ProtoValuesMessage build(ProtoBuilder builder) {
        GeneratedMessageLite intermediate = builder.build();
        Objects.requireNonNull(intermediate);
        return (ProtoValuesMessage) intermediate;
    }

    public static final DslList getValuesList(ProtoBuilder builder) {
        ProtoValuesMessage message = (ProtoValuesMessage) builder.instance;
        // Returns a read-only view. Values are added only through addAllValues.
        List unmodifiable = DesugarCollections.unmodifiableList(message.d);
        Objects.requireNonNull(unmodifiable);
        return new DslList(unmodifiable);
    }

    public static final void setCategory(String value, ProtoBuilder builder) {
        builder.copyOnWrite();
        ProtoValuesMessage message = (ProtoValuesMessage) builder.instance;
        ProtoValuesMessage defaultInstance = ProtoValuesMessage.DEFAULT_INSTANCE;
        // Presence bits in b: name 1 (c), category 2 (e).
        message.b |= 2;
        message.e = value;
    }

    public static final void setName(String value, ProtoBuilder builder) {
        builder.copyOnWrite();
        ProtoValuesMessage message = (ProtoValuesMessage) builder.instance;
        ProtoValuesMessage defaultInstance = ProtoValuesMessage.DEFAULT_INSTANCE;
        message.b |= 1;
        message.c = value;
    }

    public static final void addAllValues(Iterable collection, ProtoBuilder builder) {
        builder.addAllValues(collection);
    }
}
