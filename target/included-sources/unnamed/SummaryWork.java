package unnamed;

import android.os.UserHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * One queued summary job. hashCode requires sbnKey, packageName, user and channelId to be
 * non-null; only language may be null. All five fields take part in equality, so a different
 * language makes a distinct job.
 */
public final class SummaryWork {
    public final String sbnKey;
    public final String packageName;
    public final UserHandle user;
    public final String channelId;
    public final String language;

    public SummaryWork(String str, String str2, UserHandle userHandle, String str3, String str4) {
        this.sbnKey = str;
        this.packageName = str2;
        this.user = userHandle;
        this.channelId = str3;
        this.language = str4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SummaryWork) && Intrinsics.areEqual(this.sbnKey, ((SummaryWork) other).sbnKey) && Intrinsics.areEqual(this.packageName, ((SummaryWork) other).packageName) && Intrinsics.areEqual(this.user, ((SummaryWork) other).user) && Intrinsics.areEqual(this.channelId, ((SummaryWork) other).channelId) && Intrinsics.areEqual(this.language, ((SummaryWork) other).language);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ((((this.sbnKey.hashCode() * 31) + this.packageName.hashCode()) * 31) + this.user.hashCode()) * 31;
        String str = this.channelId;
        int result2 = (result + str.hashCode()) * 31;
        String str2 = this.language;
        return result2 + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        return "SummaryWork(sbnKey=" + this.sbnKey + ", packageName=" + this.packageName + ", user=" + this.user + ", channelId=" + this.channelId + ", language=" + this.language + ")";
    }
}
