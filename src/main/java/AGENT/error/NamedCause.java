package AGENT.error;

/**
 * A cause carried by an ApiException whose name is reported as the command's error type.
 */
public interface NamedCause {
    String getName();
}
