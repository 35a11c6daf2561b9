package AGENT.task;

/**
 * Runs a piece of the agent's work on its own named thread, so the caller (a binder call, a
 * message sender) returns at once.
 */
public class BackgroundTask implements Runnable {
    private final Runnable task;

    /** For a subclass that overrides run. */
    public BackgroundTask() {
        this(null);
    }

    public BackgroundTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
        }
    }

    public void start(String name) {
        new Thread(this, name).start();
    }

    public void execute(String name) {
        start(name);
    }
}
