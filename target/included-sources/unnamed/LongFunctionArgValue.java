package unnamed;

/**
 * Argument value of kind 6, built from proto kind 5.
 */
final class LongFunctionArgValue extends BaseFunctionArgValue {
  private final long value;

  public LongFunctionArgValue(long j) {
    this.value = j;
  }

  @Override
  public final int getKind() {
    return 6;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof FunctionArgValue)) {
      return false;
    }
    FunctionArgValue other = (FunctionArgValue) o;
    return other.getKind() == 6 && this.value == other.asLong();
  }

  @Override
  public final long asLong() {
    return this.value;
  }

  @Override
  public final int hashCode() {
    long j = this.value;
    // Folds the high 32 bits into the low ones, like Long.hashCode.
    return (int) (j ^ (j >>> 32));
  }

  @Override
  public final String toString() {
    return "FunctionArgsValue{longValue=" + this.value + "}";
  }
}
