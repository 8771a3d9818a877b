/*
 * Composed modifier whose equality rests on a name and three keys, not on its lambdas. Two
 * instances built with equal keys compare equal even when their inspector and factory lambdas
 * differ.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

internal class KeyedComposedModifier(
    private val fqName: String,
    private val thirdKey: Any?,
    private val tag: Any?,
    private val length: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {

    /**
     * Only instances of this class can be equal; the inspector info and the factory are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is KeyedComposedModifier) return false
        return fqName == other.fqName &&
            thirdKey == other.thirdKey &&
            tag == other.tag &&
            length == other.length
    }

    /**
     * Combines the same four fields as equals using the usual multiplier of 31, with a null key
     * counting as 0.
     */
    override fun hashCode(): Int {
        var result = fqName.hashCode()
        result = 31 * result + (thirdKey?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (length?.hashCode() ?: 0)
        return result
    }
}
