/*
 * Reads an okio FileHandle as a Source starting from its own position. Closing it gives up this
 * stream's share of the handle.
 */
package secret

import okio.Buffer
import okio.FileHandle
import okio.Source
import okio.Timeout

internal class FileHandleSource(
    private val fileHandle: FileHandle,
    initialPosition: Long
) : Source {
    private var position = initialPosition
    private var closed = false

    /**
     * Only the first close does anything. It decrements the handle's open-stream count under the
     * handle's lock. protectedClose runs only when this was the last stream and the handle was
     * already marked closed.
     */
    override fun close() {
        if (!closed) {
            closed = true
            val lock = fileHandle.lock
            lock.lock()
            try {
                fileHandle.openStreamCount--
                val remaining = fileHandle.openStreamCount
                if (remaining != 0) return
                if (!fileHandle.closed) return
            } finally {
                lock.unlock()
            }
            fileHandle.protectedClose()
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        check(!closed) { "closed" }
        val bytesRead = fileHandle.readNoCloseCheck(position, sink, byteCount)
        // A result of -1 means end of file, so position advances only by real byte counts.
        if (bytesRead != -1L) {
            position += bytesRead
        }
        return bytesRead
    }

    override fun timeout(): Timeout = Timeout.NONE
}
