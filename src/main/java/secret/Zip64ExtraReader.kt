/*
 * Handles one ZIP extra-field record while a header is parsed, taking 64-bit values from the zip64
 * extended-information record; results go back through the shared Ref holders, and zip64Seen
 * rejects a second such record.
 */
package secret

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

internal class Zip64ExtraReader(private val zip64Seen: Ref.BooleanRef, private val minExtraLength: Long, private val uncompressedSize: Ref.LongRef, private val source: BufferedSource, private val compressedSize: Ref.LongRef, private val localHeaderOffset: Ref.LongRef) : (Int, Long) -> Unit {
    override fun invoke(headerId: Int, dataSize: Long) {
        if (headerId == 0x0001) {
            if (zip64Seen.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }
            zip64Seen.element = true
            if (dataSize < minExtraLength) {
                throw IOException("bad zip: zip64 extra too short")
            }
            // 0xffffffff in a 32-bit field means the real value sits in this record, which stores
            // the present values in this fixed order, so these reads must keep this sequence.
            this.uncompressedSize.element = if (this.uncompressedSize.element == 0xffffffffL) this.source.readLongLe() else this.uncompressedSize.element
            this.compressedSize.element = if (compressedSize.element == 0xffffffffL) this.source.readLongLe() else this.compressedSize.element
            this.localHeaderOffset.element = if (localHeaderOffset.element == 0xffffffffL) this.source.readLongLe() else this.localHeaderOffset.element
        }
    }

}
