package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Every accessor throws UnsupportedOperationException unless the subclass of the matching kind
 * overrides it. For example, asInt on a string value throws.
 */
abstract class BaseFunctionArgValue extends FunctionArgValue {
  public BaseFunctionArgValue() {
  }

  @Override
  public boolean asBoolean() {
    throw new UnsupportedOperationException(ErrorMessages.forKind(getKind()));
  }

  @Override
  public double asDouble() {
    throw new UnsupportedOperationException(ErrorMessages.forKind(getKind()));
  }

  @Override
  public int asInt() {
    throw new UnsupportedOperationException(ErrorMessages.forKind(getKind()));
  }

  @Override
  public ImmutableList asList() {
    throw new UnsupportedOperationException(ErrorMessages.forKind(getKind()));
  }

  @Override
  public long asLong() {
    throw new UnsupportedOperationException(ErrorMessages.forKind(getKind()));
  }

  @Override
  public ImmutableMap asMap() {
    throw new UnsupportedOperationException(ErrorMessages.forKind(getKind()));
  }

  @Override
  public String asString() {
    throw new UnsupportedOperationException(ErrorMessages.forKind(getKind()));
  }
}
