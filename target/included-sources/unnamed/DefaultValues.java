package unnamed;

/**
 * The properties of the user a summarization request is made for. The default is a user who is
 * not a minor.
 */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues(false);
    /** INSTANCE under the name the component reads. */
    public static final DefaultValues instance = INSTANCE;

    public final boolean isMinorUser;

    public DefaultValues(boolean isMinorUser) {
        this.isMinorUser = isMinorUser;
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || (other instanceof DefaultValues && ((DefaultValues) other).isMinorUser == isMinorUser);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isMinorUser);
    }

    @Override
    public String toString() {
        return "UserProperties{isMinorUser=" + isMinorUser + "}";
    }
}
