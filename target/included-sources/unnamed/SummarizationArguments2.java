package unnamed;

import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class SummarizationArguments2 {
    public ImmutableMap arguments;

    public SummarizationArguments2() {
    }

    public SummarizationArguments2(ImmutableMap arguments) {
        this();

        // Null is rejected here, so an instance built with an argument always has one. The no-arg
        // constructor leaves it null, and hashCode then throws NullPointerException.
        if (arguments == null) {
            throw new NullPointerException("Null arguments");
        }
        this.arguments = arguments;
    }

    public static SummarizationArguments2 create(Map _arguments) {
        return new SummarizationArguments2(ImmutableMap.copyOf(_arguments));
    }

    public final ImmutableMap getArguments() {
        return arguments;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SummarizationArguments2) {
            SummarizationArguments2 that = (SummarizationArguments2) other;
            return java.util.Objects.equals(arguments, that.getArguments());
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // 0xF4243 is 1000003 in hex.
        return arguments.hashCode() ^ 0xF4243;
    }

    public final String toString() {
        return "SummarizationArguments{" +
                "arguments=" + arguments.toString() +
                "}";
    }
}
