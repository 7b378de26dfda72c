package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MessageBase;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

/**
 * A string map stored as two parallel lists. Entry i of keys pairs with entry i of values, so
 * there must be at least as many values as keys.
 */
public class SummarizationArguments extends MessageBase {
    public static final Parcelable.Creator<SummarizationArguments> CREATOR = new SummarizationArgumentsParcelableCreator();
    private final ImmutableList keys;
    private final ImmutableList values;

    public SummarizationArguments(List<String> keys, List<String> values) {
        this.keys = ImmutableList.copyOf(keys);
        this.values = ImmutableList.copyOf(values);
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
            valuesList.add((String) argumentsMap.getOrDefault(keysList.get(i), ""));
        }
        return new SummarizationArguments(keysList, valuesList);
    }

    /**
     * Rebuilds the map by index. If a key repeats in keys, the later value replaces the earlier
     * one.
     */
    public ImmutableMap getArguments() {
        HashMap<String, String> argumentsMap = new HashMap<>();
        for (int i = 0; i < this.keys.size(); i++) {
            argumentsMap.put((String) this.keys.get(i), (String) this.values.get(i));
        }
        return ImmutableMap.copyOf(argumentsMap);
    }

    public ImmutableList getKeys() {
        return this.keys;
    }

    public ImmutableList getValues() {
        return this.values;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        SummarizationArgumentsParcelableCreator.writeToParcel(this, dest, flags);
    }
}
