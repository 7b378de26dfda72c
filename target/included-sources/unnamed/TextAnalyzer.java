package unnamed;

import java.util.List;

/**
 * Single abstract method, so an implementation can be written as a lambda.
 */
public interface TextAnalyzer {
    TextAnalyzerResult analyze(
        String str,
        List list,
        Long l
    );
}
