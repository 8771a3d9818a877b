/*
 * Semantics block that leaves the receiver untouched, so applying it adds no properties.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearSemanticsConfigurer : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
