package unnamed;

/**
 * Details an inference provider may give about its feature beyond the model info; no provider
 * gives any yet, so it has no members.
 */
public final class FeatureDetails {
    private FeatureDetails() {
    }
}
