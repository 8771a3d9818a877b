/*
 * Exposes ByteArrayOutputStream's internal array and count without copying; only the first count
 * bytes are written data.
 */
package secret;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        return this.buf;
    }

    public final int getCount() {
        return this.count;
    }
}
