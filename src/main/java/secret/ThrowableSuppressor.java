/*
 * Contract taking a Closeable and two throwables, named thrown and suppressed.
 */
package secret;

import java.io.Closeable;

public interface ThrowableSuppressor {
    void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
}
