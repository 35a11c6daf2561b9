package V3;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The argument check that the location service runs before it rebuilds a result from its bytes:
 * Play services' own precondition.
 */
public final class o_2 {
    private o_2() {
    }

    /** Throws a NullPointerException when the reference is null; else hands it back. */
    public static <T> T f(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
