/*
 * Adapts an InputStream to an okio Source by reading straight into the sink buffer's tail segment.
 * The suppressions give access to okio's internal segment fields, buffer size and segment pool,
 * which read updates by hand. close and timeout delegate to the wrapped stream and to the given
 * Timeout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.Segment
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

class InputStreamSource constructor(val input: InputStream, val timeout: Timeout) : Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // Reads at most the free room left in the tail segment, so a large byteCount gives a
            // short read instead of spanning several segments.
            val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream, a tail that already holds unread bytes is kept; an empty tail
                // is unlinked and recycled.
                if (tail.pos != tail.limit) return -1L
                sink.head = tail.pop()
                SegmentPool.recycle(tail)
                return -1L
            }
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Converts Android's getsockname AssertionError into an IOException; any other
            // AssertionError is rethrown unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout(): Timeout = timeout

    override fun toString(): String = "source($input)"
}
