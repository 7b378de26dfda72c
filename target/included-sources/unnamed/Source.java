package unnamed;

/** A source whose state a ResumableDownload keeps in a SourceState. */
public interface Source {
}
