/*
 * Turns scheduler settings into other forms: a JobPolicyConfig becomes WorkerCategoryData with a
 * network category and three device conditions, and a WorkerType becomes the matching
 * MobServeWorkerType. Both methods first read a few static constants, which loads those classes,
 * and then choose the result by switch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WorkerTypeMapper {

    public static final WorkerTypeMapper INSTANCE = new WorkerTypeMapper();

    public static final androidx.work.Constraints toNetworkRequest(JobPolicyConfig jobPolicyConfig) {
        int networkType = NetworkTypeProto.forJobPolicyType(jobPolicyConfig.networkType);
        // A code of 0 from forJobPolicyType becomes NOT_SET and then goes through the same switch.
        if (networkType == 0) {
            networkType = NetworkTypeProto.NOT_SET;
        }
        // Static reads that load these classes.
        int notRoaming = CategoryConstants.CATEGORY_NOT_ROAMING;
        WorkerType workerType = WorkerType.DOWNLOADING;
        int workerValue = WorkerConstants.VALUE;
        int jobValue = JobConstants.VALUE;

        int category;
        // Only codes 3, 4 and 5 map, to connected, unmetered and not roaming; for example code 4
        // gives case 2, the unmetered category. Every other code throws IllegalArgumentException
        // naming the code.
        switch (networkType - 2) {
            case 1:
                category = CategoryConstants.CATEGORY_CONNECTED;
                break;
            case 2:
                category = CategoryConstants.CATEGORY_UNMETERED;
                break;
            case 3:
                category = CategoryConstants.CATEGORY_NOT_ROAMING;
                break;
            default:
                NetworkTypeProto.toStringOf(networkType);
                throw new IllegalArgumentException("Unsupported network type: ".concat(NetworkTypeProto.toStringOf(networkType)));
        }

        boolean requiresDeviceIdle = jobPolicyConfig.requiresDeviceIdle;
        boolean requiresBatteryNotLow = jobPolicyConfig.requiresBatteryNotLow;
        boolean requiresStorageNotLow = jobPolicyConfig.requiresStorageNotLow;
        // Arguments go in the order category, battery, storage, then device idle, which is not the
        // order the flags were read.
        return CategoryConstants.constraintsOf(category, requiresBatteryNotLow, requiresStorageNotLow, requiresDeviceIdle);
    }

    public static final MobServeWorkerType toWorkerType(WorkerType workerType) {
        // A null worker type throws NullPointerException here.
        workerType.getClass();
        // Static reads that load these classes.
        int notRoaming = CategoryConstants.CATEGORY_NOT_ROAMING;
        WorkerType downloading = WorkerType.DOWNLOADING;
        int workerValue = WorkerConstants.VALUE;
        int jobValue = JobConstants.VALUE;
        // Switches on ordinal, so the mapping follows WorkerType's declaration order, and
        // reordering that enum changes which type each maps to.
        switch (workerType.ordinal()) {
            case 0:
                return MobServeWorkerType.WORKER_TYPE_DOWNLOADING;
            case 1:
                return MobServeWorkerType.WORKER_TYPE_MAINTENANCE;
            case 2:
                return MobServeWorkerType.WORKER_TYPE_MONITORING;
            case 3:
                return MobServeWorkerType.WORKER_TYPE_GARBAGE_COLLECTION;
            case 4:
                return MobServeWorkerType.WORKER_TYPE_LOGGING;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
