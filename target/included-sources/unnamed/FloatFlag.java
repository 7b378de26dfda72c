package unnamed;

/**
 * A float flag whose name is fixed by the one-argument constructor. The fields are public, so
 * equality follows any later change to them.
 */
public final class FloatFlag extends ConfigReader {
  public java.lang.String name;
  public java.lang.Float defaultValue;

  public FloatFlag() {
    super(null, null);
  }

  /**
   * This constructor always sets this name. The no-argument one leaves both fields null, and
   * equals, hashCode and toString then throw.
   */
  public FloatFlag(java.lang.Float defaultValue) {
    this();
    this.name = "SmartNotification__sensitive_probability_threshold";
    this.defaultValue = defaultValue;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof FloatFlag) {
      FloatFlag that = (FloatFlag)obj;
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

  public final java.lang.String getName() {
    return this.name;
  }

  public final java.lang.Object getDefaultValue() {
    return this.defaultValue;
  }

  @Override
  public final java.lang.String toString() {
    java.lang.String n = this.name;
    java.lang.String d = this.defaultValue.toString();
    java.lang.String sb = new java.lang.StringBuilder(39 + n.length() + d.length())
      .append("FloatFlag{name=")
      .append(n)
      .append(", defaultValue=")
      .append(d)
      .append("}")
      .toString();
    return sb;
  }
}
