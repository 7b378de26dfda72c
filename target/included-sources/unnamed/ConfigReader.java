package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Base of the typed flag names (BooleanFlag, LongFlag, ...). The static reads ask a FlagReader for
 * a flag's value and fall back to the flag's own default when the reader has none.
 */
public abstract class ConfigReader {

  /** Both arguments are unused; every flag class passes null for them. */
  protected ConfigReader(Object unusedName, Object unusedDefault) {
  }

  public static Boolean getBoolean(FlagReader reader, BooleanFlag flag) {
    return reader.getBoolean(flag, (Boolean) flag.getDefaultValue());
  }

  public static Integer getInteger(FlagReader reader, IntegerFlag flag) {
    return reader.getInteger(flag, (Integer) flag.getDefaultValue());
  }

  public static Long getLong(FlagReader reader, LongFlag flag) {
    return reader.getLong(flag, (Long) flag.getDefaultValue());
  }

  public static String getString(FlagReader reader, StringFlag flag) {
    return reader.getString(flag, (String) flag.getDefaultValue());
  }

  public static ImmutableList getStringList(FlagReader reader, StringListFlag flag) {
    return reader.getStringList(flag, (ImmutableList) flag.getDefaultValue());
  }

  public static Boolean readBoolean(FlagReader reader, BooleanFlag flag) {
    return getBoolean(reader, flag);
  }

  public static Integer readInt(FlagReader reader, IntegerFlag flag) {
    return getInteger(reader, flag);
  }

  public static Long readLong(FlagReader reader, LongFlag flag) {
    return getLong(reader, flag);
  }

  public static String readString(FlagReader reader, StringFlag flag) {
    return getString(reader, flag);
  }

  public static ImmutableList readStringList(FlagReader reader, StringListFlag flag) {
    return getStringList(reader, flag);
  }
}
