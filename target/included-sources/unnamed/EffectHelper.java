package unnamed;

/** What a ContainerEffect is bound to; the base effect reads nothing from it. */
public class EffectHelper {
}
