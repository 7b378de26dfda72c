package unnamed;

import android.content.pm.Signature;

public final class SignatureUtils {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/miphone/astrea/common/security/SecurityPolicyUtils");

    /**
     * Turns the hex text form of a signature into its raw bytes.
     */
    public static byte[] decodeSignature(String s) {
        return new Signature(s).toByteArray();
    }
}
