package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A MobServe job: the worker type that runs it and that worker's parameters.
 */
public final class JobProto extends GeneratedMessageLite<JobProto, JobProto.Builder> implements MessageLiteOrBuilder {
    public static final JobProto DEFAULT_INSTANCE;

    /** Wire number of the worker type. */
    public int workerType_;

    /** Parameters; null when the job has none. */
    public WorkerParamsProto workerParams_;

    static {
        JobProto instance = new JobProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(JobProto.class, instance);
    }

    private JobProto() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public MobServeWorkerType getWorkerType() {
        MobServeWorkerType value = MobServeWorkerType.forNumber(workerType_);
        return value == null ? MobServeWorkerType.UNRECOGNIZED : value;
    }

    public boolean hasWorkerParams() {
        return workerParams_ != null;
    }

    public WorkerParamsProto getWorkerParams() {
        return workerParams_ == null ? WorkerParamsProto.DEFAULT_INSTANCE : workerParams_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\t",
                        new Object[] {"workerType_", "workerParams_"});
            case NEW_MUTABLE_INSTANCE:
                return new JobProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<JobProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setWorkerType(MobServeWorkerType value) {
            copyOnWrite();
            instance.workerType_ = value.getNumber();
            return this;
        }

        public Builder setWorkerParams(WorkerParamsProto value) {
            value.getClass();
            copyOnWrite();
            instance.workerParams_ = value;
            return this;
        }
    }
}
