package unnamed;

import java.util.Arrays;

/**
 * The characters of a ByteEncoding: chars[i] writes the value i, and decodabet maps an ASCII code
 * back to its value (-1 for a character that does not decode).
 */
public final class Alphabet {
    public final String name;
    public final char[] chars;
    public final byte[] decodabet;
    public final boolean ignoreCase;
    /** Bits one character carries: 4 for 16 characters. */
    final int bitsPerChar;

    public Alphabet(String name, char[] chars) {
        this(name, chars, decodabetOf(chars), false);
    }

    public Alphabet(String name, char[] chars, byte[] decodabet, boolean ignoreCase) {
        this.name = name;
        this.chars = chars;
        this.decodabet = decodabet;
        this.ignoreCase = ignoreCase;
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        SetFactory.checkArgument(Integer.bitCount(chars.length) == 1, "Illegal alphabet length");
    }

    private static byte[] decodabetOf(char[] chars) {
        byte[] decodabet = new byte[128];
        Arrays.fill(decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            decodabet[chars[i]] = (byte) i;
        }
        return decodabet;
    }

    @Override
    public String toString() {
        return name;
    }
}
