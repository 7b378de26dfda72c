package unnamed;

/** The absent OptionalValue. */
public final class AbsentValue extends OptionalValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("OptionalValue.get() cannot be called on an absent value");
    }

    @Override
    public String toString() {
        return "OptionalValue.absent()";
    }
}
