/*
 * ThreadFactory whose kind picks the thread it builds: named plain threads, wrapper or worker
 * thread types, or an EventThread; the no-argument constructor uses kind 1.
 */
package secret;

import io.socket.thread.EventThread;

import java.util.concurrent.ThreadFactory;

public final class SwitchThreadFactory implements ThreadFactory {
    public int kind;

    public SwitchThreadFactory() {
        this(1);
    }

    public SwitchThreadFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 5 lands here; the new thread is also stored in the static
                // EventThread.thread, replacing any earlier one, and takes its daemon status from
                // the calling thread.
                EventThread.thread = new EventThread(runnable);
                EventThread.thread.setName("EventThread");
                EventThread.thread.setDaemon(Thread.currentThread().isDaemon());
                return EventThread.thread;
            }
            case 5: {
                return new ThreadWrapper(runnable);
            }
            case 4: {
                return new Thread(runnable, "SplitCompatBackgroundThread");
            }
            case 3: {
                return new Thread(runnable, "google-tag-manager-scheduler-thread");
            }
            case 2: {
                return new Thread(runnable, "google-tag-manager-background-thread");
            }
            case 1: {
                return new NamedWorkerThread(this, runnable);
            }
            case 0: {
                return new Thread(new DelegatingRunnable(11, this, runnable), "glide-active-resources");
            }
        }
    }
}
