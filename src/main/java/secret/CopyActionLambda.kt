/*
 * Supplies the per-entry copy action for Kotlin's recursive path copy, chosen by mode. Mode 0
 * overwrites targets itself, and any other mode delegates to the context's
 * copyToIgnoringExistingDirectory.
 */
package secret

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.LinkFollowing

internal class CopyActionLambda(
    private val followLinks: Boolean,
    private val mode: Int
) : Function3<CopyActionContext, Path, Path, CopyActionResult> {
    override fun invoke(context: CopyActionContext, source: Path, target: Path): CopyActionResult = invoke2(context, source, target)

    private fun invoke2(context: CopyActionContext, source: Path, target: Path): CopyActionResult {
        return when (mode) {
            0 -> {
                val options = LinkFollowing.toLinkOptions(followLinks)
                // The target is checked without following links, so a link pointing at a directory
                // counts as a non-directory and is replaced.
                val targetIsDirectory = Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)
                // When both sides are directories, the existing target is kept and the walk
                // continues. A directory target facing a file source is deleted first, because
                // REPLACE_EXISTING cannot replace a non-empty directory.
                if (!Files.isDirectory(source, *options) || !targetIsDirectory) {
                    if (targetIsDirectory) {
                        FileWalkHelper.deleteRecursively(target)
                    }
                    Files.copy(source, target, *options, StandardCopyOption.REPLACE_EXISTING)
                }
                CopyActionResult.CONTINUE
            }
            else -> {
                context.copyToIgnoringExistingDirectory(source, target, followLinks)
            }
        }
    }
}
