package secret

import java.nio.file.Path
import java.nio.file.Paths

object PathRelativizer {
    val emptyPath: Path = Paths.get("")
    val parentPath: Path = Paths.get("..")

    /**
     * Returns [path] relative to [base], without a trailing separator.
     * Throws when a leading '..' of [base] is not matched by [path].
     */
    @JvmStatic
    fun relativize(path: Path, base: Path): Path {
        // Both paths are normalized first, so "a/./b" and "a/b" compare equal.
        val normalizedBase = base.normalize()
        val normalizedPath = path.normalize()
        val relativePath = normalizedBase.relativize(normalizedPath)

        // Walks the shared leading names. Base "../a" with path "../b" gives "../b", and with path
        // "b" it throws.
        for (i in 0 until minOf(normalizedBase.nameCount, normalizedPath.nameCount)) {
            if (normalizedBase.getName(i) != parentPath) {
                break
            }
            if (normalizedPath.getName(i) != parentPath) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // Against an empty base the normalized path is already relative
        if (normalizedPath != normalizedBase && normalizedBase == emptyPath) {
            // Base "." also normalizes to empty, so path "a/../b" gives "b".
            return normalizedPath
        }

        val toString = relativePath.toString()
        val separator = relativePath.fileSystem.separator
        // For example, a result of "a/" comes back as "a".
        if (toString.endsWith(separator)) {
            return relativePath.fileSystem.getPath(
                toString.dropLast(relativePath.fileSystem.separator.length),
            )
        } else {
            return relativePath
        }
    }
}
