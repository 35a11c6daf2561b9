package cipher;

/** Hidden-string helper for ClientServiceProvider: the decoder's key and position; it decodes nothing. */
public final class CipherState {
    public int key;
    public int index;
}
