package unnamed;

/**
 * Names an integer flag and its default. equals, hashCode and toString dereference both fields, so
 * neither may be null.
 */
public final class IntegerFlag extends ConfigReader {
  private String name;
  private Integer defaultValue;

  public IntegerFlag() {
    super(null, null);
  }

  public IntegerFlag(String name, Integer defaultValue) {
    this();
    this.name = name;
    this.defaultValue = defaultValue;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof IntegerFlag) {
      IntegerFlag that = (IntegerFlag)obj;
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
    String sb = new StringBuilder(41 + n.length() + d.length())
      .append("IntegerFlag{name=")
      .append(n)
      .append(", defaultValue=")
      .append(d)
      .append("}")
      .toString();
    return sb;
  }
}
