package AGENT.j5;

/**
 * Stand-in for the program's helper that hides a stored password. Its scheme is not rebuilt:
 * decrypt hands back the value it is given, as it is.
 */
public final class PasswordCipher {
    private PasswordCipher() {
    }

    public static String decrypt(String seed, String value) {
        return value;
    }
}
