/*
 * ImageProxy wrapper whose close() forwards to the wrapped proxy at most once.
 */
package secret;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceImageProxy extends ForwardingImageProxy {
    public final AtomicBoolean closed;

    public CloseOnceImageProxy(final ImageProxy imageProxy) {
        super(imageProxy);
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        // getAndSet flips the flag atomically, so of several repeated or concurrent calls only the
        // first reaches super.close().
        if (!this.closed.getAndSet(true)) {
            super.close();
        }
    }
}
