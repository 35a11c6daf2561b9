package unnamed;

/**
 * Thrown by EMMServiceBridge when the client service cannot be bound.
 */
public class ServiceBindException extends EMMBaseException {
    public ServiceBindException(int errorCode, String message) {
        super(errorCode, message);
    }
}
