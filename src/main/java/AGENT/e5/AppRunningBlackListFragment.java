package AGENT.e5;

import java.util.Base64;

/**
 * Decodes Base64 text (such as a certificate the server sends) to its bytes; line breaks are
 * allowed.
 */
public final class AppRunningBlackListFragment {
    private AppRunningBlackListFragment() {
    }

    public static byte[] decode(char[] text) {
        return Base64.getMimeDecoder().decode(new String(text));
    }
}
