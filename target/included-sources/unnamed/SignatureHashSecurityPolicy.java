package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.Arrays;
import java.util.Iterator;
import com.google.common.collect.ImmutableList;
import com.google.common.hash.Hashing;
import io.grpc.Status;

/**
 * A security policy that admits a calling package matching a given name and SHA-256 signature
 * hashes.
 */
public final class SignatureHashSecurityPolicy extends SecurityPolicy {
  final PackageManager packageManager;
  final String packageName;
  final ImmutableList signatures;

  @Override
  public Status evaluate(int callingUid) {
    PackageManager packageManager = this.packageManager;

    String[] packages = packageManager.getPackagesForUid(callingUid);
    // A UID with no packages gets UNVERIFIED rather than DENIED.
    if (packages == null) {
      return Status.UNAUTHENTICATED.withDescription(
          "Rejected by (SHA-256 hash signature check) security policy");
    }
    boolean packageNameMatched = false;

    for (int i = 0; i < packages.length; i++) {
      String candidate = packages[i];
      // Only packages under the UID whose name equals the configured name are checked.
      if (packageName.equals(candidate)) {
        // Wraps the configured hash list so it can be read back through the delegate.
        NotificationAssistantBridge hashes = new NotificationAssistantBridge(signatures);
        try {
          PackageInfo info = packageManager.getPackageInfo(candidate, 134217728);
          if (info.signingInfo != null) {
            Signature[] signers;
            // With several signers, all current signers are checked. With one signer, its whole
            // certificate history is checked, so a past key in the rotation can also match.
            if (info.signingInfo.hasMultipleSigners()) {
              signers = info.signingInfo.getApkContentsSigners();
            } else {
              signers = info.signingInfo.getSigningCertificateHistory();
            }

            // A single signer whose SHA-256 digest equals any configured hash is enough to allow
            // the caller.
            for (int j = 0; j < signers.length; j++) {
              Signature signature = signers[j];
              byte[] digest =
                  Hashing.sha256().hashBytes(signature.toByteArray()).asBytes();
              Iterator it = ((ImmutableList) hashes.delegate).listIterator(0);
              while (it.hasNext()) {
                if (Arrays.equals((byte[]) it.next(), digest)) {
                  return Status.OK;
                }
              }
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
          // An unknown package is treated like a signature mismatch.
        }
        // Records that the name matched while no hash did; the denial message reports it.
        packageNameMatched = true;
      }
    }
    return Status.PERMISSION_DENIED.withDescription(
        "Rejected by (SHA-256 hash signature check) security policy. Package name matched: "
            + packageNameMatched);
  }

  /** Creates an instance of the security policy. */
  public SignatureHashSecurityPolicy(
      PackageManager packageManager, String packageName, ImmutableList signatures) {
    this.packageManager = packageManager;
    this.packageName = packageName;
    this.signatures = signatures;
  }
}
