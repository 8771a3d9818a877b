/*
 * Modifier type whose equality depends only on a fully qualified name and two keys, not on its
 * inspector lambda or factory.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.platform.InspectorInfo

private class InspectableFqNameModifier(
    val fqName: String,
    val key1: Any?,
    val key2: Any?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: Function3<Modifier, Composer, Int, Modifier>
) : b(inspectorInfo, factory) {
    override fun equals(other: Any?): Boolean {
        if (other !is InspectableFqNameModifier) return false
        return fqName == other.fqName && key1 == other.key1 && key2 == other.key2
    }

    /**
     * Combines the three hashes with the factor 31 and counts a null key as 0, so modifiers that
     * are equal also share a hash.
     */
    override fun hashCode() =
        ((fqName.hashCode() * 31 + (key1?.hashCode() ?: 0)) * 31) + (key2?.hashCode() ?: 0)
}
