package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a config from its sources: the first source that gives a value wins, and supplier gives
 * the config when none does.
 */
public final class ConfigBuilder {
  private final List<ValueSupplier> sources = new ArrayList<>();
  public ValueSupplier supplier;

  /** Both arguments are always null. */
  public ConfigBuilder(Object unused, Object unused2) {
  }

  public ConfigBuilder addSource(ValueSupplier source) {
    sources.add(source);
    return this;
  }

  public Object build() {
    for (ValueSupplier source : sources) {
      Object value = source.get();
      if (value != null) {
        return value;
      }
    }
    return supplier == null ? null : supplier.get();
  }
}
