package unnamed;

import java.util.Objects;

import com.google.common.collect.ImmutableList;

/**
 * Names a string-list flag and its default. The default is checked for null in the constructor;
 * the name is not.
 */
public final class StringListFlag extends ConfigReader {
  private String name;
  private ImmutableList defaultValue;

  public StringListFlag() {
    super(null, null);
  }

  public StringListFlag(String name, ImmutableList defaultValue) {
    this();
    this.name = name;
    // Rejected here because hashCode and toString dereference the default.
    if (defaultValue == null) {
      throw new NullPointerException("Null defaultValue");
    }
    this.defaultValue = defaultValue;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof StringListFlag) {
      StringListFlag that = (StringListFlag)obj;
      return this.name.equals(that.getName()) && Objects.equals(this.defaultValue, that.getDefaultValue());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.defaultValue.hashCode();
    return h;
  }

  public final String getName() {
    return this.name;
  }

  public final Object getDefaultValue() {
    return this.defaultValue;
  }

  @Override
  public final String toString() {
    String n = this.name;
    String d = this.defaultValue.toString();
    String sb = new StringBuilder(44 + n.length() + d.length())
      .append("StringListFlag{name=")
      .append(n)
      .append(", defaultValue=")
      .append(d)
      .append("}")
      .toString();
    return sb;
  }
}
