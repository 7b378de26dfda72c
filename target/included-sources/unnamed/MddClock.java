package unnamed;

/** Wall time of the file group downloads. */
public class MddClock {

    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
