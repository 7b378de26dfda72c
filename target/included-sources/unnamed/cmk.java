package unnamed;

import java.util.Collections;
import java.util.List;

/** A file group as the downloader hands it to clients. a is the empty pending group. */
public final class cmk extends ModelFileGroup {
    public static final cmk a = new cmk("", 0, Collections.emptyList());

    public cmk(String groupName, int status, List<ModelFileDescriptor> files) {
        super(groupName, status, files);
    }
}
