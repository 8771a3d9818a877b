/*
 * Reads the timestamps from one extra field of a zip entry and stores them in three shared refs,
 * which the caller reads once all fields are read. The caller invokes it with each field's type
 * and length, with source at the start of that field's data. Fields of any type other than 21589
 * are returned from without reading a byte.
 */
package secret

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

internal class ExtraTimestampReader(
  private val source: BufferedSource,
  lastModifiedAt: Ref.ObjectRef<Long?>,
  lastAccessedAt: Ref.ObjectRef<Long?>,
  createdAt: Ref.ObjectRef<Long?>,
) : (Int, Long) -> Unit {
  private val lastModifiedAt: Ref.ObjectRef<Long?> = lastModifiedAt

  private val lastAccessedAt: Ref.ObjectRef<Long?> = lastAccessedAt

  private val createdAt: Ref.ObjectRef<Long?> = createdAt

  override operator fun invoke(type: Int, len: Long) {
    if (type != 21589) return

    // The length is 1 byte for the flags, followed by a 4-byte timestamp for each flag set.
    if (len < 1) throw IOException("bad zip: extended timestamp extra too short")
    val flags: Int = source.readByte().toInt() and 0xff
    var offset = 1L
    val hasModifiedTime = (flags and 0x1) == 0x1
    val hasAccessedTime = (flags and 0x2) == 0x2
    val hasCreatedTime = (flags and 0x4) == 0x4

    if (hasModifiedTime) {
      offset += 4
    }
    if (hasAccessedTime) {
      offset += 4
    }
    if (hasCreatedTime) {
      offset += 4
    }
    // For example, flags 0x5 set the modified and created bits, so offset is 1 + 4 + 4 = 9 and len
    // must be at least 9.
    if (len < offset) throw IOException("bad zip: extended timestamp extra too short")

    // Timestamps are read in bit order: modified, then accessed, then created. Each is a
    // little-endian count of seconds, multiplied by 1000 into a Long of milliseconds. Bytes past
    // offset are left unread.
    if (hasModifiedTime) {
      lastModifiedAt.element = source.readIntLe() * 1000L
    }
    if (hasAccessedTime) {
      lastAccessedAt.element = source.readIntLe() * 1000L
    }
    if (hasCreatedTime) {
      createdAt.element = source.readIntLe() * 1000L
    }
  }
}
