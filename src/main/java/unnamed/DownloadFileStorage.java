package unnamed;

/** The download library's file storage, as its bindings hand it out (BindingFactory 12 to 14). */
public interface DownloadFileStorage {
}
