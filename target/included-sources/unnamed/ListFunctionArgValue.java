package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Argument value of kind 5, built from proto kind 4. The elements are themselves
 * FunctionArgValues.
 */
final class ListFunctionArgValue extends BaseFunctionArgValue {
  private final ImmutableList value;

  public ListFunctionArgValue(ImmutableList immutableList) {
    this.value = immutableList;
  }

  @Override
  public final int getKind() {
    return 5;
  }

  @Override
  public final ImmutableList asList() {
    return this.value;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof FunctionArgValue)) {
      return false;
    }
    FunctionArgValue other = (FunctionArgValue) o;
    // Lists compare element by element in order.
    return other.getKind() == 5 && SetFactory.equalLists(this.value, other.asList());
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return "FunctionArgsValue{listValue=" + this.value.toString() + "}";
  }
}
