package unnamed;

/** Setters and a build step over a JobProto builder, in the argument order the workers use. */
public final class JobProtoDsl {

    private JobProtoDsl() {
    }

    public static void setWorkerType(MobServeWorkerType workerType, JobProto.Builder builder) {
        builder.setWorkerType(workerType);
    }

    public static void setWorkerParams(WorkerParamsProto workerParams, JobProto.Builder builder) {
        builder.setWorkerParams(workerParams);
    }

    public static JobProto build(JobProto.Builder builder) {
        return builder.build();
    }
}
