package unnamed;

/** The saved state a view-model component is built with (see ComponentBuilder.build). */
public interface ean {
}
