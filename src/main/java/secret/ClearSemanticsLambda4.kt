/*
 * Semantics block that sets no properties on its receiver.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val ClearSemanticsLambda4: (SemanticsPropertyReceiver) -> Unit = { }
