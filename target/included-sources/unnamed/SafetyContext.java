package unnamed;

/**
 * What a safety check passes to a request or result when it asks for the content to check. The
 * AICore types here answer from their own fields and do not read it.
 */
public final class SafetyContext {
}
