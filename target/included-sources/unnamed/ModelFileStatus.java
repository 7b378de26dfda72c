package unnamed;

/** Status of a client file group, as wire number plus one; 0 is left for an unknown number. */
public final class ModelFileStatus {
    public static final int DEFAULT = 1;
    public static final int DOWNLOADED = 2;

    private ModelFileStatus() {
    }

    public static int modelFileStatusOf(int number) {
        switch (number) {
            case 0:
                return DEFAULT;
            case 1:
                return DOWNLOADED;
            default:
                return 0;
        }
    }
}
