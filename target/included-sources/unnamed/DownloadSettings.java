package unnamed;

/** The download settings a DeferredAction keeps with the feature it downloads. */
public interface DownloadSettings {
}
