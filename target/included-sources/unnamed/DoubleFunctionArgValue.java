package unnamed;

/**
 * Argument value of kind 4, built from proto kind 3.
 */
final class DoubleFunctionArgValue extends BaseFunctionArgValue {
  private final double value;

  public DoubleFunctionArgValue(double d) {
    this.value = d;
  }

  @Override
  public final int getKind() {
    return 4;
  }

  @Override
  public final double asDouble() {
    return this.value;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof FunctionArgValue)) {
      return false;
    }
    FunctionArgValue other = (FunctionArgValue) o;
    // Compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ. This agrees with hashCode.
    return other.getKind() == 4 && Double.doubleToLongBits(this.value) == Double.doubleToLongBits(other.asDouble());
  }

  @Override
  public final int hashCode() {
    double d = this.value;
    return (int) (Double.doubleToLongBits(d) ^ (Double.doubleToLongBits(d) >>> 32));
  }

  @Override
  public final String toString() {
    return "FunctionArgsValue{doubleValue=" + this.value + "}";
  }
}
