// Stand-in for an internal of the device-policy support library (not served): the executor on which
// AccountManagementWhitelistEnforcer's receiver runs its work, off the main thread, one task at a
// time.
package shared;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
