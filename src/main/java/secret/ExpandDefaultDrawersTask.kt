package secret

import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer

/**
 * Refills the expanded drawer list with the drawers that are expanded by default.
 */
class ExpandDefaultDrawersTask(
    private val expandedDrawers: MutableList<NavigationDrawer>,
    private val drawers: List<NavigationDrawer?>?
) {
    suspend operator fun invoke() {
        // Clearing first drops any drawer that is not expanded by default. A null list leaves it
        // empty, and null entries are skipped.
        expandedDrawers.clear()
        drawers?.forEach { drawer ->
            if (drawer != null && drawer.defaultExpanded) {
                expandedDrawers.add(drawer)
            }
        }
    }
}
