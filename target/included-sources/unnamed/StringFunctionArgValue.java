package unnamed;

/**
 * Argument value of kind 1, built from proto kind 0.
 */
final class StringFunctionArgValue extends BaseFunctionArgValue {
  private final String value;

  public StringFunctionArgValue(String str) {
    this.value = str;
  }

  @Override
  public final int getKind() {
    return 1;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof FunctionArgValue)) {
      return false;
    }
    FunctionArgValue other = (FunctionArgValue) o;
    // A null value here throws NullPointerException.
    return other.getKind() == 1 && this.value.equals(other.asString());
  }

  @Override
  public final String asString() {
    return this.value;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return "FunctionArgsValue{stringValue=" + this.value + "}";
  }
}
