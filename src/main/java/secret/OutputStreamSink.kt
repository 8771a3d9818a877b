@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import java.io.OutputStream

import okio.Buffer
import okio.Sink
import okio.SegmentPool
import okio.Timeout
import okio.checkOffsetAndCount

/** Sink que escribe en el [OutputStream], recorriendo los segmentos del [Buffer]. */
class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout,
) : Sink {

    override fun close() {
        out.close()
    }

    override fun flush() {
        out.flush()
    }

    override fun timeout() = timeout

    override fun toString() = "sink($out)"

    override fun write(source: Buffer, byteCount: Long) {
        // Throws if byteCount is negative or larger than source.size, so head is never null inside
        // the loop.
        checkOffsetAndCount(source.size, 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            // The deadline is checked before each segment. A long write can stop midway with the
            // earlier bytes already written and consumed.
            timeout.throwIfReached()
            val head = source.head!!
            // Copies at most one segment per pass. For example, 10 remaining with 4 readable bytes
            // in head writes 4 and loops again.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            // Si se procesó todo el segmento, se elimina de la lista y se recicla.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }
}
