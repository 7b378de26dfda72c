package unnamed;

import java.util.Collections;
import java.util.List;

/** A file group as the downloader hands it to clients. a is the empty pending group. */
public final class ClientFileGroup extends ModelFileGroup {
    public static final ClientFileGroup a = new ClientFileGroup("", 0, Collections.emptyList());

    public ClientFileGroup(String groupName, int status, List<ModelFileDescriptor> files) {
        super(groupName, status, files);
    }
}
