/*
 * Wraps a download listener so that the start, completion and failure callbacks each record a
 * metrics event and are then passed on unchanged, while progress callbacks are passed on without
 * logging. The timer is taken once at construction, so every logged duration measures time since
 * this forwarder was created, not since the previous event. Each logged event reads its source and
 * resource id from the shared DeferredAction by casting its fields to SourceProvider and
 * ResourceInfo.
 */
package unnamed;

import com.google.android.apps.aicore.aidl.IDownloadListener2;

import java.time.Duration;

/** Forwards download events to the underlying IDownloadListener2 and logs lifecycle events. */
public final class DownloadEventForwarder extends IDownloadListener2.Stub {
  private final IDownloadListener2 listener;
  private final DeferredAction context;
  /**
   * Start instant fixed at construction; every callback measures its duration against this same
   * value.
   */
  private final Timestamp timer;
  private final Clock2 clock;
  public DownloadEventForwarder(
      IDownloadListener2 listener,
      DeferredAction context,
      Clock2 clock) {
    this.listener = listener;
    this.context = context;
    this.clock = clock;
    this.timer = new Timestamp(clock);
  }

  @Override
  public final void onDownloadStarted(String modelName, long totalBytes) {
    Timestamp now = new Timestamp(clock);
    Duration duration = Timestamp.between(timer, now);
    // Logging comes before forwarding, so if the logger or one of the casts throws, the listener
    // never sees the event.
    MetricsLogger2.logEvent(event.OPERATION, ((SourceProvider) context.sourceProvider).getSource(), EventAction.DOWNLOAD_START,
        duration, ((ResourceInfo) context.primaryResource).id, DownloadResult.STARTED, 0);
    listener.onDownloadStarted(modelName, totalBytes);
  }

  @Override
  public final void onDownloadCompleted(String modelName) {
    Timestamp now = new Timestamp(clock);
    Duration duration = Timestamp.between(timer, now);
    MetricsLogger2.logEvent(event.OPERATION, ((SourceProvider) context.sourceProvider).getSource(), EventAction.DOWNLOAD_END,
        duration, ((ResourceInfo) context.primaryResource).id, DownloadResult.SUCCESS, 0);
    listener.onDownloadCompleted(modelName);
  }

  @Override
  public final void onDownloadFailed(String modelName, int errorCode, String errorMessage) {
    Timestamp now = new Timestamp(clock);
    Duration duration = Timestamp.between(timer, now);
    // A failure reuses the end action with a failure result and passes the error code as the last
    // argument, where the other events pass 0.
    MetricsLogger2.logEvent(event.OPERATION, ((SourceProvider) context.sourceProvider).getSource(), EventAction.DOWNLOAD_END,
        duration, ((ResourceInfo) context.primaryResource).id, DownloadResult.FAILURE, errorCode);
    listener.onDownloadFailed(modelName, errorCode, errorMessage);
  }

  @Override
  public final void onDownloadProgress(String modelName, long totalBytesDownloaded) {
    // Progress updates are forwarded only and produce no metrics event.
    listener.onDownloadProgress(modelName, totalBytesDownloaded);
  }
}
