package AGENT.rest;

/**
 * A REST exchange with the server that failed.
 */
public class RestException extends Exception {
    private static final long serialVersionUID = 1L;

    public RestException(String message) {
        super(message);
    }
}
