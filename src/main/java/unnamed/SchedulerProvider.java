package unnamed;

/** The file group downloader as the workers that run its tasks get it. */
public interface SchedulerProvider extends FileGroupDownloader {
}
