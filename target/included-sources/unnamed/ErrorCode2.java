package unnamed;

public final class ErrorCode2 {
   /**
    * Codes start at 1, so 0 never names an error and requireNonZero rejects it.
    */
   public static final int NONE = 1;
   public static final int TIMEOUT = 2;
   public static final int MODEL_NOT_AVAILABLE = 3;
   public static final int INPUT_INVALID = 4;
   public static final int CLASSIFIER_FAILED = 5;
   public static final int UNSPECIFIED = 6;
   private static final int[] VALUES = (
      new int[]{
         NONE, TIMEOUT, MODEL_NOT_AVAILABLE, INPUT_INVALID, CLASSIFIER_FAILED, UNSPECIFIED
      }
   );

   public static String errorName(int code) {
      switch (code) {
         case 1:
            return "NONE";
         case 2:
            return "TIMEOUT";
         case 3:
            return "MODEL_NOT_AVAILABLE";
         case 4:
            return "INPUT_INVALID";
         case 5:
            return "CLASSIFIER_FAILED";
         case 6:
            return "UNSPECIFIED";
         default:
            // Unknown codes, 0 included, give the four-letter string "null", not a null reference.
            return "null";
      }
   }

   public static int requireNonZero(int i) {
      if (i == 0) {
         // Throwing null raises a NullPointerException.
         throw null;
      } else {
         return i;
      }
   }

   public static int[] values() {
      // Returns a new array on each call, so callers may change it freely.
      return (
         new int[]{
            NONE, TIMEOUT, MODEL_NOT_AVAILABLE, INPUT_INVALID, CLASSIFIER_FAILED, UNSPECIFIED
         }
      );
   }
}
