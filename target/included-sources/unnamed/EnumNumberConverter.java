package unnamed;

import com.google.protobuf.Internal.IntListAdapter;

final class EnumNumberConverter implements IntListAdapter.IntConverter {
    // 0 resolves AffinityLevel values, anything else TargetType values.
    private final int kind;

    public EnumNumberConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Never returns null: an unknown number becomes UNRECOGNIZED of the chosen enum. ReplyProto
     * uses kind 1 and ReplyTargetProto uses kind 0.
     */
    @Override
    public final Object convert(int number) {
        Object result;
        if (kind != 0) {
            TargetType type = TargetType.fromNumber(number);
            result = (type == null) ? TargetType.UNRECOGNIZED : type;
        } else {
            AffinityLevel level = AffinityLevel.fromNumber(number);
            result = (level == null) ? AffinityLevel.UNRECOGNIZED : level;
        }
        return result;
    }
}
