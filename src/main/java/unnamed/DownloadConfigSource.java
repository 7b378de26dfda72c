package unnamed;

import com.google.common.base.Optional;

/** Provides the download library's optional config (BindingFactory default). */
public interface DownloadConfigSource {
  Optional b();
}
