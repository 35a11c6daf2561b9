package AGENT.text;

/**
 * Checks on the agent's text values, null taken as empty.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /** Not empty and not only blanks. */
    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    // called by KioskLockTaskActivity
    public static boolean isNull(String text) {
        return isEmpty(text);
    }
}
