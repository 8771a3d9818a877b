/*
 * Exposes a BufferedReader as a Sequence of its lines, pulling each line only when asked. Every
 * iterator shares the same reader, so a second pass continues from where the reader currently is.
 */
package secret

import java.io.BufferedReader

class LineSequence(val reader: BufferedReader) : Sequence<String> {
  override fun iterator(): Iterator<String> {
    // reads lazily, one line per element, until the reader is exhausted
    return object : Iterator<String> {
      private var pending: String? = null
      private var finished = false

      override fun hasNext(): Boolean {
        // Holding the line in pending keeps repeated hasNext calls from skipping lines, and
        // finished stops readLine calls once the end has been seen.
        if (pending == null && !finished) {
          pending = reader.readLine()
          if (pending == null) finished = true
        }
        return pending != null
      }

      override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val line = pending!!
        pending = null
        return line
      }
    }
  }
}
