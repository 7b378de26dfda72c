/*
 * Setters and a build step for JobPolicy builders that follow the same pattern of copyOnWrite and
 * then a write. The presence bits in b are 0x1 network type c, 0x2 device idle d, 0x4 battery e
 * and 0x8 storage f.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class JobPolicyUtil {
    public static final DslCompanion FACTORY = new DslCompanion(0);

    public static final void setRequiresDeviceIdle(boolean z, ProtoBuilder jobPolicyBuilder) {
        // copyOnWrite must come before the cast of instance, or the write could reach a message
        // already built.
        jobPolicyBuilder.ensureMutable();
        JobPolicy jobPolicy = (JobPolicy) jobPolicyBuilder.instance;
        JobPolicy jobPolicy1 = JobPolicy.DEFAULT_INSTANCE;
        jobPolicy.b |= 0x2;
        jobPolicy.d = z;
    }

    public static final void setRequiresBatteryNotLow(boolean z, ProtoBuilder jobPolicyBuilder) {
        jobPolicyBuilder.ensureMutable();
        JobPolicy jobPolicy = (JobPolicy) jobPolicyBuilder.instance;
        JobPolicy jobPolicy1 = JobPolicy.DEFAULT_INSTANCE;
        jobPolicy.b |= 0x4;
        jobPolicy.e = z;
    }

    public static final void setRequiresStorageNotLow(boolean z, ProtoBuilder jobPolicyBuilder) {
        jobPolicyBuilder.ensureMutable();
        JobPolicy jobPolicy = (JobPolicy) jobPolicyBuilder.instance;
        JobPolicy jobPolicy1 = JobPolicy.DEFAULT_INSTANCE;
        jobPolicy.b |= 0x8;
        jobPolicy.f = z;
    }

    public static final void build(ProtoBuilder jobPolicyBuilder) {
        GeneratedMessageLite jobPolicy = jobPolicyBuilder.build();
        jobPolicy.getClass();
        JobPolicy jobPolicy1 = (JobPolicy) jobPolicy;
    }

    public static final void setNetworkType(int i, ProtoBuilder jobPolicyBuilder) {
        jobPolicyBuilder.ensureMutable();
        JobPolicy jobPolicy = (JobPolicy) jobPolicyBuilder.instance;
        JobPolicy jobPolicy1 = JobPolicy.DEFAULT_INSTANCE;
        // Stores the wire number, not the JobPolicyType constant: NOT_ROAMING (5) is stored as 3
        // and UNKNOWN as the unrecognized value. A 0 argument throws NullPointerException before
        // the bit is set.
        jobPolicy.c = JobPolicyType.getValue(i);
        jobPolicy.b |= 0x1;
    }
}
