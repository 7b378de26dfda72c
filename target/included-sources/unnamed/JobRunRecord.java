package unnamed;

/** A JobRequestProto being built: the job and its type are set, then build gives the request. */
public final class JobRunRecord {
    private final JobRequestProto.Builder builder;

    public JobRunRecord(JobRequestProto.Builder builder) {
        this.builder = builder;
    }

    public void setJob(JobProto job) {
        builder.setJob(job);
    }

    public void setJobType(JobType jobType) {
        builder.setJobType(jobType);
    }

    public JobRequestProto build() {
        return builder.build();
    }
}
