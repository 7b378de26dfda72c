package unnamed;

import android.accounts.Account;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSelector {
    private final int type;
    private final Account account;
    public static final Futures EMPTY;

    static {
        EMPTY = new Futures(0);
    }

    public AccountSelector(final int type) {
        super();
        this.type = type;
        this.account = null;
    }

    /**
     * Equality depends on type. The account comparison is always made on two nulls.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o instanceof AccountSelector) {
            final AccountSelector accountSelector = (AccountSelector) o;
            if (this.type == accountSelector.type) {
                final Account account = accountSelector.account;
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    return true;
                }
            }
        }
        result = false;
        return result;
    }

    /**
     * Throws NullPointerException through requireValid when type is 0.
     */
    @Override
    public final int hashCode() {
        return AccountScope.requireValid(this.type) * 31;
    }

    /**
     * The account is always printed as null.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AccountSelector(type=");
        sb.append(AccountScope.nameOf(this.type));
        sb.append(", account=");
        sb.append("null");
        sb.append(')');
        return sb.toString();
    }
}
