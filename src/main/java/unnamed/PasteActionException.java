package unnamed;

/**
 * Thrown by PasteActionPopupHelper when no data-control policy can be had from the client service.
 */
public class PasteActionException extends EMMBaseException {
    public PasteActionException(int errorCode, String message) {
        super(errorCode, message);
    }
}
