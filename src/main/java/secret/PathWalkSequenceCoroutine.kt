/*
 * Lazily yields the paths of a file tree in depth-first preorder, using an explicit stack of
 * directory nodes instead of recursion. Each stacked node holds an iterator over its children from
 * DirectoryTreeWalker; the loop advances the top iterator, pushes each subdirectory it meets, and
 * pops a node once its iterator is exhausted. Directories are yielded only when includeDirectories
 * is set, and a node for which createsCycle reports true ends the walk with
 * FileSystemLoopException.
 */
package secret

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk

fun PathWalkSequenceCoroutine(walk: PathTreeWalk): Sequence<Path> = sequence {
    val directoryStack = ArrayDeque<FileTreeNode>()
    val childrenFactory = DirectoryTreeWalker(walk.followLinks)

    val startPath = walk.start
    val fileKey = keyOf(startPath, walk.linkOptions)
    val rootNode = FileTreeNode(startPath, fileKey, null)

    if (!Files.isDirectory(startPath, *walk.linkOptions)) {
        // NOFOLLOW_LINKS lets a dangling symbolic link count as existing, so it is still yielded;
        // a missing start yields nothing.
        if (Files.exists(startPath, LinkOption.NOFOLLOW_LINKS)) {
            yield(startPath)
        }
    } else {
        if (createsCycle(rootNode)) {
            throw FileSystemLoopException(startPath.toString())
        }
        if (walk.includeDirectories) {
            yield(rootNode.path)
        }
        if (Files.isDirectory(startPath, *walk.linkOptions)) {
            rootNode.iterator = childrenFactory.walkTree(rootNode).iterator()
            directoryStack.addLast(rootNode)
        }
    }

    while (directoryStack.isNotEmpty()) {
        val iterator = directoryStack.last().iterator!!
        if (iterator.hasNext()) {
            val fileNode = iterator.next()
            val filePath = fileNode.path
            val isDir = Files.isDirectory(filePath, *walk.linkOptions)
            if (isDir) {
                if (createsCycle(fileNode)) {
                    throw FileSystemLoopException(filePath.toString())
                }
                if (walk.includeDirectories) {
                    yield(filePath)
                }
                if (Files.isDirectory(filePath, *walk.linkOptions)) {
                    fileNode.iterator = childrenFactory.walkTree(fileNode).iterator()
                    directoryStack.addLast(fileNode)
                }
            } else if (Files.exists(filePath, LinkOption.NOFOLLOW_LINKS)) {
                yield(filePath)
            }
        } else {
            directoryStack.removeLast()
        }
    }
}
