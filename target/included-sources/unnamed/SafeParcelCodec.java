package unnamed;

/**
 * The chp parcel format under the name the SafeParcelableBase types use.
 */
public class SafeParcelCodec extends DataFileMapper {
}
