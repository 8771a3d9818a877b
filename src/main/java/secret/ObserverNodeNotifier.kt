/*
 * Tells an observer node that the reads it observes have changed, but only while its owner scope
 * is still valid.
 */
package secret

import androidx.compose.ui.node.ObserverNodeOwnerScope

internal object ObserverNodeNotifier : (ObserverNodeOwnerScope) -> Unit {
    override fun invoke(scope: ObserverNodeOwnerScope) {
        if (scope.isValidOwnerScope) {
            scope.observerNode.onObservedReadsChanged()
        }
    }
}
