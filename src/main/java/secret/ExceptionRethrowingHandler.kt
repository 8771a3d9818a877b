/*
 * Error handler for a source-to-target path operation that rethrows every exception unchanged.
 */
package secret

import java.nio.file.Path

public object ExceptionRethrowingHandler : Function3<Path, Path, Exception, Unit> {
  public override fun invoke(source: Path, target: Path, exception: Exception) {
    throw exception
  }
}
