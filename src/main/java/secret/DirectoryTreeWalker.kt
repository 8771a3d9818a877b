/*
 * Lists one path's direct entries as FileTreeNode values whose parent is currentNode. The walk
 * uses depth 1, so child directories reach visitFile and are not entered.
 */
package secret

import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import kotlin.io.path.LinkFollowing

class DirectoryTreeWalker(val followLinks: Boolean) : SimpleFileVisitor<Path>() {

    var currentNode: FileTreeNode? = null
    var nodes: ArrayDeque<FileTreeNode> = ArrayDeque()

    fun walkTree(directoryNode: FileTreeNode): ArrayDeque<FileTreeNode> {
        currentNode = directoryNode
        Files.walkFileTree(directoryNode.path, LinkFollowing.toVisitOptions(followLinks), 1, this)
        // The start path is recorded first, so dropping the head leaves only its children.
        nodes.removeFirst()
        val result = nodes
        // A fresh deque lets the caller own the result and lets the walker be reused.
        nodes = ArrayDeque()
        return result
    }

    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult {
        nodes.add(FileTreeNode(dir, attrs.fileKey(), currentNode))
        return super.preVisitDirectory(dir, attrs)
    }

    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        // Depth-1 entries, including directories, arrive here and are stored without a file key.
        nodes.add(FileTreeNode(file, null, currentNode))
        return super.visitFile(file, attrs)
    }
}
