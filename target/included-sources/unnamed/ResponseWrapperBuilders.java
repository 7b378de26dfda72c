package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ResponseWrapperBuilders {
   public static final StatsLogging ADAPTER = new StatsLogging(0);

   /**
    * Stores the payload as the oneof value.
    */
   public static final void setPayload(ResponseContent payload, ProtoBuilder builder) {
      // Copy-on-write before mutating the message held by the builder.
      builder.ensureMutable();
      ResponseWrapper message = (ResponseWrapper)builder.instance;
      ResponseWrapper defaultInstance = ResponseWrapper.DEFAULT_INSTANCE;
      message.c = payload;
      // b is the oneof case. 3 selects the PayloadField3 slot, so c and b must change together.
      message.b = 3;
   }
}
