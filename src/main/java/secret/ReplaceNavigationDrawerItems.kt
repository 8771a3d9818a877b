package secret

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import kotlinx.coroutines.CoroutineScope

// Resets the list to one collapsed (false) entry per navigation drawer item
fun replaceNavigationDrawerItems(
    items: SnapshotStateList<Boolean>,
    drawers: List<NavigationDrawer>?,
): suspend CoroutineScope.() -> Unit = {
    items.clear()
    drawers?.forEachIndexed { index, _ ->
        items.add(index, false)
    }
}
