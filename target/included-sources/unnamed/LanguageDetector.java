package unnamed;

import android.view.textclassifier.TextClassifier;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

/**
 * Detects the language of a message, optionally with the TextClassifier API.
 * The result is computed lazily on first access.
 */
public final class LanguageDetector {
    public static final Logger5 LOG = AnalyzerConstants.LOG;
    public static final List URL_PREFIXES = CollectionsKt.listOf(new String[]{"http://", "https://", "rtsp://", "ftp://", "ssh://", "file://", "mailto:", "www."});
    /**
     * Holds only these four single-character strings; other Unicode whitespace is not in the list.
     */
    public static final List WHITESPACE_CHARS = CollectionsKt.listOf(new String[]{" ", "\n", "\r", "\t"});
    public final String text;
    public final EventLogger eventLogger;
    public final boolean usePatternCleanup;
    public final TextClassifier textClassifier;
    private final Lazy resultProvider;

    public LanguageDetector(String text, EventLogger options, boolean useClassifier, TextClassifier classifier) {
        this.text = text;
        this.eventLogger = options;
        this.usePatternCleanup = useClassifier;
        this.textClassifier = classifier;
        // Built once per detector; every getLanguageResult call goes through this same provider.
        this.resultProvider = new LazyImpl(new CaseSupplier(this, 11));
    }

    public final LanguageResult getLanguageResult() {
        // The provider's value is cast unchecked to LanguageResult.
        return (LanguageResult) this.resultProvider.getValue();
    }

    /** The detected language result, computed on first use; the same as getLanguageResult. */
    public final LanguageResult detectLanguage() {
        return getLanguageResult();
    }
}
