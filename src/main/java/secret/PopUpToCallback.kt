/*
 * Callback run for a back stack entry. It records through two shared Ref flags that the entry was
 * handled, then hands the entry, the saveState choice and the removedEntries deque to
 * navController.m.
 */
package secret

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class PopUpToCallback : Function1<NavBackStackEntry, Unit> {

    val popped: Ref.BooleanRef

    val cleared: Ref.BooleanRef

    val navController: NavController

    val saveState: Boolean

    val removedEntries: ArrayDeque<NavBackStackEntry>

    constructor(
        popped: Ref.BooleanRef,
        cleared: Ref.BooleanRef,
        navController: NavController,
        saveState: Boolean,
        removedEntries: ArrayDeque<NavBackStackEntry>,
    ) : super() {
        this.popped = popped
        this.cleared = cleared
        this.navController = navController
        this.saveState = saveState
        this.removedEntries = removedEntries
    }

    override fun invoke(entry: NavBackStackEntry) {
        // Both flags are set before the call, so code holding the same Ref objects sees them as
        // true even if m throws.
        popped.element = true
        cleared.element = true
        navController.m(entry, saveState, removedEntries)
    }
}
