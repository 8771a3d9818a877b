/*
 * Executes every submitted task at once on the calling thread, through one shared instance.
 */
package secret;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DirectExecutor implements Executor {

    @NotNull
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Runs before execute returns, and any exception reaches the caller.
        runnable.run();
    }
}
