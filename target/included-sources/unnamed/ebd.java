package unnamed;

/** The lifecycle a view-model component is built with (see ComponentBuilder.build). */
public interface ebd {
}
