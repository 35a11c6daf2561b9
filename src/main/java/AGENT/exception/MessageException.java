package AGENT.exception;

/**
 * A server message that cannot be built or read as its format requires.
 */
public class MessageException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public MessageException() {
    }

    public MessageException(Throwable cause) {
        super(cause);
    }
}
