package unnamed;

/** Starts the building of a JobRequestProto. */
public final class JobRequestDsl {

    private JobRequestDsl() {
    }

    public static JobRunRecord create(JobRequestProto.Builder builder) {
        return new JobRunRecord(builder);
    }
}
