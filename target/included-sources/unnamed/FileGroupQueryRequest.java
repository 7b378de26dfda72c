/*
 * Immutable file-group query in which only the account selector and state can vary. The one real
 * constructor fixes groupId, variantId and dataPackageId to null and excludeFiles to false.
 * equals, hashCode and toString rely on those fixed values, so they compare, hash and print only
 * the two live fields plus constants.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FileGroupQueryRequest {

    private final String groupId;
    private final String variantId;
    private final AccountSelector accountSelector;
    private final int state;
    private final boolean excludeFiles;
    private final String dataPackageId;

    /**
     * Mask 63 has bits 4 and 8 set, so this gives the default account selector and the PENDING
     * state.
     */
    public FileGroupQueryRequest() {
        this(0, 63);
    }

    // Bit 4 of the mask selects the default account selector, bit 8 the default state.
    public FileGroupQueryRequest(int i, int i2) {
        AccountSelector selector;
        if ((i2 & 4) != 0) {
            selector = DslCompanion.defaultAccountSelector();
        } else {
            selector = null;
        }
        // Example: mask 63 yields PENDING (3) whatever i is, while mask 4 keeps i as the state.
        int resolvedState = (i2 & 8) != 0 ? FileGroupState.PENDING : i;
        // Serves as a null check: with bit 4 clear the selector stays null and construction fails
        // with NullPointerException.
        selector.getClass();
        this.groupId = null;
        this.variantId = null;
        this.accountSelector = selector;
        this.state = resolvedState;
        this.excludeFiles = false;
        this.dataPackageId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileGroupQueryRequest) {
                FileGroupQueryRequest fileGroupQueryRequest = (FileGroupQueryRequest) obj;
                // The null-to-null comparisons always match, so equality comes down to
                // accountSelector and state.
                if (!Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual(accountSelector, fileGroupQueryRequest.accountSelector) || state != fileGroupQueryRequest.state) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = accountSelector.hashCode() * 31;
        int i = this.state;
        // 1237 is Boolean.hashCode(false), standing for excludeFiles, and the last *31 adds
        // nothing for the null dataPackageId. With selector hash s and state PENDING the result is
        // ((s*31 + 3)*31 + 1237)*31.
        return ((hashCode + (i == 0 ? 0 : FileGroupState.requireNonZero(i))) * 31 + 1237) * 31;
    }

    @Override
    public final String toString() {
        AccountSelector accountSelector = this.accountSelector;
        String stateName = FileGroupState.stateName(this.state);
        return "FileGroupQueryRequest(groupId=null, variantId=null, accountSelector=" + accountSelector + ", state=" + stateName + ", excludeFiles=false, dataPackageId=null)";
    }
}
