package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;
import unnamed.SetFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

/** A function argument value that holds one of several kinds of values. */
public class FunctionArgsValue extends MessageBase implements Bundleable {

  /** The type of the value contained by it. */
  public @interface Kind {

    /** Contains the string value. */
    int STRINGVALUE = 0;

    /** Contains the bool value. */
    int BOOLVALUE = 1;

    /** Contains the int value. */
    int INTVALUE = 2;

    /** Contains the double value. */
    int DOUBLEVALUE = 3;

    /** Contains the list value. */
    int LISTVALUE = 4;

    /** Contains the long value. */
    int LONGVALUE = 5;

    /** Contains the map value. */
    int MAPVALUE = 6;
  }

  /** The type of the value contained by it. */
  private final int kind;

  /** Contains the string value. */
  private final String stringValue;

  /** Contains the bool value. */
  private final boolean boolValue;

  /** Contains the int value. */
  private final int intValue;

  /** Contains the double value. */
  private final double doubleValue;

  /** Contains the list value. */
  private final ImmutableList listValue;

  /** Contains the long value. */
  private final long longValue;

  /** Contains the map value. */
  private final Bundle mapValueBundle;

  /** Value of the FunctionArgsValue as a map. */
  private transient volatile ImmutableMap mapValue = null;

  /**
   * {@link Bundleable.Reader} implementation for reading {@link FunctionArgsValue} from {@link
   * Bundle}.
   */
  public static final Bundleable$Reader READER =
      new Bundleable$Reader() {
        @Override
        public FunctionArgsValue readFromBundle(Bundle bundle, String key) {
          return (FunctionArgsValue) createFromBundle(bundle, key, FunctionArgsValue.CREATOR);
        }
      };

  /**
   * Admits any of schema types 1 to 6; only type 5 carries an item schema.
   */
  public static final ResponseSchema SCHEMA = FunctionArgsValue.getSchema();

  public static final Parcelable.Creator<FunctionArgsValue> CREATOR =
      new FunctionArgsValueCreator();

  /**
   * kind should be one of the Kind constants, but it is not checked here; toString throws for any
   * other value. Only the field that matches kind is meaningful. The factories fill the other
   * fields with "", false, 0, 0.0, an empty list and a null bundle.
   */
  public FunctionArgsValue(
      int kind,
      String stringValue,
      boolean boolValue,
      int intValue,
      double doubleValue,
      List listValue,
      long longValue,
      Bundle mapValueBundle) {
    this.kind = kind;
    this.stringValue = stringValue;
    this.boolValue = boolValue;
    this.intValue = intValue;
    this.doubleValue = doubleValue;
    this.listValue = ImmutableList.copyOf(listValue);
    this.longValue = longValue;
    this.mapValueBundle = mapValueBundle;
  }

  /**
   * Returns an FunctionArgsValue with specified string value.
   *
   * @param stringValue the string behind the constructed FunctionArgsValue.
   */
  public static FunctionArgsValue ofString(String stringValue) {
    // Kind 0 is STRINGVALUE. A null stringValue is kept, so toString then returns null.
    return new FunctionArgsValue(
        0, stringValue, false, 0, 0.0, ImmutableList.of(), 0, /* mapValueBundle= */ null);
  }

  /**
   * Returns an FunctionArgsValue with specified boolean value.
   *
   * @param boolValue the boolean behind the constructed FunctionArgsValue.
   */
  public static FunctionArgsValue ofBool(boolean boolValue) {
    return new FunctionArgsValue(
        1, "", boolValue, 0, 0.0, ImmutableList.of(), 0, /* mapValueBundle= */ null);
  }

  /**
   * Returns an FunctionArgsValue with specified int value.
   *
   * @param intValue the integer behind the constructed FunctionArgsValue.
   */
  public static FunctionArgsValue ofInt(int intValue) {
    return new FunctionArgsValue(
        2, "", false, intValue, 0.0, ImmutableList.of(), 0, /* mapValueBundle= */ null);
  }

  /**
   * Returns an FunctionArgsValue with specified double value.
   *
   * @param doubleValue the double behind the constructed FunctionArgsValue.
   */
  public static FunctionArgsValue ofDouble(double doubleValue) {
    return new FunctionArgsValue(
        3, "", false, 0, doubleValue, ImmutableList.of(), 0, /* mapValueBundle= */ null);
  }

  /**
   * Returns an FunctionArgsValue with specified list value.
   *
   * @param listValue the list behind the constructed FunctionArgsValue.
   */
  public static FunctionArgsValue ofList(List listValue) {
    return new FunctionArgsValue(
        4, "", false, 0, 0.0, listValue, 0, /* mapValueBundle= */ null);
  }

  /**
   * Returns an FunctionArgsValue with specified long value.
   *
   * @param longValue the long behind the constructed FunctionArgsValue.
   */
  public static FunctionArgsValue ofLong(long longValue) {
    return new FunctionArgsValue(
        5, "", false, 0, 0.0, ImmutableList.of(), longValue, /* mapValueBundle= */ null);
  }

  /**
   * Returns an FunctionArgsValue with specified map value.
   *
   * @param mapValue the map behind the constructed FunctionArgsValue.
   */
  public static FunctionArgsValue ofMap(Map mapValue) {
    // Kind 6 is MAPVALUE. Every key must be a String and every value a FunctionArgsValue, because
    // mapToBundle casts each entry.
    return new FunctionArgsValue(
        6,
        "",
        false,
        0,
        0.0,
        ImmutableList.of(),
        0,
        mapToBundle(ImmutableMap.copyOf(mapValue)));
  }

  public boolean getBoolValue() {
    return boolValue;
  }

  public double getDoubleValue() {
    return doubleValue;
  }

  public int getIntValue() {
    return intValue;
  }

  /** Returns the kind of the contained value. */
  public int getKind() {
    return kind;
  }

  public ImmutableList getListValue() {
    return listValue;
  }

  public long getLongValue() {
    return longValue;
  }

  /**
   * Returns the map value, built once from the map bundle, or null if there is no map bundle.
   */
  public ImmutableMap getMapValue() {
    // The map is built from the bundle on the first call and then cached. Because mapValue is
    // volatile, the cached reference is visible to other threads, though two threads may each
    // build it once. Values made by factories other than ofMap have a null bundle, so they return
    // null here.
    if (mapValue != null) {
      return mapValue;
    }
    if (mapValueBundle == null) {
      return null;
    }
    mapValue = bundleToMap(mapValueBundle);
    return mapValue;
  }

  /** Returns the bundle that backs the map value. */
  public Bundle getMapValueBundle() {
    return mapValueBundle;
  }

  public String getStringValue() {
    return stringValue;
  }

  @Override
  public String toString() {
    // The cases follow the Kind constants.
    switch (kind) {
      case 0:
        return stringValue;
      case 1:
        return String.valueOf(boolValue);
      case 2:
        return String.valueOf(intValue);
      case 3:
        return String.valueOf(doubleValue);
      case 4:
        return listValue.toString();
      case 5:
        return String.valueOf(longValue);
      case 6:
        {
          ImmutableMap map = getMapValue();
          // A map-kind value with no bundle prints "{}" rather than null.
          if (map == null) {
            return "{}";
          } else {
            return SetFactory.mapToString(map);
          }
        }
      // Only kinds 0 to 6 can be printed; any other kind throws.
      default:
        throw new IllegalArgumentException("Unsupported kind: " + kind);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    FunctionArgsValueCreator.writeToParcel(this, dest, flags);
  }

  /**
   * List items may be only types 1 to 4, so types 5 and 6 are not accepted as items.
   */
  private static ResponseSchema getItemSchema() {
    return ResponseSchema.builder()
        .setAnyOf(
            ImmutableList.of(
                ResponseSchema.builder().setType(1).build(),
                ResponseSchema.builder().setType(2).build(),
                ResponseSchema.builder().setType(3).build(),
                ResponseSchema.builder().setType(4).build()))
        .build();
  }

  private static ResponseSchema getSchema() {
    return ResponseSchema.builder()
        .setAnyOf(
            ImmutableList.of(
                ResponseSchema.builder().setType(1).build(),
                ResponseSchema.builder().setType(2).build(),
                ResponseSchema.builder().setType(3).build(),
                ResponseSchema.builder().setType(4).build(),
                ResponseSchema.builder()
                    .setType(5)
                    .setItems(getItemSchema())
                    .build(),
                ResponseSchema.builder().setType(6).build()))
        .setDescription("The actual value of the argument")
        .build();
  }

  private static Bundle mapToBundle(ImmutableMap map) {
    if (map == null) {
      return null;
    }
    Bundle bundle = new Bundle();
    // Each value writes itself under its own key. An entry whose key is not a String or whose
    // value is not a FunctionArgsValue fails the casts below.
    Iterator entries = map.entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry) entries.next();
      ((FunctionArgsValue) entry.getValue()).writeToBundle(bundle, (String) entry.getKey());
    }
    return bundle;
  }

  private static ImmutableMap bundleToMap(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
    for (String key : bundle.keySet()) {
      FunctionArgsValue Value = (FunctionArgsValue) READER.readFromBundle(bundle, key);
      // Keys that read back as null are dropped, so the map can hold fewer entries than the bundle
      // has keys.
      if (Value == null) {
        continue;
      }
      builder.put(key, Value);
    }
    return builder.buildOrThrow();
  }
}
