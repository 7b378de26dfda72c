package unnamed;

/** One file of a file group as clients see it: its key and the URI it is stored at. */
public final class ModelFileDescriptor {
    public final String key;
    public final String uriString;

    public ModelFileDescriptor(String key, String uriString) {
        this.key = key;
        this.uriString = uriString;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelFileDescriptor && key.equals(((ModelFileDescriptor) o).key)
                && uriString.equals(((ModelFileDescriptor) o).uriString);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + uriString.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + uriString;
    }
}
