package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument lambda of the calendar cache; kind 12 creates an empty EventKeyCache. */
public final class MergedLambda implements Function0<Object> {
  private final int kind;

  public MergedLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    if (kind == 12) {
      return new EventKeyCache();
    }
    throw new IllegalStateException("Unknown lambda kind " + kind);
  }
}
