package unnamed;

import com.google.protobuf.Internal;

/** The user journey a feedback request is about. */
public enum CujKey implements Internal.EnumLite {
    QUARTZ_CUJ_KEY_UNSPECIFIED(0),
    QUARTZ_CUJ_KEY_TYPE(1),
    QUARTZ_CUJ_KEY_SUMMARIZATION(2),
    UNRECOGNIZED(-1);

    private final int number;

    CujKey(int number) {
        this.number = number;
    }

    /** Null for numbers the enum does not define. */
    public static CujKey forNumber(int value) {
        switch (value) {
            case 0: return QUARTZ_CUJ_KEY_UNSPECIFIED;
            case 1: return QUARTZ_CUJ_KEY_TYPE;
            case 2: return QUARTZ_CUJ_KEY_SUMMARIZATION;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return number;
    }
}
