package runtime;

/**
 * Hidden-string helper for MatchingFilter: a position holder only, decoding nothing.
 */
public final class CharCursor {
    public int index;
    public int length;
}
