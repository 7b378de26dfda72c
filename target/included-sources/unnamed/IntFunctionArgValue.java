package unnamed;

/**
 * Argument value of kind 3, built from proto kind 2.
 */
final class IntFunctionArgValue extends BaseFunctionArgValue {
  private final int value;

  public IntFunctionArgValue(int i) {
    this.value = i;
  }

  @Override
  public final int getKind() {
    return 3;
  }

  @Override
  public final int asInt() {
    return this.value;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof FunctionArgValue)) {
      return false;
    }
    FunctionArgValue other = (FunctionArgValue) o;
    // Equal to any FunctionArgValue of kind 3 holding the same int.
    return other.getKind() == 3 && this.value == other.asInt();
  }

  @Override
  public final int hashCode() {
    return this.value;
  }

  @Override
  public final String toString() {
    return "FunctionArgsValue{intValue=" + this.value + "}";
  }
}
