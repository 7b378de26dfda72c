package unnamed;

/**
 * Network types of a job's conditions, numbered as JobPolicyType numbers them (the wire number
 * plus two), with NOT_SET for a number that names none.
 */
public final class NetworkTypeProto {
    public static final int NOT_SET = JobPolicyType.UNKNOWN;

    private NetworkTypeProto() {
    }

    /** The network type of a wire number; 0 when the number names none. */
    public static int forJobPolicyType(int wireNumber) {
        return JobPolicyType.fromValue(wireNumber);
    }

    public static String toStringOf(int networkType) {
        switch (networkType) {
            case JobPolicyType.NOT_REQUIRED:
                return "NOT_REQUIRED";
            case JobPolicyType.CONNECTED:
                return "CONNECTED";
            case JobPolicyType.UNMETERED:
                return "UNMETERED";
            case JobPolicyType.NOT_ROAMING:
                return "NOT_ROAMING";
            default:
                return "NOT_SET";
        }
    }
}
