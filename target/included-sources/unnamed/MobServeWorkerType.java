package unnamed;

import com.google.protobuf.Internal;

/**
 * The kind of MobServe worker a job runs on, as stored in a JobProto. WorkerTypeMapper.toWorkerType
 * turns a WorkerType into it.
 */
public enum MobServeWorkerType implements Internal.EnumLite {
    WORKER_TYPE_UNSPECIFIED(0),
    WORKER_TYPE_DOWNLOADING(1),
    WORKER_TYPE_MAINTENANCE(2),
    WORKER_TYPE_MONITORING(3),
    WORKER_TYPE_GARBAGE_COLLECTION(4),
    WORKER_TYPE_LOGGING(5),
    UNRECOGNIZED(-1);

    private final int value;

    MobServeWorkerType(int value) {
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
    public static MobServeWorkerType forNumber(int value) {
        switch (value) {
            case 0:
                return WORKER_TYPE_UNSPECIFIED;
            case 1:
                return WORKER_TYPE_DOWNLOADING;
            case 2:
                return WORKER_TYPE_MAINTENANCE;
            case 3:
                return WORKER_TYPE_MONITORING;
            case 4:
                return WORKER_TYPE_GARBAGE_COLLECTION;
            case 5:
                return WORKER_TYPE_LOGGING;
            default:
                return null;
        }
    }
}
