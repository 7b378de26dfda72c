package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Wraps the function declarations offered to the model. EMPTY holds an empty list.
 */
public final class FunctionTools2 {
  public static final FunctionTools2 EMPTY;
  public ImmutableList functionDeclarations;

  static {
    ImmutableList immutableList = ImmutableList.of();
    EMPTY = new FunctionTools2(immutableList == null ? ImmutableList.of() : ImmutableList.copyOf(immutableList));
  }

  public FunctionTools2() {}

  /**
   * A null list is rejected, so getFunctionDeclarations never returns null for lists set here.
   */
  public FunctionTools2(ImmutableList immutableList) {
    this();
    if (immutableList == null) {
      throw new NullPointerException("Null functionDeclarations");
    }
    this.functionDeclarations = immutableList;
  }

  public final ImmutableList getFunctionDeclarations() {
    return this.functionDeclarations;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FunctionTools2)) {
      return false;
    }
    FunctionTools2 other = (FunctionTools2) o;
    // Two instances are equal exactly when their declaration lists are equal in order.
    return SetFactory.equalLists(this.functionDeclarations, other.getFunctionDeclarations());
  }

  @Override
  public final int hashCode() {
    // For example, the hash of EMPTY is the empty list's hash XOR 1000003.
    return this.functionDeclarations.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    ImmutableList immutableList = this.functionDeclarations;
    return "FunctionTools{functionDeclarations=" + immutableList.toString() + "}";
  }
}
