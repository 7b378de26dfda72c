package unnamed;

/**
 * How the text of several messages is put together for a safety check. Bit 0x1 of bitField says
 * separator is set (otherwise messages are joined with a newline); bit 0x2 says each message is
 * rendered through template instead of its toString.
 */
public final class TextMessage {
    public int bitField;
    public String separator;
    public String template;
}
