package secret

import java.io.File
import kotlin.io.AccessDeniedException

class DirectoryWalkIterator(private val walker: FileTreeWalkIterator, rootDir: File) :
    DirectoryState(rootDir) {
    /** Whether the root directory itself has already been returned */
    private var rootVisited = false

    /** Entries of the root directory, listed on the first step */
    private var children: Array<File>? = null

    /** The next element in [children] array to return */
    private var nextIndex = 0

    /** Returns the entries of the directory first and the directory itself last */
    override fun step(): File? {
        // The directory is listed only on the first step. After a failed listing, accessDenied
        // stops any retry.
        if (!accessDenied && children == null) {
            // A false onEnter skips the directory, and onLeave is not called for it.
            if (walker.walk.onEnter?.invoke(root) == false) {
                return null
            }
            children = root.listFiles()
            if (children == null) {
                walker.walk.onFail?.invoke(
                    root,
                    AccessDeniedException(file = root, reason = "Cannot list files in a directory")
                )
                // The root is still returned after a failed listing, just with no entries before
                // it.
                accessDenied = true
            }
        }
        if (children != null && nextIndex < children!!.size) {
            return children!![nextIndex++]
        } else if (!rootVisited) {
            rootVisited = true
            return root
        } else {
            // Reached only after every entry and the root have been returned.
            walker.walk.onLeave?.invoke(root)
            return null
        }
    }

    private var accessDenied = false
}
