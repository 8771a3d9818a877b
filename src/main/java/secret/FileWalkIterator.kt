package secret

import java.io.File
import kotlin.io.AccessDeniedException

/** Top-down walk state of one directory: yields the directory itself first, then its entries. */
class FileWalkIterator(val walkIterator: DirectoryWalkIterator, rootDir: File) : FileNode(rootDir) {
    /** Whether [rootDir] has already been returned. */
    var rootVisited = false

    /** Contents of the directory.  */
    var files: Array<File?>? = null

    /** The next element in [files] collection.  */
    var state = 0

    /**
     * Returns the next file of this directory, or `null` when the directory is skipped or fully visited.
     */
    override fun next(): File? {
        if (!rootVisited) {
            val onEnter = walkIterator.walk.onEnter
            // When onEnter returns false, neither the directory nor its entries are returned, and
            // onLeave is not called.
            if (onEnter != null && !(onEnter.invoke(this.rootDir) as Boolean)) return null

            rootVisited = true
            return rootDir
        } else if (files != null && state >= files!!.size) {
            val onLeave = walkIterator.walk.onLeave
            if (onLeave != null) onLeave.invoke(this.rootDir)

            return null
        }

        // Entries are listed lazily, on the first call after the directory itself is returned.
        if (files == null) {
            files = rootDir.listFiles()
            // An unreadable directory is reported to onFail first and then left through onLeave.
            if (files == null) {
                val onFail = walkIterator.walk.onFail
                if (onFail != null)
                    onFail.invoke(
                        this.rootDir, AccessDeniedException(
                            rootDir, null, "Cannot list files in a directory"
                        )
                    )
            }

            if (files == null || files!!.size == 0) {
                val onLeave = walkIterator.walk.onLeave
                if (onLeave != null) onLeave.invoke(this.rootDir)

                return null
            }
        }

        // Entries follow listFiles order, which the platform does not specify.
        return files!![state++]
    }
}
