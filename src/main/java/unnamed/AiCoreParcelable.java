package unnamed;

/**
 * The AICore parcelable base under its other name.
 */
public abstract class AiCoreParcelable extends MessageBase {
}
