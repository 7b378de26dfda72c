package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MessageBase;
import unnamed.Threshold;
import unnamed.det;

/**
 * A string map stored as two parallel lists. Entry i of keys pairs with entry i of values, so
 * there must be at least as many values as keys.
 */
public class SummarizationArguments extends MessageBase {
    public static final Parcelable.Creator<SummarizationArguments> CREATOR = new SummarizationArgumentsParcelableCreator();
    private final det keys;
    private final det values;

    public SummarizationArguments(List<String> keys, List<String> values) {
        this.keys = det.o(keys);
        this.values = det.o(values);
    }

    /**
     * Values are gathered in key-list order so the indexes line up. For example, a map iterating
     * a=1 then b=2 gives keys [a, b] and values [1, 2]. A null map throws.
     */
    public static SummarizationArguments create(Map<String, String> argumentsMap) {
        List<String> keysList = new ArrayList<>(argumentsMap.keySet());
        List<String> valuesList = new ArrayList<>();
        int keysSize = keysList.size();
        for (int i = 0; i < keysSize; i++) {
            valuesList.add((String) Map$_EL.getOrDefault(argumentsMap, keysList.get(i), ""));
        }
        return new SummarizationArguments(keysList, valuesList);
    }

    /**
     * Rebuilds the map by index. If a key repeats in keys, the later value replaces the earlier
     * one.
     */
    public Threshold getArguments() {
        HashMap<String, String> argumentsMap = new HashMap<>();
        for (int i = 0; i < this.keys.size(); i++) {
            argumentsMap.put((String) this.keys.get(i), (String) this.values.get(i));
        }
        return Threshold.b(argumentsMap);
    }

    public det getKeys() {
        return this.keys;
    }

    public det getValues() {
        return this.values;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        SummarizationArgumentsParcelableCreator.writeToParcel(this, dest, flags);
    }
}
