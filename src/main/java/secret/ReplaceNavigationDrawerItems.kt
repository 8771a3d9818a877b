package secret

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer

/**
 * Rebuilds the drawer's sub-menu flags for a new list of sections: one flag per section, all
 * closed.
 */
fun ReplaceNavigationDrawerItems(
    subMenuShow: SnapshotStateList<Boolean>,
    items: List<NavigationDrawer?>?
) {
    subMenuShow.clear()
    items?.forEach { _ -> subMenuShow.add(false) }
}
