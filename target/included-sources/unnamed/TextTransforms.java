package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Transforms of list elements joined into feedback text: kind 4 a line of text, kind 5 a person
 * of the notification's people list, each as its text.
 */
public final class TextTransforms implements Function1<Object, CharSequence> {
    private final int kind;

    public TextTransforms(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object element) {
        switch (kind) {
            case 4:
                return String.valueOf(element);
            case 5:
                return element instanceof android.app.Person
                        ? PersonFormatter2.format((android.app.Person) element)
                        : String.valueOf(element);
            default:
                throw new IllegalStateException("Unknown transform kind " + kind);
        }
    }
}
