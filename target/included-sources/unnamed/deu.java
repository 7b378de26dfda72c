package unnamed;

import java.util.Map;

/** Collects values by key; a stays null until the first value is put. */
public final class deu {
    public Map a;
}
