package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Every job the repository holds.
 */
public final class JobList extends GeneratedMessageLite<JobList, JobList.Builder> implements MessageLiteOrBuilder {
    public static final JobList DEFAULT_INSTANCE;

    /**  */
    public Internal.ProtobufList<JobEntry> jobs_ = emptyProtobufList();

    static {
        JobList instance = new JobList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(JobList.class, instance);
    }

    private JobList() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public List<JobEntry> getJobsList() {
        return jobs_;
    }

    public static JobList parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[] {"jobs_", JobEntry.class});
            case NEW_MUTABLE_INSTANCE:
                return new JobList();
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

    public static final class Builder extends GeneratedMessageLite.Builder<JobList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addJobs(JobEntry value) {
            value.getClass();
            copyOnWrite();
            if (!instance.jobs_.isModifiable()) {
                instance.jobs_ = GeneratedMessageLite.mutableCopy(instance.jobs_);
            }
            instance.jobs_.add(value);
            return this;
        }
    }
}
