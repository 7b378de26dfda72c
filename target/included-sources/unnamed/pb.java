package unnamed;

/** The view compatibility helpers the transitions use (pj.a). */
public class pb {
}
