/*
 * Setters and a build step for JobConstraints builders. Each setter first calls copyOnWrite so
 * that a message already built stays unchanged. It then writes one field and sets that field's
 * presence bit in b.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class JobConstraintsUtil {
    public static final DslCompanion FACTORY = new DslCompanion(0);

    public static final JobConstraints build(ProtoBuilder jobConstraintsBuilder) {
        GeneratedMessageLite jobConstraints = jobConstraintsBuilder.build();
        jobConstraints.getClass();
        return (JobConstraints) jobConstraints;
    }

    public static final void setThreshold(double d, ProtoBuilder jobConstraintsBuilder) {
        jobConstraintsBuilder.ensureMutable();
        JobConstraints jobConstraints = (JobConstraints) jobConstraintsBuilder.instance;
        JobConstraints jobConstraints1 = JobConstraints.DEFAULT_INSTANCE;
        // Presence bits in b: 0x1 threshold c, 0x2 charging d, 0x4 metered e, 0x8 idle f. Each
        // setter ORs in only its own bit.
        jobConstraints.b |= 0x1;
        jobConstraints.c = d;
    }

    public static final void setRequiresIdle(boolean z, ProtoBuilder jobConstraintsBuilder) {
        jobConstraintsBuilder.ensureMutable();
        JobConstraints jobConstraints = (JobConstraints) jobConstraintsBuilder.instance;
        JobConstraints jobConstraints1 = JobConstraints.DEFAULT_INSTANCE;
        jobConstraints.b |= 0x8;
        jobConstraints.f = z;
    }

    public static final void setRequiresCharging(ProtoBuilder jobConstraintsBuilder) {
        jobConstraintsBuilder.ensureMutable();
        JobConstraints jobConstraints = (JobConstraints) jobConstraintsBuilder.instance;
        JobConstraints jobConstraints1 = JobConstraints.DEFAULT_INSTANCE;
        jobConstraints.b |= 0x2;
        // Always writes true, since there is no argument.
        jobConstraints.d = true;
    }

    public static final void clearAllowMetered(ProtoBuilder jobConstraintsBuilder) {
        jobConstraintsBuilder.ensureMutable();
        JobConstraints jobConstraints = (JobConstraints) jobConstraintsBuilder.instance;
        JobConstraints jobConstraints1 = JobConstraints.DEFAULT_INSTANCE;
        jobConstraints.b |= 0x4;
        // Writes false but still sets bit 0x4, so the field is marked present rather than left
        // untouched.
        jobConstraints.e = false;
    }
}
