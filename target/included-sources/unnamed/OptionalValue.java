package unnamed;

/** A value that may be absent. AbsentValue.INSTANCE is the absent one; of gives a present one. */
public abstract class OptionalValue {

    OptionalValue() {
    }

    public static OptionalValue of(Object value) {
        value.getClass();
        return new Present(value);
    }

    public abstract boolean isPresent();

    /** The value; throws IllegalStateException when absent. */
    public abstract Object get();

    /** The value, or null when absent. */
    public final Object getValue() {
        return orDefault(null);
    }

    /** The value, or the default when absent. */
    public final Object orDefault(Object defaultValue) {
        return isPresent() ? get() : defaultValue;
    }

    private static final class Present extends OptionalValue {
        private final Object value;

        Present(Object value) {
            this.value = value;
        }

        @Override
        public boolean isPresent() {
            return true;
        }

        @Override
        public Object get() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Present && value.equals(((Present) o).value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "OptionalValue.of(" + value + ")";
        }
    }
}
