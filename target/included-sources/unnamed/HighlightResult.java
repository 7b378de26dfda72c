package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class HighlightResult {
    public final PriorityCategory highlightCategory;
    public final boolean isResultOk;
    public final Long modelExecutedTime;
    private final ClassificationMethod classificationMethod;
    public final List dateTimeEpochMs;
    private final Exception exception;
    private final String modelResult;
    private final String modelVersion;

    /**
     * highlightCategory and classificationMethod must be non-null and fail fast here.
     * dateTimeEpochMs is unchecked, but hashCode dereferences it.
     */
    public HighlightResult(
            boolean z,
            Long l,
            String str,
            String str2,
            PriorityCategory highlightCategory,
            Exception exc,
            ClassificationMethod classificationMethod,
            List list
    ) {
        highlightCategory.getClass();
        classificationMethod.getClass();
        this.isResultOk = z;
        this.modelExecutedTime = l;
        this.modelVersion = str;
        this.modelResult = str2;
        this.highlightCategory = highlightCategory;
        this.exception = exc;
        this.classificationMethod = classificationMethod;
        this.dateTimeEpochMs = list;
    }

    /**
     * Each set bit replaces its argument with a default: 2 time, 4 version, 8 result, 16 category,
     * 32 exception, 64 method. Bit 1 is ignored, and the list is always empty. For example, i = 18
     * gives a null time and an UNKNOWN category.
     */
    public HighlightResult(
            boolean z,
            Long l,
            String str,
            String str2,
            PriorityCategory highlightCategory,
            Exception exc,
            ClassificationMethod classificationMethod,
            int i
    ) {
        this(
                z,
                // skip l
                (i & 2) != 0 ? (Long) null : l,
                // skip str
                (i & 4) != 0 ? (String) null : str,
                // skip str2,
                (i & 8) != 0 ? (String) null : str2,
                // skip highlightCategory
                (i & 16) != 0 ? PriorityCategory.UNKNOWN : highlightCategory,
                // skip exc
                (i & 32) != 0 ? (Exception) null : exc,
                // skip classificationMethod
                (i & 64) != 0 ? ClassificationMethod.UNKNOWN : classificationMethod,
                EmptyList.INSTANCE
        );
    }

    /** A result with only isResultOk set: no time, version or label, UNKNOWN category and method. */
    public HighlightResult(boolean z) {
        this(z, null, null, null, null, null, null, 126);
    }

    /** Every field given, with no dates. */
    public HighlightResult(boolean z, Long l, String str, String str2, PriorityCategory highlightCategory, Exception exc, ClassificationMethod classificationMethod) {
        this(z, l, str, str2, highlightCategory, exc, classificationMethod, 0);
    }

    /**
     * Bits work the reverse way: a set bit keeps f's field, and a clear bit gives false or null.
     * Bits 64 and 128 choose between f's value and the argument instead. Bit 16 must be set, or
     * highlightCategory is null and the check below throws. For example, i = 191 keeps everything
     * from f except taking the given classificationMethod.
     */
    public static HighlightResult copy(
            HighlightResult f,
            ClassificationMethod classificationMethod,
            List list,
            int i
    ) {
        boolean z2;
        Long l2;
        String str2;
        String str3;
        PriorityCategory highlightCategory;
        Exception exc2;
        ClassificationMethod classificationMethod2;
        List list2;
        if ((i & 1) != 0) {
            z2 = f.isResultOk;
        } else {
            z2 = false;
        }

        if ((i & 2) != 0) l2 = f.modelExecutedTime;
        else l2 = null;

        if ((i & 4) != 0) str2 = f.modelVersion;
        else str2 = null;

        if ((i & 8) != 0) str3 = f.modelResult;
        else str3 = null;

        if ((i & 16) != 0) highlightCategory = f.highlightCategory;
        else highlightCategory = null;

        if ((i & 32) != 0) exc2 = f.exception;
        else exc2 = null;

        if ((i & 64) != 0) classificationMethod2 = f.classificationMethod;
        else classificationMethod2 = classificationMethod;

        // When bit 128 is clear, the list argument is used and must be non-null.
        if ((i & 128) != 0) list2 = f.dateTimeEpochMs;
        else list2 = list;

        highlightCategory.getClass();
        classificationMethod2.getClass();
        list2.getClass();
        return new HighlightResult(
                z2,
                l2,
                str2,
                str3,
                highlightCategory,
                exc2,
                classificationMethod2,
                list2
        );
    }

    public final HighlightLabel getModelLabel() {
        // Reading the map makes sure the label table is initialised
        Map labels = HighlightLabel.labelMap;
        // modelResult may be null, since the flag constructor and copy can both leave it unset.
        return CategoryIdMapper.findLabel(this.modelResult);
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof HighlightResult)
                && this.isResultOk == ((HighlightResult) obj).isResultOk
                && Intrinsics.areEqual(this.modelExecutedTime,
                ((HighlightResult) obj).modelExecutedTime)
                && Intrinsics.areEqual(this.modelVersion, ((HighlightResult) obj).modelVersion)
                && Intrinsics.areEqual(this.modelResult, ((HighlightResult) obj).modelResult)
                && this.highlightCategory == ((HighlightResult) obj).highlightCategory
                && Intrinsics.areEqual(this.exception, ((HighlightResult) obj).exception)
                && this.classificationMethod == ((HighlightResult) obj).classificationMethod
                && Intrinsics.areEqual(this.dateTimeEpochMs, ((HighlightResult) obj).dateTimeEpochMs));
    }

    /**
     * Nullable fields hash as 0. dateTimeEpochMs must be non-null.
     */
    public final int hashCode() {
        int i = 0;
        int hashCode = ((((HashUtil.hashBoolean(this.isResultOk) * 31
                + (this.modelExecutedTime == null ? 0 : this.modelExecutedTime.hashCode())) * 31
                + (this.modelVersion == null ? 0 : this.modelVersion.hashCode())) * 31
                + (this.modelResult == null ? 0 : this.modelResult.hashCode())) * 31
                + this.highlightCategory.hashCode()) * 31;
        Exception exc = this.exception;
        if (exc != null) {
            i = exc.hashCode();
        }
        return ((((hashCode + i) * 31)
                + this.classificationMethod.hashCode()) * 31)
                + this.dateTimeEpochMs.hashCode();
    }

    public final String toString() {
        return "HighlightResult(isResultOk=" + this.isResultOk
                + ", modelExecutedTime=" + this.modelExecutedTime
                + ", modelVersion=" + this.modelVersion
                + ", modelResult=" + this.modelResult
                + ", highlightCategory=" +
                this.highlightCategory
                + ", exception=" +
                this.exception + ", classificationMethod=" +
                this.classificationMethod
                + ", dateTimeEpochMs=" +
                this.dateTimeEpochMs +
                ")";
    }
}
