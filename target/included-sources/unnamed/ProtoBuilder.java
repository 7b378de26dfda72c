package unnamed;

import com.google.android.apps.miphone.astrea.http.api.proto.UnrecognizedUrlException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each constructor starts from a different message's default instance. The array parameter only
 * selects the overload.
 */
public final class ProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The message being built, readable and writable by callers. It hides the protected field of
     * the same name and always holds the same object: set after construction and after every copy
     * on write. Write to it only after ensureMutable.
     */
    public GeneratedMessageLite instance;
    /** The same object as instance, under the name some callers read. */
    public GeneratedMessageLite message;

    {
        syncInstance();
    }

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

    public ProtoBuilder(float[] unused, short[] unused2) {
        super(UnrecognizedUrlException.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(float[][][] unused, byte[] unused2, byte[] unused3) {
        super(AppInfo.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(byte[] unused, char[] unused2, byte[] unused3, byte[] unused4) {
        super(CategoryStateProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(int[][][] unused, byte[] unused2, byte[] unused3) {
        super(ClientConfig.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(short[] unused, char[] unused2, byte[] unused3, byte[] unused4) {
        super(ConfigProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(short[] unused, byte[] unused2, byte[] unused3, byte[] unused4) {
        super(CounterProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(byte[] unused, byte[] unused2) {
        super(DataPackageList.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(byte[] unused, byte[] unused2, short[] unused3) {
        super(ItemList.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(short[] unused, int[] unused2) {
        super(ItemMessage.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(short[][] unused) {
        super(JobConstraints.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(char[] unused, byte[] unused2) {
        super(JobPolicy.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(int[] unused, byte[] unused2, char[] unused3) {
        super(ProtoCountMessage.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(short[] unused, byte[] unused2, char[] unused3) {
        super(ProtoDetailMessage.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(char[] unused, byte[] unused2, char[] unused3, byte[] unused4) {
        super(ProtoKeyValueMessage.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(char[] unused, char[] unused2, byte[] unused3) {
        super(ProtoNamedValueMessage.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(short[] unused, char[] unused2, byte[] unused3) {
        super(ProtoRequestMessage.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(byte[] unused, byte[] unused2, char[] unused3, byte[] unused4) {
        super(ProtoTitledItemsMessage.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(byte[] unused, char[] unused2, byte[] unused3) {
        super(ProtoValuesMessage.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(short[][] unused, short[] unused2) {
        super(ReplyListProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(char[][] unused, short[] unused2) {
        super(ReplyProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(int[][] unused, short[] unused2) {
        super(ReplyTextProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(char[] unused, byte[] unused2, short[] unused3) {
        super(ResponseEnvelope.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(byte[] unused, byte[] unused2, byte[] unused3, short[] unused4) {
        super(ResponseWrapper.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(int[] unused, int[] unused2) {
        super(SettingValue.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(byte[][] unused, short[] unused2) {
        super(SettingsProto.defaultInstance);
    }

    public ProtoBuilder(char[] unused, char[] unused2, byte[] unused3, byte[] unused4) {
        super(SyncStateProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(byte[] unused, byte[] unused2, byte[] unused3, char[] unused4, byte[] unused5) {
        super(TextBlock.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(long[] unused) {
        super(ContentFields.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(long[] unused, byte[] unused2) {
        super(ResponseContent.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(long[] unused, short[] unused2) {
        super(SummaryPayload.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(long[] unused, char[] unused2) {
        super(FeedbackPayload.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(long[] unused, int[] unused2) {
        super(ValuePayload.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(long[] unused, long[] unused2) {
        super(TextSection.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(long[] unused, float[] unused2) {
        super(FeedbackResponse.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(long[] unused, double[] unused2) {
        super(FeedbackUiConfig.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(double[] unused) {
        super(FeedbackUiOptions.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(double[] unused, byte[] unused2) {
        super(PayloadField1.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(double[] unused, char[] unused2) {
        super(PayloadField4.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(double[] unused, short[] unused2) {
        super(PayloadField6.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(double[] unused, int[] unused2) {
        super(ResponseHeaders.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(float[] unused) {
        super(StringListProto.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(float[] unused, byte[] unused2) {
        super(CategoryState.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(float[] unused, char[] unused2) {
        super(CachedSessionState.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(float[] unused, int[] unused2) {
        super(IronGiantInput.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(float[] unused, long[] unused2) {
        super(IronGiantChunk.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(float[] unused, double[] unused2) {
        super(FileStateEvent.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(float[] unused, float[] unused2) {
        super(FileSizeInfo.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(int[] unused, char[] unused2) {
        super(FileConfig.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(int[] unused, long[] unused2) {
        super(Timing.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(int[] unused, float[] unused2) {
        super(DataFileGroupInternal.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(int[] unused, double[] unused2) {
        super(SamplingResult.DEFAULT_INSTANCE);
    }

    /** Gives the builder its own mutable message before a direct write to instance. */
    public final void ensureMutable() {
        copyOnWrite();
    }

    /** The same as ensureMutable, under the name some callers use. */
    public final void makeMutable() {
        copyOnWrite();
    }

    /** Adds the counts to a ProtoValuesMessage's repeated field d. */
    public final ProtoBuilder addAllValues(Iterable values) {
        ensureMutable();
        ProtoValuesMessage values1 = (ProtoValuesMessage) instance;
        values1.ensureMutableValues();
        ProtoLists.addAll(values, values1.d);
        return this;
    }

    /** Adds one count to a ProtoValuesMessage's repeated field d. */
    public final ProtoBuilder addCount(ProtoCountMessage count) {
        count.getClass();
        ensureMutable();
        ProtoValuesMessage values = (ProtoValuesMessage) instance;
        values.ensureMutableValues();
        values.d.add(count);
        return this;
    }

    /** Adds one request to a ProtoDetailMessage's repeated field g. */
    public final ProtoBuilder addRequest(ProtoRequestMessage request) {
        request.getClass();
        ensureMutable();
        ProtoDetailMessage detail = (ProtoDetailMessage) instance;
        if (!detail.g.isModifiable()) {
            detail.g = ProtoLists.mutableCopy(detail.g);
        }
        detail.g.add(request);
        return this;
    }

    /** Sets a ProtoTitledItemsMessage's package name, field c with presence bit 1. */
    public final ProtoBuilder setPackageName(String packageName) {
        packageName.getClass();
        ensureMutable();
        ProtoTitledItemsMessage entry = (ProtoTitledItemsMessage) instance;
        entry.b |= 1;
        entry.c = packageName;
        return this;
    }

    /** Adds one certificate digest to a ProtoTitledItemsMessage's repeated field d. */
    public final ProtoBuilder addCertificateDigest(String digest) {
        digest.getClass();
        ensureMutable();
        ProtoTitledItemsMessage entry = (ProtoTitledItemsMessage) instance;
        if (!entry.d.isModifiable()) {
            entry.d = ProtoLists.mutableCopy(entry.d);
        }
        entry.d.add(digest);
        return this;
    }

    @Override
    protected void copyOnWriteInternal() {
        super.copyOnWriteInternal();
        syncInstance();
    }

    private void syncInstance() {
        instance = super.instance;
        message = super.instance;
    }
}
