/*
 * Pairs a recompose scope with an index and a replaceable, nullable set of invalidating objects.
 */
package secret

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.collection.IdentityArraySet

class RecomposeScopeEntry(
    val scope: RecomposeScopeImpl,
    val index: Int,
    var invalidations: IdentityArraySet<Any>?
)
