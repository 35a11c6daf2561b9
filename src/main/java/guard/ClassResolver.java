package guard;

import java.util.HashMap;
import java.util.Map;

/**
 * Hidden-string helper for ClientServiceProvider: written only so that its caller compiles and
 * runs. It decodes nothing: resolve hands back a class without reading its arguments.
 */
public final class ClassResolver {
    public static final Map<Integer, Object> memberCache = new HashMap<>();

    public static Object resolve(char key, int offset, int length) {
        return ClassResolver.class;
    }
}
