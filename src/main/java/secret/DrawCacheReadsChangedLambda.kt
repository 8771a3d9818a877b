/*
 * Callback that tells the given BackwardsCompatNode its draw cache reads changed.
 */
package secret

import androidx.compose.ui.node.BackwardsCompatNode

internal object DrawCacheReadsChangedLambda : Function1<BackwardsCompatNode, Unit> {
    override fun invoke(it: BackwardsCompatNode) {
        it.onDrawCacheReadsChanged()
    }
}
