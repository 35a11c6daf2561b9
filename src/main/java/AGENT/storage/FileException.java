package AGENT.storage;

/**
 * A stored file of the agent that cannot be read, written or removed.
 */
public class FileException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public FileException(String message) {
        super(message);
    }

    public FileException(Throwable cause) {
        super(cause);
    }
}
