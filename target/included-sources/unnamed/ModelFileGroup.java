package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A file group as clients see it: its name, its status as wire number (0 pending, 1 downloaded;
 * ModelFileStatus reads it) and, once downloaded, its files.
 */
public class ModelFileGroup {
    public final String groupName;
    public final int status;
    public final List<ModelFileDescriptor> files;

    public ModelFileGroup(String groupName, int status, List<ModelFileDescriptor> files) {
        this.groupName = groupName;
        this.status = status;
        this.files = Collections.unmodifiableList(files);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ModelFileGroup)) {
            return false;
        }
        ModelFileGroup other = (ModelFileGroup) o;
        return groupName.equals(other.groupName) && status == other.status && files.equals(other.files);
    }

    @Override
    public int hashCode() {
        return (groupName.hashCode() * 31 + status) * 31 + files.hashCode();
    }

    @Override
    public String toString() {
        return "ModelFileGroup(" + groupName + ", status=" + status + ", files=" + files + ")";
    }
}
