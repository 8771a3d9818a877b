package secret

import okio.FileSystem
import okio.Path
import okio.internal.collectRecursively

/**
 * Recurse-aware file iterator.
 */
private class RecursiveFileSequence(
  private val root: Path,
  private val fileSystem: FileSystem,
  private val followSymlinks: Boolean,
) {
  /**
   * Returns a sequence that lists the children of [root] and walks each of them recursively
   * with [collectRecursively], sharing one pathsQueue that starts with [root].
   */
  fun paths(): Sequence<Path> = sequence {
    // The queue is seeded with root before the walk. Root itself is never yielded, only its
    // descendants.
    val pathsQueue = ArrayDeque<Path>()
    pathsQueue.addLast(root)
    // FileSystem.list throws IOException if root is missing or is not a directory.
    fileSystem.list(root).forEach { path ->
      collectRecursively(
        fileSystem,
        pathsQueue,
        path,
        followSymlinks,
        false
      )
    }
  }
}
