package guard;

/**
 * Hidden-state helper for ClientServiceProvider: written only so that its caller compiles and runs.
 * It works out nothing: collect hands back what it is given.
 */
public final class StateSource {
    public static Object[] collect(int token, Object request, int key) {
        return new Object[]{token, request, key};
    }
}
