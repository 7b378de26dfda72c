package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.MessageLite;

/**
 * Typed reads of flags. AbstractFlagManager returns the given default whenever a value is absent
 * or unparsable.
 */
public interface FlagReader {

  ImmutableList getStringList(StringListFlag flag, ImmutableList defaultValue);

  MessageLite get(ProtoFlag flag, MessageLite defaultValue);

  Boolean getBoolean(BooleanFlag flag, Boolean defaultValue);

  Float getFloat(FloatFlag flag, Float defaultValue);

  Integer getInteger(IntegerFlag flag, Integer defaultValue);

  Long getLong(LongFlag flag, Long defaultValue);

  String getString(StringFlag flag, String defaultValue);

}
