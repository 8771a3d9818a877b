/*
 * Lets code that expects a FileOutputStream write through another OutputStream. Writes, flush and
 * close all go to the delegate, and getChannel throws because a channel would reach the underlying
 * descriptor directly.
 */
package secret;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class EncryptedFileOutputStream extends FileOutputStream {
    public final OutputStream delegate;

    public EncryptedFileOutputStream(FileDescriptor fileDescriptor, OutputStream outputStream) {
        // The descriptor only satisfies the superclass constructor; none of the overridden methods
        // touch it.
        super(fileDescriptor);
        this.delegate = outputStream;
    }

    @Override // java.io.FileOutputStream, java.io.OutputStream, java.io.Flushable, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override // java.io.FileOutputStream, java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override // java.io.FileOutputStream
    public final FileChannel getChannel() {
        throw new UnsupportedOperationException("For encrypted files, please open the relevant FileInput/FileOutputStream.");
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        this.delegate.write(buffer);
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        this.delegate.write(i);
    }

    @Override // java.io.FileOutputStream, java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.delegate.write(buffer, offset, length);
    }
}
