/*
 * An error callback for path operations that rethrows the given exception and ignores both paths.
 */
package secret

import java.nio.file.Path

object ThrowingPathErrorHandler : (Path, Path, Exception) -> Nothing {
    override operator fun invoke(file: Path, permission: Path, e: Exception): Nothing =
        throw e
}
