package unnamed;

/**
 * The AICore parcelable base under the name the SafeParcelCodec types use.
 */
public abstract class SafeParcelableBase extends MessageBase {
}
