package unnamed;

import com.google.android.apps.aicore.aidl.FunctionArgsValue;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class FunctionArgValue {
  public abstract boolean asBoolean();

  public abstract int getKind();

  public abstract double asDouble();

  public abstract int asInt();

  public abstract ImmutableList asList();

  public abstract long asLong();

  public abstract ImmutableMap asMap();

  public abstract String asString();

  /**
   * Proto kinds are shifted up by one: proto 0 (string) becomes kind 1, and proto 6 (map) becomes
   * kind 7. Any other kind throws IllegalArgumentException.
   */
  public static FunctionArgValue fromProto(FunctionArgsValue functionArgsValue) {
    switch (functionArgsValue.getKind()) {
      case 0:
        String stringValue = functionArgsValue.getStringValue();
        // Throws NullPointerException for a null string, so a null string never reaches the
        // wrapper.
        stringValue.getClass();
        return new StringFunctionArgValue(stringValue);
      case 1:
        return new BoolFunctionArgValue(functionArgsValue.getBoolValue());
      case 2:
        return new IntFunctionArgValue(functionArgsValue.getIntValue());
      case 3:
        return new DoubleFunctionArgValue(functionArgsValue.getDoubleValue());
      case 4:
        ImmutableList.Builder immutableListBuilder = ImmutableList.builderWithExpectedSize(4);
        List listValue = functionArgsValue.getListValue();

        // Lists and maps convert recursively, so nesting depth is bounded only by the stack. List
        // order is kept.
        for (int i = 0; i < listValue.size(); i++) {
          immutableListBuilder.add(fromProto((FunctionArgsValue) listValue.get(i)));
        }
        ImmutableList copyOf = ImmutableList.copyOf(immutableListBuilder.build());
        copyOf.getClass();
        return new ListFunctionArgValue(copyOf);
      case 5:
        return new LongFunctionArgValue(functionArgsValue.getLongValue());
      case 6:
        ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builderWithExpectedSize(4);
        ImmutableMap mapValue = functionArgsValue.getMapValue();
        // A null proto map gives an empty map value, not null.
        if (mapValue != null) {
          Iterator iterator = mapValue.entrySet().iterator();
          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            immutableMapBuilder.put((String) entry.getKey(), fromProto((FunctionArgsValue) entry.getValue()));
          }
        }
        ImmutableMap copyOf2 = ImmutableMap.copyOf(immutableMapBuilder.buildOrThrow());
        copyOf2.getClass();
        return new MapFunctionArgValue(copyOf2);
      default:
        throw new IllegalArgumentException("Unsupported value kind: " + functionArgsValue.getKind());
    }
  }

}
