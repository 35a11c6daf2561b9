package AGENT.error;

/**
 * An error (such as a protocol alert) carried by an ApiException whose name is reported as the
 * command's error type.
 */
public interface NamedError {
    String getName();
}
