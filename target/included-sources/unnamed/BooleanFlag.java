package unnamed;

/**
 * Names a boolean flag and its default. equals, hashCode and toString read both fields, so both
 * must be non-null first.
 */
public final class BooleanFlag extends ConfigReader {
  private String name;
  private Boolean defaultValue;

  public BooleanFlag() {
    super(null, null);
  }

  public BooleanFlag(String name, Boolean defaultValue) {
    this();
    this.name = name;
    this.defaultValue = defaultValue;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof BooleanFlag) {
      BooleanFlag that = (BooleanFlag)obj;
      return this.name.equals(that.getName()) && this.defaultValue.equals(that.getDefaultValue());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes the same two fields that equals compares, so equal flags always hash equally.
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
    // The capacity is only a sizing hint; the builder grows if the text is longer.
    String sb = new StringBuilder(39 + n.length() + d.length())
      .append("BooleanFlag{name=")
      .append(n)
      .append(", defaultValue=")
      .append(d)
      .append("}")
      .toString();
    return sb;
  }
}
