package unnamed;

import com.google.android.apps.aicore.aidl.FunctionArgsValue;
import com.google.android.apps.aicore.aidl.FunctionCall;

import java.util.Iterator;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;

/**
 * One function call requested by the model: its name, optional id, argument map and optional
 * thought signature.
 */
public final class FunctionCallInfo {
  private String name;
  private String id;
  private ImmutableMap args;
  private ByteString thoughtSignature;

  public FunctionCallInfo() {}

  public FunctionCallInfo(String name, String id, ImmutableMap args, ByteString thoughtSignature) {
    this();
    this.name = name;
    this.id = id;
    this.args = args;
    this.thoughtSignature = thoughtSignature;
  }

  public static FunctionCallInfo fromProto(FunctionCall functionCall) {
    ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builderWithExpectedSize(4);
    // Null proto args become an empty map.
    ImmutableMap args = functionCall.getArgs();
    if (args != null) {
      Iterator iterator = args.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        immutableMapBuilder.put((String) entry.getKey(), FunctionArgValue.fromProto((FunctionArgsValue) entry.getValue()));
      }
    }
    FunctionCallBuilder builder = new FunctionCallBuilder(null);
    // Args default to empty before the real map is set.
    builder.setArgs(ImmutableMap.of());
    String name = functionCall.getName();
    // Name is required; id and thought signature may be null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    builder.name = name;
    builder.id = functionCall.getId();
    builder.setArgs(immutableMapBuilder.buildOrThrow());
    byte[] thoughtSignatureBytes = functionCall.getThoughtSignature();
    // The signature bytes are copied into a ByteString; a null array leaves the signature null.
    FunctionCallBuilder withSignature = builder.setThoughtSignature(thoughtSignatureBytes == null ? null : ByteString.copyFrom(thoughtSignatureBytes));
    if (withSignature.name != null && withSignature.args != null) {
      return new FunctionCallInfo(withSignature.name, withSignature.id, withSignature.args, withSignature.thoughtSignature);
    }
    // Lists each missing required property after the fixed prefix, for example "Missing required
    // properties: name args".
    StringBuilder missing = new StringBuilder();
    if (withSignature.name == null) {
      missing.append(" name");
    }
    if (withSignature.args == null) {
      missing.append(" args");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }

  public final ImmutableMap getArgs() {
    return this.args;
  }

  public final ByteString getThoughtSignature() {
    return this.thoughtSignature;
  }

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FunctionCallInfo)) {
      return false;
    }
    FunctionCallInfo functionCallInfo = (FunctionCallInfo) o;
    // name must be non-null here. id and thoughtSignature compare null-safely, and args compare as
    // maps.
    if (this.name.equals(functionCallInfo.getName())) {
      String str = this.id;
      if (str == null ? functionCallInfo.getId() == null : str.equals(functionCallInfo.getId())) {
        if (SetFactory.equalMaps(this.args, functionCallInfo.getArgs())) {
          ByteString byteString = this.thoughtSignature;
          if (byteString == null ? functionCallInfo.getThoughtSignature() == null : byteString.equals(functionCallInfo.getThoughtSignature())) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = this.name.hashCode();
    String str = this.id;
    int h2 = 0;
    // Fields are folded in the order name, id, args, signature. A null id or signature contributes
    // 0.
    int hashCode = (((((h ^ 1000003) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.args.hashCode()) * 1000003;
    ByteString byteString = this.thoughtSignature;
    if (byteString != null) {
      h2 = byteString.hashCode();
    }
    return hashCode ^ h2;
  }

  @Override
  public final String toString() {
    ByteString byteString = this.thoughtSignature;
    String valueOf = String.valueOf(this.args);
    String valueOf2 = String.valueOf(byteString);
    return "FunctionCall{name=" + this.name + ", id=" + this.id + ", args=" + valueOf + ", thoughtSignatureBytes=" + valueOf2 + "}";
  }
}
