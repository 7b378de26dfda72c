package unnamed;

/**
 * The FieldParcelCodec parcel format under the name the SafeParcelableBase types use.
 */
public class SafeParcelCodec extends DataFileMapper {
}
