package unnamed;

import java.util.Map;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;

/**
 * Mutable staging object for FunctionCallInfo; fields are set directly by the caller.
 */
public final class FunctionCallBuilder  {
  public String name;
  public String id;
  public ImmutableMap args;
  public ByteString thoughtSignature;

  /**
   * The byte array argument is ignored.
   */
  public FunctionCallBuilder(byte[] bs) {
    this();
  }

  public FunctionCallBuilder() {}

  public final FunctionCallBuilder setThoughtSignature(ByteString byteString) {
    this.thoughtSignature = byteString;
    return this;
  }

  public final void setArgs(Map map) {
    // Args are stored as a Threshold copy of the given map.
    this.args = ImmutableMap.copyOf(map);
  }
}
