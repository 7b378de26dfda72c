package unnamed;

import java.util.Map;

/** The map of values by key a multimap builder collects. */
public interface ddy extends Map {
}
