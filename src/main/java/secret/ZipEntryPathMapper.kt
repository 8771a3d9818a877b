package secret

import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry

/**
 * Maps a zip entry to the result of the resource path check for its canonical path.
 */
object ZipEntryPathMapper : (ZipEntry) -> Any? {
    override fun invoke(entry: ZipEntry): Any? {
        // Only the entry's canonical path is checked; the result is returned unchanged.
        return ResourcePathResolver.keepPath(ResourceFileSystem.b, entry.canonicalPath)
    }
}
