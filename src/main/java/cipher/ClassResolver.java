package cipher;

import java.util.HashMap;
import java.util.Map;

/**
 * Hidden-string helper for ClientServiceProvider: written only so that its caller compiles and
 * runs. It decodes nothing: loadClass hands back a class without reading its arguments.
 */
public final class ClassResolver {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(char key, int offset, int length) {
        return ClassResolver.class;
    }
}
