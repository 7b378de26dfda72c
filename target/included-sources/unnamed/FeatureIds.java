package unnamed;

/**
 * The feature types FeatureStateManager.getState takes, as FeatureStateManager.onStateChanged maps
 * them: 1 the highlight feature (NAIH), any other the second state.
 */
public final class FeatureIds {
    public static final int NAIH = 1;
    public static final int CLASSIFICATION = 0;

    private FeatureIds() {}
}
