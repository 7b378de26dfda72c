package unnamed;

import com.google.protobuf.Internal;

/**
 * How a MobServe job is scheduled, as stored in a JobRequestProto.
 */
public enum JobType implements Internal.EnumLite {
    JOB_TYPE_UNSPECIFIED(0),
    JOB_TYPE_ONE_TIME(1),
    JOB_TYPE_PERIODIC(2),
    UNRECOGNIZED(-1);

    private final int value;

    JobType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return value;
    }

    /** The constant with this wire number, or null for an unknown number. */
    public static JobType forNumber(int value) {
        switch (value) {
            case 0:
                return JOB_TYPE_UNSPECIFIED;
            case 1:
                return JOB_TYPE_ONE_TIME;
            case 2:
                return JOB_TYPE_PERIODIC;
            default:
                return null;
        }
    }
}
