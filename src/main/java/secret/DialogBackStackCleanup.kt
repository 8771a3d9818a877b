@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

// Completes the transition of every dialog entry that is no longer in either back stack.
fun cleanupDialogBackStack(
    dialogHostEntries: State<Set<NavBackStackEntry>>,
    dialogNavigator: DialogNavigator,
    dialogBackStack: SnapshotStateList<NavBackStackEntry>
) {
    for (entry in dialogHostEntries.value) {
        // An entry stays pending if either the navigator's stack or the local list still holds it.
        val isSafe = dialogNavigator.backStack.value.contains(entry) ||
                dialogBackStack.contains(entry)
        if (!isSafe) {
            // Only entries missing from both stacks are completed.
            dialogNavigator.onTransitionComplete(entry)
        }
    }
}
