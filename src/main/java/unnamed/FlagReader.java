package unnamed;

/**
 * Typed reads of flags. AbstractFlagManager returns the given default whenever a value is absent
 * or unparsable.
 */
public interface FlagReader {

  ConstantList getStringList(StringListFlag flag, ConstantList defaultValue);

  ProtoMessage get(ProtoFlag flag, ProtoMessage defaultValue);

  Boolean getBoolean(BooleanFlag flag, Boolean defaultValue);

  Float getFloat(FloatFlag flag, Float defaultValue);

  Integer getInteger(IntegerFlag flag, Integer defaultValue);

  Long getLong(LongFlag flag, Long defaultValue);

  String getString(StringFlag flag, String defaultValue);

}
