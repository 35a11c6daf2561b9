package core;

/**
 * Hidden-string helper for ClientServiceBinder: the block decoder's state. It decodes nothing:
 * rotateKeys leaves the keys as they are and roundFunction hands back its input.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    public static void rotateKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
