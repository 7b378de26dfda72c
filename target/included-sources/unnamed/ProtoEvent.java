package unnamed;

/** An event a ProtoStore records. */
public interface ProtoEvent {
}
