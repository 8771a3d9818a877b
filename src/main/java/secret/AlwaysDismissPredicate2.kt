package secret

import androidx.compose.material.DismissValue

/**
 * Always returns true for any dismiss state change.
 */
internal val AlwaysDismissPredicate2 = { _: DismissValue -> true }
