package AGENT.q4;

/**
 * Whether an entity holds a password, without the password itself.
 */
public enum PasswordState {
    EXISTS,
    NOT_EXISTS,
}
