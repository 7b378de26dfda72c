package unnamed;

import android.content.AttributionSource;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Process;

import com.google.android.apps.aicore.aidl.CallerInfo;
import com.google.common.collect.ImmutableSet;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Who a request runs for: the CallerInfo of a uid, of this process or of an attribution source,
 * and the signers of a package.
 */
public final class CallerResolver {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/impl/CallerInfoUtil");

    private CallerResolver() {
    }

    public static CallerInfo resolve(Context context, int uid) {
        return CallerInfo.create(uid);
    }

    /** This service's own identity, used when a claimed attribution source cannot be trusted. */
    public static CallerInfo selfCaller(Context context) {
        return CallerInfo.create(Process.myUid());
    }

    /** The uid an attribution source names. */
    public static int identityOf(Context context, AttributionSource attributionSource) {
        return attributionSource.getUid();
    }

    public static CallerInfo withIdentity(Context context, int uid) {
        return CallerInfo.create(uid);
    }

    /**
     * The lower-case hex SHA-256 digests of the package's signing certificates; an unknown package
     * has none.
     */
    public static ImmutableSet<String> resolve(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = info.signingInfo;
            if (signingInfo == null) {
                return ImmutableSet.of();
            }
            Signature[] signers = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return (ImmutableSet<String>) Arrays.stream(signers).map(new MultiFunction(packageName, digest, 1)).collect(ImmutableSet.toImmutableSet());
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            logger.atWarning().withCause(e).log("No signers for %s", packageName);
            return ImmutableSet.of();
        }
    }
}
