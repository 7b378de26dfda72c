package unnamed;

import android.net.Uri;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file of the storage over HTTP. Bytes kept from an earlier attempt are
 * resumed with a range request; a server that answers with the whole body has it written from the
 * start. Any failure is given as a failed FileResult, not as a failed future.
 */
public final class FileDownloader {
    private final FileStorage storage;
    private final ListeningExecutorService executor;

    public FileDownloader(FileStorage storage, ListeningExecutorService executor) {
        this.storage = storage;
        this.executor = executor;
    }

    public ListenableFuture download(String url, Uri target) {
        return executor.submit(() -> {
            try {
                return FileResult.success(downloadNow(url, target));
            } catch (IOException | RuntimeException e) {
                MddLogs.LOGGER.atWarning().log("Download of %s failed: %s", url, e);
                return FileResult.failure(e);
            }
        });
    }

    private long downloadNow(String url, Uri target) throws IOException {
        long offset = storage.fileSize(target);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                offset = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream body = connection.getInputStream()) {
                return new ResumableDownload(storage, target, (byte[]) null).appendStream(body, offset);
            }
        } finally {
            connection.disconnect();
        }
    }
}
