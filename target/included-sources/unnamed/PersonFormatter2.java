package unnamed;

import android.app.Person;

/** Text of a Person for feedback: its name, else its key, else its uri. */
public final class PersonFormatter2 {

    public static String format(Person person) {
        CharSequence name = person.getName();
        if (name != null) {
            return name.toString();
        }
        if (person.getKey() != null) {
            return person.getKey();
        }
        return String.valueOf(person.getUri());
    }
}
