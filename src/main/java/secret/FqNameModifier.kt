/*
 * Composed modifier whose equality depends only on a name and a value, not on its factory or
 * inspector lambdas, so two instances built with equal name and value compare equal.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

class FqNameModifier(
    val fqName: String,
    val value: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
) : ComposedModifier(inspectorInfo, factory) {
    override fun equals(other: Any?): Boolean {
        return if (other is FqNameModifier) {
            fqName == other.fqName && value == other.value
        } else false
    }

    override fun hashCode(): Int {
        // Combines both hashes with a multiplier of 31; a null value hashes to 0, so fqName "a"
        // with a null value gives 97 * 31 = 3007.
        return fqName.hashCode() * 31 + value.hashCode()
    }
}
