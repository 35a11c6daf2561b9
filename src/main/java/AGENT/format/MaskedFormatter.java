package AGENT.format;

import java.util.regex.Pattern;

/**
 * Masks the secrets of a JSON message before it is logged or cached: the text value of every key
 * that names a password, key, PIN, token or secret becomes "****".
 */
public final class MaskedFormatter {

    private static final Pattern SECRET = Pattern.compile(
            "(\"[A-Za-z0-9_]*(?i:password|key|pin|token|secret)[A-Za-z0-9_]*\"\\s*:\\s*)\"(?:[^\"\\\\]|\\\\.)*\"");

    private MaskedFormatter() {
    }

    public static String mask(String json) {
        return json == null ? null : SECRET.matcher(json).replaceAll("$1\"****\"");
    }
}
