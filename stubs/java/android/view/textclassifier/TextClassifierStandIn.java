/*
 * Stand-in for the platform's text classifier service (the system TextClassifier), which
 * android-all 15 has no service for under Robolectric. Only language detection: the language whose
 * common words make up most of the text's words, scored by that share; none when no word is known.
 * The host (or a test) hands it to TextClassificationManager.setTextClassifier.
 */
package android.view.textclassifier;

import android.icu.util.ULocale;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TextClassifierStandIn implements TextClassifier {
    private static final Map<String, Set<String>> COMMON_WORDS = Map.of(
            "en", words("the a an and or of to in on at for is are was we you i it that this with be can if"),
            "de", words("der die das und oder ist sind wir ich du nicht mit zu auf für ein eine"),
            "fr", words("le la les et ou est sont nous je tu vous pas avec pour un une des du de"),
            "es", words("el la los las y o es son nosotros yo tú no con para un una de que"));

    private static Set<String> words(String list) {
        return new HashSet<>(Arrays.asList(list.split(" ")));
    }

    @Override
    public TextLanguage detectLanguage(TextLanguage.Request request) {
        String[] words = request.getText().toString().toLowerCase(Locale.ROOT).split("[^\\p{L}]+");
        TextLanguage.Builder result = new TextLanguage.Builder();
        String best = null;
        int bestCount = 0;
        for (Map.Entry<String, Set<String>> language : COMMON_WORDS.entrySet()) {
            int count = 0;
            for (String word : words) {
                if (language.getValue().contains(word)) {
                    count++;
                }
            }
            if (count > bestCount) {
                best = language.getKey();
                bestCount = count;
            }
        }
        if (best != null) {
            result.putLocale(ULocale.forLanguageTag(best), Math.min(1f, 4f * bestCount / words.length));
        }
        return result.build();
    }
}
