/*
 * Fails the chain when any of five binary names exists in any directory listed in the s_paths
 * array resource. Three names come from the companion byte arrays decoded as UTF-8, and two come
 * from string resources. The first hit throws a plain Exception, and only a device with none of
 * them reaches executeNext.
 */
package biz.eltara.consultoras.yiro.validations.security.action

import android.content.Context
import android.content.pm.PackageManager
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.util.NoCoverage
import java.io.File
import java.io.IOException

@NoCoverage
class DetectBinaryAction : FinderAction() {
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun execute(context: Context) {

        fun checkBinaryPresent(binaryName: String) {
            // The path array is read again for every name, so each execute does five lookups. Each
            // path is joined with the name as parent and child.
            val paths: Array<String> = context.resources.getStringArray(R.array.s_paths)
            paths.forEach { pathStr ->
                val fileBin = File(pathStr, binaryName)
                if (fileBin.exists()) {
                    // Throwing ends both the remaining name checks and the rest of the chain.
                    throw Exception("DetectBinary: detectBinary")
                }
            }
        }

        checkBinaryPresent(String(SU, Charsets.UTF_8))
        checkBinaryPresent(String(BUSYBOX, Charsets.UTF_8))
        checkBinaryPresent(context.resources.getString(R.string.bin_su))
        checkBinaryPresent(context.resources.getString(R.string.bin_busibox))
        checkBinaryPresent(String(MAGISK, Charsets.UTF_8))
        executeNext(context)
    }

    @NoCoverage
    companion object {
        /**
         * Kept as raw bytes and turned into strings only at call time.
         */
        val SU: ByteArray =
            byteArrayOf(
                0x73, 0x75
            )
        val BUSYBOX: ByteArray =
            byteArrayOf(
                0x62, 0x75, 0x73, 0x79, 0x62, 0x6f, 0x78
            )
        val MAGISK: ByteArray =
            byteArrayOf(
                0x6d, 0x61, 0x67, 0x69, 0x73, 0x6b
            )
    }
}
