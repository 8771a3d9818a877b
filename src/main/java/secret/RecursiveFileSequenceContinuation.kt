/*
 * Walks a directory tree through Okio's internal recursive collector, yielding paths under
 * currentPath into the sequence.
 */
package secret

import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope
import okio.FileSystem
import okio.Path
import okio.internal.collectRecursively

/**
 * These suppressions let the code call Okio's internal function from outside its module.
 */
@Suppress("NOTHING_TO_INLINE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private suspend inline fun SequenceScope<Path>.RecursiveFileSequenceContinuation(
    fileSystem: FileSystem,
    directoryQueue: ArrayDeque<Path>,
    currentPath: Path,
    followSymlinks: Boolean,
    includeDirectories: Boolean
) {
    // The deque is the walk's working stack and is changed by it; includeDirectories decides
    // whether directories themselves are yielded.
    collectRecursively(
        fileSystem,
        directoryQueue,
        currentPath,
        followSymlinks,
        includeDirectories
    )
}
