package unnamed;

/** What a file group downloading worker's coroutine is built with next to the worker. */
public interface DownloadDependencies {
}
