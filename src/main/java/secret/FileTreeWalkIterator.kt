/*
 * Lazily yields the files of a FileTreeWalk from a stack of per-directory nodes, where step()
 * gives each node's next file or null once it is exhausted. computeNext pops exhausted nodes and
 * returns plain files, a node's own root, and any directory reached once the stack is as deep as
 * maxDepth. It pushes a new node for every other directory, so that directory is walked next.
 */
package secret

import java.io.File
import java.util.ArrayDeque
import kotlin.collections.AbstractIterator
import kotlin.io.FileTreeWalk
import kotlin.io.FileWalkDirection

internal class FileTreeWalkIterator(
    private val walk: FileTreeWalk,
) : AbstractIterator<File>() {
    // Stack of nodes still being walked
    private val stack = ArrayDeque<FileNode>()

    init {
        if (walk.start.isDirectory) {
            stack.push(directoryNode(walk.start))
        } else if (walk.start.isFile) {
            stack.push(SingleFileNode(walk.start))
        } else {
            // A start that is neither a directory nor a file yields nothing.
            done()
        }
    }

    private fun directoryNode(root: File) =
        when (walk.direction) {
            FileWalkDirection.TOP_DOWN -> FileWalkIterator(this, root)
            FileWalkDirection.BOTTOM_UP -> DirectoryWalkIterator(this, root)
        }

    @Suppress("LoopWithTooManyJumpStatements")
    override fun computeNext() {
        while (true) {
            val top = stack.peek() ?: break
            val rootFile = top.step()
            if (rootFile == null) {
                stack.pop()
                continue
            }
            if (rootFile == top.root ||
                !rootFile.isDirectory ||
                stack.size >= walk.maxDepth
            ) {
                setNext(rootFile)
                return
            } else {
                stack.push(directoryNode(rootFile))
            }
        }
        done()
    }
}
