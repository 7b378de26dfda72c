package unnamed;

/** The build step over a ThresholdConfig builder. */
public final class ThresholdConfigDsl {

    private ThresholdConfigDsl() {
    }

    public static ThresholdConfig build(ThresholdConfig.Builder builder) {
        return builder.build();
    }
}
