package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Parameters of a MobServe worker, stored as bytes in the work request's input data under
 * "MobserveWorkerParams".
 */
public final class WorkerParamsProto extends GeneratedMessageLite<WorkerParamsProto, WorkerParamsProto.Builder> implements MessageLiteOrBuilder {
    public static final WorkerParamsProto DEFAULT_INSTANCE;

    /** Set for a run that records nothing and does no work. */
    public boolean isSkip_;

    /** The tag of the periodic task the worker runs. */
    public String taskTag_ = "";

    static {
        WorkerParamsProto instance = new WorkerParamsProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WorkerParamsProto.class, instance);
    }

    private WorkerParamsProto() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public boolean getIsSkip() {
        return isSkip_;
    }

    public String getTaskTag() {
        return taskTag_;
    }

    public static WorkerParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208",
                        new Object[] {"isSkip_", "taskTag_"});
            case NEW_MUTABLE_INSTANCE:
                return new WorkerParamsProto();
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

    public static final class Builder extends GeneratedMessageLite.Builder<WorkerParamsProto, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setIsSkip(boolean value) {
            copyOnWrite();
            instance.isSkip_ = value;
            return this;
        }

        public Builder setTaskTag(String value) {
            value.getClass();
            copyOnWrite();
            instance.taskTag_ = value;
            return this;
        }
    }
}
