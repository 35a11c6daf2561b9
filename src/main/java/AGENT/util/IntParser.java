package AGENT.util;

/**
 * Reads whole numbers that the agent keeps as text (ports, intervals, result codes).
 */
public final class IntParser {

    private IntParser() {
    }

    /**
     * Throws NumberFormatException for null or non-numeric text.
     */
    public static int parse(String text) {
        if (text == null) {
            throw new NumberFormatException("null");
        }
        return Integer.parseInt(text.trim());
    }

    /**
     * Gives 0 for null or non-numeric text.
     */
    public static int parseInt(String text) {
        return isInteger(text) ? parse(text) : 0;
    }

    public static boolean isInteger(String text) {
        try {
            parse(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Gives 0 for null or non-numeric text, as parseInt.
     */
    public static int toInt(String text) {
        return parseInt(text);
    }

    public static boolean isNumeric(String text) {
        return isInteger(text);
    }
}
