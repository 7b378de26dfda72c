package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A proto flag with a fixed name. hashCode and toString also carry a constant merge of false, so
 * flags differ only by name and default.
 */
public final class ProtoFlag extends ConfigReader {
  public java.lang.String name;
  public MessageLite defaultValue;

  public ProtoFlag() {
    super(null, null);
  }

  public ProtoFlag(
      MessageLite defaultValue) {
    this();
    this.name = "PccSecurity__pcs_package_security_info";
    // A null default is rejected up front, because the getter returns the default on any parse
    // failure.
    if (defaultValue == null) {
      throw new NullPointerException("Null defaultValue");
    }
    this.defaultValue = defaultValue;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof ProtoFlag) {
      ProtoFlag that = (ProtoFlag)obj;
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
    h *= 1000003;
    // Hash of the constant merge=false.
    h ^= 1237;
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
    java.lang.String sb = new java.lang.StringBuilder(45 + n.length() + d.length())
      .append("ProtoFlag{name=")
      .append(n)
      .append(", defaultValue=")
      .append(d)
      .append(", merge=false")
      .append("}")
      .toString();
    return sb;
  }
}
