/*
 * A semantics block for Compose modifiers that sets no properties.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val NoOpReceiver: SemanticsPropertyReceiver.() -> Unit = { }
