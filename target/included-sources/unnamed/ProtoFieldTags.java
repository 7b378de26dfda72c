package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Enum verifiers named in the message info of ConfigProto and CounterProto. Each accepts the
 * numbers of the enum the logger reads the field back with (see StatsLogging).
 */
public final class ProtoFieldTags {
    /** ConfigProto field 1, read back as a MetricName. */
    public static final EnumVerifier CONFIG_ENUM_VERIFIER = number -> MetricName.forNumber(number) != null;
    /** CounterProto field 1, read back as a SmartSuggestionsEvent. */
    public static final EnumVerifier COUNTER_ENUM_VERIFIER =
            number -> SmartSuggestionsEvent.forNumber(number) != null;

    private ProtoFieldTags() {
    }
}
