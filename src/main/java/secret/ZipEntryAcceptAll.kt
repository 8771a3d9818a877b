/*
 * A zip entry filter that accepts every entry it is given.
 */
package secret

import okio.internal.ZipEntry

internal object ZipEntryAcceptAll : (ZipEntry) -> Boolean {

    override fun invoke(entry: ZipEntry): Boolean = true
}
