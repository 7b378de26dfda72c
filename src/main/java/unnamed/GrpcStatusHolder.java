/*
 * Holds two values created once at class load: GRPC_STATUS_TYPE from dhg.k with a class path, and
 * STATUS_CODEC, an eey over an esv built from dzo.a.
 */
package unnamed;

public final class GrpcStatusHolder {
   public static final dhg GRPC_STATUS_TYPE;
   public static final efb STATUS_CODEC;

   static {
      GRPC_STATUS_TYPE = dhg.k("com/google/android/apps/miphone/astrea/grpc/GrpcStatusProto");
      dzo defaultStatus = dzo.a;
      // The unused reads only ensure the classes are initialized.
      dvt unusedRegistry = esw.a;
      esv marshaller = new esv(defaultStatus);
      int unusedKeyFlag = efb.c;
      STATUS_CODEC = new eey(marshaller);
   }
}
