package unnamed;

/**
 * Names a long flag and its default. equals, hashCode and toString dereference both fields, so
 * neither may be null.
 */
public final class LongFlag extends ConfigReader {
  private String name;
  private Long defaultValue;

  public LongFlag() {
    super(null, null);
  }

  public LongFlag(String name, Long defaultValue) {
    this();
    this.name = name;
    this.defaultValue = defaultValue;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof LongFlag) {
      LongFlag that = (LongFlag)obj;
      // Flags with the same name but different defaults are unequal.
      return this.name.equals(that.getName()) && this.defaultValue.equals(that.getDefaultValue());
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
    String sb = new StringBuilder(38 + n.length() + d.length())
      .append("LongFlag{name=")
      .append(n)
      .append(", defaultValue=")
      .append(d)
      .append("}")
      .toString();
    return sb;
  }
}
