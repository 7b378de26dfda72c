package unnamed;

import java.util.Optional;

/** Holds an Optional made from a provider (IdentifiedProvider 1). */
public final class OptionalHolder {
  public final Optional value;

  public OptionalHolder(Optional value) {
    this.value = value;
  }
}
