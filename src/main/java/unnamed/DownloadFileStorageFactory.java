package unnamed;

import android.content.Context;
import com.google.common.base.Optional;

/** Makes the download library's file storage for a Context and its optional config. */
public interface DownloadFileStorageFactory {
  DownloadFileStorage a(Context context, Optional config);
}
