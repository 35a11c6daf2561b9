package unnamed;

/**
 * Thrown by ScreenCaptureControl when no data-control policy can be had from the client service.
 */
public class ScreenCaptureException extends EMMBaseException {
    public ScreenCaptureException(int errorCode, String message) {
        super(errorCode, message);
    }
}
