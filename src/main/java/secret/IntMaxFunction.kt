/*
 * Exposes Int max as a two-argument function value that returns the larger argument.
 */
package secret

import kotlin.math.max

internal val IntMaxFunction: (Int, Int) -> Int = ::max
