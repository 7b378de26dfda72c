package unnamed;

public final class ResponseCase {
   public static final int RESPONSE_HEADERS = 1;
   public static final int RESPONSE_BODY_CHUNK = 2;
   public static final int RESPONSE_NOT_SET = 3;
   private static final int[] VALUES = new int[]{1, 2, 3};

   /**
    * Unknown cases return the string "null", not a null reference.
    */
   public static String nameOf(int responseCase) {
      switch (responseCase) {
         case 1:
            return "RESPONSE_HEADERS";
         case 2:
            return "RESPONSE_BODY_CHUNK";
         case 3:
            return "RESPONSE_NOT_SET";
         default:
            return "null";
      }
   }

   // Maps a oneof field number (0 when unset) to its case.
   public static int forNumber(int fieldNumber) {
      // Field number 0 means no field is set and maps to RESPONSE_NOT_SET. Other unknown numbers
      // return 0, which matches no case.
      switch (fieldNumber) {
         case 0:
            return RESPONSE_NOT_SET;
         case 1:
            return RESPONSE_HEADERS;
         case 2:
            return RESPONSE_BODY_CHUNK;
         default:
            return 0;
      }
   }

   public static int[] values() {
      // A new array each call, so callers cannot change shared state.
      return new int[]{1, 2, 3};
   }
}
