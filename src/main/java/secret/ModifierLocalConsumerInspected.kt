/*
 * A modifier that passes every modifier-local update straight to the supplied `consumer` lambda
 * and carries debug inspector info for tooling.
 */
package secret

import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class ModifierLocalConsumerInspected(
    val consumer: (scope: ModifierLocalReadScope) -> Unit,
    debugInspectorInfo: InspectorInfo.() -> Unit
) : ModifierLocalConsumer, InspectorValueInfo(debugInspectorInfo) {
    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        consumer(scope)
    }
    /**
     * Equality and the hash depend only on the `consumer` lambda, so two instances holding the
     * same lambda compare equal even if their inspector info differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is ModifierLocalConsumerInspected && other.consumer == consumer
    }
    override fun hashCode(): Int {
        return consumer.hashCode()
    }
}
