package unnamed;

/** The download library's file system (ComponentProvider 10 to 12). */
public interface FileSystemProvider {
}
