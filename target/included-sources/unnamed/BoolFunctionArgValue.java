package unnamed;

/**
 * Argument value of kind 2, built from proto kind 1.
 */
final class BoolFunctionArgValue extends BaseFunctionArgValue {
  private final boolean value;

  public BoolFunctionArgValue(boolean z) {
    this.value = z;
  }

  @Override
  public final boolean asBoolean() {
    return this.value;
  }

  @Override
  public final int getKind() {
    return 2;
  }

  @Override
  public final boolean equals(Object o) {
    // Equal to any FunctionArgValue of kind 2 with the same flag.
    if (!(o instanceof FunctionArgValue)) {
      return false;
    }
    FunctionArgValue other = (FunctionArgValue) o;
    return other.getKind() == 2 && this.value == other.asBoolean();
  }

  @Override
  public final int hashCode() {
    // Same values as Boolean.hashCode.
    return this.value ? 1231 : 1237;
  }

  @Override
  public final String toString() {
    return "FunctionArgsValue{boolValue=" + this.value + "}";
  }
}
