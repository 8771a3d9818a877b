/*
 * A ByteArrayOutputStream whose backing array and fill count can be read directly, with a bulk
 * append from a ByteBuffer.
 */
package secret

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * A [ByteArrayOutputStream] that exposes its internal buffer.
 */
internal class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
  fun getBuffer() = buf
  fun getBufferChecked(): ByteArray = buf
  fun getCount(): Int = count

  fun appendBuffer(byteBuffer: ByteBuffer) {
    val buffer = byteBuffer.remaining()
    if (count + buffer > buf.size) {
      // Grows to exactly the needed size, e.g. 10 + 6 = 16 bytes, with no spare capacity.
      buf = buf.copyOf(count + buffer)
    }
    byteBuffer.get(buf, count, buffer)
    count += buffer
  }
}
