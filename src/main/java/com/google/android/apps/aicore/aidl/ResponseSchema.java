/*
 * Holds an immutable description of the shape a response must take: a type code, text and numeric
 * limits, enum values, item and anyOf sub-schemas, and named properties. createInternal validates
 * the type and the required names, copies lists into immutable lists and turns the properties map
 * into a Bundle. ResponseSchemaParcelableCreator defines the Parcel layout. writeToBundle and
 * READER pair through a sub-bundle, and getProperties runs READER over each stored property to
 * rebuild the map on every call.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.HashUtil;
import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

/**
 * Represents the JSON schema for a response.
 *
 * Nested property schemas are stored in a Bundle keyed by property name.
 */
public class ResponseSchema extends MessageBase implements Bundleable {

  /**
   * Only createInternal checks that this lies in 0 to 7; the public constructor stores any value.
   */
  private final int type;
  private final String format;
  private final String description;
  /**
   * Boxed so that an absent value differs from false; the Long and Double limits below are
   * likewise null when unset.
   */
  private final Boolean nullable;
  private final List enumValues;
  private final ResponseSchema items;
  private final Long maxItems;
  private final Long minItems;
  private final List required;
  private final Long minProperties;
  private final Long maxProperties;
  private final Double minimum;
  private final Double maximum;
  private final Long minLength;
  private final Long maxLength;
  private final String pattern;
  private final List anyOf;
  private final List propertyOrdering;
  private final String title;
  /**
   * Maps each property name to a schema written by that schema's writeToBundle. It is null when
   * there are no properties, and createInternal never stores an empty Bundle here.
   */
  private final Bundle propertiesAsBundle;

  private static final String SCHEMA_DATA_BUNDLE_KEY = "schema_data";
  /**
   * READER of ResponseSchema: writeToBundle puts a sub-bundle under the key, holding the schema's
   * bytes under "schema_data".
   */
  public static final Bundleable$Reader READER = new Bundleable$Reader() {
    @Override
    public ResponseSchema readFromBundle(Bundle bundle, String key) {
      Bundle schemaBundle = bundle.getBundle(key);
      // A missing sub-bundle fails here with NullPointerException.
      schemaBundle.getClass();
      return (ResponseSchema) createFromBundle(schemaBundle, "schema_data", ResponseSchema.CREATOR);
    }
  };
  public static final Parcelable.Creator CREATOR = new ResponseSchemaParcelableCreator();

  public ResponseSchema(int type, String format, String description, Boolean nullable, List enumValues, ResponseSchema items,
      Long maxItems, Long minItems, List required,
      Long minProperties, Long maxProperties, Double minimum, Double maximum, Long minLength,
      Long maxLength, String pattern, List anyOf, List propertyOrdering, String title, Bundle propertiesAsBundle) {
    this.type = type;
    this.format = format;
    this.description = description;
    this.nullable = nullable;
    this.enumValues = enumValues;
    this.items = items;
    this.maxItems = maxItems;
    this.minItems = minItems;
    this.required = required;
    this.minProperties = minProperties;
    this.maxProperties = maxProperties;
    this.minimum = minimum;
    this.maximum = maximum;
    this.minLength = minLength;
    this.maxLength = maxLength;
    this.pattern = pattern;
    this.anyOf = anyOf;
    this.propertyOrdering = propertyOrdering;
    this.title = title;
    this.propertiesAsBundle = propertiesAsBundle;
  }

  static ResponseSchema createInternal(int type, String format, String description, Boolean nullable, List enumValues,
      ResponseSchema items, Long maxItems, Long minItems, List required,
      Long minProperties, Long maxProperties, Double minimum, Double maximum, Long minLength,
      Long maxLength, String pattern, List anyOf, List propertyOrdering, String title,
      Map properties) {
    // Both checks run before any copying, so a bad type or a missing required property throws
    // IllegalArgumentException and no object is built.
    validateType(type);
    validateRequiredProperties(required, properties);
    // Null lists stay null rather than becoming empty, which keeps "unset" apart from "empty";
    // ImmutableList.copyOf also throws on null elements.
    return new ResponseSchema(type, format, description, nullable, enumValues == null ? null : ImmutableList.copyOf(enumValues),
        items, maxItems, minItems, required == null ? null : ImmutableList.copyOf(required),
        minProperties, maxProperties, minimum, maximum, minLength, maxLength,
        pattern, anyOf == null ? null : ImmutableList.copyOf(anyOf), propertyOrdering != null ? ImmutableList.copyOf(propertyOrdering) : null,
        title, createPropertiesBundle(properties));
  }

  /**
   * Returns null for a null or empty map. Otherwise each value must be a ResponseSchema, and its
   * writeToBundle nests it under its property name.
   */
  private static Bundle createPropertiesBundle(Map properties) {
    if (properties == null || properties.isEmpty()) {
      return null;
    }
    Bundle bundle = new Bundle();
    Iterator iterator = properties.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      ((ResponseSchema) entry.getValue()).writeToBundle(bundle, (String) entry.getKey());
    }
    return bundle;
  }

  /**
   * For example, required = ["a"] with properties {a, b} passes, while required = ["c"] throws
   * naming 'c'. An empty required list skips all checks. A null properties map throws, and an
   * empty map fails on the first name instead.
   */
  private static void validateRequiredProperties(List required, Map properties) {
    if (required != null && !required.isEmpty()) {
      if (properties == null) {
        throw new IllegalArgumentException("Required property is set but properties are null or empty.");
      }
      Iterator iterator = required.iterator();
      while (iterator.hasNext()) {
        String str = (String) iterator.next();
        if (!properties.containsKey(str)) {
          throw new IllegalArgumentException(HashUtil.surround(str, "Required property '", "' is not present in properties."));
        }
      }
    }
  }

  private static void validateType(int type) {
    // Accepts 0 through 7 inclusive; for example, 8 or -1 throws IllegalArgumentException with a
    // message built from the value.
    if (type < 0 || type > 7) {
      throw new IllegalArgumentException(HashUtil.withPrefix(type, "Invalid SchemaType: "));
    }
  }

  /**
   * Presets type 0, so a schema built without setType gets that code.
   */
  public static ResponseSchema$Builder builder() {
    AutoBuilder_ResponseSchema_Builder builder = new AutoBuilder_ResponseSchema_Builder();
    builder.setType(0);
    return builder;
  }

  public List getAnyOf() {
    return this.anyOf;
  }

  public String getDescription() {
    return this.description;
  }

  public List getEnum() {
    return this.enumValues;
  }

  public String getFormat() {
    return this.format;
  }

  public ResponseSchema getItems() {
    return this.items;
  }

  public Long getMaxItems() {
    return this.maxItems;
  }

  public Long getMaxLength() {
    return this.maxLength;
  }

  public Long getMaxProperties() {
    return this.maxProperties;
  }

  public Double getMaximum() {
    return this.maximum;
  }

  public Long getMinItems() {
    return this.minItems;
  }

  public Long getMinLength() {
    return this.minLength;
  }

  public Long getMinProperties() {
    return this.minProperties;
  }

  public Double getMinimum() {
    return this.minimum;
  }

  public String getPattern() {
    return this.pattern;
  }

  /**
   * Decodes every entry through READER on each call, so callers should keep the result rather than
   * call this repeatedly. A null bundle gives an empty map.
   */
  public Map getProperties() {
    ImmutableMap zeroThreshold;
    if (this.propertiesAsBundle != null) {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
      Iterator iterator = this.propertiesAsBundle.keySet().iterator();
      while (iterator.hasNext()) {
        String str = (String) iterator.next();
        // Follows the Bundle's key order, which need not match insertion order; propertyOrdering
        // is stored separately.
        builder.put(str, (ResponseSchema) READER.readFromBundle(this.propertiesAsBundle, str));
      }
      zeroThreshold = builder.buildOrThrow();
    } else {
      zeroThreshold = ImmutableMap.of();
    }
    return zeroThreshold;
  }

  /**
   * Returns the stored Bundle itself, so changes the caller makes reach this schema.
   */
  public Bundle getPropertiesAsBundle() {
    return this.propertiesAsBundle;
  }

  public List getPropertyOrdering() {
    return this.propertyOrdering;
  }

  public List getRequired() {
    return this.required;
  }

  public String getTitle() {
    return this.title;
  }

  public int getType() {
    return this.type;
  }

  public Boolean isNullable() {
    return this.nullable;
  }

  @Override // com.google.android.apps.aicore.aidl.Bundleable
  public void writeToBundle(Bundle outBundle, String key) {
    Bundle bundle = new Bundle();
    Bundleable.writeParcelableToBundle(this, bundle, SCHEMA_DATA_BUNDLE_KEY);
    outBundle.putBundle(key, bundle);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field ids are defined in ResponseSchemaParcelableCreator, and both directions must share
    // them.
    ResponseSchemaParcelableCreator.writeToParcel(this, dest, flags);
  }
}
