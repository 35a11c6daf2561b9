package unnamed;

/**
 * Base of the SDK's exceptions: an error code (0 when none is given) and a message.
 */
public class EMMBaseException extends Exception {
    private final int errorCode;

    public EMMBaseException() {
        this(0, null);
    }

    public EMMBaseException(String message) {
        this(0, message);
    }

    public EMMBaseException(int errorCode) {
        this(errorCode, null);
    }

    public EMMBaseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getError() {
        return getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }
}
