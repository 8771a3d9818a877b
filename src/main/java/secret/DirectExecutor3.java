package secret;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread, so execute returns only after the task finishes
 * and the task's exceptions reach the caller.
 */
public final class DirectExecutor3 implements Executor {
    public static final DirectExecutor3 INSTANCE = new DirectExecutor3();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
