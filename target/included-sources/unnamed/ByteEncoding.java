package unnamed;

/**
 * Writes bytes as text, bitsPerChar bits of the alphabet a character. DEFAULT is upper-case hex
 * (base16, no padding); its lower-case form is built on first use and kept in lowerCaseCache.
 */
public final class ByteEncoding {
    public static final ByteEncoding DEFAULT =
            new ByteEncoding(new Alphabet("base16()", "0123456789ABCDEF".toCharArray()), null);

    public final Alphabet alphabet;
    /** The character that fills the last block, or null for none. */
    public final Character paddingChar;
    public ByteEncoding lowerCaseCache;

    public ByteEncoding(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    /** The same encoding over another alphabet. */
    public ByteEncoding newInstance(Alphabet alphabet, Character paddingChar) {
        return new ByteEncoding(alphabet, paddingChar);
    }

    public String encode(byte[] bytes) {
        int bits = alphabet.bitsPerChar;
        int mask = alphabet.chars.length - 1;
        StringBuilder out = new StringBuilder();
        int buffer = 0;
        int buffered = 0;
        for (byte b : bytes) {
            buffer = (buffer << 8) | (b & 0xFF);
            buffered += 8;
            while (buffered >= bits) {
                buffered -= bits;
                out.append(alphabet.chars[(buffer >> buffered) & mask]);
            }
        }
        if (buffered > 0) {
            out.append(alphabet.chars[(buffer << (bits - buffered)) & mask]);
        }
        if (paddingChar != null) {
            // A block ends where a whole number of bytes meets a whole number of characters.
            int charsPerBlock = 8 / gcd(8, bits);
            while (out.length() % charsPerBlock != 0) {
                out.append(paddingChar.charValue());
            }
        }
        return out.toString();
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }
}
