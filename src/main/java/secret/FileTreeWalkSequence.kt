/*
 * Lazily walks a path tree using a FileTreeNode queue seeded with the root. Each dequeued
 * directory is checked for a cycle and may be yielded, and its children are appended. Anything
 * else is yielded only if it exists, without following links.
 */
package secret

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path

import kotlin.io.path.PathTreeWalk

private fun PathTreeWalk.fileTreeWalkSequence(): Sequence<Path> =
    sequence {
        val state = ArrayDeque<FileTreeNode>()
        val directoryTreeWalker = DirectoryTreeWalker(this@fileTreeWalkSequence.followLinks)
        state.addLast(FileTreeNode(this@fileTreeWalkSequence.a, keyOf(this@fileTreeWalkSequence.a, this@fileTreeWalkSequence.linkOptions), null))
        while (!state.isEmpty()) {
            val node = state.removeFirst()
            val path = node.path
            if (Files.isDirectory(path, *this@fileTreeWalkSequence.linkOptions)) {
                if (createsCycle(node)) throw FileSystemLoopException(path.toString())
                // Directories are emitted only when includeDirectories is set, but their contents
                // are queued either way.
                if (this@fileTreeWalkSequence.includeDirectories) yield(path)
                if (Files.isDirectory(path, *this@fileTreeWalkSequence.linkOptions)) state.addAll(directoryTreeWalker.walkTree(node))
            } else if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
                yield(path)
            }
        }
    }
