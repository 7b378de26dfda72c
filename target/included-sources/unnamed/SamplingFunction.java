package unnamed;

import com.google.common.base.Function;

/**
 * Takes the sampling decision on a loaded number as ResumableDownload.sampleWithProbability takes it
 * on a random one: a multiple of the interval is sampled and gives a present SamplingResult, any
 * other number an absent value.
 */
public final class SamplingFunction implements Function<Long, OptionalValue> {
    private final ResumableDownload owner;
    private final long interval;

    public SamplingFunction(ResumableDownload owner, long interval) {
        this.owner = owner;
        this.interval = interval;
    }

    @Override
    public OptionalValue apply(Long value) {
        if (!ResumableDownload.isMultipleOf(value, interval)) {
            return AbsentValue.INSTANCE;
        }
        ProtoBuilder builder = (ProtoBuilder) SamplingResult.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        SamplingResult result = (SamplingResult) builder.instance;
        result.bitField0 |= 1;
        result.enabled = false;
        return OptionalValue.of(builder.build());
    }
}
