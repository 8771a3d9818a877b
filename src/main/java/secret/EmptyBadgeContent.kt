/*
 * Badge content lambda that draws nothing in its box.
 */
package secret

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

val EmptyBadgeContent: @Composable BoxScope.() -> Unit = {}
