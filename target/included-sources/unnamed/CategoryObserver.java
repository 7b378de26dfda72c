package unnamed;

import java.io.File;
import java.util.Map;

/** Told the files of the model's file group by key each time they are fetched; empty on failure. */
public interface CategoryObserver {
    void onFilesFetched(Map<String, File> files);
}
