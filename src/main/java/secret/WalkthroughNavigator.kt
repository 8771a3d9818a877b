/*
 * Action for walkthrough buttons that steps a caller-owned page index in Compose state. Kinds 0
 * and 1 behave identically; every other kind steps back. The list is read at each call, so its
 * current size sets the upper bound.
 */
package secret

import androidx.compose.runtime.MutableIntState

import com.oblavan.capabilities.appwalkthrough.AppWalkthroughUtil

/**
 * Moves the walkthrough page index forward (kinds 0 and 1) or back (other kinds) when possible,
 * otherwise invokes [onEdge].
 */
class WalkthroughNavigator(
    private val onEdge: () -> Unit,
    private val pageIndex: MutableIntState,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                // With four pages lastIndex is 3: index 2 advances to 3, and at 3 onEdge runs
                // instead.
                if (pageIndex.intValue <
                    AppWalkthroughUtil.appWalkthroughPageList.lastIndex
                ) {
                    pageIndex.intValue = pageIndex.intValue + 1
                } else {
                    onEdge()
                }
            }
            // Same bound and fallback as kind 1.
            0 -> {
                if (pageIndex.intValue <
                    AppWalkthroughUtil.appWalkthroughPageList.lastIndex
                ) {
                    pageIndex.intValue = pageIndex.intValue + 1
                } else {
                    onEdge()
                }
            }
            else -> {
                if (pageIndex.intValue > -1) {
                    pageIndex.intValue = pageIndex.intValue - 1
                } else {
                    onEdge()
                }
            }
        }
    }
}
