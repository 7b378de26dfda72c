package unnamed;

import java.util.Locale;

/**
 * Decides whether a feature turned on by its flag runs in a locale: only a locale that names a
 * language can be served by the language-based features.
 */
public final class LanguageChecker {

    public LanguageChecker() {
    }

    public boolean isEnabledFor(boolean flag, Locale locale) {
        return flag && !locale.getLanguage().isEmpty();
    }

    /** The same check under the name the organizer uses. */
    public boolean isSupported(boolean flag, Locale locale) {
        return isEnabledFor(flag, locale);
    }

    /** True when the device locale names a language. */
    public boolean isAvailable() {
        return isEnabledFor(true, Locale.getDefault());
    }
}
