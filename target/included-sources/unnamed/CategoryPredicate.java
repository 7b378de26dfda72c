package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Enum verifier for proto fields; each instance checks a number against one enum lookup chosen by
 * category.
 */
public final class CategoryPredicate implements EnumVerifier {
   public static final EnumVerifier PREDICATE_20 = new CategoryPredicate(20);
   public static final EnumVerifier PREDICATE_19 = new CategoryPredicate(19);
   public static final EnumVerifier PREDICATE_18 = new CategoryPredicate(18);
   public static final EnumVerifier PREDICATE_17 = new CategoryPredicate(17);
   public static final EnumVerifier PREDICATE_16 = new CategoryPredicate(16);
   public static final EnumVerifier PREDICATE_15 = new CategoryPredicate(15);
   public static final EnumVerifier PREDICATE_14 = new CategoryPredicate(14);
   public static final EnumVerifier PREDICATE_13 = new CategoryPredicate(13);
   public static final EnumVerifier PREDICATE_12 = new CategoryPredicate(12);
   public static final EnumVerifier PREDICATE_11 = new CategoryPredicate(11);
   public static final EnumVerifier PREDICATE_10 = new CategoryPredicate(10);
   public static final EnumVerifier PREDICATE_9 = new CategoryPredicate(9);
   public static final EnumVerifier PREDICATE_8 = new CategoryPredicate(8);
   public static final EnumVerifier PREDICATE_7 = new CategoryPredicate(7);
   public static final EnumVerifier PREDICATE_6 = new CategoryPredicate(6);
   public static final EnumVerifier PREDICATE_5 = new CategoryPredicate(5);
   public static final EnumVerifier PREDICATE_4 = new CategoryPredicate(4);
   public static final EnumVerifier PREDICATE_3 = new CategoryPredicate(3);
   public static final EnumVerifier PREDICATE_2 = new CategoryPredicate(2);
   public static final EnumVerifier PREDICATE_1 = new CategoryPredicate(1);
   /**
    * Package-private because only SettingsProto's field info uses it.
    */
   static final EnumVerifier PREDICATE_0 = new CategoryPredicate(0);
   private final int category;

   /**
    * Private, so the only instances are the 21 constants above, categories 0 to 20.
    */
   private CategoryPredicate(int category) {
      this.category = category;
   }

   @Override
   public final boolean isInRange(int target) {
      // Cases 0 and 11 reject a null lookup result. Every other case rejects a result of 0, so a
      // number that maps to 0 there is always out of range.
      switch(this.category) {
      case 0:
         if (SettingsKind.forNumber(target) == null) {
            return false;
         }
         break;
      case 1:
         if (WorkModeConstants.fromIndex(target) == 0) {
            return false;
         }
         break;
      case 2:
         if (CategoryTwo.forNumber(target) == 0) {
            return false;
         }
         break;
      case 3:
         if (CategoryThree.forNumber(target) == 0) {
            return false;
         }
         break;
      case 4:
         if (CategoryFour.forNumber(target) == 0) {
            return false;
         }
         break;
      case 5:
         if (CategoryFive.forNumber(target) == 0) {
            return false;
         }
         break;
      case 6:
         if (FileTypeUtil.forNumber(target) == 0) {
            return false;
         }
         break;
      case 7:
         if (CategorySeven.forNumber(target) == 0) {
            return false;
         }
         break;
      case 8:
         if (CategoryEight.forNumber(target) == 0) {
            return false;
         }
         break;
      case 9:
         if (CategoryNine.forNumber(target) == 0) {
            return false;
         }
         break;
      case 10:
         if (CategoryTen.forNumber(target) == 0) {
            return false;
         }
         break;
      case 11:
         if (CategoryEleven.forNumber(target) == null) {
            return false;
         }
         break;
      case 12:
         if (CategoryTwelve.forNumber(target) == 0) {
            return false;
         }
         break;
      case 13:
         if (CategoryThirteen.forNumber(target) == 0) {
            return false;
         }
         break;
      case 14:
         if (CategoryFourteen.forNumber(target) == 0) {
            return false;
         }
         break;
      case 15:
         if (CategoryFifteen.forNumber(target) == 0) {
            return false;
         }
         break;
      case 16:
         if (CategorySixteen.forNumber(target) == 0) {
            return false;
         }
         break;
      case 17:
         if (CategorySeventeen.forNumber(target) == 0) {
            return false;
         }
         break;
      case 18:
         if (CategoryEighteen.forNumber(target) == 0) {
            return false;
         }
         break;
      case 19:
         if (CategoryNineteen.forNumber(target) == 0) {
            return false;
         }
         break;
      // Category 20 ends up here. Any other category outside 0 to 19 would too, but the private
      // constructor only ever receives 20.
      default:
         if (CategoryTwenty.forNumber(target) == 0) {
            return false;
         }
      }

      // Reached only when the selected lookup accepted the number.
      return true;
   }
}
