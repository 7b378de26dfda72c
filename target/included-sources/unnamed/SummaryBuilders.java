package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The content setter and the build step for SummaryPayload builders. */
public final class SummaryBuilders {

    /** Returns the built SummaryPayload. A null message throws NullPointerException. */
    public static final SummaryPayload unwrapSummary(ProtoBuilder builder) {
        GeneratedMessageLite message = builder.build();
        message.getClass();
        return (SummaryPayload) message;
    }

    public static final void setContent(ContentFields content, ProtoBuilder builder) {
        content.getClass();
        builder.ensureMutable();
        SummaryPayload message = (SummaryPayload) builder.instance;
        message.content = content;
        message.bitField0 |= 1;
    }
}
