package com.google.android.apps.aicore.aidl;

import java.util.List;
import java.util.Map;

/**
 * builder() returns AutoBuilder_ResponseSchema_Builder with type already set to 0.
 */
public abstract class ResponseSchema$Builder {
  public abstract ResponseSchema build();

  public abstract ResponseSchema$Builder setAnyOf(List anyOf);

  public abstract ResponseSchema$Builder setDescription(String description);

  /**
   * Same as {@link #setEnumValues(List)}; "enum" is a reserved keyword in Java.
   */
  public ResponseSchema$Builder setEnum(List enumValues) {
    return setEnumValues(enumValues);
  }

  public abstract ResponseSchema$Builder setEnumValues(List enumValues);

  public abstract ResponseSchema$Builder setFormat(String format);

  public abstract ResponseSchema$Builder setItems(ResponseSchema items);

  /**
   * The numeric and boolean setters take primitives, so null cannot be passed. Leaving a setter
   * uncalled is the only way to keep that bound unset.
   */
  public abstract ResponseSchema$Builder setMaxItems(long maxItems);

  public abstract ResponseSchema$Builder setMaxLength(long maxLength);

  public abstract ResponseSchema$Builder setMaxProperties(long maxProperties);

  public abstract ResponseSchema$Builder setMaximum(double maximum);

  public abstract ResponseSchema$Builder setMinItems(long minItems);

  public abstract ResponseSchema$Builder setMinLength(long minLength);

  public abstract ResponseSchema$Builder setMinProperties(long minProperties);

  public abstract ResponseSchema$Builder setMinimum(double minimum);

  public abstract ResponseSchema$Builder setNullable(boolean nullable);

  public abstract ResponseSchema$Builder setPattern(String pattern);

  /**
   * The map values must be ResponseSchema instances, because they are cast when the map is turned
   * into a bundle. Every name in setRequired must be a key here.
   */
  public abstract ResponseSchema$Builder setProperties(Map properties);

  public abstract ResponseSchema$Builder setPropertyOrdering(List propertyOrdering);

  public abstract ResponseSchema$Builder setRequired(List required);

  public abstract ResponseSchema$Builder setTitle(String title);

  public abstract ResponseSchema$Builder setType(int type);
}
