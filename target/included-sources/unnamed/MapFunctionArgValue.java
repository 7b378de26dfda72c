package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Argument value of kind 7, built from proto kind 6. Keys are strings and values are
 * FunctionArgValues.
 */
final class MapFunctionArgValue extends BaseFunctionArgValue {
  private final ImmutableMap value;

  public MapFunctionArgValue(ImmutableMap immutableMap) {
    this.value = immutableMap;
  }

  @Override
  public final int getKind() {
    return 7;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof FunctionArgValue)) {
      return false;
    }
    FunctionArgValue other = (FunctionArgValue) o;
    // Compared as maps, regardless of the concrete type of the other value.
    return other.getKind() == 7 && SetFactory.equalMaps(this.value, other.asMap());
  }

  @Override
  public final ImmutableMap asMap() {
    return this.value;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return "FunctionArgsValue{mapValue=" + this.value.toString() + "}";
  }
}
