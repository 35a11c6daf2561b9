package com.lansabex.emm.emmagent.core.support.log;

/**
 * Makes the log entries of one part of the agent (its tag), one entry for each method or step.
 */
public final class LoggerFactory {
    private final String tag;

    private LoggerFactory(String tag) {
        this.tag = tag;
    }

    public static LoggerFactory create(String tag) {
        return new LoggerFactory(tag);
    }

    public static LoggerFactory getLogger(String tag) {
        return create(tag);
    }

    public static LoggerFactory forTag(String tag) {
        return create(tag);
    }

    public LogEntry begin(String method) {
        return new LogEntry(tag, method);
    }

    public LogEntry forMethod(String method) {
        return begin(method);
    }

    public LogEntry newEntry(String method) {
        return begin(method);
    }

    /** An entry for a method, its name given in parts. */
    public LogEntry method(String... names) {
        return begin(String.join(".", names));
    }

    public LogEntry entry(String method) {
        return begin(method);
    }

    public LogEntry newEntry() {
        return begin(null);
    }

    /** An entry named after the method that asks for it. */
    public LogEntry forCaller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        return begin(stack.length > 1 ? stack[1].getMethodName() : null);
    }
}
