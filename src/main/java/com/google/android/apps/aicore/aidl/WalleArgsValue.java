/*
 * Represents one tagged value of seven kinds: string, boolean, int, double, list of values, long,
 * or map of named values. The kind code chooses which field is meaningful, and each factory gives
 * the other fields defaults. A map is stored as a Bundle in which each entry writes itself under
 * its key. getMapValue turns that Bundle back into an ImmutableMap through READER on first use and
 * caches it. Parceling goes through WalleArgsValueCreator.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.HashUtil;
import unnamed.AiCoreParcelable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

@Deprecated
public class WalleArgsValue extends AiCoreParcelable implements Bundleable {
    /**
     * READER of WalleArgsValue: the bytes its writeToBundle stored under the key.
     */
    public static final Bundleable$Reader READER;
    /**
     * Accepts any of six type alternatives; the one with type 5 takes items that follow
     * ITEM_SCHEMA.
     */
    public static final ResponseSchema SCHEMA;
    private static final ResponseSchema ITEM_SCHEMA;
    public static final Parcelable.Creator CREATOR = new WalleArgsValueCreator();
    /**
     * Holds the map form of mapValueBundle once getMapValue fills it. transient keeps it out of
     * Java serialization, and volatile makes a filled cache visible to other threads.
     */
    private transient volatile ImmutableMap mapValue = null;
    private final int kind;
    private final String stringValue;
    private final boolean boolValue;
    private final int intValue;
    private final double doubleValue;
    private final ImmutableList listValue;
    private final long longValue;
    private final Bundle mapValueBundle;

    /**
     * ImmutableList.copyOf needs a non-null list without null elements and throws
     * NullPointerException otherwise; the Bundle is stored as given, without copying.
     */
    public WalleArgsValue(int kind, String stringValue, boolean boolValue, int intValue, double doubleValue, List listValue, long longValue, Bundle mapValueBundle) {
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
     * Reads each Bundle key through READER and drops keys whose read returns null. Bundle keys are
     * unique, so buildOrThrow meets no duplicate keys. A null Bundle gives a null map.
     */
    private static ImmutableMap bundleToMap(Bundle mapValueBundle) {
        if (mapValueBundle == null) {
            return null;
        }
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        for (String str : mapValueBundle.keySet()) {
            WalleArgsValue walleArgsValue = (WalleArgsValue) READER.readFromBundle(mapValueBundle, str);
            if (walleArgsValue != null) {
                builder.put(str, walleArgsValue);
            }
        }
        return builder.buildOrThrow();
    }

    /**
     * Each value writes itself into a new Bundle under its key, which is the inverse of
     * bundleToMap; a null map gives a null Bundle.
     */
    private static Bundle mapToBundle(ImmutableMap map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ((WalleArgsValue) entry.getValue()).writeToBundle(bundle, (String) entry.getKey());
        }
        return bundle;
    }

    /**
     * Kind 1. As in every factory, the fields the kind does not use get "", false, 0, 0.0, an
     * empty list, 0L and a null Bundle.
     */
    public static WalleArgsValue ofBool(boolean z) {
        return new WalleArgsValue(1, "", z, 0, 0.0d, ImmutableList.of(), 0L, null);
    }

    public static WalleArgsValue ofDouble(double d) {
        return new WalleArgsValue(3, "", false, 0, d, ImmutableList.of(), 0L, null);
    }

    public static WalleArgsValue ofInt(int i) {
        return new WalleArgsValue(2, "", false, i, 0.0d, ImmutableList.of(), 0L, null);
    }

    public static WalleArgsValue ofList(List list) {
        return new WalleArgsValue(4, "", false, 0, 0.0d, list, 0L, null);
    }

    public static WalleArgsValue ofLong(long j) {
        return new WalleArgsValue(5, "", false, 0, 0.0d, ImmutableList.of(), j, null);
    }

    public static WalleArgsValue ofMap(Map map) {
        // ImmutableMap.copyOf rejects null keys or values. The map is kept only as a Bundle, so
        // the cache starts empty and the first getMapValue rebuilds a new map from it.
        return new WalleArgsValue(6, "", false, 0, 0.0d, ImmutableList.of(), 0L, mapToBundle(ImmutableMap.copyOf(map)));
    }

    public static WalleArgsValue ofString(String str) {
        return new WalleArgsValue(0, str, false, 0, 0.0d, ImmutableList.of(), 0L, null);
    }

    public boolean getBoolValue() {
        return this.boolValue;
    }

    public double getDoubleValue() {
        return this.doubleValue;
    }

    public int getIntValue() {
        return this.intValue;
    }

    public int getKind() {
        return this.kind;
    }

    public ImmutableList getListValue() {
        return this.listValue;
    }

    public long getLongValue() {
        return this.longValue;
    }

    // Lazily converts the bundled map and caches the result.
    public ImmutableMap getMapValue() {
        // Reads the volatile field once into a local. Two threads may both convert; each stores
        // its own map, and the last write remains.
        ImmutableMap mapValue = this.mapValue;
        if (mapValue == null && this.mapValueBundle != null) {
            mapValue = bundleToMap(this.mapValueBundle);
            this.mapValue = mapValue;
        }
        return mapValue;
    }

    public Bundle getMapValueBundle() {
        return this.mapValueBundle;
    }

    public String getStringValue() {
        return this.stringValue;
    }

    @Override
    public String toString() {
        String strValueOf;
        int kind = this.kind;
        // Uses the WalleArgsValue$Kind codes. For example, ofInt(7) has kind 2 and prints "7", and
        // a kind-6 value with no Bundle prints "{}".
        switch (kind) {
            case 0:
                strValueOf = this.stringValue;
                break;
            case 1:
                strValueOf = String.valueOf(this.boolValue);
                break;
            case 2:
                strValueOf = String.valueOf(this.intValue);
                break;
            case 3:
                strValueOf = String.valueOf(this.doubleValue);
                break;
            case 4:
                strValueOf = this.listValue.toString();
                break;
            case 5:
                strValueOf = String.valueOf(this.longValue);
                break;
            case 6:
                ImmutableMap mapValue = getMapValue();
                strValueOf = mapValue == null ? "{}" : String.valueOf(mapValue);
                break;
            default:
                // Reached for kind codes outside 0 to 6, which the constructor accepts without
                // checking, for example from a parcel.
                throw new IllegalArgumentException(HashUtil.D(kind, "Unsupported kind: "));
        }
        return strValueOf;
    }

    @Override
    public void writeToParcel(Parcel in, int flags) {
        WalleArgsValueCreator.writeToParcel(this, in, flags);
    }

    static {
        // Reads the WalleArgsValue stored under a key by way of CREATOR; bundleToMap calls it for
        // each key.
        READER = new Bundleable$Reader() {
            @Override
            public WalleArgsValue readFromBundle(Bundle bundle, String key) {
                return (WalleArgsValue) createFromBundle(bundle, key, WalleArgsValue.CREATOR);
            }
        };
        ImmutableList itemTypes = ImmutableList.of(ResponseSchema.builder().setType(1).build(), ResponseSchema.builder().setType(2).build(), ResponseSchema.builder().setType(3).build(), ResponseSchema.builder().setType(4).build());
        // Built before SCHEMA, which embeds it as the items of its type-5 alternative; with the
        // order reversed, setItems would receive null.
        ITEM_SCHEMA = ResponseSchema.builder().setAnyOf(itemTypes).build();
        ImmutableList valueTypes = ImmutableList.of(ResponseSchema.builder().setType(1).build(), ResponseSchema.builder().setType(2).build(), ResponseSchema.builder().setType(3).build(), ResponseSchema.builder().setType(4).build(), ResponseSchema.builder().setType(5).setItems(ITEM_SCHEMA).build(), ResponseSchema.builder().setType(6).build());
        SCHEMA = ResponseSchema.builder().setAnyOf(valueTypes).setDescription("The actual value of the argument").build();
    }
}
