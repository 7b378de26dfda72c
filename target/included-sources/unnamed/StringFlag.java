package unnamed;

/**
 * Names a string flag and its default. Both fields are dereferenced by equals, hashCode and
 * toString.
 */
public final class StringFlag extends ConfigReader {
  private String name;
  private String defaultValue;

  public StringFlag() {
    super(null, null);
  }

  public StringFlag(String name, String defaultValue) {
    this();
    this.name = name;
    this.defaultValue = defaultValue;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof StringFlag) {
      StringFlag that = (StringFlag)obj;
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
    // The default must be non-null, since its length sizes the builder.
    String d = this.defaultValue;
    String sb = new StringBuilder(40 + n.length() + d.length())
      .append("StringFlag{name=")
      .append(n)
      .append(", defaultValue=")
      .append(d)
      .append("}")
      .toString();
    return sb;
  }
}
