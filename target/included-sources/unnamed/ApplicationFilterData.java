package unnamed;

import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationFilterData {
    public final String packageName;
    public final ImmutableList channelIds;
    public final ImmutableList categories;
    public final String targetCategory;

    public ApplicationFilterData(String packageName, ImmutableList channelIds, ImmutableList categories, String targetCategory) {
        this.packageName = packageName;
        this.channelIds = channelIds;
        this.categories = categories;
        this.targetCategory = targetCategory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApplicationFilterData)) return false;
        else {
            ApplicationFilterData fd = (ApplicationFilterData) other;
            // All four fields take part, the same ones hashCode uses, so equal objects hash alike.
            return Intrinsics.areEqual(this.packageName, fd.packageName) && Intrinsics.areEqual(this.channelIds, fd.channelIds) && Intrinsics.areEqual(this.categories, fd.categories) && Intrinsics.areEqual(this.targetCategory, fd.targetCategory);
        }
    }

    @Override
    public final int hashCode() {
        // Only categories may be null for hashCode; packageName, channelIds and targetCategory are
        // dereferenced and must be set.
        int result = this.packageName.hashCode() * 31 + this.channelIds.hashCode();
        result = (result * 31) + (this.categories == null ? 0 : this.categories.hashCode());
        return result * 31 + this.targetCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplicationFilterData(packageName=" + this.packageName + ", channelIds=" + this.channelIds + ", categories=" + this.categories + ", targetCategory=" + this.targetCategory + ")";
    }
}
