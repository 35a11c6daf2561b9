package runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Hidden-string helper for MatchingFilter: written only so that its caller compiles and runs. It
 * decodes nothing: loadClass hands back a class without reading its arguments.
 */
public final class ClassVault {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(int slot, char key, int length) {
        return ClassVault.class;
    }
}
