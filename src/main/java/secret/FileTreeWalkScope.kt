/*
 * Walks a file tree from a start path using okio's recursive collector and yields the paths into
 * the calling sequence.
 */
package secret

import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope

import okio.FileSystem
import okio.Path
import okio.internal.collectRecursively

/** Recursively collects the paths under [path] into the sequence. */
class FileTreeWalkScope(private val fileSystem: FileSystem, private val path: Path) {
  suspend fun SequenceScope<Path>.walk() {
    // Each walk creates its own stack, so separate walks share no state.
    val stack = ArrayDeque<Path>()
    collectRecursively(
      fileSystem,
      stack,
      path,
      false,
      true,
    )
  }
}
