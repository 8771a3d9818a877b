/*
 * Adapts either a FileOutputStream or a Guava PrimitiveSink to the OutputStream API. The
 * constructor used leaves exactly one of the two fields non-null, and every write and flush
 * branches on whether fileOutputStream is null.
 */
package secret

import com.google.common.base.Preconditions
import com.google.common.hash.PrimitiveSink
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Output stream that writes either to a [FileOutputStream] or to a Guava [PrimitiveSink].
 */
class SinkOutputStream : OutputStream {
    /**
     * This is null only when the stream is built from a sink, so the sink!! in each null branch
     * cannot fail.
     */
    val fileOutputStream: FileOutputStream?
    val sink: PrimitiveSink?

    constructor(fileOutputStream: FileOutputStream) : super() {
        this.fileOutputStream = fileOutputStream
        this.sink = null
    }

    constructor(sink: PrimitiveSink) : super() {
        this.fileOutputStream = null
        this.sink = Preconditions.checkNotNull(sink)
    }

    override fun write(b: Int) {
        when (fileOutputStream) {
            null -> sink!!.putByte(b.toByte())
            else -> fileOutputStream.write(b)
        }
    }

    override fun write(b: ByteArray) {
        when (fileOutputStream) {
            null -> sink!!.putBytes(b)
            else -> fileOutputStream.write(b)
        }
    }

    /**
     * On the sink path, off and len go straight to putBytes, which takes len bytes starting at
     * off.
     */
    override fun write(bytes: ByteArray, off: Int, len: Int) {
        when (fileOutputStream) {
            null -> sink!!.putBytes(bytes, off, len)
            else -> fileOutputStream.write(bytes, off, len)
        }
    }

    override fun toString(): String {
        if (fileOutputStream != null) {
            return super.toString()
        }
        return "Funnels.asOutputStream($sink)"
    }

    // The wrapped file stream is not closed here.
    override fun close() {
        // For a sink, OutputStream.close does nothing, so close affects neither target.
        if (fileOutputStream == null) {
            super.close()
        }
    }

    override fun flush() {
        when (fileOutputStream) {
            // OutputStream.flush is empty, so a sink-backed stream flushes nothing.
            null -> super.flush()
            else -> fileOutputStream.flush()
        }

    }
}
