/*
 * Exposes an okio file handle as a sink that keeps its own write position, advancing it by each
 * written byte count. Writes and flushes fail once the sink is closed.
 */
package secret

import kotlin.concurrent.withLock
import okio.Buffer
import okio.FileHandle
import okio.Sink
import okio.Timeout

class FileHandleSink(
  val fileHandle: FileHandle,
  var position: Long
) : Sink {
  var closed: Boolean = false

  override fun write(source: Buffer, byteCount: Long) {
    check(!closed) { "closed" }
    fileHandle.b(position, source, byteCount)
    position += byteCount
  }

  override fun flush() {
    check(!closed) { "closed" }
    fileHandle.protectedFlush()
  }

  override fun timeout(): Timeout = Timeout.NONE

  override fun close() {
    if (closed) return
    closed = true
    // Closing is idempotent. The underlying handle closes only when the open-stream count drops to
    // zero and fileHandle.b is true.
    fileHandle.lock.withLock {
      fileHandle.openStreamCount--
      if (fileHandle.openStreamCount != 0) return
      if (!fileHandle.b) return
    }
    fileHandle.protectedClose()
  }
}
