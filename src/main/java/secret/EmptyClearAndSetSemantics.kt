/*
 * Holds an empty semantics block, which adds no properties.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val EmptyClearAndSetSemantics: SemanticsPropertyReceiver.() -> Unit = {}
