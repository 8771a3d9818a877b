/*
 * A semantics block that sets no properties at all.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val EmptySemantics: SemanticsPropertyReceiver.() -> Unit = {  }
