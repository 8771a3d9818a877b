/*
 * Executor that posts every submitted task to the wrapped Handler, so each task runs later on the
 * thread that owns that Handler's looper.
 */
package secret;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int type;
    public final Handler handler;

    public HandlerExecutor(int type, Handler handler) {
        this.type = type;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable r) {
        int i = this.type;
        this.handler.post(r);
    }
}
