package AGENT.exception;

/**
 * A server message exchange that failed: another message version than the one expected, or a
 * transport failure (NetworkException).
 */
public class MessageVersionMismatchException extends MessageException {
    private static final long serialVersionUID = 1L;

    public MessageVersionMismatchException() {
    }

    public MessageVersionMismatchException(Throwable cause) {
        super(cause);
    }
}
