package unnamed;

import android.telephony.PhoneNumberUtils;
import java.util.Comparator;

/**
 * Compares phone numbers of ContactDetector (kind 1): two numbers that denote the same phone in the
 * detector's current country compare as 0, however they are formatted; others compare as text.
 */
public final class PhoneNumberComparator implements Comparator<String> {
  private final Object owner;
  private final int kind;

  public PhoneNumberComparator(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public int compare(String first, String second) {
    if (kind != 1) {
      throw new IllegalStateException("Unknown comparator kind " + kind);
    }
    String countryIso = ((ContactDetector) owner).countryIso;
    if (first != null && second != null
        && PhoneNumberUtils.areSamePhoneNumber(first, second, countryIso)) {
      return 0;
    }
    return String.valueOf(first).compareTo(String.valueOf(second));
  }
}
