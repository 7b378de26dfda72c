package unnamed;

/** A dependency SwitchingProvider resolves for its ClassifierTask or SummaryOperation cases. */
public interface ClassificationRegistry {
}
