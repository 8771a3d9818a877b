package secret

import androidx.compose.runtime.MutableIntState

/**
 * Reports the current page to [onPageChanged] once a page is set (not -1).
 */
fun AppWalkthroughPageReporter(
    onPageChanged: (Int) -> Unit,
    pageState: MutableIntState,
) {
    // -1 means no page yet, so onPageChanged is skipped.
    if (pageState.intValue != -1) {
        onPageChanged(pageState.intValue)
    }
}
