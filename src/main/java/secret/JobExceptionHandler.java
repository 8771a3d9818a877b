/*
 * Reports an exception that escapes a thread to a logger from the provider, under the message "Job
 * execution failed".
 */
package secret;

import com.google.android.gms.internal.gtm.zzbt;
import com.google.android.gms.internal.gtm.zzbx;

public final class JobExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Object loggerProvider;

    public JobExceptionHandler(Object loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        zzbt now = ((zzbx) loggerProvider).zzn();
        // When zzn gives null, the exception is dropped and nothing is reported.
        if (now != null) {
            now.zzJ("Job execution failed", exception);
        }
    }
}
