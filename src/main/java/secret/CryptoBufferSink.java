/*
 * Contract for a sink fed plain input buffers or buffers carrying CryptoInfo, with start, flush,
 * reset, shutdown and parameter calls.
 */
package secret;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public interface CryptoBufferSink {
    void flush();

    void queueInputBuffer(int i, int i2, int i3, long j, int i4);

    void queueSecureInputBuffer(int i, int i2, CryptoInfo cryptoInfo, long j, int i3);

    void reset();

    void setParameters(Bundle bundle);

    void shutdown();

    void start();
}
