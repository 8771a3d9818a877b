/*
 * Animates scrolling to a tab's position with the tab-row animation spec.
 */
package secret

internal suspend fun ScrollStateHolder.scrollToTabPosition(position: Int) =
    scrollState.animateScrollTo(position, scrollableTabRowScrollSpec)
