/*
 * Keeps only the items of this page event that satisfy the predicate.
 */
package secret

import androidx.paging.PageEvent

internal suspend fun PageEvent<Any>.pageEventFilter(predicate: (Any) -> Boolean) =
    filter { predicate(it) }
