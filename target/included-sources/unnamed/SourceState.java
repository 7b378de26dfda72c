package unnamed;

/** The state a ResumableDownload keeps for its Source; it starts empty. */
public final class SourceState {
}
