package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Splitter;

/**
 * Turns raw strings from getRawValue into typed flag values. A missing or unparsable value yields
 * the caller's default rather than an exception.
 */
public abstract class AbstractFlagManager implements FlagReader {

  private static final Splitter LIST_SPLITTER = Splitter.on(",").trimResults().omitEmptyStrings();

  private final MessageLite parseProtoValue(String name, MessageLite defaultValue, boolean merge) throws InvalidProtocolBufferException, IllegalArgumentException {
    MessageLite defaultInstance = defaultValue;

    String value = this.getRawValue(name);
    // A null or empty raw value returns defaultValue without parsing.
    if (!SetFactory.isNullOrEmpty(value)) {
      // Proto values are stored Base64-encoded.
      byte[] data = Base64.decode(value, 0);
      
      // Bad Base64 throws IllegalArgumentException and bad bytes throw InvalidProtocolBufferException. Both
      // reach the caller, which falls back to its default.
      MessageLite parsed = (MessageLite) defaultValue.getParserForType().parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
      return parsed;
    }
    return defaultInstance;
  }

  /**
   * Returns null when the flag has no value, and every typed getter treats null as absent.
   */
  protected abstract String getRawValue(String name);

  private static void logReadWarning(String name, String expectedType, Throwable e) {
    ((LogBuilder)((LogBuilder)((LogBuilder)LoggerHolder.LOGGER.atWarning()).withCause(e))
        .withInjectedLogSite("com/google/android/apps/miphone/astrea/common/config/AbstractFlagManager",
            "logReadWarning", 153, "AbstractFlagManager.java")).log("Failed to get a property for name %s with type %s, returning safe value",
            name, expectedType);
  }

  @Override
  public final Float getFloat(FloatFlag flag, Float defaultValue) {
    String raw = this.getRawValue(flag.getName());
    // parseFloat ignores surrounding whitespace and also accepts forms such as NaN or Infinity.
    if (raw == null) return defaultValue;
    try {
      return Float.parseFloat(raw);
    } catch (NumberFormatException e) {
      logReadWarning(flag.getName(), "float", e);
      return defaultValue;
    }
  }

  @Override
  public final Integer getInteger(IntegerFlag flag, Integer defaultValue) {
    String flagName = flag.getName();
    String raw = this.getRawValue(flagName);
    if (raw == null) return defaultValue;
    try {
      // parseInt rejects surrounding spaces and out-of-range text such as "2147483648". Both
      // return the default.
      return Integer.parseInt(raw);
    } catch (NumberFormatException e) {
      logReadWarning(flag.getName(), "integer", e);
      return defaultValue;
    }
  }

  @Override
  public final Long getLong(LongFlag flag, Long defaultValue) {
    String flagName = flag.getName();
    String raw = this.getRawValue(flagName);
    if (raw == null) return defaultValue;
    try {
      // Text beyond the long range, such as "9223372036854775808", fails and returns the default.
      return Long.parseLong(raw);
    } catch (NumberFormatException e) {
      logReadWarning(flag.getName(), "long", e);
      return defaultValue;
    }
  }

  @Override
  public final String getString(StringFlag flag, String defaultValue) {
    String raw = this.getRawValue(flag.getName());
    return raw != null ? raw : defaultValue;
  }

  @Override
  public final Boolean getBoolean(BooleanFlag flag, Boolean defaultValue) {
    String flagName = flag.getName();
    String raw = this.getRawValue(flagName);
    if (raw == null) return defaultValue;
    // Matching is exact and case-sensitive. Only "true" and "false" parse; anything else logs and
    // returns the default.
    String lower = raw;
    int hash = lower.hashCode();
    // The hash cases only pre-filter. equals decides, so a colliding string still falls through to
    // the warning.
    switch (hash) {
      case 3569038:
        if (lower.equals("true")) {

          return true;
        }
        break;
      case 97196323:
        if (lower.equals("false")) {

          return false;
        }
        break;
    }
    logReadWarning(flag.getName(), "boolean",
      new IllegalStateException(BooleanUtil.concat(raw, "Value ", " is not a valid boolean")));

    return defaultValue;
  }

  @Override
  public final MessageLite get(ProtoFlag flag, MessageLite defaultValue) {
    try {
      // Unlike the scalar getters, a proto failure is logged at severe level.
      return this.parseProtoValue(flag.name, defaultValue, false);
    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
      ((LogBuilder)((LogBuilder)((LogBuilder)LoggerHolder.LOGGER.atSevere())
        .withCause(e))
        .withInjectedLogSite("com/google/android/apps/miphone/astrea/common/config/AbstractFlagManager", "get", 141,
          "AbstractFlagManager.java")).log("Failed to parse proto. Flag name = %s.", flag.name);
      return defaultValue;
    }
  }

  @Override
  public final ImmutableList getStringList(StringListFlag flag, ImmutableList defaultValue) {
    String raw = this.getRawValue(flag.getName());
    if (raw == null) return defaultValue;
    try {
      // A value that parses as a StringListProto wins. Only when parsing fails is the raw text
      // split on commas.
      StringListProto v = (StringListProto)this.parseProtoValue(flag.getName(), StringListProto.DEFAULT_INSTANCE, false);
      List list = v.values;
      return ImmutableList.copyOf(list);
    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
      // Not a proto: read the value as a comma-separated list.
      List parts = LIST_SPLITTER.splitToList(raw);
      return ImmutableList.copyOf(parts);
    }
  }
}
