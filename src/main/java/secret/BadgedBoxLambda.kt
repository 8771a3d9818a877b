/*
 * Holds the arguments for a badged box and draws it with either the Material or the Material 3
 * BadgedBox, chosen by the stored kind.
 */
package secret

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** kind 为 0 时调用 Material 的 BadgedBox，否则调用 Material 3 的 BadgedBox。 */
internal class BadgedBoxLambda(
    private val badgeContent: @Composable BoxScope.() -> Unit,
    private val modifier: Modifier,
    private val content: @Composable BoxScope.() -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Only kind 0 picks Material. Every other value, negatives included, falls to Material 3.
        when (kind) {
            0 -> androidx.compose.material.BadgedBox(badgeContent, modifier, content)
            else -> androidx.compose.material3.BadgedBox(badgeContent, modifier, content)
        }
    }
}
