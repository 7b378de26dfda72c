package unnamed;

/** The message of an accessor that does not match the kind of a function argument value. */
final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * Kinds: 1 string, 2 boolean, 3 int, 4 double, 5 list, 6 long, 7 map; e.g. asInt on a string
     * value gives "Function argument value of kind STRING cannot be read as another kind".
     */
    static String forKind(int kind) {
        String name;
        switch (kind) {
            case 1: name = "STRING"; break;
            case 2: name = "BOOLEAN"; break;
            case 3: name = "INT"; break;
            case 4: name = "DOUBLE"; break;
            case 5: name = "LIST"; break;
            case 6: name = "LONG"; break;
            case 7: name = "MAP"; break;
            default: name = String.valueOf(kind); break;
        }
        return "Function argument value of kind " + name + " cannot be read as another kind";
    }
}
