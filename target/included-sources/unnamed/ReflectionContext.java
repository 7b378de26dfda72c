package unnamed;

import java.lang.reflect.Method;

/** Holds the Method and Class references necessary for calling into StatsLog. */
public final class ReflectionContext {
    /**
     * These fields are public and assignable. The getters, equals, hashCode and toString all read
     * them directly, so a later assignment changes equality and hash.
     */
    public Class logClass;
    public Class eventClass;
    public Method writeMethod;
    public Method newBuilderMethod;
    public Method setAtomIdMethod;
    public Method writeIntMethod;
    public Method writeLongMethod;
    public Method usePooledBufferMethod;
    public Method buildMethod;

    public ReflectionContext() {}

    /**
     * Every reference is required, and a null argument throws NullPointerException naming that
     * parameter. An instance from the no-argument constructor keeps null fields until they are
     * assigned, and equals, hashCode and toString dereference every field.
     */
    public ReflectionContext(Class logClass, Class eventClass, Method writeMethod, Method newBuilderMethod,
            Method setAtomIdMethod, Method writeIntMethod, Method writeLongMethod, Method usePooledBufferMethod,
            Method buildMethod) {
        this();
        if (logClass == null) {
            throw new NullPointerException("Null logClass");
        }
        this.logClass = logClass;
        if (eventClass == null) {
            throw new NullPointerException("Null eventClass");
        }
        this.eventClass = eventClass;
        if (writeMethod == null) {
            throw new NullPointerException("Null writeMethod");
        }
        this.writeMethod = writeMethod;
        if (newBuilderMethod == null) {
            throw new NullPointerException("Null newBuilderMethod");
        }
        this.newBuilderMethod = newBuilderMethod;
        if (setAtomIdMethod == null) {
            throw new NullPointerException("Null setAtomIdMethod");
        }
        this.setAtomIdMethod = setAtomIdMethod;
        if (writeIntMethod == null) {
            throw new NullPointerException("Null writeIntMethod");
        }
        this.writeIntMethod = writeIntMethod;
        if (writeLongMethod == null) {
            throw new NullPointerException("Null writeLongMethod");
        }
        this.writeLongMethod = writeLongMethod;
        if (usePooledBufferMethod == null) {
            throw new NullPointerException("Null usePooledBufferMethod");
        }
        this.usePooledBufferMethod = usePooledBufferMethod;
        if (buildMethod == null) {
            throw new NullPointerException("Null buildMethod");
        }
        this.buildMethod = buildMethod;
    }

    public final Class logClass() {
        return logClass;
    }

    public final Class eventClass() {
        return eventClass;
    }

    public final Method getWriteMethod() {
        return writeMethod;
    }

    public final Method getNewBuilderMethod() {
        return newBuilderMethod;
    }

    public final Method getSetAtomIdMethod() {
        return setAtomIdMethod;
    }

    public final Method getWriteIntMethod() {
        return writeIntMethod;
    }

    public final Method getWriteLongMethod() {
        return writeLongMethod;
    }

    public final Method getUsePooledBufferMethod() {
        return usePooledBufferMethod;
    }

    public final Method getBuildMethod() {
        return buildMethod;
    }

    /**
     * Two contexts are equal when all nine references are equal, compared in declaration order.
     * Any other type is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReflectionContext) {
            ReflectionContext other = (ReflectionContext) o;
            return logClass.equals(other.logClass()) && eventClass.equals(other.eventClass())
                    && writeMethod.equals(other.getWriteMethod())
                    && newBuilderMethod.equals(other.getNewBuilderMethod())
                    && setAtomIdMethod.equals(other.getSetAtomIdMethod())
                    && writeIntMethod.equals(other.getWriteIntMethod())
                    && writeLongMethod.equals(other.getWriteLongMethod())
                    && usePooledBufferMethod.equals(other.getUsePooledBufferMethod())
                    && buildMethod.equals(other.getBuildMethod());
        }
        return false;
    }

    /**
     * Folds the fields in declaration order. It starts from logClass's hash XOR 0xf4243, then for
     * each following field multiplies by 1000003 and XORs that field's hash, wrapping on int
     * overflow. For example, a logClass hash of 1 gives a seed of 1 ^ 0xf4243 = 1000002. Keep the
     * field set in step with equals.
     */
    @Override
    public final int hashCode() {
        return ((((((((logClass.hashCode() ^ 0xf4243) * 1000003 ^ eventClass.hashCode()) * 1000003
                ^ writeMethod.hashCode()) * 1000003 ^ newBuilderMethod.hashCode()) * 1000003
                ^ setAtomIdMethod.hashCode()) * 1000003 ^ writeIntMethod.hashCode()) * 1000003
                ^ writeLongMethod.hashCode()) * 1000003 ^ usePooledBufferMethod.hashCode()) * 1000003
                ^ buildMethod.hashCode();
    }

    /**
     * Lists every field in declaration order.
     */
    @Override
    public final String toString() {
        return "ReflectionContext{logClass=" + logClass.toString() + ", eventClass=" + eventClass.toString()
                + ", writeMethod=" + writeMethod.toString() + ", newBuilderMethod=" + newBuilderMethod.toString()
                + ", setAtomIdMethod=" + setAtomIdMethod.toString() + ", writeIntMethod=" + writeIntMethod.toString()
                + ", writeLongMethod=" + writeLongMethod.toString() + ", usePooledBufferMethod="
                + usePooledBufferMethod.toString() + ", buildMethod=" + buildMethod.toString() + "}";
    }
}
