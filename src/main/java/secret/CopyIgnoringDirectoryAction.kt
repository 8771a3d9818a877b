/*
 * A copy action for the kotlin.io.path recursive copy that leaves an existing target directory in
 * place when the source entry is also a directory, and lets the walk continue after every entry.
 */
package secret

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path

import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing

@ExperimentalPathApi
public object CopyIgnoringDirectoryAction : CopyActionContext {
    override fun Path.copyToIgnoringExistingDirectory(
        target: Path,
        followLinks: Boolean,
    ): CopyActionResult {
        val linkOptions = LinkFollowing.toLinkOptions(followLinks)
        // An existing target directory is kept when the source is a directory too.

        if (!Files.isDirectory(this, *linkOptions) ||
            !Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)
        ) {
            // Files.copy is called without REPLACE_EXISTING, so any other existing target makes it
            // throw.
            Files.copy(this, target, *linkOptions)
        }
        return CopyActionResult.CONTINUE
    }
}
