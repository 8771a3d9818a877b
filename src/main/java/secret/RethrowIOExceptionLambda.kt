/*
 * Error callback that ignores the file and rethrows the IOException to whoever calls it.
 */
package secret

import java.io.File
import java.io.IOException

val RethrowIOExceptionLambda: (File, IOException) -> Unit = { _, exception -> throw exception }
