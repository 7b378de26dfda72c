package unnamed;

/**
 * Each constructor starts from a different message's default instance. The array parameter only
 * selects the overload.
 */
public final class ProtoBuilder extends GeneratedBuilderLite implements MessageLiteOrBuilder {
    public ProtoBuilder() {
        super(ReplyTargetProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(char[] unused) {
        super(ProtoDefaults.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(short[] unused) {
        super(DataFile.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(byte[] unused) {
        super(AdjustmentProto.DEFAULT_INSTANCE);
    }
}
